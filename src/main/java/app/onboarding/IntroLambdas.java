/*
 * Creates three shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.introPrimary, ButtonContent.textButton and ButtonContent.tryAgainButton for reuse
 * across compositions.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class IntroLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(2007549035, PrefName.introPrimary, false);
        secondary = new ComposableLambda(1147818272, ButtonContent.textButton, false);
        tertiary = new ComposableLambda(613241872, ButtonContent.tryAgainButton, false);
    }
}
