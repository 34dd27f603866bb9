package app.cookbook.screen2;

public abstract class SlideMotionSpecs {

    /**
     * Both constants read ComposableSingletons fields at class initialization time.
     */
    public static final n0.c_2 COOKBOOK_SLIDE_IN = new n0.c_2(
            -758888755,
            ComposableSingletons.cookbookNoticeText,
            false
    );

    public static final n0.c_2 COOKBOOK_SLIDE_OUT = new n0.c_2(
            1387677710,
            ComposableSingletons.defaultNoticeText,
            false
    );

}
