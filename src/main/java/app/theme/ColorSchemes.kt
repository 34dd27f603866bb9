@file:JvmName("ColorSchemes")

package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * The fixed dark scheme. surfaceTint is primaryDark again, and the twelve fixed-colour roles
 * (primaryFixed ... onTertiaryFixedVariant) keep Material's defaults, as in the shrunk build.
 */
@JvmField
val AppDarkColorScheme: ColorScheme = darkColorScheme(
    primary = ColorPalette.primaryDark,
    onPrimary = ColorPalette.onPrimaryDark,
    primaryContainer = ColorPalette.primaryContainerDark,
    onPrimaryContainer = ColorPalette.onPrimaryContainerDark,
    inversePrimary = ColorPalette.inversePrimaryDark,
    secondary = ColorPalette.secondaryDark,
    onSecondary = ColorPalette.onSecondaryDark,
    secondaryContainer = ColorPalette.secondaryContainerDark,
    onSecondaryContainer = ColorPalette.onSecondaryContainerDark,
    tertiary = ColorPalette.tertiaryDark,
    onTertiary = ColorPalette.onTertiaryDark,
    tertiaryContainer = ColorPalette.tertiaryContainerDark,
    onTertiaryContainer = ColorPalette.onTertiaryContainerDark,
    background = ColorPalette.backgroundDark,
    onBackground = ColorPalette.onBackgroundDark,
    surface = ColorPalette.surfaceDark,
    onSurface = ColorPalette.onSurfaceDark,
    surfaceVariant = ColorPalette.surfaceVariantDark,
    onSurfaceVariant = ColorPalette.onSurfaceVariantDark,
    surfaceTint = ColorPalette.primaryDark,
    inverseSurface = ColorPalette.inverseSurfaceDark,
    inverseOnSurface = ColorPalette.inverseOnSurfaceDark,
    error = ColorPalette.errorDark,
    onError = ColorPalette.onErrorDark,
    errorContainer = ColorPalette.errorContainerDark,
    onErrorContainer = ColorPalette.onErrorContainerDark,
    outline = ColorPalette.outlineDark,
    outlineVariant = ColorPalette.outlineVariantDark,
    scrim = ColorPalette.scrimDark,
    surfaceBright = ColorPalette.surfaceBrightDark,
    surfaceDim = ColorPalette.surfaceDimDark,
    surfaceContainer = ColorPalette.surfaceContainerDark,
    surfaceContainerHigh = ColorPalette.surfaceContainerHighDark,
    surfaceContainerHighest = ColorPalette.surfaceContainerHighestDark,
    surfaceContainerLow = ColorPalette.surfaceContainerLowDark,
    surfaceContainerLowest = ColorPalette.surfaceContainerLowestDark,
)

/**
 * The fixed light scheme. surfaceTint is left to its default (the primary colour) and the fixed
 * roles keep Material's defaults, as in the shrunk build.
 */
@JvmField
val AppLightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalette.primaryLight,
    onPrimary = ColorPalette.onPrimaryLight,
    primaryContainer = ColorPalette.primaryContainerLight,
    onPrimaryContainer = ColorPalette.onPrimaryContainerLight,
    inversePrimary = ColorPalette.inversePrimaryLight,
    secondary = ColorPalette.secondaryLight,
    onSecondary = ColorPalette.onSecondaryLight,
    secondaryContainer = ColorPalette.secondaryContainerLight,
    onSecondaryContainer = ColorPalette.onSecondaryContainerLight,
    tertiary = ColorPalette.tertiaryLight,
    onTertiary = ColorPalette.onTertiaryLight,
    tertiaryContainer = ColorPalette.tertiaryContainerLight,
    onTertiaryContainer = ColorPalette.onTertiaryContainerLight,
    background = ColorPalette.backgroundLight,
    onBackground = ColorPalette.onBackgroundLight,
    surface = ColorPalette.surfaceLight,
    onSurface = ColorPalette.onSurfaceLight,
    surfaceVariant = ColorPalette.surfaceVariantLight,
    onSurfaceVariant = ColorPalette.onSurfaceVariantLight,
    inverseSurface = ColorPalette.inverseSurfaceLight,
    inverseOnSurface = ColorPalette.inverseOnSurfaceLight,
    error = ColorPalette.errorLight,
    onError = ColorPalette.onErrorLight,
    errorContainer = ColorPalette.errorContainerLight,
    onErrorContainer = ColorPalette.onErrorContainerLight,
    outline = ColorPalette.outlineLight,
    outlineVariant = ColorPalette.outlineVariantLight,
    scrim = ColorPalette.scrimLight,
    surfaceBright = ColorPalette.surfaceBrightLight,
    surfaceContainer = ColorPalette.surfaceContainerLight,
    surfaceContainerHigh = ColorPalette.surfaceContainerHighLight,
    surfaceContainerHighest = ColorPalette.surfaceContainerHighestLight,
    surfaceContainerLow = ColorPalette.surfaceContainerLowLight,
    surfaceContainerLowest = ColorPalette.surfaceContainerLowestLight,
    surfaceDim = ColorPalette.surfaceDimLight,
)
