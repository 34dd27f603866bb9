/*
 * Checks that the title is non-blank and then saves. Unlike PostSaveAction, it has no URL,
 * subscription or nutrition checks. On success it sets isSaving and calls saveChanges with the
 * publish flag and a DispatchingLambda.
 */
package app.posteditor;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;


import kotlin.jvm.functions.Function0;

public final class PostTitleSaveAction implements Function0 {
    public final RMPostEditorContentViewModel contentViewModel;
    public final Context context;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final MutableState errorMessage;
    public final MutableState isLoading;
    public final MutableState isSaving;
    public final MutableState publishFlag;
    public final String postId;
    public final Function0 onSaved;

    public PostTitleSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorScreenViewModel screenViewModel,
            MutableState errorMessage,
            MutableState isLoading,
            MutableState isSaving,
            MutableState publishFlag,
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
        // The title LiveData must hold a non-null TextFieldValue.
        TextFieldValue title = (TextFieldValue) this.contentViewModel.getTitle().getValue();
        // validP is true when the title is blank, which is the failing case. It sets
        // errorMessage, clears isLoading, and skips the save.
        boolean validP = StringsKt.isBlank(title.getText());
        if (validP) {
            String errorMsg = this.context.getString(R.string.editor_error_title_required);
            this.errorMessage.setValue(errorMsg);
            this.isLoading.setValue(false);

            return Unit.INSTANCE;
        } else {
            // Only the failing branch clears isLoading, and only this branch touches isSaving,
            // which is set before the save starts and also handed to the handler.
            this.isSaving.setValue(Boolean.TRUE);
            // publishFlag must hold a non-null Boolean; unboxing null throws.
            boolean publish = (Boolean) this.publishFlag.getValue();
            // The handler gets the postId string fixed at construction, not a value read from the
            // view model, along with onSaved, isSaving and code 0.
            DispatchingLambda handler = new DispatchingLambda(
                this.postId, this.onSaved, this.isSaving, 0);
            this.screenViewModel.saveChanges(publish, (kotlin.jvm.functions.Function1) handler);

            return Unit.INSTANCE;
        }
    }
}
