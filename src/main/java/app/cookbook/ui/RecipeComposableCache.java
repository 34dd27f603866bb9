/*
 * Holds two shared n0.c_2 values built from fixed keys and two PrefName recipe members.
 */
package app.cookbook.ui;

public abstract class RecipeComposableCache {
    public static final n0.c_2 recipeActionLambda = new n0.c_2(601716386, PrefName.recipeActionContent, false);
    public static final n0.c_2 recipeLambda = new n0.c_2(1108141589, PrefName.recipeContent, false);
}
