package app.posteditor;

import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import app.navigation2.FlowEntry;
import app.support.Utils;
import app.ui4.ComposeScreens;

import runtime.Composer;
import runtime.MutableState;

import core.Unit;

import functions.ComposableItem;
import scope.ComposableScope;

/**
 * Navigation destination for the nutrition editor. It draws only when the response is a success.
 */
public final class PostEditorIngredientsRoute implements ComposableItem {
    public final MutableState responseState;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorContentViewModel contentViewModel;
    public final MutableState selectedState;

    public PostEditorIngredientsRoute(MutableState mutableState, RMPostEditorNutritionViewModel rMPostEditorNutritionViewModel, RMPostEditorContentViewModel rMPostEditorContentViewModel, MutableState mutableState2) {
        this.responseState = mutableState;
        this.nutritionViewModel = rMPostEditorNutritionViewModel;
        this.contentViewModel = rMPostEditorContentViewModel;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        FlowEntry flowEntry = (FlowEntry) obj2;
        Composer composer = (Composer) obj3;
        Utils.checkComposableArgs((Number) obj4, composableScope, "$this$composable", flowEntry, "it");
        Object value = this.responseState.getValue();
        // Any non-success value, including null, becomes null here and draws nothing.
        NetworkResponse.Success success = (NetworkResponse.Success) (!(value instanceof NetworkResponse.Success) ? null : value);
        if (success != null) {
            RMPostEditorContentViewModel rMPostEditorContentViewModel = this.contentViewModel;
            MutableState mutableState = this.selectedState;
            // The success payload is cast to RMPost. Ingredients and title come from the content
            // view model, not from that payload.
            ComposeScreens.NutritionEditorScreen(this.nutritionViewModel, rMPostEditorContentViewModel.getIngredients(), mutableState, rMPostEditorContentViewModel.getTitle(), (RMPost) success.getData(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
