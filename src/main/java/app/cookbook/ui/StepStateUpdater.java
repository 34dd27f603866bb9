/*
 * Runs one state update as a Function0, chosen by kind. Kind 0 sets a b0_2 state to TRUE and
 * passes two new callbacks to a stored C7.d_2. Kind 1 stores an onboarding icon or null and
 * reports it to the view model. The Object fields target and context hold different types per kind
 * and are cast in invoke.
 */
package app.cookbook.ui;

import android.content.Context;

import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import f0.b0_2;

import kotlin.jvm.functions.Function0;
import app.recipe.ui.NavigationCallback;
import onboarding.OnboardingOption;
import app.screens.settings.LanguageCallback;
import steps.OnboardingStep;

public final class StepStateUpdater implements Function0 {
    public final int kind;
    public final Object target;
    public final b0_2 state;
    public final boolean flag;
    public final Object context;

    public StepStateUpdater(C7.d_2 function2, b0_2 mutableState, boolean z, Context context) {
        this.kind = 0;
        this.target = function2;
        this.state = mutableState;
        this.flag = z;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        n7.C_2 unit = n7.C_2.a;
        Object obj = this.context;
        b0_2 mutableState = this.state;
        Object obj2 = this.target;
        boolean z = this.flag;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                Context context = (Context) obj;
                LanguageCallback languageCallback = new LanguageCallback(z, context, mutableState, 1);
                NavigationCallback navigationCallback = new NavigationCallback(context, 1);
                ((C7.d_2) obj2).invoke(languageCallback, navigationCallback);
                break;
            default:
                // With flag true the state becomes null, leading to updateStepData(7, null); with
                // flag false it takes the option's icon.
                mutableState.setValue(z ? null : ((OnboardingOption) obj2).icon);
                OnboardingStep step = OnboardingStep.iconStep;
                // Reads the value back from the state and casts it to String before passing it to
                // the view model.
                String value = (String) mutableState.getValue();
                ((RMOnboardingViewModel) obj).updateStepData(7, value);
                break;
        }
        return unit;
    }

    public StepStateUpdater(boolean z, OnboardingOption onboardingOption, RMOnboardingViewModel rMOnboardingViewModel, b0_2 mutableState) {
        this.kind = 1;
        this.flag = z;
        this.target = onboardingOption;
        this.context = rMOnboardingViewModel;
        this.state = mutableState;
    }
}
