/*
 * Scales and unit-converts recipe ingredient quantities and rewrites the ingredient text to match.
 * Display calls go through `physicalQuantity`, which multiplies the stored quantity via `scale`
 * and, for metric or imperial, looks up a conversion via `convert`. It then substitutes the new
 * quantity and unit text into `preProcessedText` with `replaceQuantity` and `replaceUnit`.
 * `displayString` bolds the substituted quantity and unit, while `quantityUnitString` joins them
 * as plain text.
 */
package com.pellafen.data.model

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.pellafen.data.model.NumberExtensions.asQuantity
import com.pellafen.data.model.NumberExtensions.precision0Representation
import com.pellafen.data.model.NumberExtensions.precision1Representation
import com.pellafen.data.network.model.Measurement
import com.pellafen.data.network.model.RMPhysicalQuantity
import com.pellafen.data.network.model.RMUnitKt
import com.pellafen.data.network.model.RMUnitSystem
import java.util.regex.Pattern

data class RMPostIngredient(
    val id: Int?,
    val preProcessedText: String?,
    val qtyDisplay: String?,
    val unitDisplay: String?,
    val quantity: Double?,
    val measurement: Measurement?,
    val originalUnit: String?,
)


/**
 * Builds the physical quantity from the ingredient, passing empty strings for missing text and 0.0
 * for a missing quantity.
 */
fun RMPhysicalQuantity(ingredient: RMPostIngredient): RMPhysicalQuantity {
    return RMPhysicalQuantity(
        ingredient.preProcessedText ?: "",
        ingredient.qtyDisplay ?: "",
        ingredient.unitDisplay ?: "",
        ingredient.quantity ?: 0.0,
        ingredient.originalUnit ?: ""
    )
}

/**
 * Multiplies the stored quantity by the factor. A null factor returns the stored quantity, and a
 * missing stored quantity counts as 0.0. For example, 200 × 1.5 = 300.
 */
fun RMPostIngredient.scale(quantity: Double?): Double {
    return (this.quantity ?: 0.0).let {
        quantity?.times(it) ?: it
    }
}

/**
 * With a non-null multiplier the quantity is always rescaled. With null, the stored amount is used
 * and only unit conversion can change the text.
 */
fun RMPostIngredient.physicalQuantity(
    quantity: Double?,
    units: RMUnitSystem
): RMPhysicalQuantity {

    var rawText = this.preProcessedText ?: ""

    var physicalQuantity = RMPhysicalQuantity(this)

    quantity?.let {

        val scaled = scale(it)

        when(units) {
            RMUnitSystem.METRIC, RMUnitSystem.IMPERIAL -> {
                // `default = true` makes `convert` format the scaled amount even when no
                // conversion applies, so the scaled value still reaches the text.
                physicalQuantity = convert(units, scaled, true)
                rawText = replaceQuantity(rawText, this.qtyDisplay, physicalQuantity.quantity)
                rawText = replaceUnit(rawText, this.unitDisplay, physicalQuantity.unit)
            }

            else -> {
                scaled.let {
                    // Outside metric and imperial only the number changes; zero or negative
                    // amounts become an empty string, which leaves the text unchanged.
                    physicalQuantity.quantity = if (it > 0.0) it.asQuantity() else ""
                }

                rawText = replaceQuantity(rawText, this.qtyDisplay, physicalQuantity.quantity)
            }
        }
    } ?: run {
        // Factor 1.0, so this is the stored amount. `convert` runs without `default`, so the
        // quantity text changes only on a real conversion or a zero amount.
        val scaled = scale(1.0)

        when(units) {
            RMUnitSystem.METRIC, RMUnitSystem.IMPERIAL -> {
                physicalQuantity = convert(units, scaled)
                rawText = replaceQuantity(rawText, this.qtyDisplay, physicalQuantity.quantity)
                rawText = replaceUnit(rawText, this.unitDisplay, physicalQuantity.unit)
            }

            else -> {
                // The original display strings are kept and `rawText` stays as authored.
                physicalQuantity.quantity = this.qtyDisplay ?: ""
                physicalQuantity.unit = this.unitDisplay ?: ""
            }
        }
    }

    // Set last, after the quantity and unit substitutions, so the text matches the returned
    // quantity and unit.
    physicalQuantity.text = rawText
    return physicalQuantity
}

/**
 * Finds the ingredient's unit by name and, when that unit belongs to another system and has a
 * conversion whose target unit exists, multiplies by the ratio. Precision 1 always keeps one
 * decimal; otherwise one decimal is kept below 10 and none from 10 up, so 8 × 1.5 = 12.0 gives
 * "12". When the measurement or unit is missing, the unconverted quantity is returned.
 */
fun RMPostIngredient.convert(
    system: RMUnitSystem,
    quantity: Double,
    default: Boolean = false
): RMPhysicalQuantity {

    val physicalQuantity = RMPhysicalQuantity(this)

    if (default) {
        physicalQuantity.quantity = if (quantity > 0.0) quantity.asQuantity() else ""
    }

    val postUnit = this.measurement ?: return physicalQuantity

    // Retrieve the measurement unit
    val unit = RMUnitKt.getUnits().find { it.name == postUnit.measurement } ?: return physicalQuantity

    val conversion = unit.conversion

    if (unit.system != system && conversion != null) {
        RMUnitKt.getUnits().find { it.name == conversion.to }?.let { toUnit ->

            val convertedQuantity = quantity * conversion.ratio

            physicalQuantity.qty = convertedQuantity

            physicalQuantity.quantity = when (conversion.precision) {
                1 -> convertedQuantity.precision1Representation
                else -> {
                    if (convertedQuantity < 10.0)
                        convertedQuantity.precision1Representation
                    else
                        convertedQuantity.precision0Representation
                }
            }

            // The plural name is used only above 1; exactly 1.0 keeps the singular, and a missing
            // plural falls back to the name.
            physicalQuantity.unit = if (convertedQuantity > 1.0)
                toUnit.plural ?: toUnit.name
            else
                toUnit.name

            physicalQuantity.originalUnit = toUnit.name
        }
    }

    // A zero input always clears the quantity text, even after a conversion, so zero amounts are
    // never shown.
    if (quantity == 0.0) physicalQuantity.quantity = ""

    return physicalQuantity
}

/**
 * Joins quantity and unit with a single space, skipping empty parts, so a unit with no quantity
 * has no leading space.
 */
fun RMPostIngredient.quantityUnitString(
    quantity: Double?,
    units: RMUnitSystem
): String {

    val physicalQuantity = physicalQuantity(quantity, units)

    return StringBuilder().apply {

        if (physicalQuantity.quantity.isNotEmpty())
            append(
                physicalQuantity.quantity
            )

        if (physicalQuantity.unit.isNotEmpty()) {
            if (this.isNotEmpty()) append(" ")

            append(physicalQuantity.unit)
        }
    }.toString()
}

/**
 * Bolds the first case-insensitive, whole-word, literal match of the quantity, then the first
 * match of the unit.
 */
fun RMPostIngredient.displayString(
    quantity: Double?,
    units: RMUnitSystem
): CharSequence {

    val physicalQuantity = physicalQuantity(quantity, units)

    val text = physicalQuantity.text

    val spannable = SpannableStringBuilder(text)
    // Stays -1 when no quantity was bolded, so the unit search then starts at the beginning.
    var boldMatchEndIndex = -1

    if (physicalQuantity.quantity.isNotEmpty()) {

        val quantityPattern = Pattern.compile(
            "\\b" + Pattern.quote(physicalQuantity.quantity) + "\\b",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )

        val quantityMatcher = quantityPattern.matcher(spannable)
        if (quantityMatcher.find(0)) {
            boldMatchEndIndex = quantityMatcher.end()
            spannable.setSpan(StyleSpan(Typeface.BOLD), quantityMatcher.start(), boldMatchEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    if (physicalQuantity.unit.isNotEmpty()) {

        val unitPattern = Pattern.compile(
            "\\b" + Pattern.quote(physicalQuantity.unit) + "\\b",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
        )

        // Search for the unit after the bolded quantity, if any
        val unitMatcher = unitPattern.matcher(spannable)
        // Searching from the end of the quantity match skips any earlier occurrence of the unit
        // word in the text.
        if (unitMatcher.find(if (boldMatchEndIndex >= 0) boldMatchEndIndex else 0)) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), unitMatcher.start(), unitMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    
    return spannable
}

/**
 * Replaces only the first literal occurrence of the original display quantity. The text is
 * returned unchanged when there is no pattern or no new quantity.
 */
fun replaceQuantity(text: String, pattern: String?, quantity: String): String {
    var output = text
    // Recreate the quantity portion with the new quantity
    if (!pattern.isNullOrEmpty() && quantity.isNotEmpty()) {
        // The display text is quoted, so it is matched literally.
        val quantityPattern: Pattern = Pattern.compile(Pattern.quote(pattern))

        val quantityMatcher = quantityPattern.matcher(text)

        output = quantityMatcher.replaceFirst(quantity)
    }

    return output
}

/**
 * Same literal first-occurrence replacement as `replaceQuantity`, applied to the unit text.
 */
fun replaceUnit(text: String, pattern: String?, unit: String): String {
    var output = text
    // Recreate the measurement portion with the new measurement
    if (!pattern.isNullOrEmpty() && unit.isNotEmpty()) {
        val measurementPattern: Pattern = Pattern.compile(Pattern.quote(pattern))

        val measurementMatcher = measurementPattern.matcher(text)

        output = measurementMatcher.replaceFirst(unit)
    }

    return output
}
