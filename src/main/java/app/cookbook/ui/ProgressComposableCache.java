package app.cookbook.ui;

/**
 * Built once at class load and shared by every caller.
 */
public abstract class ProgressComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl progressLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1301306702, false, PrefName.progressContent);
}
