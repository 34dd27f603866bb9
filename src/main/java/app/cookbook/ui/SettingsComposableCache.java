package app.cookbook.ui;

/**
 * Built once at class load and shared by every caller.
 */
public abstract class SettingsComposableCache {
    public static final n0.c_2 settingsLambda = new n0.c_2(50546491, PrefName.settingsContent, false);
}
