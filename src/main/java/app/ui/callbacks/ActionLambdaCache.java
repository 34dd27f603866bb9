package app.ui.callbacks;

/**
 * Holds one shared wrapper of the DELETE_ICON content, built once when the class loads.
 */
public abstract class ActionLambdaCache {
    public static final n0.c_2 deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON;
        deleteIcon = new n0.c_2(1973268147, content, false);
    }
}
