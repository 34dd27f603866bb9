/*
 * Creates two shared ComposableLambda objects once during class initialization, wrapping
 * PrefName.importFlowPrimary and PrefName.importFlowSecondary, so callers reuse them rather than
 * rebuilding them.
 */
package app.onboarding;

import composable.ComposableLambda;

public abstract class ImportFlowLambdas {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static  {
        primary = new ComposableLambda(1341652620, PrefName.importFlowPrimary, false);
        secondary = new ComposableLambda(1686480782, PrefName.importFlowSecondary, false);
    }
}
