package app.cookbook.ui;

/**
 * Shared instances, built once at class load and reused everywhere.
 */
public abstract class OnboardingComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstStepLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2114347609, false, PrefName.firstStepContent);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondStepLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(912743966, false, PrefName.secondStepContent);
}
