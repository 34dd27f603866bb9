package app.recipe.ui3;

import app.ui3.C4_2;

import app.groceries.SettingsRouteData;

import app.share.ui.ShareScreens;

import kotlin.Unit;

/**
 * Case 0 shows state.titleRes; any other mask shows state.subtitleRes. Both resolve the text
 * through ShareScreens.stringResource before C4_2.b.
 */
public final class TextStyleLambda implements kotlin.jvm.functions.Function2 {
    public final int $arg$mask0$iv;
    public final SettingsRouteData state;

    public TextStyleLambda(SettingsRouteData settingsRouteData, int i) {
        this.$arg$mask0$iv = i;
        this.state = settingsRouteData;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$arg$mask0$iv) {
            case 0:
                {
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) $this$MenuContainer;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // 262142 is 2^18 - 2: bits 1 through 17 set and bit 0 clear. The other case
                    // reuses the same mask.
                    C4_2.b(ShareScreens.stringResource($composer, this.state.titleRes), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) $this$MenuContainer;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) $composer2;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    C4_2.b(ShareScreens.stringResource($composer2, this.state.subtitleRes), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    return unit;
                }
        }
    }
}
