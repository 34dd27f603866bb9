/*
 * Zero-argument callback that hands a fixed set of dialog inputs to FloatMath.showDialog each time
 * it runs, then returns Unit. EditorPanelLambda mode 0 builds one with kind 1 and keeps it as a
 * remembered value in the composition. That one instance then serves every click until one of its
 * keyed inputs changes.
 */
package app.posteditor;

import app.editorui.FloatMath;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final RMPostEditorInfoViewModel infoViewModel;

    public final NavHostController dialogState;

    public final MutableState visibleState;

    public final MutableState focusState;

    public final MutableState enabledState;

    public final String title;

    public final Function0 onClick;

    public final String label;

    public final int kind;


    /**
     * Stores each argument as given. The three MutableState fields are the caller's own state
     * objects, so showDialog receives the same state instances the composables hold.
     */
    public DialogAction(String title, Function0 onClick, String label, RMPostEditorInfoViewModel infoViewModel, NavHostController dialogState, MutableState visibleState, MutableState focusState, MutableState enabledState, int kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.label = label;
        this.infoViewModel = infoViewModel;
        this.dialogState = dialogState;
        this.visibleState = visibleState;
        this.focusState = focusState;
        this.enabledState = enabledState;
    }

    /**
     * Returns Unit.INSTANCE, so the object can stand in wherever a Kotlin () -> Unit is expected.
     */
    @Override 
    public final Object invoke() {
        switch (kind) {
            case 0:
                DialogAction obj = this;
                FloatMath.showDialog(obj.title, obj.onClick, obj.label, obj.infoViewModel, obj.dialogState, obj.visibleState, obj.focusState, obj.enabledState);
                return Unit.INSTANCE;

            default:
                DialogAction se = this;
                FloatMath.showDialog(se.title, se.onClick, se.label, se.infoViewModel, se.dialogState, se.visibleState, se.focusState, se.enabledState);
                return Unit.INSTANCE;
        }
    }
}
