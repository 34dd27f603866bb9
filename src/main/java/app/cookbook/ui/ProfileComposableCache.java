/*
 * Holds one shared n0.c_2 built from a fixed key and PrefName.profileContent.
 */
package app.cookbook.ui;

public abstract class ProfileComposableCache {
    public static final n0.c_2 profileLambda = new n0.c_2(-433095411, PrefName.profileContent, false);
}
