/*
 * Holds one shared n0.c_2, built at class load from RecipeScreenSlots.content_2062622236.
 */
package app.recipe.ui3;

public abstract class GroceriesTextStyles {
    public static final n0.c_2 lambda_2062622236 = new n0.c_2(-2062622236, RecipeScreenSlots.content_2062622236, false);
}
