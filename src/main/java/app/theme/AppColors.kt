package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Role colours read by the settings, browser-import and login screens. As in [ColorPalette],
 * `@JvmField` members hold the packed colour that decompiled code passes around (a `long` for
 * Java, a `Long` for Kotlin), and [Color] members serve source-level Kotlin.
 */
object AppColors {
    @JvmField val accent: Long = packed(0xFFC8441C)
    @JvmField val primary: Long = packed(0xFFC8441C)
    @JvmField val progress: Long = packed(0xFFC8441C)
    @JvmField val focusedOutline: Long = packed(0xFFC8441C)
    @JvmField val contentColor: Long = packed(0xFFC8441C)

    // Filled buttons: white labels on tomato; disabled, grey labels on a light grey container.
    @JvmField val ButtonContainer: Long = packed(0xFFC8441C)
    @JvmField val ButtonDisabledContainer: Long = packed(0xFFE9E1DE)
    @JvmField val ButtonDisabledContent: Long = packed(0xFF857370)
    @JvmField val disabledContainer: Long = packed(0xFFE9E1DE)

    // Large tiles: a tomato tile with pale content; the pale tint also fills disabled buttons,
    // whose labels use mutedText.
    @JvmField val buttonBackground: Long = packed(0xFFC8441C)
    @JvmField val softTint: Long = packed(0xFFFCE2D9)

    val textPrimary = Color(0xFF231917)
    @JvmField val secondaryText: Long = packed(0xFF6F6360)
    @JvmField val mutedText: Long = packed(0xFF857370)
    @JvmField val muted: Long = packed(0xFF857370)
    @JvmField val outline: Long = packed(0xFF857370)
    @JvmField val error: Long = packed(0xFFBA1A1A)

    val iconTint = Color(0xFF53433F)
    val avatarBackground = Color(0xFFF6D5CA)
    @JvmField val fieldBackground: Long = packed(0xFFF6F2F1)
    @JvmField val indicator: Long = packed(0xFFFCE9E3)
    @JvmField val lineColor: Long = packed(0xFFE7E0DD)
}
