/*
 * Holds six shared n0.c_2 instances built once at class load, two from ButtonContentSlots and four
 * from RecipeScreenSlots. NetworkErrorContent passes lambda_1445507451 to z_2.p.
 */
package app.recipe.ui3;

public abstract class GroceriesTypography {
    public static final n0.c_2 lambda_1445507451 = new n0.c_2(1445507451, ButtonContentSlots.content_1445507451, false);
    public static final n0.c_2 lambda_520479303 = new n0.c_2(-520479303, ButtonContentSlots.content_520479303, false);
    public static final n0.c_2 lambda_510564102 = new n0.c_2(-510564102, RecipeScreenSlots.content_510564102, false);
    public static final n0.c_2 lambda_1312204779 = new n0.c_2(1312204779, RecipeScreenSlots.content_1312204779, false);
    public static final n0.c_2 lambda_1493557479 = new n0.c_2(-1493557479, RecipeScreenSlots.content_1493557479, false);
    public static final n0.c_2 lambda_329211402 = new n0.c_2(329211402, RecipeScreenSlots.content_329211402, false);
}
