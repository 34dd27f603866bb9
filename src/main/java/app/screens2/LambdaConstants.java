package app.screens2;

import n0.c_2;

/**
 * All integer keys are distinct. Each wraps a shared singleton, so the same instance is reused
 * instead of being created per call, and every wrapper passes false.
 */
public abstract class LambdaConstants {
    public static final c_2 BACK_LAMBDA = new c_2(
            -517842530,
            ScreenLambda.BACK_BUTTON,
            false
    );
    public static final c_2 CALLBACK_LAMBDA = new c_2(
            1538784222,
            ButtonContent.BUTTON_CONTENT,
            false
    );
    public static final c_2 CONFIRM_LAMBDA = new c_2(
            -133960532,
            ScreenLambda.CONFIRM_BUTTON,
            false
    );
    public static final c_2 CANCEL_LAMBDA = new c_2(
            -2076138997,
            ScreenLambda.CANCEL_BUTTON,
            false
    );
    public static final c_2 DELETE_LAMBDA = new c_2(
            541227043,
            ScreenLambda.DELETE_BUTTON,
            false
    );
    public static final c_2 CLOSE_LAMBDA = new c_2(
            -1876471358,
            ScreenLambda.CLOSE_BUTTON,
            false
    );
    public static final c_2 SUBMIT_LAMBDA = new c_2(
            1325613967,
            ButtonContent.TEXT_BUTTON_CONTENT,
            false
    );
}
