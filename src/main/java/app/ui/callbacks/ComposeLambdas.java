/*
 * Holds two composable lambdas built once when the class loads, each wrapping an
 * ActionButtonContent title constant under a fixed key with tracking off.
 */
package app.ui.callbacks;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
public abstract class ComposeLambdas {
    public static final ComposableLambdaImpl errorState = new ComposableLambdaImpl(1302108310, false, ActionButtonContent.PRIMARY_TITLE_ALT);
    public static final ComposableLambdaImpl emptyState = new ComposableLambdaImpl(250981069, false, ActionButtonContent.ACCENT_TITLE_ALT);
}
