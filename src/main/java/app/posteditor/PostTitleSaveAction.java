package app.posteditor;

import android.content.Context;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PostTitleSaveAction implements Function0 {
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isSaving;
    public final androidx.compose.runtime.MutableState publishFlag;
    public final String postId;
    public final Function0 onSaved;

    public PostTitleSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorScreenViewModel screenViewModel,
            androidx.compose.runtime.MutableState errorMessage,
            androidx.compose.runtime.MutableState isLoading,
            androidx.compose.runtime.MutableState isSaving,
            androidx.compose.runtime.MutableState publishFlag,
            String postId,
            Function0 onSaved
    ) {
        this.contentViewModel = contentViewModel;
        this.context = context;
        this.screenViewModel = screenViewModel;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.isSaving = isSaving;
        this.publishFlag = publishFlag;
        this.postId = postId;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.text.input.TextFieldValue title = (androidx.compose.ui.text.input.TextFieldValue) this.contentViewModel.getTitle().getValue();
        // validP is true when s0 holds for the title, which is the failing case. It sets
        // errorMessage, passes isLoading with false to E7.a_2.i, and skips the save.
        boolean validP = kotlin.text.StringsKt.isBlank(title.a.b);
        if (validP) {
            String errorMsg = this.context.getString(2131951930);
            this.errorMessage.setValue(errorMsg);
            E7.a_2.i(this.isLoading, false);

            return kotlin.Unit.INSTANCE;
        } else {
            // isSaving is TRUE before saveChanges runs, and the handler receives this same holder.
            // publishFlag must hold a non-null Boolean.
            this.isSaving.setValue(Boolean.TRUE);
            boolean publish = (Boolean) this.publishFlag.getValue();
            ActionHandler handler = new ActionHandler(
                this.postId, this.onSaved, this.isSaving, 0);
            this.screenViewModel.saveChanges(publish, handler);

            return kotlin.Unit.INSTANCE;
        }
    }
}
