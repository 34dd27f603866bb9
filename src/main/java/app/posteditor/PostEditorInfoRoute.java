package app.posteditor;

import android.support.v4.media.session.EditorInfoScreens;

import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import app.navigation2.FlowEntry;
import app.support.Utils;

import runtime.Composer;
import runtime.MutableState;

import core.Unit;

import functions.ComposableItem;
import scope.ComposableScope;

/**
 * Navigation destination for the info editor. It draws only once the response state holds a
 * success.
 */
public final class PostEditorInfoRoute implements ComposableItem {
    public final MutableState responseState;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final MutableState saveEnabledState;

    public PostEditorInfoRoute(MutableState mutableState, RMPostEditorInfoViewModel rMPostEditorInfoViewModel, MutableState mutableState2) {
        this.responseState = mutableState;
        this.infoViewModel = rMPostEditorInfoViewModel;
        this.saveEnabledState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposableScope composableScope = (ComposableScope) obj;
        FlowEntry flowEntry = (FlowEntry) obj2;
        Composer composer = (Composer) obj3;
        Utils.checkComposableArgs((Number) obj4, composableScope, "$this$composable", flowEntry, "it");
        Object value = this.responseState.getValue();
        NetworkResponse.Success success = null;
        // Loading, error or null responses leave the destination empty instead of showing a
        // partial editor.
        if (value instanceof NetworkResponse.Success) {
            success = (NetworkResponse.Success) value;
        }
        if (success != null) {
            // saveEnabledState must hold a non-null Boolean, because the value is unboxed here.
            EditorInfoScreens.InfoEditorScreen(this.infoViewModel, ((Boolean) this.saveEnabledState.getValue()).booleanValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
