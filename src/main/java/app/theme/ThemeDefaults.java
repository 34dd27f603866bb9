package app.theme;

import app.postEditor.content.LazyValueProvider;

import app.compose.NutritionCardLambda;

import app.ui3.f0_2;
import app.ui3.g0_2;
import app.ui3.x1_2;
import app.ui3.z_2;

import e0.p_2;

import f0.b1_2;
import f0.l_2;
import f0.r0_2;

import n0.c_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Holds the fixed light and dark color schemes and the shapes, all built once at class load. Also
 * holds the composable that picks a scheme and wraps content in it.
 */
public abstract class ThemeDefaults {

    /**
     * Arguments are positional and all are colors, so swapping two of them still compiles but
     * paints the wrong roles. primaryDark is passed a second time, right after
     * onSurfaceVariantDark.
     */
    public static final f0_2 darkColorScheme =
            new f0_2(ColorPalette.primaryDark,
                    ColorPalette.onPrimaryDark,
                    ColorPalette.primaryContainerDark,
                    ColorPalette.onPrimaryContainerDark,
                    ColorPalette.inversePrimaryDark,
                    ColorPalette.secondaryDark,
                    ColorPalette.onSecondaryDark,
                    ColorPalette.secondaryContainerDark,
                    ColorPalette.onSecondaryContainerDark,
                    ColorPalette.tertiaryDark,
                    ColorPalette.onTertiaryDark,
                    ColorPalette.tertiaryContainerDark,
                    ColorPalette.onTertiaryContainerDark,
                    ColorPalette.backgroundDark,
                    ColorPalette.onBackgroundDark,
                    ColorPalette.surfaceDark,
                    ColorPalette.onSurfaceDark,
                    ColorPalette.surfaceVariantDark,
                    ColorPalette.onSurfaceVariantDark,
                    ColorPalette.primaryDark,
                    ColorPalette.inverseSurfaceDark,
                    ColorPalette.inverseOnSurfaceDark,
                    ColorPalette.errorDark,
                    ColorPalette.onErrorDark,
                    ColorPalette.errorContainerDark,
                    ColorPalette.onErrorContainerDark,
                    ColorPalette.outlineDark,
                    ColorPalette.outlineVariantDark,
                    ColorPalette.scrimDark,
                    ColorPalette.surfaceBrightDark,
                    ColorPalette.surfaceDimDark,
                    ColorPalette.surfaceContainerDark,
                    ColorPalette.surfaceContainerHighDark,
                    ColorPalette.surfaceContainerHighestDark,
                    ColorPalette.surfaceContainerLowDark,
                    ColorPalette.surfaceContainerLowestDark,
                    p_2.g,
                    p_2.h,
                    p_2.a,
                    p_2.b,
                    p_2.i,
                    p_2.j,
                    p_2.c,
                    p_2.d,
                    p_2.k,
                    p_2.l,
                    p_2.e,
                    p_2.f);
    /**
     * The order differs from the dark scheme above. Here surfaceDimLight comes after the surface
     * containers; above, surfaceDimDark comes before them. Check each list against its own
     * callee's parameter order, not against the other list.
     */
    public static final f0_2 lightColorScheme =
            g0_2.e(ColorPalette.primaryLight,
                    ColorPalette.onPrimaryLight,
                    ColorPalette.primaryContainerLight,
                    ColorPalette.onPrimaryContainerLight,
                    ColorPalette.inversePrimaryLight,
                    ColorPalette.secondaryLight,
                    ColorPalette.onSecondaryLight,
                    ColorPalette.secondaryContainerLight,
                    ColorPalette.onSecondaryContainerLight,
                    ColorPalette.tertiaryLight,
                    ColorPalette.onTertiaryLight,
                    ColorPalette.tertiaryContainerLight,
                    ColorPalette.onTertiaryContainerLight,
                    ColorPalette.backgroundLight,
                    ColorPalette.onBackgroundLight,
                    ColorPalette.surfaceLight,
                    ColorPalette.onSurfaceLight,
                    ColorPalette.surfaceVariantLight,
                    ColorPalette.onSurfaceVariantLight,
                    0L,
                    ColorPalette.inverseSurfaceLight,
                    ColorPalette.inverseOnSurfaceLight,
                    ColorPalette.errorLight,
                    ColorPalette.onErrorLight,
                    ColorPalette.errorContainerLight,
                    ColorPalette.onErrorContainerLight,
                    ColorPalette.outlineLight,
                    ColorPalette.outlineVariantLight,
                    ColorPalette.scrimLight, ColorPalette.surfaceBrightLight,
                    ColorPalette.surfaceContainerLight,
                    ColorPalette.surfaceContainerHighLight,
                    ColorPalette.surfaceContainerHighestLight,
                    ColorPalette.surfaceContainerLowLight,
                    ColorPalette.surfaceContainerLowestLight,
                    ColorPalette.surfaceDimLight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 524288, 65520);
    /**
     * One shared shapes instance, built when the class is first loaded.
     */
    public static final b1_2 shapes = new b1_2(new LazyValueProvider(7));


    /**
     * Chooses a color scheme and hands it, with the shared typography, to x1_2.b around content.
     * When the default branch runs, both flags are replaced: darkTheme follows the configuration
     * and dynamicColor becomes true. The replaced values are what the scope update at the end
     * captures.
     */
    public static final void themedSurface(boolean darkTheme, boolean dynamicColor, c_2 content, l_2 composer, int changed) {
        f0.p_2 composerImpl = (f0.p_2) composer;
        composerImpl.Z(-1483683944);
        // Nothing changed and recomposition may be skipped
        if (((changed | 0x32) & 0x93) == 146 && composerImpl.B()) {
            composerImpl.R();
        } else {
            composerImpl.T();
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.R();
            } else {
                // Defaults: follow the system night mode and use dynamic colors
                darkTheme = (((Configuration) composerImpl.k(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32;
                dynamicColor = true;
            }
            // This closes the step opened by T() above, so the default resolution stays between
            // the two calls.
            composerImpl.q();
            // The step opened here is closed by p(false) after the scheme is chosen. Every way of
            // choosing the scheme must stay between the two calls.
            composerImpl.X(-534328853);
            f0_2 colorScheme;
            if (dynamicColor) {
                Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
                // Role color resources such as system_primary_light and the *_fixed colors exist
                // only from API 34. Older releases take the palette path below.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Dark-variant resources fill the inverse slots: system_primary_dark goes
                    // fifth, and system_surface_dark and system_on_surface_dark follow the
                    // repeated system_primary_light. The slot order matches lightColorScheme
                    // above.
                    colorScheme = g0_2.e(z_2.s(context, android.R.color.system_primary_light),
                            z_2.s(context, android.R.color.system_on_primary_light),
                            z_2.s(context, android.R.color.system_primary_container_light),
                            z_2.s(context, android.R.color.system_on_primary_container_light),
                            z_2.s(context, android.R.color.system_primary_dark),
                            z_2.s(context, android.R.color.system_secondary_light),
                            z_2.s(context, android.R.color.system_on_secondary_light),
                            z_2.s(context, android.R.color.system_secondary_container_light),
                            z_2.s(context, android.R.color.system_on_secondary_container_light),
                            z_2.s(context, android.R.color.system_tertiary_light),
                            z_2.s(context, android.R.color.system_on_tertiary_light),
                            z_2.s(context, android.R.color.system_tertiary_container_light),
                            z_2.s(context, android.R.color.system_on_tertiary_container_light),
                            z_2.s(context, android.R.color.system_background_light),
                            z_2.s(context, android.R.color.system_on_background_light),
                            z_2.s(context, android.R.color.system_surface_light),
                            z_2.s(context, android.R.color.system_on_surface_light),
                            z_2.s(context, android.R.color.system_surface_variant_light),
                            z_2.s(context, android.R.color.system_on_surface_variant_light),
                            z_2.s(context, android.R.color.system_primary_light),
                            z_2.s(context, android.R.color.system_surface_dark),
                            z_2.s(context, android.R.color.system_on_surface_dark), 0L, 0L,
                            0L, 0L, z_2.s(context, android.R.color.system_outline_light),
                            z_2.s(context, android.R.color.system_outline_variant_light),
                            0L,
                            z_2.s(context, android.R.color.system_surface_bright_light),
                            z_2.s(context, android.R.color.system_surface_container_light),
                            z_2.s(context, android.R.color.system_surface_container_high_light),
                            z_2.s(context, android.R.color.system_surface_container_highest_light),
                            z_2.s(context, android.R.color.system_surface_container_low_light),
                            z_2.s(context, android.R.color.system_surface_container_lowest_light),
                            z_2.s(context, android.R.color.system_surface_dim_light),
                            z_2.s(context, android.R.color.system_primary_fixed),
                            z_2.s(context, android.R.color.system_primary_fixed_dim),
                            z_2.s(context, android.R.color.system_on_primary_fixed),
                            z_2.s(context, android.R.color.system_on_primary_fixed_variant),
                            z_2.s(context, android.R.color.system_secondary_fixed),
                            z_2.s(context, android.R.color.system_secondary_fixed_dim),
                            z_2.s(context, android.R.color.system_on_secondary_fixed),
                            z_2.s(context, android.R.color.system_on_secondary_fixed_variant),
                            z_2.s(context, android.R.color.system_tertiary_fixed),
                            z_2.s(context, android.R.color.system_tertiary_fixed_dim),
                            z_2.s(context, android.R.color.system_on_tertiary_fixed),
                            z_2.s(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // Older releases: derive the roles from the system tonal palettes
                    z_2.s(context, android.R.color.system_neutral1_0);
                    z_2.s(context, android.R.color.system_neutral1_10);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 98.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 96.0f);
                    z_2.s(context, android.R.color.system_neutral1_50);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 94.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 92.0f);
                    z_2.s(context, android.R.color.system_neutral1_100);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 87.0f);
                    z_2.s(context, android.R.color.system_neutral1_200);
                    z_2.s(context, android.R.color.system_neutral1_300);
                    z_2.s(context, android.R.color.system_neutral1_400);
                    z_2.s(context, android.R.color.system_neutral1_500);
                    z_2.s(context, android.R.color.system_neutral1_600);
                    z_2.s(context, android.R.color.system_neutral1_700);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 24.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 22.0f);
                    z_2.s(context, android.R.color.system_neutral1_800);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 17.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 12.0f);
                    z_2.s(context, android.R.color.system_neutral1_900);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 6.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral1_600), 4.0f);
                    z_2.s(context, android.R.color.system_neutral1_1000);
                    long neutral2Shade0 = z_2.s(context, android.R.color.system_neutral2_0);
                    z_2.s(context, android.R.color.system_neutral2_10);
                    long neutral2Lum98 = z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 98.0f);
                    long neutral2Lum96 = z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 96.0f);
                    long neutral2Shade50 = z_2.s(context, android.R.color.system_neutral2_50);
                    long neutral2Lum94 = z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 94.0f);
                    long neutral2Lum92 = z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 92.0f);
                    long neutral2Shade100 = z_2.s(context, android.R.color.system_neutral2_100);
                    long neutral2Lum87 = z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 87.0f);
                    long neutral2Shade200 = z_2.s(context, android.R.color.system_neutral2_200);
                    z_2.s(context, android.R.color.system_neutral2_300);
                    z_2.s(context, android.R.color.system_neutral2_400);
                    long neutral2Shade500 = z_2.s(context, android.R.color.system_neutral2_500);
                    z_2.s(context, android.R.color.system_neutral2_600);
                    long neutral2Shade700 = z_2.s(context, android.R.color.system_neutral2_700);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 24.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 22.0f);
                    long neutral2Shade800 = z_2.s(context, android.R.color.system_neutral2_800);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 17.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 12.0f);
                    long neutral2Shade900 = z_2.s(context, android.R.color.system_neutral2_900);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 6.0f);
                    z_2.u(z_2.s(context, android.R.color.system_neutral2_600), 4.0f);
                    long neutral2Shade1000 = z_2.s(context, android.R.color.system_neutral2_1000);
                    long accent1Shade0 = z_2.s(context, android.R.color.system_accent1_0);
                    z_2.s(context, android.R.color.system_accent1_10);
                    z_2.s(context, android.R.color.system_accent1_50);
                    long accent1Shade100 = z_2.s(context, android.R.color.system_accent1_100);
                    long accent1Shade200 = z_2.s(context, android.R.color.system_accent1_200);
                    z_2.s(context, android.R.color.system_accent1_300);
                    z_2.s(context, android.R.color.system_accent1_400);
                    z_2.s(context, android.R.color.system_accent1_500);
                    long accent1Shade600 = z_2.s(context, android.R.color.system_accent1_600);
                    long accent1Shade700 = z_2.s(context, android.R.color.system_accent1_700);
                    z_2.s(context, android.R.color.system_accent1_800);
                    long accent1Shade900 = z_2.s(context, android.R.color.system_accent1_900);
                    z_2.s(context, android.R.color.system_accent1_1000);
                    long accent2Shade0 = z_2.s(context, android.R.color.system_accent2_0);
                    z_2.s(context, android.R.color.system_accent2_10);
                    z_2.s(context, android.R.color.system_accent2_50);
                    long accent2Shade100 = z_2.s(context, android.R.color.system_accent2_100);
                    long accent2Shade200 = z_2.s(context, android.R.color.system_accent2_200);
                    z_2.s(context, android.R.color.system_accent2_300);
                    z_2.s(context, android.R.color.system_accent2_400);
                    z_2.s(context, android.R.color.system_accent2_500);
                    long accent2Shade600 = z_2.s(context, android.R.color.system_accent2_600);
                    long accent2Shade700 = z_2.s(context, android.R.color.system_accent2_700);
                    z_2.s(context, android.R.color.system_accent2_800);
                    long accent2Shade900 = z_2.s(context, android.R.color.system_accent2_900);
                    z_2.s(context, android.R.color.system_accent2_1000);
                    long accent3Shade0 = z_2.s(context, android.R.color.system_accent3_0);
                    z_2.s(context, android.R.color.system_accent3_10);
                    z_2.s(context, android.R.color.system_accent3_50);
                    long accent3Shade100 = z_2.s(context, android.R.color.system_accent3_100);
                    long accent3Shade200 = z_2.s(context, android.R.color.system_accent3_200);
                    z_2.s(context, android.R.color.system_accent3_300);
                    z_2.s(context, android.R.color.system_accent3_400);
                    z_2.s(context, android.R.color.system_accent3_500);
                    long accent3Shade600 = z_2.s(context, android.R.color.system_accent3_600);
                    long accent3Shade700 = z_2.s(context, android.R.color.system_accent3_700);
                    z_2.s(context, android.R.color.system_accent3_800);
                    long accent3Shade900 = z_2.s(context, android.R.color.system_accent3_900);
                    z_2.s(context, android.R.color.system_accent3_1000);
                    // Each accent palette fills one role group in the same way. Shade 600 is the
                    // main color, shade 0 the color on it, shade 100 the container, shade 900 the
                    // color on the container, and accent1 shade 200 the inverse primary. For
                    // example, secondary is accent2 600 and onSecondary is accent2 0. Background
                    // and surface both use neutral2Lum98. In the last twelve color slots, each
                    // accent again gives shades 100, 200, 900 and 700, in that order.
                    colorScheme = g0_2.e(accent1Shade600,
                            accent1Shade0,
                            accent1Shade100,
                            accent1Shade900,
                            accent1Shade200,
                            accent2Shade600,
                            accent2Shade0,
                            accent2Shade100,
                            accent2Shade900,
                            accent3Shade600,
                            accent3Shade0,
                            accent3Shade100,
                            accent3Shade900,
                            neutral2Lum98,
                            neutral2Shade900,
                            neutral2Lum98,
                            neutral2Shade900,
                            neutral2Shade100,
                            neutral2Shade700,
                            accent1Shade600,
                            neutral2Shade800,
                            neutral2Shade50,
                            0L,
                            0L,
                            0L, 0L, neutral2Shade500, neutral2Shade200,
                            neutral2Shade1000,
                            neutral2Lum98,
                            neutral2Lum94,
                            neutral2Lum92,
                            neutral2Shade100,
                            neutral2Lum96,
                            neutral2Shade0,
                            neutral2Lum87,
                            accent1Shade100, accent1Shade200,
                            accent1Shade900,
                            accent1Shade700,
                            accent2Shade100,
                            accent2Shade200,
                            accent2Shade900,
                            accent2Shade700,
                            accent3Shade100,
                            accent3Shade200,
                            accent3Shade900,
                            accent3Shade700,
                            62914560,
                            0);
                }
            } else {
                // Without dynamic color, the prebuilt schemes are reused, so switching theme
                // creates no new scheme.
                colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            }
            composerImpl.p(false);
            // Typography always comes from the single TypographyDefaults instance, so every call
            // gets the same text styles whatever scheme was picked.
            x1_2.b(colorScheme, null, TypographyDefaults.getTypography().materialTypography, content, composerImpl, 3456);
        }
        // The returned scope can be null, and then nothing is stored. Otherwise its d receives a
        // NutritionCardLambda holding darkTheme, dynamicColor, content and changed as they stand
        // now, including any defaults filled in above.
        r0_2 scopeUpdate = composerImpl.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new NutritionCardLambda(darkTheme, dynamicColor, content, changed);
        }
    }
}
