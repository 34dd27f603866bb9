/*
 * Holds two generic values, a flag and a callback, and on invoke forwards them to one of five
 * composable helpers chosen by kind, returning n7.C_2.a. Each kind expects different types in
 * first, second and callback, and invoke casts them to match. A wrapper built with a kind that
 * does not fit its values fails with ClassCastException only when invoked. The two shorter
 * constructors fix kind at 0 and 3 and fill the slots those cases read.
 */
package app.cookbook.ui;

import com.pellafen.data.network.model.Ingredient;
import com.pellafen.data.network.model.RMGroceriesIngredientRecipe;

import app.mealplan.ui.IngredientComponents;
import app.ui2.ComposeHelpers;
import app.ui.helpers.AppUtils;
import app.screens.mealplan.IngredientRowKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import app.recipe.ui4.RecipeImageView;

public final class ItemContentWrapper implements C7.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final n7.e_2 callback;

    public ItemContentWrapper(Object first, Object second, boolean z, C7.b_2 function1, int i, int i2) {
        this.kind = i2;
        this.first = first;
        this.second = second;
        this.flag = z;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        boolean z = this.flag;
        Object obj5 = this.callback;
        // Kind 0 reads first and second as Strings and callback as a Function0. Kinds 1, 2 and any
        // value above 3 cast callback to C7.b_2. Kind 3 swaps roles, reading callback as the
        // Function0 and second as the C7.b_2.
        switch (i) {
            case 0:
                f0.l_2 composer = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.RecipeTitleHeader((String) obj4, (String) obj3, (Function0) obj5, z, composer, f0.b_2.B(1));
                return n7.C_2.a;
            case 1:
                f0.l_2 composer2 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                IngredientComponents.IngredientRow((RMGroceriesIngredientRecipe) obj4, (CharSequence) obj3, z, (C7.b_2) obj5, composer2, f0.b_2.B(1));
                return n7.C_2.a;
            case 2:
                f0.l_2 composer3 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                AppUtils.SearchResultsSection((String) obj4, (List) obj3, z, (C7.b_2) obj5, composer3, f0.b_2.B(1));
                return n7.C_2.a;
            case 3:
                f0.l_2 composer4 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                RecipeImageView.imageSection((String) obj4, z, (Function0) obj5, (C7.b_2) obj3, composer4, f0.b_2.B(1));
                return n7.C_2.a;
            default:
                f0.l_2 composer5 = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                IngredientRowKt.IngredientRow((Ingredient) obj4, (CharSequence) obj3, z, (C7.b_2) obj5, composer5, f0.b_2.B(1));
                return n7.C_2.a;
        }
    }

    /**
     * Fixes kind 0, so ("Soup", "Easy", fn, true, 0) later calls RecipeTitleHeader("Soup", "Easy",
     * fn, true, ...).
     */
    public ItemContentWrapper(String str, String str2, Function0 function0, boolean z, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.callback = function0;
        this.flag = z;
    }

    /**
     * Fixes kind 3, keeping the Function0 in callback and the C7.b_2 in second, which is the order
     * case 3 casts them back.
     */
    public ItemContentWrapper(String str, boolean z, Function0 function0, C7.b_2 function1, int i) {
        this.kind = 3;
        this.first = str;
        this.flag = z;
        this.callback = function0;
        this.second = function1;
    }
}
