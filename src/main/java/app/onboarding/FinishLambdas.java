/*
 * Creates three shared ComposableLambda objects once in the static initializer, wrapping
 * PrefName.finishPrimary, PrefName.finishSecondary and ButtonContent.deleteButton;
 * OnboardingButtonsComposable uses tertiary as a button's content.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class FinishLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(-1035442482, PrefName.finishPrimary, false);
        secondary = new ComposableLambda(-786164081, PrefName.finishSecondary, false);
        tertiary = new ComposableLambda(1253283392, ButtonContent.deleteButton, false);
    }
}
