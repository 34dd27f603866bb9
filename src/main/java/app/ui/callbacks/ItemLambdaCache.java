package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
/**
 * Shared wrapper of DELETE_ICON_ALT, built once when the class loads. Its number differs from the
 * one in ActionLambdaCache.
 */
public abstract class ItemLambdaCache {
    public static final ComposableLambdaImpl deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON_ALT;
        deleteIcon = new ComposableLambdaImpl(-2066544612, false, content);
    }
}
