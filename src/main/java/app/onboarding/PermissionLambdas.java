/*
 * Creates two shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.permissionPrimary and ButtonContent.retryButton.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class PermissionLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static  {
        primary = new ComposableLambda(2029292302, PrefName.permissionPrimary, false);
        secondary = new ComposableLambda(-1386642472, ButtonContent.retryButton, false);
    }
}
