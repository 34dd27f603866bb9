package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class EditLambdaCache {
    /**
     * Shared wrappers for the primary and accent titles, built once when the class loads under
     * different numbers.
     */
    public static final ComposableLambdaImpl primaryTitle;
    public static final ComposableLambdaImpl accentTitle;

    static {
        ActionButtonContent primary = ActionButtonContent.PRIMARY_TITLE;
        primaryTitle = new ComposableLambdaImpl(-712855114, false, primary);
        ActionButtonContent accent = ActionButtonContent.ACCENT_TITLE;
        accentTitle = new ComposableLambdaImpl(-662196691, false, accent);
    }
}
