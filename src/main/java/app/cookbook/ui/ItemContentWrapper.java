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

/**
 * Five kinds share untyped first, second and callback fields, and each branch casts them back. If
 * a constructor's values do not fit the kind, invoke throws ClassCastException.
 */
public final class ItemContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final n7.e_2 callback;

    /**
     * General constructor. kind comes from i2, and the argument types must fit that kind's casts.
     */
    public ItemContentWrapper(Object first, Object second, boolean z, kotlin.jvm.functions.Function1 function1, int i, int i2) {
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
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.RecipeTitleHeader((String) obj4, (String) obj3, (Function0) obj5, z, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                IngredientComponents.IngredientRow((RMGroceriesIngredientRecipe) obj4, (CharSequence) obj3, z, (kotlin.jvm.functions.Function1) obj5, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.SearchResultsSection((String) obj4, (List) obj3, z, (kotlin.jvm.functions.Function1) obj5, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 3 swaps roles: second holds the kotlin.jvm.functions.Function1 and callback holds the Function0, as
                // the third constructor stores them.
                RecipeImageView.imageSection((String) obj4, z, (Function0) obj5, (kotlin.jvm.functions.Function1) obj3, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                IngredientRowKt.IngredientRow((Ingredient) obj4, (CharSequence) obj3, z, (kotlin.jvm.functions.Function1) obj5, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always kind 0: two Strings and a Function0, matching the RecipeTitleHeader casts.
     */
    public ItemContentWrapper(String str, String str2, Function0 function0, boolean z, int i) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.callback = function0;
        this.flag = z;
    }

    /**
     * Always kind 3. function1 goes into second and function0 into callback.
     */
    public ItemContentWrapper(String str, boolean z, Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 3;
        this.first = str;
        this.flag = z;
        this.callback = function0;
        this.second = function1;
    }
}
