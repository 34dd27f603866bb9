/*
 * Creates two shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.welcomePrimary and ButtonContent.cancelButton.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class WelcomeLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static  {
        primary = new ComposableLambda(746404682, PrefName.welcomePrimary, false);
        secondary = new ComposableLambda(124034580, ButtonContent.cancelButton, false);
    }
}
