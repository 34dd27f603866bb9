/*
 * Creates three shared ComposableLambda objects once at class initialization, from
 * PrefName.recipePrimary, PrefName.recipeSecondary and ButtonContent.loginButton;
 * OnboardingButtonsComposable uses tertiary as its kind 0 button content.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class RecipeLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(1899061254, PrefName.recipePrimary, false);
        secondary = new ComposableLambda(-203392249, PrefName.recipeSecondary, false);
        tertiary = new ComposableLambda(-1866223112, ButtonContent.loginButton, false);
    }
}
