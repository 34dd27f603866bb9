/*
 * Holds one shared n0.c_2 built from a fixed key and PrefName.progressContent.
 */
package app.cookbook.ui;

public abstract class ProgressComposableCache {
    public static final n0.c_2 progressLambda = new n0.c_2(1301306702, PrefName.progressContent, false);
}
