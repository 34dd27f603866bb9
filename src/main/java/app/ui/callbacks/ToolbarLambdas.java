package app.ui.callbacks;

public abstract class ToolbarLambdas {
    public static final n0.c_2 toolbarContent = new n0.c_2(862388347, ActionButtonContent.errorText, false);
}
