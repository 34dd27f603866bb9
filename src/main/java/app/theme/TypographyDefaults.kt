package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.pellafen.R

/**
 * Font families and the type scale shared by the theme. All of them are built once, when the
 * object is first used.
 */
object TypographyDefaults {

    /**
     * Four fonts in one family, each paired with its own weight. Every brand-styled entry in the
     * scale below refers to this one instance, so changing an entry here changes all of those
     * styles.
     */
    @JvmField
    val brandFontFamily = FontFamily(
        Font(R.font.brand_light, FontWeight.Light),
        Font(R.font.brand_regular, FontWeight.Normal),
        Font(R.font.brand_medium, FontWeight.Medium),
        Font(R.font.brand_semibold, FontWeight.SemiBold),
    )

    /**
     * A single-font family. In the scale below it is applied only to the three display styles;
     * the headline styles keep Material's default font and every other style uses
     * brandFontFamily.
     */
    @JvmField
    val plainFontFamily = FontFamily(Font(R.font.display_regular))

    // Type scale built from Material's default styles with the app font families applied; the
    // three extra styles are the app's own.
    @JvmField
    val typography: ThemeTypography = Typography().let { m3 ->
        ThemeTypography(
            Typography(
                displayLarge = m3.displayLarge.copy(fontFamily = plainFontFamily),
                displayMedium = m3.displayMedium.copy(fontFamily = plainFontFamily),
                displaySmall = m3.displaySmall.copy(fontFamily = plainFontFamily),
                titleLarge = m3.titleLarge.copy(fontFamily = brandFontFamily),
                titleMedium = m3.titleMedium.copy(fontFamily = brandFontFamily),
                titleSmall = m3.titleSmall.copy(fontFamily = brandFontFamily),
                bodyLarge = TextStyle(
                    fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = brandFontFamily,
                    letterSpacing = 0.5.sp, lineHeight = 24.sp,
                ),
                bodyMedium = m3.bodyMedium.copy(fontFamily = brandFontFamily),
                bodySmall = m3.bodySmall.copy(fontFamily = brandFontFamily),
                labelLarge = m3.labelLarge.copy(fontFamily = brandFontFamily),
                labelMedium = m3.labelMedium.copy(fontFamily = brandFontFamily),
                labelSmall = m3.labelSmall.copy(fontFamily = brandFontFamily),
            ),
            label = TextStyle(
                fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = brandFontFamily,
                letterSpacing = 0.1.sp, lineHeight = 20.sp,
            ),
            body = TextStyle(
                fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = brandFontFamily,
                letterSpacing = 0.5.sp, lineHeight = 18.sp,
            ),
            bodyLarge = TextStyle(
                fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = brandFontFamily,
                letterSpacing = 0.5.sp, lineHeight = 20.sp,
            ),
        )
    }
}
