package app.ui.callbacks;

public abstract class HeaderFooterLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1170350572, false, TextButtonLambda.okButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(988733522, false, TextButtonLambda.defaultButton);
}
