package app.ui.callbacks;

import post.screen.RecipePostScreens;
import app.posteditor.EditIngredient;
import app.screens.ScreenContent;
import app.ui.compose.ComposeUtils;
import app.ui4.ComposeScreens;

import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.post.RMPostScreenViewModel;

import kotlin.jvm.functions.Function0;

/**
 * This class holds arguments for one of four screen routes. Kind decides how each untyped field is
 * cast in invoke, so each field must hold the type that route's call expects.
 */
public final class NavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object key;
    public final Object state;
    public final kotlin.jvm.functions.Function1 handler;
    public final n7.e_2 onSelect;
    public final Function0 onBack;
    public final Object extra;
    public final Object factory;
    public final Object viewModel;

    /**
     * The caller supplies kind here, which is meant for kinds 0 and 1. There, onSelect, extra,
     * factory and state all hold Function0 values.
     */
    public NavigationLambda(Object key, kotlin.jvm.functions.Function1 handler, Function0 onBack, Function0 onSelect, Function0 extra, Function0 factory, Function0 state, Object viewModel, int changed, int kind) {
        this.kind = kind;
        this.key = key;
        this.handler = handler;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.extra = extra;
        this.factory = factory;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * This constructor fixes kind 3 for the post screen route, with key and extra as Strings.
     */
    public NavigationLambda(String key, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 onSelect, Function0 onBack, String extra, androidx.compose.runtime.MutableState factory, androidx.navigation.NavHostController state, RMPostScreenViewModel viewModel, int changed) {
        this.kind = 3;
        this.key = key;
        this.handler = handler;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.extra = extra;
        this.factory = factory;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * This constructor fixes kind 2 for the cookbook screen, where extra is an androidx.compose.ui.Modifier rather than
     * a callback.
     */
    public NavigationLambda(String key, Function0 onBack, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier extra, androidx.compose.runtime.MutableState factory, androidx.navigation.NavHostController state, RMCookbookScreenViewModel viewModel, int changed) {
        this.kind = 2;
        this.key = key;
        this.onBack = onBack;
        this.handler = handler;
        this.onSelect = onSelect;
        this.extra = extra;
        this.factory = factory;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        n7.e_2 onSelect = this.onSelect;
        Object state = this.state;
        kotlin.jvm.functions.Function1 handler = this.handler;
        Object key = this.key;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // Every route passes B(1) whatever changed value it received.
                ComposeScreens.IngredientField((EditIngredient) key, handler, this.onBack, (Function0) this.onSelect, (Function0) this.extra, (Function0) this.factory, (Function0) state, (androidx.compose.ui.focus.FocusRequester) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Number) changedArg).intValue();
                ComposeUtils.ResponseStateContent((NetworkResponse) key, handler, this.onBack, (Function0) onSelect, (Function0) this.extra, (Function0) this.factory, (Function0) state, (R7.p0_2) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Number) changedArg).intValue();
                ScreenContent.CookbookScreen((String) key, this.onBack, handler, (kotlin.jvm.functions.Function1) onSelect, (androidx.compose.ui.Modifier) this.extra, (androidx.compose.runtime.MutableState) this.factory, (androidx.navigation.NavHostController) state, (RMCookbookScreenViewModel) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // The default branch is reached by kind 3 and by any value other than 0, 1 and 2.
            default:
                ((Number) changedArg).intValue();
                RecipePostScreens.PostScreenRoute((String) key, handler, (kotlin.jvm.functions.Function1) onSelect, this.onBack, (String) this.extra, (androidx.compose.runtime.MutableState) this.factory, (androidx.navigation.NavHostController) state, (RMPostScreenViewModel) this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
