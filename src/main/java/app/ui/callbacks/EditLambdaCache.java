package app.ui.callbacks;

public abstract class EditLambdaCache {
    /**
     * Shared wrappers for the primary and accent titles, built once when the class loads under
     * different numbers.
     */
    public static final n0.c_2 primaryTitle;
    public static final n0.c_2 accentTitle;

    static {
        ActionButtonContent primary = ActionButtonContent.PRIMARY_TITLE;
        primaryTitle = new n0.c_2(-712855114, primary, false);
        ActionButtonContent accent = ActionButtonContent.ACCENT_TITLE;
        accentTitle = new n0.c_2(-662196691, accent, false);
    }
}
