/*
 * Pairs an optional platform span style with an optional platform paragraph style and compares
 * them by value.
 */
package app.text

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(
    @JvmField val spanStyle: PlatformSpanStyle?,
    @JvmField val paragraphStyle: PlatformParagraphStyle?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        // The paragraph style is compared first, and both fields must match. Two nulls count as
        // equal.
        if (paragraphStyle != other.paragraphStyle) return false
        return spanStyle == other.spanStyle
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so a style with both fields null hashes to 0.
        var result = spanStyle?.hashCode() ?: 0
        result = (result) * 31 + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
