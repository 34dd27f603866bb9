/*
 * Builds two shared ComposableLambda objects once, at class load, around PrefName.errorPrimary and
 * ButtonContent.signupButton; OnboardingButtonsComposable draws secondary as button content.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class ErrorLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static  {
        primary = new ComposableLambda(-1323144854, PrefName.errorPrimary, false);
        secondary = new ComposableLambda(-2026017828, ButtonContent.signupButton, false);
    }
}
