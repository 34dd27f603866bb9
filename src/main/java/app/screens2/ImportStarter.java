/*
 * Starts a credential submission from form state. It sets isLoading and isSubmitting to true,
 * reads the two text values and passes them to submitAction together with a completion callback.
 * The callback is a BooleanStatePairSetter built over isSubmitting and errorState. The variant
 * only picks that setter's mode: 5 for variant 0 and 6 for any other value.
 */
package app.screens2;

import kotlin.jvm.functions.Function3;
import app.settings.BooleanStatePairSetter;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ImportStarter implements Function0 {
    public final int variant;
    public final Function3 submitAction;
    public final MutableState isLoading;
    public final MutableState isSubmitting;
    public final MutableState emailField;
    public final MutableState passwordField;
    public final MutableState errorState;

    public ImportStarter(Function3 submitAction, MutableState isLoading, MutableState isSubmitting, MutableState emailField, MutableState passwordField, MutableState errorState, int variant) {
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
                // Both flags are set before submitAction is called, so nothing the callback later
                // writes to isSubmitting is overwritten by this method.
                Boolean bool = Boolean.TRUE;

                isLoading.setValue(bool);
                this.isSubmitting.setValue(bool);
                // These casts throw ClassCastException if a state holds a non-String value; a null
                // value passes the cast and reaches submitAction as null.
                String str = (String) emailField.getValue();
                String str2 = (String) passwordField.getValue();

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

                return Unit.INSTANCE;
            // Every variant other than 0, including negatives, takes this path, which differs from
            // case 0 only in passing mode 6 to the setter.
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

                return Unit.INSTANCE;
        }
    }
}
