package app.cookbook.ui;

/**
 * Both built once at class load and shared by every caller.
 */
public abstract class RecipeComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl recipeActionLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(601716386, false, PrefName.recipeActionContent);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl recipeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1108141589, false, PrefName.recipeContent);
}
