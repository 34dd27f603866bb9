/*
 * Holds paragraph-level text attributes that can be merged with another style and compared by
 * value. Alignment, direction, line break and hyphenation are stored as Int codes, and line height
 * as a packed Long TextUnit, so printing goes through their helper objects. Construction checks
 * that a specified line height is not negative. merge hands the other style's fields to
 * ParagraphStyleMerger.
 */
package app.text

import app.style.Hyphens
import app.style.LineBreak
import app.style.LineHeightStyle
import app.style.TextAlign
import app.style.TextDirection
import app.style.TextIndent
import app.style.TextMotion
import app.unit.TextUnit
import app.util.Log

class ParagraphStyle(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndent?,
    @JvmField val platformStyle: PlatformParagraphStyle?,
    @JvmField val lineHeightStyle: LineHeightStyle?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: TextMotion?,
) : TextAnnotation {
    /**
     * An Unspecified line height skips the check. A value of -2 reports "lineHeight can't be
     * negative (-2.0)" through Log.assertion, and the object is still constructed.
     */
    init {
        // A NaN line height fails this check as well
        if (!TextUnit.equals(lineHeight, TextUnit.Unspecified) &&
            !(TextUnit.value(lineHeight) >= 0.0f)
        ) {
            Log.assertion("lineHeight can't be negative (${TextUnit.value(lineHeight)})")
        }
    }

    /**
     * A null other returns this unchanged. Otherwise ParagraphStyleMerger decides how each field
     * of other overrides the matching field of this style.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        return ParagraphStyleMerger.merge(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false
        // The Int codes and the line height are compared through their helper objects, except
        // lineBreak, which uses plain ==. Nullable object fields compare with ==, so two nulls
        // match.
        return TextAlign.equals(this.textAlign, other.textAlign) &&
                TextDirection.equals(this.textDirection, other.textDirection) &&
                TextUnit.equals(this.lineHeight, other.lineHeight) &&
                this.textIndent == other.textIndent &&
                this.platformStyle == other.platformStyle &&
                this.lineHeightStyle == other.lineHeightStyle &&
                this.lineBreak == other.lineBreak &&
                Hyphens.equals(this.hyphens, other.hyphens) &&
                this.textMotion == other.textMotion
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals with multiplier 31, and a null object field
        // contributes 0.
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = result * 31 + lineHeight.hashCode()
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Int codes and line height are rendered by their helper toString functions. Object fields
        // use their own toString, and a null field prints as "null".
        return "ParagraphStyle(textAlign=${TextAlign.toString(textAlign)}, " +
                "textDirection=${TextDirection.toString(textDirection)}, " +
                "lineHeight=${TextUnit.toString(lineHeight)}, " +
                "textIndent=$textIndent, " +
                "platformStyle=$platformStyle, " +
                "lineHeightStyle=$lineHeightStyle, " +
                "lineBreak=${LineBreak.toString(lineBreak)}, " +
                "hyphens=${Hyphens.toString(hyphens)}, " +
                "textMotion=$textMotion" +
                ")"
    }
}
