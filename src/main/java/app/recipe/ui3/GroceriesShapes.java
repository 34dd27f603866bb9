/*
 * Holds eight shared n0.c_2 instances, each built once at class load from a content member of
 * ButtonContentSlots or RecipeScreenSlots, with false as the third argument. Other classes, such
 * as ScaffoldContentLambda, read these fields rather than constructing new ones. The first
 * constructor integer always carries the digits of the field name, and for some fields it is
 * negative.
 */
package app.recipe.ui3;

public abstract class GroceriesShapes {
    public static final n0.c_2 lambda_1316306348 = new n0.c_2(1316306348, ButtonContentSlots.content_1316306348, false);
    public static final n0.c_2 lambda_1971591190 = new n0.c_2(-1971591190, ButtonContentSlots.content_1971591190, false);
    public static final n0.c_2 lambda_1303776213 = new n0.c_2(-1303776213, RecipeScreenSlots.content_1303776213, false);
    public static final n0.c_2 lambda_1048683548 = new n0.c_2(1048683548, RecipeScreenSlots.content_1048683548, false);
    public static final n0.c_2 lambda_1347242314 = new n0.c_2(1347242314, RecipeScreenSlots.content_1347242314, false);
    public static final n0.c_2 lambda_595265221 = new n0.c_2(-595265221, RecipeScreenSlots.content_595265221, false);
    public static final n0.c_2 lambda_286047184 = new n0.c_2(-286047184, RecipeScreenSlots.content_286047184, false);
    public static final n0.c_2 lambda_1792105468 = new n0.c_2(1792105468, ButtonContentSlots.content_1792105468, false);
}
