/*
 * Holds shared ComposableLambdaImpl singletons that wrap the ScreenLambda and ButtonContent
 * content objects, each with its own fixed integer key and false as the tracking flag. Because the
 * fields are static final and built once at class initialization, every caller reuses the same
 * wrapper instead of allocating one.
 */
package app.screens2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaConstants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl BACK_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-517842530, false, ScreenLambda.BACK_BUTTON);
    /**
     * This field and SUBMIT_LAMBDA wrap ButtonContent instances; every other field wraps one of
     * the ScreenLambda singletons.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CALLBACK_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(1538784222, false, ButtonContent.EMAIL_BUTTON_CONTENT);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CONFIRM_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-133960532, false, ScreenLambda.CONFIRM_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CANCEL_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2076138997, false, ScreenLambda.CANCEL_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DELETE_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(541227043, false, ScreenLambda.DELETE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CLOSE_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1876471358, false, ScreenLambda.CLOSE_BUTTON);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl SUBMIT_LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(1325613967, false, ButtonContent.TEXT_BUTTON_CONTENT);
}
