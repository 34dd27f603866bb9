package app.ui.callbacks;

/**
 * Shared wrapper of DELETE_ICON_ALT, built once when the class loads. Its number differs from the
 * one in ActionLambdaCache.
 */
public abstract class ItemLambdaCache {
    public static final n0.c_2 deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON_ALT;
        deleteIcon = new n0.c_2(-2066544612, content, false);
    }
}
