package app.ui.callbacks;

public abstract class ToolbarLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl toolbarContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(862388347, false, ActionButtonContent.errorText);
}
