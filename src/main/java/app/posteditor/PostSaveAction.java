/*
 * Runs the editor's save checks in a fixed order, and the first failing check ends the call. A
 * blank title sets an error message. Invalid recipe URLs raise a flag and navigate to "info". A
 * disabled state or an existing error message returns silently. Once those pass, an active
 * subscription, any filled nutrition value, a true isReady and a non-blank post id together set
 * postIdMissing without saving. In every other case it sets savingFlag and calls saveChanges with
 * a SaveCompletionHandler.
 */
package app.posteditor;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.text.StringsKt;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.pellafen.domain.model.RMSubscription;
import com.pellafen.domain.model.RMSubscriptionStatus;
import com.pellafen.domain.model.RMUser;
import com.pellafen.domain.model.RMUserDetails;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;


import kotlin.jvm.functions.Function0;

public final class PostSaveAction implements Function0 {
    public final RMPostEditorContentViewModel contentViewModel;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final NavHostController navigator;
    public final Context context;
    public final MutableState isEnabled;
    public final MutableState isReady;
    public final MutableState errorMessage;
    public final MutableState invalidUrlsFlag;
    public final MutableState postIdMissing;
    public final MutableState savingFlag;
    public final MutableState publishFlag;
    public final Function1 onSaved;
    public final Function0 onDone;

    /**
     * Parameter order differs from field order, so callers must pass the states in this order:
     * errorMessage, invalidUrlsFlag, isEnabled, isReady, postIdMissing, savingFlag, publishFlag.
     */
    public PostSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorInfoViewModel infoViewModel,
            NavHostController navigator,
            RMPostEditorScreenViewModel screenViewModel,
            RMPostEditorNutritionViewModel nutritionViewModel,
            MutableState errorMessage,
            MutableState invalidUrlsFlag,
            MutableState isEnabled,
            MutableState isReady,
            MutableState postIdMissing,
            MutableState savingFlag,
            MutableState publishFlag,
            Function1 onSaved,
            Function0 onDone
    ) {
        this.contentViewModel = contentViewModel;
        this.context = context;
        this.navigator = navigator;
        this.screenViewModel = screenViewModel;
        this.infoViewModel = infoViewModel;
        this.nutritionViewModel = nutritionViewModel;
        this.errorMessage = errorMessage;
        this.invalidUrlsFlag = invalidUrlsFlag;
        this.isEnabled = isEnabled;
        this.isReady = isReady;
        this.postIdMissing = postIdMissing;
        this.savingFlag = savingFlag;
        this.publishFlag = publishFlag;
        this.onSaved = onSaved;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The title LiveData must hold a non-null TextFieldValue before getText() is called.
        TextFieldValue title = (TextFieldValue) this.contentViewModel.getTitle().getValue();
        if (StringsKt.isBlank(title.getText())) {
            // After this, errorMessage is non-blank, so later calls stop at the isEnabled/error
            // check until something clears it.
            this.errorMessage.setValue(this.context.getString(R.string.editor_error_title_required));
            return Unit.INSTANCE;
        }

        if (this.infoViewModel.hasInvalidRecipeUrls()) {
            this.invalidUrlsFlag.setValue(Boolean.TRUE);
            // The flag is raised before navigating, so it is already set when "info" is opened.
            this.navigator.navigate("info");
            return Unit.INSTANCE;
        }

        // isEnabled must hold a non-null Boolean; unboxing null throws.
        if (!(Boolean) this.isEnabled.getValue() || !StringsKt.isBlank((String) this.errorMessage.getValue())) {
            return Unit.INSTANCE;
        }

        // The user must be non-null, since getDetails() is called directly on it.
        RMUser user = (RMUser) this.screenViewModel.getUser().getValue();
        RMUserDetails details = user.getDetails();
        RMSubscription subscription;
        RMSubscriptionStatus status;
        if (details != null && (subscription = details.getSubscription()) != null) {
            status = subscription.getStatus();
        } else {
            status = null;
        }
        // Missing details or a missing subscription give a null status, so isActive is false.
        boolean isActive = status == RMSubscriptionStatus.ACTIVE;

        EditorNutrition nutrition = (EditorNutrition) this.nutritionViewModel.getNutrition().getValue();

        // At least one nutrition value has been filled in
        String value;
        // Example: blank calories with protein " 12" makes hasNutrition true. A null nutrition, or
        // all four fields blank, makes it false.
        boolean hasNutrition = !((nutrition == null || (value = nutrition.getCalories().getText()) == null || StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.getProtein().getText()) == null || StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.getCarbohydrates().getText()) == null || StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.getFats().getText()) == null || StringsKt.isBlank(value)));

        LiveData postId = this.screenViewModel.getPostId();
        CharSequence postIdValue;
        // Short-circuiting means isReady is read only when the first two checks pass, and the post
        // id only when isReady is also true. If any of the four fails, the else branch saves.
        if (isActive && hasNutrition && (Boolean) this.isReady.getValue()
                && (postIdValue = (CharSequence) postId.getValue()) != null && !StringsKt.isBlank(postIdValue)) {
            this.postIdMissing.setValue(Boolean.TRUE);
        } else {
            // savingFlag is set before saveChanges. The handler receives the postId LiveData
            // itself rather than its value, along with onSaved, onDone, savingFlag and code 0.
            this.savingFlag.setValue(Boolean.TRUE);
            // publishFlag must hold a non-null Boolean.
            this.screenViewModel.saveChanges((Boolean) this.publishFlag.getValue(),
                    new SaveCompletionHandler(postId, this.onSaved, this.onDone, this.savingFlag, 0));
        }
        return Unit.INSTANCE;
    }
}
