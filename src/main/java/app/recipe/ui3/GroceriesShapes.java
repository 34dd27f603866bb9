package app.recipe.ui3;

/**
 * Static instances built once. A field name never shows a minus sign, so lambda_1971591190 holds
 * key -1971591190.
 */
public abstract class GroceriesShapes {
    /**
     * ScaffoldContentLambda's case 0 passes this to z_2.p.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1316306348 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1316306348, false, ButtonContentSlots.content_1316306348);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1971591190 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1971591190, false, ButtonContentSlots.content_1971591190);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1303776213 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1303776213, false, RecipeScreenSlots.content_1303776213);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1048683548 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1048683548, false, RecipeScreenSlots.content_1048683548);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1347242314 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1347242314, false, RecipeScreenSlots.content_1347242314);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_595265221 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-595265221, false, RecipeScreenSlots.content_595265221);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_286047184 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-286047184, false, RecipeScreenSlots.content_286047184);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1792105468 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1792105468, false, ButtonContentSlots.content_1792105468);
}
