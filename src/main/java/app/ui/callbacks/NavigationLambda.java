/*
 * Routes one invoke(composer, changed) callback to one of four screen-level composables chosen by
 * kind, passing eight stored values plus the composer. The generic constructor takes Function0
 * callbacks and a caller-chosen kind for the field and response-state branches. The two typed
 * constructors fix kind 3 for the post screen and kind 2 for the cookbook screen. Every branch
 * forwards a constant 1 through f0.b_2.B, so the changed parameter each constructor accepts is
 * never used.
 */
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

public final class NavigationLambda implements C7.d_2 {
    public final int kind;
    /**
     * These Object slots are reused by all three constructors; invoke casts each back to the type
     * its branch needs, so kind and the stored types must agree.
     */
    public final Object key;
    public final Object state;
    public final C7.b_2 handler;
    public final n7.e_2 onSelect;
    public final Function0 onBack;
    public final Object extra;
    public final Object factory;
    public final Object viewModel;

    /**
     * Kind 0 goes to IngredientField and kind 1 to ResponseStateContent; 2 or any other value
     * reaches branches that cast key to String and the other slots to cookbook or post types.
     */
    public NavigationLambda(Object key, C7.b_2 handler, Function0 onBack, Function0 onSelect, Function0 extra, Function0 factory, Function0 state, Object viewModel, int changed, int kind) {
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

    public NavigationLambda(String key, C7.b_2 handler, C7.b_2 onSelect, Function0 onBack, String extra, f0.b0_2 factory, p2.y_2 state, RMPostScreenViewModel viewModel, int changed) {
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

    public NavigationLambda(String key, Function0 onBack, C7.b_2 handler, C7.b_2 onSelect, r0.o_2 extra, f0.b0_2 factory, p2.y_2 state, RMCookbookScreenViewModel viewModel, int changed) {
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
        C7.b_2 handler = this.handler;
        Object key = this.key;
        f0.l_2 composer = (f0.l_2) composerArg;
        // Any kind other than 0, 1 or 2, not only 3, falls to the default post-screen branch.
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // onSelect is read from the field here; it holds the same value as the local
                // copied above.
                ComposeScreens.IngredientField((EditIngredient) key, handler, this.onBack, (Function0) this.onSelect, (Function0) this.extra, (Function0) this.factory, (Function0) state, (w0.o_2) this.viewModel, composer, f0.b_2.B(1));
                return n7.C_2.a;
            case 1:
                ((Number) changedArg).intValue();
                ComposeUtils.ResponseStateContent((NetworkResponse) key, handler, this.onBack, (Function0) onSelect, (Function0) this.extra, (Function0) this.factory, (Function0) state, (R7.p0_2) this.viewModel, composer, f0.b_2.B(1));
                return n7.C_2.a;
            case 2:
                ((Number) changedArg).intValue();
                ScreenContent.CookbookScreen((String) key, this.onBack, handler, (C7.b_2) onSelect, (r0.o_2) this.extra, (f0.b0_2) this.factory, (p2.y_2) state, (RMCookbookScreenViewModel) this.viewModel, composer, f0.b_2.B(1));
                return n7.C_2.a;
            default:
                ((Number) changedArg).intValue();
                // Argument order differs from the cookbook branch: handler comes before onSelect
                // and onBack is fourth, matching the kind 3 constructor.
                RecipePostScreens.PostScreenRoute((String) key, handler, (C7.b_2) onSelect, this.onBack, (String) this.extra, (f0.b0_2) this.factory, (p2.y_2) state, (RMPostScreenViewModel) this.viewModel, composer, f0.b_2.B(1));
                return n7.C_2.a;
        }
    }
}
