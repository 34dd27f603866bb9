package app.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * An Android text (as RMPostIngredient.displayString builds it, amount and unit in bold) as a
 * Compose AnnotatedString: bold and italic style spans carry over, other spans are dropped.
 */
fun CharSequence.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val source = this@toAnnotatedString
    append(source.toString())
    if (source is Spanned) {
        for (span in source.getSpans(0, source.length, StyleSpan::class.java)) {
            val style = when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> continue
            }
            addStyle(style, source.getSpanStart(span), source.getSpanEnd(span))
        }
    }
}
