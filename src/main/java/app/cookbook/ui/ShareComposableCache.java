package app.cookbook.ui;

/**
 * A single shared instance, built once when the class loads.
 */
public abstract class ShareComposableCache {
    public static final n0.c_2 shareLambda = new n0.c_2(1884394067, PrefName.shareContent, false);
}
