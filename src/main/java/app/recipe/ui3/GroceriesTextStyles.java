package app.recipe.ui3;

/**
 * One static instance, created at class initialization and shared everywhere.
 */
public abstract class GroceriesTextStyles {
    /**
     * The field name drops the key's sign: this one holds -2062622236.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_2062622236 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2062622236, false, RecipeScreenSlots.content_2062622236);
}
