package app.cookbook.screen2;

public abstract class FadeMotionSpecs {

    /**
     * Built once at class initialization around the shared TextButtonLabel.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl FADE_SPEC = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1899856594, false, TextButtonLabelKt.getTextButtonLabel());

}
