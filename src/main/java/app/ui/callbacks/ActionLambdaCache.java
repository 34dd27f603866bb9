package app.ui.callbacks;

/**
 * Holds one shared wrapper of the DELETE_ICON content, built once when the class loads.
 */
public abstract class ActionLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON;
        deleteIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(1973268147, false, content);
    }
}
