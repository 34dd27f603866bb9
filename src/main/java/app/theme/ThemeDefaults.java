package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the fixed light and dark color schemes, both built once, and the composable that picks
 * a scheme and wraps content in it.
 */
public abstract class ThemeDefaults {

    /**
     * The fixed dark scheme, built in ColorSchemes.kt: the Material scheme builders take Color
     * values, which Java can't pass.
     */
    public static final ColorScheme darkColorScheme = ColorSchemes.AppDarkColorScheme;
    /** The fixed light scheme, built in ColorSchemes.kt. */
    public static final ColorScheme lightColorScheme = ColorSchemes.AppLightColorScheme;


    /**
     * Chooses a color scheme and hands it, with the shared typography, to MaterialTheme around
     * content.
     * When the default branch runs, both flags are replaced: darkTheme follows the configuration
     * and dynamicColor becomes true. The replaced values are what the scope update at the end
     * captures.
     */
    public static final void themedSurface(boolean darkTheme, boolean dynamicColor, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1483683944);
        // Nothing changed and recomposition may be skipped
        if (((changed | 0x32) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults: follow the system night mode and use dynamic colors
                darkTheme = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                dynamicColor = true;
            }
            // This closes the step opened by startDefaults() above, so the default resolution
            // stays between the two calls.
            composer.endDefaults();
            // The group opened here is closed by endReplaceGroup() after the scheme is chosen.
            // Every way of choosing the scheme must stay between the two calls.
            composer.startReplaceGroup(-534328853);
            ColorScheme colorScheme;
            // Dynamic colors exist from API 31; the shrunk body had no check for older releases,
            // which keep the fixed schemes here.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The light dynamic scheme is used whatever darkTheme says. From API 34 it reads
                // the system role colors; on 31-33 it derives the roles from the system tonal
                // palettes.
                colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme(context);
            } else {
                // Without dynamic color (or before API 31), the prebuilt schemes are reused, so
                // switching theme creates no new scheme.
                colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            }
            composer.endReplaceGroup();
            // Typography always comes from the single TypographyDefaults instance, so every call
            // gets the same text styles whatever scheme was picked. Shapes are left to
            // MaterialTheme's default (mask bit 1).
            MaterialThemeKt.MaterialTheme(colorScheme, null, TypographyDefaults.typography.materialTypography, content, composer, 3456, 2);
        }
        // The returned scope can be null, and then nothing is stored. Otherwise it receives a
        // lambda that calls this function again with darkTheme, dynamicColor and content as they
        // stand now, including any defaults filled in above. (In the shrunk build this was the
        // merged lambda class NutritionCardLambda, kind 1, which passed the fixed flags 385.)
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            final boolean finalDarkTheme = darkTheme;
            final boolean finalDynamicColor = dynamicColor;
            scopeUpdate.updateScope((c, ignored) -> {
                themedSurface(finalDarkTheme, finalDynamicColor, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
