/*
 * Records a successful sign-in through the view model's Amplitude manager, then calls onResult
 * with "base" and "sign_in". Variant 0 reports the provider as Email Password, and every other
 * variant reports Google. The event parameters are built fresh on each call, and the view model is
 * reached again on every invocation.
 */
package app.screens2;

import com.pellafen.screens.authentication.sign_in.SignInViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInAnalytics implements Function0<Unit> {
    public final int variant;
    public final SignInViewModel viewModel;
    public final Function2 onResult;

    public SignInAnalytics(SignInViewModel viewModel, Function2 onResult, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                // The three keys are distinct, so mapOf keeps all three pairs and none overwrites
                // another.
                Pair sucessResult = new Pair("RMParameterResult", "SUCCESS");
                Pair emailPassword = new Pair("RMParameterProvider", "Email Password");
                Pair signInType = new Pair("RMParameterType", "SIGN IN");

                // trackEvent runs before onResult, so an exception thrown by onResult cannot stop
                // the tracking call.
                viewModel.getAmplitudeManager().trackEvent(
                        "RMEventAuthenticationResult",
                        MapsKt.mapOf(
                                sucessResult,
                                emailPassword,
                                signInType
                        )
                );

                onResult.invoke(
                        "base",
                        "sign_in"
                );

                return Unit.INSTANCE;
            // Any variant other than 0, including negatives, reports the Google provider; the
            // result, type and onResult arguments match case 0.
            default:
                Pair successResult2 = new Pair("RMParameterResult", "SUCCESS");
                Pair google = new Pair("RMParameterProvider", "Google");
                Pair signInType2 = new Pair("RMParameterType", "SIGN IN");

                viewModel.getAmplitudeManager().trackEvent(
                        "RMEventAuthenticationResult",
                        MapsKt.mapOf(
                                successResult2,
                                google,
                                signInType2
                        )
                );

                onResult.invoke(
                        "base",
                        "sign_in"
                );

                return Unit.INSTANCE;
        }
    }
}
