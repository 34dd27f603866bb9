/*
 * Creates three shared ComposableLambda objects once at class initialization, wrapping
 * PrefName.summaryPrimary, PrefName.summarySecondary and ButtonContent.saveButton for reuse across
 * compositions.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class SummaryLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(-959685045, PrefName.summaryPrimary, false);
        secondary = new ComposableLambda(1890523312, PrefName.summarySecondary, false);
        tertiary = new ComposableLambda(1332720573, ButtonContent.saveButton, false);
    }
}
