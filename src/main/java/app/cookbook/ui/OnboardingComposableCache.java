/*
 * Holds two shared n0.c_2 values, each built from a fixed key, a PrefName member and false.
 */
package app.cookbook.ui;

public abstract class OnboardingComposableCache {
    public static final n0.c_2 firstStepLambda = new n0.c_2(-2114347609, PrefName.firstStepContent, false);
    public static final n0.c_2 secondStepLambda = new n0.c_2(912743966, PrefName.secondStepContent, false);
}
