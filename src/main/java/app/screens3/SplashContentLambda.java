package app.screens3;

import functions.BinaryFunction;

import lang.UnitValue;

import runtime.Composer;
import runtime.ComposerImpl;

import ui.ProgressHandler;

/**
 * Stateless singleton body that shows the progress screen with the shared top bar.
 */
public final class SplashContentLambda implements BinaryFunction {
    public static final SplashContentLambda INSTANCE;

    static {
        INSTANCE = new SplashContentLambda();
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and nothing is drawn again.
        if ((((Number) changed).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        ProgressHandler.show(null, 0L, 0L, 0.0f, null, null, ScreenComposables.topBarLambda, composer, 1572864, 63);
        return UnitValue.INSTANCE;
    }
}
