/*
 * Two shared composable lambdas created when the class initializes, each untracked with its own
 * key. COOKBOOK_SLIDE_IN wraps cookbookNoticeText and COOKBOOK_SLIDE_OUT wraps defaultNoticeText.
 */
package app.cookbook.screen2;

public abstract class SlideMotionSpecs {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl COOKBOOK_SLIDE_IN = new androidx.compose.runtime.internal.ComposableLambdaImpl(-758888755, false, ComposableSingletons.cookbookNoticeText);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl COOKBOOK_SLIDE_OUT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1387677710, false, ComposableSingletons.defaultNoticeText);

}
