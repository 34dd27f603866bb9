/*
 * Renders the nutrition-editor navigation destination. When the response state holds a
 * NetworkResponse.Success, it shows NutritionEditorScreen with the nutrition view model, the
 * content view model's ingredients and title, the selected state and the post from the response.
 * Any other response renders nothing.
 */
package app.posteditor;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.ui4.ComposeScreensKt;
import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PostEditorIngredientsRoute implements Function4 {
    public final State responseState;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorContentViewModel contentViewModel;
    public final MutableState selectedState;

    public PostEditorIngredientsRoute(State mutableState, RMPostEditorNutritionViewModel rMPostEditorNutritionViewModel, RMPostEditorContentViewModel rMPostEditorContentViewModel, MutableState mutableState2) {
        this.responseState = mutableState;
        this.nutritionViewModel = rMPostEditorNutritionViewModel;
        this.contentViewModel = rMPostEditorContentViewModel;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableScope = (AnimatedContentScope) obj;
        NavBackStackEntry flowEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Both receiver and entry are null-checked; neither is used further.
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable"); Intrinsics.checkNotNullParameter(flowEntry, "it");
        Object value = this.responseState.getValue();
        // Any value that is not a Success, null included, becomes null here and the screen is
        // skipped.
        NetworkResponse.Success success = (NetworkResponse.Success) (!(value instanceof NetworkResponse.Success) ? null : value);
        if (success != null) {
            RMPostEditorContentViewModel rMPostEditorContentViewModel = this.contentViewModel;
            MutableState mutableState = this.selectedState;
            // The Success data is cast to RMPost, so this route assumes the response wraps a post;
            // another payload type throws ClassCastException during composition. Ingredients and
            // title are read from the content view model at composition time.
            ComposeScreensKt.NutritionEditorScreen(this.nutritionViewModel, rMPostEditorContentViewModel.getIngredients(), mutableState, rMPostEditorContentViewModel.getTitle(), (RMPost) success.getData(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
