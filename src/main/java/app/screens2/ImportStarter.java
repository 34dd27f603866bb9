package app.screens2;

import app.settings.BooleanStatePairSetter;

import f0.b0_2;

import kotlin.jvm.functions.Function0;

import n7.C_2;

/**
 * Starts a submit with the current email and password. Both variants behave the same except for
 * the int passed to BooleanStatePairSetter: 5 for variant 0, 6 for any other.
 */
public final class ImportStarter implements Function0 {
    public final int variant;
    public final C7.e_2 submitAction;
    public final b0_2 isLoading;
    public final b0_2 isSubmitting;
    public final b0_2 emailField;
    public final b0_2 passwordField;
    public final b0_2 errorState;

    public ImportStarter(C7.e_2 submitAction, b0_2 isLoading, b0_2 isSubmitting, b0_2 emailField, b0_2 passwordField, b0_2 errorState, int variant) {
        this.variant = variant;
        this.submitAction = submitAction;
        this.isLoading = isLoading;
        this.isSubmitting = isSubmitting;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Both flags are set before the fields are read and submitAction runs, so they are
                // already true even if the submit calls back synchronously.
                Boolean bool = Boolean.TRUE;

                isLoading.setValue(bool);
                this.isSubmitting.setValue(bool);
                // A non-String field value fails these casts with ClassCastException; null passes
                // through.
                String str = (String) emailField.getValue();
                String str2 = (String) passwordField.getValue();

                // Only isSubmitting and errorState reach the callback; isLoading is not handed on.
                BooleanStatePairSetter pairSetter = new BooleanStatePairSetter(
                        isSubmitting,
                        errorState,
                        5
                );

                submitAction.invoke(
                        str,
                        str2,
                        pairSetter
                );

                return C_2.a;
            default:
                Boolean bool2 = Boolean.TRUE;

                isLoading.setValue(bool2);
                this.isSubmitting.setValue(bool2);
                String str3 = (String) emailField.getValue();
                String str4 = (String) passwordField.getValue();

                BooleanStatePairSetter pairSetter2 = new BooleanStatePairSetter(
                        isSubmitting,
                        errorState,
                        6
                );

                submitAction.invoke(
                        str3,
                        str4,
                        pairSetter2
                );

                return C_2.a;
        }
    }
}
