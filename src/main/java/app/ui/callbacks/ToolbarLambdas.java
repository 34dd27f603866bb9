/*
 * Holds one composable lambda, built once at class load, wrapping ActionButtonContent.SMALL_LABEL.
 */
package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class ToolbarLambdas {
    public static final ComposableLambdaImpl toolbarContent = new ComposableLambdaImpl(862388347, false, ActionButtonContent.SMALL_LABEL);
}
