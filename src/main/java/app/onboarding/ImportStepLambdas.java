/*
 * Creates three shared ComposableLambda objects once in the static initializer, wrapping
 * PrefName.importStepPrimary, importStepSecondary and importStepTertiary, each paired with its own
 * int and a false flag.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class ImportStepLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;
    public static final ComposableLambda tertiary;

    static  {
        primary = new ComposableLambda(1495043724, PrefName.importStepPrimary, false);
        secondary = new ComposableLambda(-267077148, PrefName.importStepSecondary, false);
        tertiary = new ComposableLambda(2022437774, PrefName.importStepTertiary, false);
    }
}
