package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours: the Material 3 light and dark schemes that ThemeDefaults builds its colour
 * schemes from, and the fixed role colours that the screens use directly.
 *
 * Two forms exist, chosen per member by the call sites that read it:
 * - `@JvmField val x: Long` holds the packed colour (`Color.value`), the form decompiled code
 *   passes around. Java reads it as a plain `long` field; Kotlin reads a `Long`.
 * - `val x: Color` is the Compose type that source-level Kotlin passes to real Compose APIs.
 *   Its getter has a mangled JVM name, so Java cannot read it.
 * [muted] is read as a `long` from Java and as a `Color` from Kotlin, so it has both: the packed
 * field is hidden from Kotlin and the `Color` property has no backing field of that name.
 * Where two members differ only in the case of their first letter (`primary`, `Primary`), the
 * capitalised one's getter is renamed `get…Upper` on the JVM so the two getters don't clash.
 */
object ColorPalette {

    // Light scheme: tomato primary, warm brown secondary, basil-green tertiary, warm neutrals.
    val primaryLight = Color(0xFFA8361E)
    val onPrimaryLight = Color(0xFFFFFFFF)
    val primaryContainerLight = Color(0xFFFFDAD2)
    val onPrimaryContainerLight = Color(0xFF3D0600)
    val inversePrimaryLight = Color(0xFFFFB4A2)
    val secondaryLight = Color(0xFF77574E)
    val onSecondaryLight = Color(0xFFFFFFFF)
    val secondaryContainerLight = Color(0xFFFFDAD2)
    val onSecondaryContainerLight = Color(0xFF2C150F)
    val tertiaryLight = Color(0xFF3E6A26)
    val onTertiaryLight = Color(0xFFFFFFFF)
    val tertiaryContainerLight = Color(0xFFBEF29F)
    val onTertiaryContainerLight = Color(0xFF0A2100)
    val backgroundLight = Color(0xFFFFF8F6)
    val onBackgroundLight = Color(0xFF231917)
    val surfaceLight = Color(0xFFFFF8F6)
    val onSurfaceLight = Color(0xFF231917)
    val surfaceVariantLight = Color(0xFFF5DED8)
    val onSurfaceVariantLight = Color(0xFF53433F)
    val inverseSurfaceLight = Color(0xFF392E2B)
    val inverseOnSurfaceLight = Color(0xFFFFEDE8)
    val errorLight = Color(0xFFBA1A1A)
    val onErrorLight = Color(0xFFFFFFFF)
    val errorContainerLight = Color(0xFFFFDAD6)
    val onErrorContainerLight = Color(0xFF410002)
    val outlineLight = Color(0xFF85736E)
    val outlineVariantLight = Color(0xFFD8C2BC)
    val scrimLight = Color(0xFF000000)
    val surfaceBrightLight = Color(0xFFFFF8F6)
    val surfaceDimLight = Color(0xFFE8D6D2)
    val surfaceContainerLowestLight = Color(0xFFFFFFFF)
    val surfaceContainerLowLight = Color(0xFFFFF1ED)
    val surfaceContainerLight = Color(0xFFFCEAE5)
    val surfaceContainerHighLight = Color(0xFFF7E4E0)
    val surfaceContainerHighestLight = Color(0xFFF1DFDA)

    // Dark scheme: the same palettes at their dark-theme tones.
    val primaryDark = Color(0xFFFFB4A2)
    val onPrimaryDark = Color(0xFF621300)
    val primaryContainerDark = Color(0xFF862206)
    val onPrimaryContainerDark = Color(0xFFFFDAD2)
    val inversePrimaryDark = Color(0xFFA8361E)
    val secondaryDark = Color(0xFFE7BDB2)
    val onSecondaryDark = Color(0xFF442A22)
    val secondaryContainerDark = Color(0xFF5D3F37)
    val onSecondaryContainerDark = Color(0xFFFFDAD2)
    val tertiaryDark = Color(0xFFA3D585)
    val onTertiaryDark = Color(0xFF143800)
    val tertiaryContainerDark = Color(0xFF275110)
    val onTertiaryContainerDark = Color(0xFFBEF29F)
    val backgroundDark = Color(0xFF1A110F)
    val onBackgroundDark = Color(0xFFF1DFDA)
    val surfaceDark = Color(0xFF1A110F)
    val onSurfaceDark = Color(0xFFF1DFDA)
    val surfaceVariantDark = Color(0xFF53433F)
    val onSurfaceVariantDark = Color(0xFFD8C2BC)
    val inverseSurfaceDark = Color(0xFFF1DFDA)
    val inverseOnSurfaceDark = Color(0xFF392E2B)
    val errorDark = Color(0xFFFFB4AB)
    val onErrorDark = Color(0xFF690005)
    val errorContainerDark = Color(0xFF93000A)
    val onErrorContainerDark = Color(0xFFFFDAD6)
    val outlineDark = Color(0xFFA08C87)
    val outlineVariantDark = Color(0xFF53433F)
    val scrimDark = Color(0xFF000000)
    val surfaceBrightDark = Color(0xFF423734)
    val surfaceDimDark = Color(0xFF1A110F)
    val surfaceContainerLowestDark = Color(0xFF140C0A)
    val surfaceContainerLowDark = Color(0xFF231917)
    val surfaceContainerDark = Color(0xFF271D1B)
    val surfaceContainerHighDark = Color(0xFF322826)
    val surfaceContainerHighestDark = Color(0xFF3D3230)

    // Brand and accent: the tomato tone keeps 4.9:1 against white, so it also serves as text.
    @JvmField val accent: Long = packed(TOMATO)
    val Accent = Color(TOMATO)
    @JvmField val accentColor: Long = packed(TOMATO)
    @JvmField val accentLineColor: Long = packed(TOMATO)
    @JvmField val accentSecondary: Long = packed(AMBER_BROWN)
    @JvmField val secondaryAccent: Long = packed(TOMATO_PALE)
    val primary = Color(TOMATO)
    @get:JvmName("getPrimaryUpper")
    val Primary = Color(TOMATO)
    @JvmField val primaryColor: Long = packed(TOMATO)
    val onPrimary = Color(WHITE)
    @JvmField val selectedLabelColor: Long = packed(TOMATO)
    @JvmField val unselectedLabelColor: Long = packed(GREY_OUTLINE)
    @JvmField val tabColor: Long = packed(TOMATO)
    val homeScreenTabRowContentColor = Color(TOMATO)
    @JvmField val link: Long = packed(TOMATO)
    val linkText = Color(TOMATO)
    val CursorColor = Color(TOMATO)
    @get:JvmName("getIndicatorColorUpper")
    val IndicatorColor = Color(TOMATO)
    val indicatorColor = Color(TOMATO)
    val progress = Color(TOMATO)
    @JvmField val progressIndicator: Long = packed(TOMATO)

    // Text: near-black for primary text, warm greys for secondary, hint and placeholder text.
    @JvmField val textColor: Long = packed(INK)
    @JvmField val textPrimary: Long = packed(INK)
    @JvmField val titleColor: Long = packed(INK)
    @JvmField val titleTextColor: Long = packed(INK)
    @JvmField val headlineTextColor: Long = packed(INK)
    @JvmField val foregroundColor: Long = packed(INK)
    @JvmField val contentColor: Long = packed(INK)
    @JvmField val inputText: Long = packed(INK)
    @JvmField val i: Long = packed(INK)
    val primaryText = Color(INK)
    val onSurface = Color(INK)
    val ingredientText = Color(INK)
    val nutritionText = Color(INK)
    val black = Color(BLACK)
    @get:JvmName("getBlackUpper")
    val Black = Color(BLACK)
    @JvmField val labelColor: Long = packed(GREY_DARK)
    @JvmField val messageColor: Long = packed(GREY_DARK)
    val MessageText = Color(GREY_DARK)
    val inactiveButtonText = Color(GREY_DARK)
    @JvmField val secondaryText: Long = packed(GREY_TEXT)
    @JvmField val secondaryTextColor: Long = packed(GREY_TEXT)
    @JvmField val textSecondary: Long = packed(GREY_TEXT)
    @JvmField val descriptionTextColor: Long = packed(GREY_TEXT)
    @JvmField val dismissButtonColor: Long = packed(GREY_TEXT)
    val secondary = Color(GREY_TEXT)
    val CaptionColor = Color(GREY_TEXT)
    @JvmField val mutedText: Long = packed(GREY_OUTLINE)
    @JvmField val placeholder: Long = packed(GREY_HINT)
    val hintText = Color(GREY_HINT)
    @get:JvmName("getMutedUpper")
    val Muted = Color(GREY_OUTLINE)

    /** Java (StepLabelComposable) reads the packed value; Kotlin reads the [Color] below. */
    @Deprecated("Read by Java only; Kotlin sees the Color property of the same name",
        level = DeprecationLevel.HIDDEN)
    @JvmField val muted: Long = packed(GREY_MUTED)
    val muted: Color get() = Color(GREY_MUTED)

    // Errors.
    @JvmField val error: Long = packed(ERROR_RED)
    val Error = Color(ERROR_RED)
    @JvmField val errorColor: Long = packed(ERROR_RED)
    @JvmField val confirmButtonColor: Long = packed(ERROR_RED)

    // Buttons and controls. Disabled containers are a desaturated grey that still keeps white
    // labels at 3.2:1; light disabled containers carry grey labels instead.
    @JvmField val buttonContainer: Long = packed(TOMATO)
    @JvmField val buttonDisabledContainer: Long = packed(GREY_DISABLED)
    @JvmField val buttonDisabledContent: Long = packed(WHITE)
    @JvmField val buttonText: Long = packed(WHITE)
    val ButtonContent = Color(WHITE)
    val ButtonDisabledContent = Color(GREY_MUTED)
    @JvmField val actionContainer: Long = packed(TOMATO)
    val activeButton = Color(TOMATO)
    @JvmField val disabled: Long = packed(GREY_DISABLED)
    val disabledBackground = Color(SURFACE_DISABLED)
    @JvmField val disabledContainer: Long = packed(SURFACE_DISABLED)
    @JvmField val disabledContent: Long = packed(GREY_MUTED)
    @JvmField val disabledContentColor: Long = packed(GREY_MUTED)
    val icedWhite = Color(0xFFF4F1F0)
    val checkboxChecked = Color(TOMATO)
    val checkboxUnchecked = Color(GREY_OUTLINE)
    val checkmark = Color(WHITE)
    val checkboxDisabledChecked = Color(TOMATO_DISABLED)
    val disabledPrimary = Color(TOMATO_DISABLED)
    @JvmField val checkedColor: Long = packed(GREY_MUTED)
    @JvmField val uncheckedColor: Long = packed(TOMATO)

    // Icons.
    @JvmField val iconTint: Long = packed(GREY_DARK)
    val IconTint = Color(GREY_ICON)
    val placeholderTint = Color(GREY_ICON)
    val Gray = Color(0xFFC9C1BE)

    // Surfaces, fields and image placeholders.
    val surfaceColor = Color(WHITE)
    @get:JvmName("getImageBackgroundUpper")
    val ImageBackground = Color(SURFACE_SUBTLE)
    val imageBackground = Color(SURFACE_SUBTLE)
    val loadingBackground = Color(SURFACE_SUBTLE)
    val FieldBackground = Color(SURFACE_FIELD)
    val FieldBackgroundHighlighted = Color(TOMATO_TINT)
    @JvmField val focusedBackground: Long = packed(TOMATO_TINT)
    @JvmField val selectedBackground: Long = packed(TOMATO_TINT)
    @JvmField val unselectedBackground: Long = packed(SURFACE_FIELD)
    @JvmField val snackbarBackground: Long = packed(0xFF322826)

    // Lines and borders.
    val borderColor = Color(LINE)
    val SeparatorColor = Color(LINE)
    @JvmField val separatorColor: Long = packed(LINE)
    @JvmField val dividerColor: Long = packed(LINE)
    @JvmField val border: Long = packed(LINE_STRONG)
    val secondaryBorderColor = Color(LINE_STRONG)
    val tertiaryBorderColor = Color(0xFFEFE9E7)
    val outline = Color(GREY_OUTLINE)
    @JvmField val outlineColor: Long = packed(GREY_OUTLINE)
}

// ARGB values shared by several roles above.
private const val TOMATO = 0xFFC8441C
private const val TOMATO_PALE = 0xFFF2A285
private const val TOMATO_TINT = 0xFFFCE9E3
private const val TOMATO_DISABLED = 0xFFE4B5A6
private const val AMBER_BROWN = 0xFFA35412
private const val INK = 0xFF231917
private const val ERROR_RED = 0xFFBA1A1A
private const val BLACK = 0xFF000000
private const val WHITE = 0xFFFFFFFF
private const val GREY_DARK = 0xFF53433F
private const val GREY_TEXT = 0xFF6F6360
private const val GREY_OUTLINE = 0xFF857370
private const val GREY_HINT = 0xFF8A7D79
private const val GREY_MUTED = 0xFF9E8F8B
private const val GREY_ICON = 0xFFA39590
private const val GREY_DISABLED = 0xFFA08C87
private const val SURFACE_DISABLED = 0xFFE9E1DE
private const val SURFACE_SUBTLE = 0xFFF1ECEA
private const val SURFACE_FIELD = 0xFFF6F2F1
private const val LINE = 0xFFE7E0DD
private const val LINE_STRONG = 0xFFD6CFCC

/** The packed form of an ARGB colour, as `Color(argb).value` holds it. */
internal fun packed(argb: Long): Long = Color(argb).value.toLong()
