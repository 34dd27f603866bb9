/*
 * Holds one shared composable lambda that draws the delete icon, created once when the class is
 * first loaded.
 */
package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class ActionLambdaCache {
    public static final ComposableLambdaImpl deleteIcon;

    static {
        ActionButtonContent content = ActionButtonContent.DELETE_ICON;
        deleteIcon = new ComposableLambdaImpl(1973268147, false, content);
    }
}
