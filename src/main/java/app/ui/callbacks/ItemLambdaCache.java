package app.ui.callbacks;

/**
 * Shared wrapper of DELETE_ICON_ALT, built once when the class loads. Its number differs from the
 * one in ActionLambdaCache.
 */
public abstract class ItemLambdaCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON_ALT;
        deleteIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2066544612, false, content);
    }
}
