package app.posteditor;

import android.content.Context;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

public final class PostTitleSaveAction implements Function0 {
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final b0_2 errorMessage;
    public final b0_2 isLoading;
    public final b0_2 isSaving;
    public final b0_2 publishFlag;
    public final String postId;
    public final Function0 onSaved;

    public PostTitleSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorScreenViewModel screenViewModel,
            b0_2 errorMessage,
            b0_2 isLoading,
            b0_2 isSaving,
            b0_2 publishFlag,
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
        f1.y_2 title = (f1.y_2) this.contentViewModel.getTitle().getValue();
        // validP is true when s0 holds for the title, which is the failing case. It sets
        // errorMessage, passes isLoading with false to E7.a_2.i, and skips the save.
        boolean validP = L7.s_2.s0(title.a.b);
        if (validP) {
            String errorMsg = this.context.getString(2131951930);
            this.errorMessage.setValue(errorMsg);
            E7.a_2.i(this.isLoading, false);

            return n7.C_2.a;
        } else {
            // isSaving is TRUE before saveChanges runs, and the handler receives this same holder.
            // publishFlag must hold a non-null Boolean.
            this.isSaving.setValue(Boolean.TRUE);
            boolean publish = (Boolean) this.publishFlag.getValue();
            ActionHandler handler = new ActionHandler(
                this.postId, this.onSaved, this.isSaving, 0);
            this.screenViewModel.saveChanges(publish, handler);

            return n7.C_2.a;
        }
    }
}
