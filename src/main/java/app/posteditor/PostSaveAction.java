package app.posteditor;

import android.content.Context;

import com.pellafen.domain.model.RMSubscription;
import com.pellafen.domain.model.RMSubscriptionStatus;
import com.pellafen.domain.model.RMUser;
import com.pellafen.domain.model.RMUserDetails;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Runs the save checks in order and stops at the first that fails. Each call takes at most one
 * path: error, navigation, flag or save.
 */
public final class PostSaveAction implements Function0 {
    public final RMPostEditorContentViewModel contentViewModel;
    public final RMPostEditorScreenViewModel screenViewModel;
    public final RMPostEditorNutritionViewModel nutritionViewModel;
    public final RMPostEditorInfoViewModel infoViewModel;
    public final androidx.navigation.NavHostController navigator;
    public final Context context;
    public final androidx.compose.runtime.MutableState isEnabled;
    public final androidx.compose.runtime.MutableState isReady;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState invalidUrlsFlag;
    public final androidx.compose.runtime.MutableState postIdMissing;
    public final androidx.compose.runtime.MutableState savingFlag;
    public final androidx.compose.runtime.MutableState publishFlag;
    public final kotlin.jvm.functions.Function1 onSaved;
    public final Function0 onDone;

    public PostSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorInfoViewModel infoViewModel,
            androidx.navigation.NavHostController navigator,
            RMPostEditorScreenViewModel screenViewModel,
            RMPostEditorNutritionViewModel nutritionViewModel,
            androidx.compose.runtime.MutableState errorMessage,
            androidx.compose.runtime.MutableState invalidUrlsFlag,
            androidx.compose.runtime.MutableState isEnabled,
            androidx.compose.runtime.MutableState isReady,
            androidx.compose.runtime.MutableState postIdMissing,
            androidx.compose.runtime.MutableState savingFlag,
            androidx.compose.runtime.MutableState publishFlag,
            kotlin.jvm.functions.Function1 onSaved,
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
        androidx.compose.ui.text.input.TextFieldValue title = (androidx.compose.ui.text.input.TextFieldValue) this.contentViewModel.getTitle().getValue();
        // When s0 holds for the title text, errorMessage is set and the call returns before URLs
        // are checked or a save starts.
        if (kotlin.text.StringsKt.isBlank(title.a.b)) {
            this.errorMessage.setValue(this.context.getString(2131951930));
            return kotlin.Unit.INSTANCE;
        }

        // Invalid recipe URLs raise the flag and send the navigator to "info" instead of saving.
        if (this.infoViewModel.hasInvalidRecipeUrls()) {
            this.invalidUrlsFlag.setValue(Boolean.TRUE);
            this.navigator.navigate("info");
            return kotlin.Unit.INSTANCE;
        }

        // Also returns without a message when disabled, or when s0 does not hold for the current
        // errorMessage. isEnabled must hold a non-null Boolean, since unboxing null throws.
        if (!(Boolean) this.isEnabled.getValue() || !kotlin.text.StringsKt.isBlank((String) this.errorMessage.getValue())) {
            return kotlin.Unit.INSTANCE;
        }

        // The user value must be non-null. Missing details or subscription leave status null,
        // which counts as not ACTIVE.
        RMUser user = (RMUser) this.screenViewModel.getUser().getValue();
        RMUserDetails details = user.getDetails();
        RMSubscription subscription;
        RMSubscriptionStatus status;
        if (details != null && (subscription = details.getSubscription()) != null) {
            status = subscription.getStatus();
        } else {
            status = null;
        }
        boolean isActive = status == RMSubscriptionStatus.ACTIVE;

        EditorNutrition nutrition = (EditorNutrition) this.nutritionViewModel.getNutrition().getValue();

        // At least one nutrition value has been filled in
        String value;
        // A null nutrition object makes this false.
        boolean hasNutrition = !((nutrition == null || (value = nutrition.calories.a.b) == null || kotlin.text.StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.protein.a.b) == null || kotlin.text.StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.carbs.a.b) == null || kotlin.text.StringsKt.isBlank(value))
                && (nutrition == null || (value = nutrition.fat.a.b) == null || kotlin.text.StringsKt.isBlank(value)));

        androidx.lifecycle.LiveData postId = this.screenViewModel.getPostId();
        CharSequence postIdValue;
        // Only when all four conditions hold is postIdMissing set, and then no save starts. Any
        // other combination saves.
        if (isActive && hasNutrition && (Boolean) this.isReady.getValue()
                && (postIdValue = (CharSequence) postId.d()) != null && !kotlin.text.StringsKt.isBlank(postIdValue)) {
            this.postIdMissing.setValue(Boolean.TRUE);
        } else {
            // savingFlag is already TRUE if the handler runs within saveChanges, and the handler
            // receives this same holder.
            this.savingFlag.setValue(Boolean.TRUE);
            this.screenViewModel.saveChanges((Boolean) this.publishFlag.getValue(),
                    new SaveCompletionHandler(postId, this.onSaved, this.onDone, this.savingFlag, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
