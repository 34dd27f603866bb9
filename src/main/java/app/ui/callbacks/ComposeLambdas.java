package app.ui.callbacks;

/**
 * These fields are created once at class initialisation, and every use shares the same two
 * instances.
 */
public abstract class ComposeLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorState = new androidx.compose.runtime.internal.ComposableLambdaImpl(1302108310, false, ActionButtonContent.labelText);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emptyState = new androidx.compose.runtime.internal.ComposableLambdaImpl(250981069, false, ActionButtonContent.bodyText);
}
