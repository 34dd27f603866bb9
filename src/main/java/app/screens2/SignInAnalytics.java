package app.screens2;

import app.readonly.MapBuilder;

import com.pellafen.screens.authentication.sign_in.SignInViewModel;

import kotlin.jvm.functions.Function0;

import n7.C_2;
import n7.l_2;

/**
 * Logs a successful sign-in event, then reports it through onResult. Variant 0 logs the provider
 * as "Email Password", and any other variant logs "Google". Event name, result and type are the
 * same in both.
 */
public final class SignInAnalytics implements Function0 {
    public final int variant;
    public final SignInViewModel viewModel;
    public final C7.d_2 onResult;

    public SignInAnalytics(SignInViewModel viewModel, C7.d_2 onResult, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                l_2 sucessResult = new l_2("RMParameterResult", "SUCCESS");
                l_2 emailPassword = new l_2("RMParameterProvider", "Email Password");
                l_2 signInType = new l_2("RMParameterType", "SIGN IN");

                // Logging runs first; if it throws, onResult is not called.
                viewModel.amplitudeManager.logEvent(
                        "RMEventAuthenticationResult",
                        MapBuilder.mapOf(
                                sucessResult,
                                emailPassword,
                                signInType
                        )
                );

                // Both variants report the same "base" and "sign_in" pair regardless of provider.
                onResult.invoke(
                        "base",
                        "sign_in"
                );

                return C_2.a;
            default:
                l_2 successResult2 = new l_2("RMParameterResult", "SUCCESS");
                l_2 google = new l_2("RMParameterProvider", "Google");
                l_2 signInType2 = new l_2("RMParameterType", "SIGN IN");

                viewModel.amplitudeManager.logEvent(
                        "RMEventAuthenticationResult",
                        MapBuilder.mapOf(
                                successResult2,
                                google,
                                signInType2
                        )
                );

                onResult.invoke(
                        "base",
                        "sign_in"
                );

                return C_2.a;
        }
    }
}
