package app.cookbook.ui;

/**
 * Built once at class load and shared by every caller.
 */
public abstract class SettingsComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl settingsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(50546491, false, PrefName.settingsContent);
}
