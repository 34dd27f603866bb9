/*
 * Creates three shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.onboardingPrimary, MessageContent.instance and ButtonContent.continueButton, so
 * compositions reuse the same instances.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class OnboardingLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(-1476287090, PrefName.onboardingPrimary, false);
        secondary = new ComposableLambda(-183977233, MessageContent.instance, false);
        tertiary = new ComposableLambda(1721466328, ButtonContent.continueButton, false);
    }
}
