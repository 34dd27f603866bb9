package com.pellafen.data.model

import com.pellafen.data.network.model.Measurement
import com.pellafen.data.network.model.RMUnitSystem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class RMPostIngredientTest {

    private fun ingredient(text: String, qty: String, unit: String, quantity: Double, measurement: String?) =
        RMPostIngredient(
            id = 1,
            preProcessedText = text,
            qtyDisplay = qty,
            unitDisplay = unit,
            quantity = quantity,
            measurement = measurement?.let { Measurement(it, "", "", "") },
            originalUnit = measurement,
        )

    @Before
    fun usLocale() = Locale.setDefault(Locale.US)

    @Test
    fun scalesAndConvertsBetweenUnitSystems() {
        val cups = ingredient("2 cups flour", "2", "cups", 2.0, "cup")
        // 1.5 x 2 cups = 3 cups = 709.764 ml, shown without decimals at 10 and above
        val metric = cups.physicalQuantity(1.5, RMUnitSystem.METRIC)
        assertEquals("710 ml flour", metric.text)
        assertEquals("710 ml", cups.quantityUnitString(1.5, RMUnitSystem.METRIC))
        // the original system only rescales the number and keeps the unit
        assertEquals("3 cups flour", cups.physicalQuantity(1.5, RMUnitSystem.ORIGINAL).text)
        assertEquals("2 cups", cups.quantityUnitString(null, RMUnitSystem.ORIGINAL))
        // a unit already in the target system is not converted
        assertEquals("2 cups flour", cups.physicalQuantity(null, RMUnitSystem.IMPERIAL).text)

        // precision 1 keeps one decimal, and the plural shows above one
        val grams = ingredient("100 g butter", "100", "g", 100.0, "g")
        assertEquals("3.5 ounces butter", grams.physicalQuantity(null, RMUnitSystem.IMPERIAL).text)
        // an unknown unit comes back unconverted
        val pinch = ingredient("1 knob ginger", "1", "knob", 1.0, "nub")
        assertEquals("1 knob", pinch.quantityUnitString(null, RMUnitSystem.METRIC))
    }
}
