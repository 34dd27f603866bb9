package theme

import androidx.compose.ui.graphics.Color
import app.theme.packed

/**
 * Role colours read by the groceries, cookbook, share, meal-plan and onboarding screens. As in
 * app.theme.ColorPalette, `@JvmField` members hold the packed colour that decompiled code passes
 * around, and [Color] members serve source-level Kotlin that calls real Compose APIs. Where two
 * members differ only in the case of their first letter, the capitalised one's getter is renamed
 * `get…Upper` on the JVM so the two getters don't clash.
 */
object AppColors {
    // Brand: tomato, 4.9:1 against white, so it also serves as text and icon colour.
    @get:JvmName("getPrimaryUpper")
    val Primary = Color(0xFFC8441C)
    val primary = Color(0xFFC8441C)
    @get:JvmName("getAccentUpper")
    val Accent = Color(0xFFC8441C)
    val accent = Color(0xFFC8441C)
    @JvmField val accentText: Long = packed(0xFFC8441C)
    @JvmField val actionText: Long = packed(0xFFC8441C)
    @JvmField val linkText: Long = packed(0xFFC8441C)
    @JvmField val mealIconTint: Long = packed(0xFFC8441C)
    val onAccent = Color(0xFFFFFFFF)
    val PrimaryDisabled = Color(0xFFE4B5A6)

    // Buttons and checkboxes. Disabled containers are light grey and carry grey labels.
    val buttonContainer = Color(0xFFC8441C)
    val buttonDisabledContainer = Color(0xFFE9E1DE)
    val disabled = Color(0xFFE9E1DE)
    val ButtonBorder = Color(0xFFD6CFCC)
    @JvmField val buttonText: Long = packed(0xFF6F6360)
    @JvmField val checkboxChecked: Long = packed(0xFFC8441C)
    @JvmField val checkboxDisabled: Long = packed(0xFFD6CFCC)
    @JvmField val checkmark: Long = packed(0xFFFFFFFF)

    // Text.
    @get:JvmName("getTextPrimaryUpper")
    val TextPrimary = Color(0xFF231917)
    val textPrimary = Color(0xFF231917)
    val Title = Color(0xFF231917)
    @JvmField val primaryText: Long = packed(0xFF231917)
    @JvmField val titleText: Long = packed(0xFF231917)
    val TextSecondary = Color(0xFF6F6360)
    val DismissButtonColor = Color(0xFF6F6360)
    @JvmField val textSecondary: Long = packed(0xFF6F6360)
    @JvmField val secondaryText: Long = packed(0xFF6F6360)
    @JvmField val aisleHeaderText: Long = packed(0xFF6F6360)
    @JvmField val textTertiary: Long = packed(0xFF8A7D79)
    @JvmField val subtleText: Long = packed(0xFF857370)
    @JvmField val error: Long = packed(0xFFBA1A1A)
    val errorIconTint = Color(0xFFBA1A1A)

    // Neutral greys for outlines, labels and placeholders (about 4.5:1 against white).
    @get:JvmName("getNeutralUpper")
    val Neutral = Color(0xFF857370)
    val neutral = Color(0xFF857370)
    val Outline = Color(0xFF857370)
    @JvmField val outline: Long = packed(0xFF857370)
    @JvmField val muted: Long = packed(0xFF857370)
    /** Used both as a text colour and as the fill behind title-coloured text. */
    val Muted = Color(0xFFA08C87)
    @JvmField val iconTint: Long = packed(0xFF53433F)
    @JvmField val infoTint: Long = packed(0xFF6F6360)

    // Lines and surfaces.
    @get:JvmName("getBorderUpper")
    val Border = Color(0xFFD6CFCC)
    val border = Color(0xFFE7E0DD)
    val placeholder = Color(0xFFEDE7E5)
    val SkeletonGray = Color(0xFFEDE7E5)
    val placeholderBackground = Color(0xFFF1ECEA)
    @JvmField val chipBackground: Long = packed(0xFFF6F2F1)
    @JvmField val toggleBackground: Long = packed(0xFFF1ECEA)
}
