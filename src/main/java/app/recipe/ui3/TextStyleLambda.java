/*
 * Draws one text element for a SettingsRouteData. Branch 0 resolves titleRes and any other
 * $arg$mask0$iv resolves subtitleRes, each through ShareScreens.stringResource. The resulting
 * string goes to C4_2.b with every other argument at the same fixed values.
 */
package app.recipe.ui3;

import app.ui3.C4_2;

import app.groceries.SettingsRouteData;

import app.share.ui.ShareScreens;

import n7.C_2;

public final class TextStyleLambda implements C7.d_2 {
    public final int $arg$mask0$iv;
    public final SettingsRouteData state;

    public TextStyleLambda(SettingsRouteData settingsRouteData, int i) {
        this.$arg$mask0$iv = i;
        this.state = settingsRouteData;
    }

    @Override
    public final Object invoke(Object $this$MenuContainer, Object p1) {
        C_2 unit = C_2.a;
        switch (this.$arg$mask0$iv) {
            case 0:
                {
                    f0.l_2 $composer = (f0.l_2) $this$MenuContainer;
                    // The body is skipped when the second argument's low two bits equal 2 and B()
                    // is true. A value of 6 gives 2 and goes on to check B(), while 0 or 3 draws
                    // straight away.
                    if ((((Number) p1).intValue() & 3) == 2) {
                        f0.p_2 skipping = (f0.p_2) $composer;
                        if (skipping.B()) {
                            skipping.R();
                            return unit;
                        }
                    }
                    C4_2.b(ShareScreens.stringResource($composer, this.state.titleRes), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return unit;
                }
            default:
                {
                    f0.l_2 $composer2 = (f0.l_2) $this$MenuContainer;
                    if ((((Number) p1).intValue() & 3) == 2) {
                        f0.p_2 skipping = (f0.p_2) $composer2;
                        if (skipping.B()) {
                            skipping.R();
                            return unit;
                        }
                    }
                    // This branch differs from branch 0 only in reading subtitleRes instead of
                    // titleRes.
                    C4_2.b(ShareScreens.stringResource($composer2, this.state.subtitleRes), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                    return unit;
                }
        }
    }
}
