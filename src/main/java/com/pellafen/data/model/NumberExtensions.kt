/*
 * Number helpers for servings and quantity display. One group clamps serving counts and computes
 * scaling ratios. Another shortens large counts, such as 1250 to "1.2K". The rest format doubles
 * in the default or a given locale, dropping trailing zeros or rounding half-up to fixed
 * precision.
 */
package com.pellafen.data.model

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow

object NumberExtensions {

    // Decrease/increase servings (clamped 1..99)
    fun Int.decreaseServing(): Int = (this - 1).coerceIn(1..99)
    /**
     * Returns a Double, unlike `decreaseServing`; for example 99 stays 99.0 and -5 becomes 1.0.
     */
    fun Int.increaseServing(): Double = (this + 1).coerceIn(1..99).toDouble()
    /**
     * The sign is split off so the thresholds apply to the magnitude. For 1250: 1.25 →
     * `reduceScale(1)` → 1.2 → "1.2K". For 2000 the Double prints as "2.0K", and 999 falls through
     * as "999".
     */
    fun Int.formatNumber(): String {
        val sign = if (this < 0) "-" else ""
        val n = kotlin.math.abs(this.toDouble())
        return when {
            n >= 1_000_000_000 -> sign + (n / 1_000_000_000).reduceScale(1) + "B"
            n >= 1_000_000     -> sign + (n / 1_000_000).reduceScale(1) + "M"
            n >= 1_000         -> sign + (n / 1_000).reduceScale(1) + "K"
            else               -> sign + kotlin.math.abs(this).toString()
        }
    }

    /**
     * Truncates toward zero at `scale` decimals without rounding: 1.29 → 12.9 → floor 12 → 1.2,
     * and -1.29 uses `ceil` to give -1.2. NaN and infinities pass through unchanged.
     */
    private fun Double.reduceScale(scale: Int): Double {
        if (scale <= 0) return this
        val factor = 10.0.pow(scale)
        val scaled = this * factor
        val finite = if (scaled.isNaN() || scaled.isInfinite()) scaled else if (scaled > 0.0) floor(scaled) else ceil(scaled)
        return finite / factor
    }

    /**
     * Whole values print with no decimals, for example 3.0 → "3". Others get four decimals with
     * zeros trimmed, so 2.5 → "2.5000" → "2.5", using the locale's separator.
     */
    val Double.clean: String
        get() {
            val locale = Locale.getDefault()
            return if (this % 1.0 == 0.0) {
                String.format(locale, "%.0f", this)
            } else {
                String.format(locale, "%.4f", this).trimTrailingZerosLocalized(locale)
            }
        }

    /**
     * Rounds to two decimals, then trims: 3.456 → "3.46", and 3.0 → "3.00" → "3".
     */
    val Double.decimalRepresentation: String
        get() {
            val locale = Locale.getDefault()
            return String.format(locale, "%.2f", this).trimTrailingZerosLocalized(locale)
        }

    /**
     * Locale formatter with grouping, rounding half-up to whole numbers; 1234.5 → "1,235" in a US
     * locale.
     */
    val Double.precision0Representation: String
        get() = (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat).apply {
            roundingMode = RoundingMode.HALF_UP
            maximumFractionDigits = 0
        }.format(this)

    /**
     * Same as above with one fraction digit; 1234.5 stays "1,234.5" in a US locale.
     */
    val Double.precision1Representation: String
        get() = (NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat).apply {
            roundingMode = RoundingMode.HALF_UP
            maximumFractionDigits = 1
        }.format(this)

    // Scaling + quantities
    fun Int?.ratioForServings(selectedServings: Int): Double? {
        // Returns null when there is no usable base (null or not positive) or no change is needed.
        // Otherwise selected/base, for example base 4 with 6 selected gives 1.5.
        val base = this
        return if (base == null || base <= 0 || base == selectedServings) null else (selectedServings.toDouble() / base)
    }

    /**
     * Two decimals with zeros stripped: 2.50 → "2.5", 10.0 → "10". The dangling separator is
     * removed using the locale's own symbol.
     */
    fun Double.asQuantity(locale: java.util.Locale = java.util.Locale.getDefault()): String {
        val s = String.format(locale, "%.2f", this).trimEnd('0')
        val decimalSep = java.text.DecimalFormatSymbols.getInstance(locale).decimalSeparator
        return if (s.lastOrNull() == decimalSep) s.dropLast(1) else s
    }

    /**
     * Whole numbers get no decimals. Otherwise the value prints ungrouped, half-up, with up to 340
     * fraction digits and no padding, so 0.125 → "0.125".
     */
    fun Double.formatQuantity(locale: Locale = Locale.getDefault()): String {
        return if (this % 1.0 == 0.0) {
            String.format(locale, "%.0f", this)
        } else {
            val formatter = (NumberFormat.getInstance(locale) as DecimalFormat).apply {
                isGroupingUsed = false
                roundingMode = RoundingMode.HALF_UP

                // Control fractional digits but avoid trailing zeros
                maximumFractionDigits = 340 // Allow up to 340 digits for very precise values
                minimumFractionDigits = 0   // Don't show unnecessary zeros
            }
            formatter.format(this@formatQuantity)
        }
    }

    /** Helper: remove trailing zeros while preserving locale decimal separator */
    private fun String.trimTrailingZerosLocalized(locale: java.util.Locale = java.util.Locale.getDefault()): String {
        // Callers pass `%.nf` output, which always contains a separator, so trimming zeros stops
        // there; 4.10 → "4.1", 4.00 → "4.".
        var result = this.trimEnd('0')
        val decimalSep = DecimalFormatSymbols.getInstance(locale).decimalSeparator
        if (result.lastOrNull() == decimalSep) {
            result = result.dropLast(1)
        }
        return result
    }
}
