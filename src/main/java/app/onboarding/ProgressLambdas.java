/*
 * Creates two shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.progressPrimary and PrefName.progressSecondary.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class ProgressLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static  {
        primary = new ComposableLambda(-1277714642, PrefName.progressPrimary, false);
        secondary = new ComposableLambda(-610332752, PrefName.progressSecondary, false);
    }
}
