@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.ui3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Holder for the shrunk material3 TextKt members: both `Text` functions have mangled JVM names
 * (Text-Nvy7gAk, Text-Z58ophY), so Java can't call them. ProvideTextStyle has a plain name and is
 * called directly (TextKt.ProvideTextStyle(style, content, composer, changed)).
 *
 * Arguments arrive as the decompiled calls pass them: colours and text units packed in longs,
 * overflow as its int code. textAlign and fontStyle may be a real TextAlign/FontStyle or its int
 * code (TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End; FontStyle: 0 Normal,
 * 1 Italic), because neither value class can be constructed from outside its library.
 *
 * The `default` mask uses the bit positions of the real functions, which R8 kept although it
 * removed parameters (autoSize, onTextLayout and, for the AnnotatedString form, three of the font
 * parameters): a set bit means "left to its default". The `changed` flags are those of the real
 * functions too; the real Text is reached through a composable lambda and compares its arguments
 * itself, so the flags are not forwarded.
 */
object C4_2 {
    private fun defaulted(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /**
     * `Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)`.
     * Real bits: 0 text ... 2 color, 3 autoSize (removed), 4 fontSize ... 15 minLines,
     * 16 onTextLayout (removed), 17 style.
     */
    @JvmStatic @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaulted(d, 1)) Modifier else modifier ?: Modifier,
                color = if (defaulted(d, 2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaulted(d, 4)) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (defaulted(d, 5)) null else fontStyle(fontStyle),
                fontWeight = if (defaulted(d, 6)) null else fontWeight,
                fontFamily = if (defaulted(d, 7)) null else fontFamily,
                letterSpacing = if (defaulted(d, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (defaulted(d, 9)) null else textDecoration,
                textAlign = if (defaulted(d, 10)) TextAlign.Unspecified else textAlign(textAlign),
                lineHeight = if (defaulted(d, 11)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaulted(d, 12)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaulted(d, 13)) true else softWrap,
                maxLines = if (defaulted(d, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (defaulted(d, 15)) 1 else minLines,
                style = if (defaulted(d, 17)) LocalTextStyle.current else style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * `Text(annotatedText, modifier, color, fontSize, fontWeight, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)`.
     * Real bits: 0 text ... 2 color, 3 autoSize, 4 fontSize, 5 fontStyle, 6 fontWeight,
     * 7 fontFamily, 8 letterSpacing, 9 textDecoration, 10 textAlign ... 15 minLines,
     * 16 inlineContent, 17 onTextLayout, 18 style. R8 kept one of the four font parameters; every
     * call passes null there, and it is taken as fontWeight.
     */
    @JvmStatic @JvmName("c")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaulted(d, 1)) Modifier else modifier ?: Modifier,
                color = if (defaulted(d, 2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaulted(d, 4)) TextUnit.Unspecified else textUnit(fontSize),
                fontWeight = if (defaulted(d, 6)) null else fontWeight,
                letterSpacing = if (defaulted(d, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
                textAlign = if (defaulted(d, 10)) TextAlign.Unspecified else textAlign(textAlign),
                lineHeight = if (defaulted(d, 11)) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaulted(d, 12)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaulted(d, 13)) true else softWrap,
                maxLines = if (defaulted(d, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (defaulted(d, 15)) 1 else minLines,
                inlineContent = if (defaulted(d, 16)) emptyMap() else inlineContent ?: emptyMap(),
                onTextLayout = if (defaulted(d, 17)) ({}) else onTextLayout ?: {},
                style = if (defaulted(d, 18)) LocalTextStyle.current else style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A packed TextUnit (as TextUnitKt.getSp returns it): unit type in bits 32-39, value below. */
    private fun textUnit(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(raw.toInt()).sp
        0x200000000L -> Float.fromBits(raw.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** TextOverflow by its int code: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis. */
    private fun textOverflow(code: Int): TextOverflow = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    private fun textAlign(value: Any?): TextAlign = when (value) {
        is TextAlign -> value
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    private fun fontStyle(value: Any?): FontStyle? = when (value) {
        is FontStyle -> value
        0 -> FontStyle.Normal
        1 -> FontStyle.Italic
        else -> null
    }
}
