package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The app's type scale: Material's [Typography], which ThemeDefaults hands to MaterialTheme, and
 * three text styles of the app's own. In the shrunk class the three follow the Material
 * typography as fields b, c and d, in this order (StringResourceContent.java reads field b).
 */
class ThemeTypography(
    /** Handed to MaterialTheme by ThemeDefaults.themedSurface. */
    @JvmField val materialTypography: Typography,
    /** 14 sp medium, 20 sp lines (shrunk field b). */
    @JvmField val label: TextStyle,
    /** 14 sp regular, 18 sp lines (shrunk field c). */
    @JvmField val body: TextStyle,
    /** 16 sp regular, 20 sp lines (shrunk field d). */
    @JvmField val bodyLarge: TextStyle,
)

/**
 * Supplies the app's type scale. Nothing in the app provides a value, so readers get the
 * default, the one [TypographyDefaults.typography] instance.
 */
val LocalAppTypography = staticCompositionLocalOf { TypographyDefaults.typography }
