package app.recipe.ui3;

/**
 * Shared static instances. Each field name carries the key's digits without the sign, e.g.
 * lambda_520479303 holds -520479303.
 */
public abstract class GroceriesTypography {
    /**
     * NetworkErrorContent passes this to z_2.p.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1445507451 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1445507451, false, ButtonContentSlots.content_1445507451);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_520479303 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-520479303, false, ButtonContentSlots.content_520479303);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_510564102 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-510564102, false, RecipeScreenSlots.content_510564102);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1312204779 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1312204779, false, RecipeScreenSlots.content_1312204779);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_1493557479 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1493557479, false, RecipeScreenSlots.content_1493557479);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda_329211402 = new androidx.compose.runtime.internal.ComposableLambdaImpl(329211402, false, RecipeScreenSlots.content_329211402);
}
