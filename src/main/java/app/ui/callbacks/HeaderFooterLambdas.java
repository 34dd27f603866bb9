package app.ui.callbacks;

public abstract class HeaderFooterLambdas {
    public static final n0.c_2 headerContent = new n0.c_2(-1170350572, TextButtonLambda.okButton, false);
    public static final n0.c_2 footerContent = new n0.c_2(988733522, TextButtonLambda.defaultButton, false);
}
