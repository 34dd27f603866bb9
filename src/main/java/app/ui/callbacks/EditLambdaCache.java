package app.ui.callbacks;

public abstract class EditLambdaCache {
    /**
     * Shared wrappers for the primary and accent titles, built once when the class loads under
     * different numbers.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryTitle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl accentTitle;

    static {
        ActionButtonContent primary = ActionButtonContent.PRIMARY_TITLE;
        primaryTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-712855114, false, primary);
        ActionButtonContent accent = ActionButtonContent.ACCENT_TITLE;
        accentTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-662196691, false, accent);
    }
}
