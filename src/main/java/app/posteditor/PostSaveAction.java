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

import f0.b0_2;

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
    public final p2.y_2 navigator;
    public final Context context;
    public final b0_2 isEnabled;
    public final b0_2 isReady;
    public final b0_2 errorMessage;
    public final b0_2 invalidUrlsFlag;
    public final b0_2 postIdMissing;
    public final b0_2 savingFlag;
    public final b0_2 publishFlag;
    public final C7.b_2 onSaved;
    public final Function0 onDone;

    public PostSaveAction(
            RMPostEditorContentViewModel contentViewModel,
            Context context,
            RMPostEditorInfoViewModel infoViewModel,
            p2.y_2 navigator,
            RMPostEditorScreenViewModel screenViewModel,
            RMPostEditorNutritionViewModel nutritionViewModel,
            b0_2 errorMessage,
            b0_2 invalidUrlsFlag,
            b0_2 isEnabled,
            b0_2 isReady,
            b0_2 postIdMissing,
            b0_2 savingFlag,
            b0_2 publishFlag,
            C7.b_2 onSaved,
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
        f1.y_2 title = (f1.y_2) this.contentViewModel.getTitle().getValue();
        // When s0 holds for the title text, errorMessage is set and the call returns before URLs
        // are checked or a save starts.
        if (L7.s_2.s0(title.a.b)) {
            this.errorMessage.setValue(this.context.getString(2131951930));
            return n7.C_2.a;
        }

        // Invalid recipe URLs raise the flag and send the navigator to "info" instead of saving.
        if (this.infoViewModel.hasInvalidRecipeUrls()) {
            this.invalidUrlsFlag.setValue(Boolean.TRUE);
            p2.y_2.d(this.navigator, "info");
            return n7.C_2.a;
        }

        // Also returns without a message when disabled, or when s0 does not hold for the current
        // errorMessage. isEnabled must hold a non-null Boolean, since unboxing null throws.
        if (!(Boolean) this.isEnabled.getValue() || !L7.s_2.s0((String) this.errorMessage.getValue())) {
            return n7.C_2.a;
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
        boolean hasNutrition = !((nutrition == null || (value = nutrition.calories.a.b) == null || L7.s_2.s0(value))
                && (nutrition == null || (value = nutrition.protein.a.b) == null || L7.s_2.s0(value))
                && (nutrition == null || (value = nutrition.carbs.a.b) == null || L7.s_2.s0(value))
                && (nutrition == null || (value = nutrition.fat.a.b) == null || L7.s_2.s0(value)));

        androidx.lifecycle.E_2 postId = this.screenViewModel.getPostId();
        CharSequence postIdValue;
        // Only when all four conditions hold is postIdMissing set, and then no save starts. Any
        // other combination saves.
        if (isActive && hasNutrition && (Boolean) this.isReady.getValue()
                && (postIdValue = (CharSequence) postId.d()) != null && !L7.s_2.s0(postIdValue)) {
            this.postIdMissing.setValue(Boolean.TRUE);
        } else {
            // savingFlag is already TRUE if the handler runs within saveChanges, and the handler
            // receives this same holder.
            this.savingFlag.setValue(Boolean.TRUE);
            this.screenViewModel.saveChanges((Boolean) this.publishFlag.getValue(),
                    new SaveCompletionHandler(postId, this.onSaved, this.onDone, this.savingFlag, 0));
        }
        return n7.C_2.a;
    }
}
