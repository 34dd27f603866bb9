package app.cookbook.screen2;

public abstract class FadeMotionSpecs {

    /**
     * Built once at class initialization around the shared TextButtonLabel.instance.
     */
    public static final n0.c_2 FADE_SPEC = new n0.c_2(
            -1899856594,
            TextButtonLabel.instance,
            false
    );

}
