package app.cookbook.ui;

/**
 * A single shared instance, built once when the class loads.
 */
public abstract class ShareComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1884394067, false, PrefName.shareContent);
}
