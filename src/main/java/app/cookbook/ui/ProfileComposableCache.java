package app.cookbook.ui;

/**
 * A single shared instance, built once when the class loads.
 */
public abstract class ProfileComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl profileLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-433095411, false, PrefName.profileContent);
}
