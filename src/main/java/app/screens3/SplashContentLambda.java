package app.screens3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.readonly.MaterialBridges;

/**
 * Stateless singleton body that shows an empty BottomAppBar: the shared row content draws nothing.
 */
public final class SplashContentLambda implements Function2 {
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
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MaterialBridges.bottomAppBar(ScreenComposables.topBarLambda, composer);
        return Unit.INSTANCE;
    }
}
