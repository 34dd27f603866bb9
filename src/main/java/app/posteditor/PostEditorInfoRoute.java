/*
 * Renders the info-editor navigation destination. On each composition it reads the network
 * response state and shows InfoEditorScreen only when the response is a NetworkResponse.Success,
 * passing the info view model and the current save-enabled flag. Any other response renders
 * nothing.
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

public final class PostEditorInfoRoute implements Function4 {
    public final State responseState;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final MutableState saveEnabledState;

    public PostEditorInfoRoute(State mutableState, RMPostEditorInfoViewModel rMPostEditorInfoViewModel, MutableState mutableState2) {
        this.responseState = mutableState;
        this.infoViewModel = rMPostEditorInfoViewModel;
        this.saveEnabledState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composableScope = (AnimatedContentScope) obj;
        NavBackStackEntry flowEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Scope and back-stack entry must be non-null; they are checked here but not used further.
        Intrinsics.checkNotNullParameter(composableScope, "$this$composable"); Intrinsics.checkNotNullParameter(flowEntry, "it");
        // Reading responseState during composition subscribes this route to it, so a later change
        // to Success recomposes and shows the screen.
        Object value = this.responseState.getValue();
        NetworkResponse.Success success = null;
        if (value instanceof NetworkResponse.Success) {
            success = (NetworkResponse.Success) value;
        }
        if (success != null) {
            // saveEnabledState must hold a non-null Boolean, since the value is unboxed directly.
            // The Success payload only gates the screen and is not passed on.
            EditorInfoScreens.InfoEditorScreen(this.infoViewModel, ((Boolean) this.saveEnabledState.getValue()).booleanValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
