/*
 * Renders one pager slot per call: index picks the page, and data is cast to the shape its variant
 * expects, so data of another type fails with a ClassCastException. For import results, index 0
 * shows the ingredients with the serving size or a muted placeholder, index 1 shows the
 * instructions, and any other index shows an empty group.
 */
package app.onboarding

import app.ui3.C4_2
import app.ui3.M4_2
import android.support.v4.media.session.b_2
import com.pellafen.data.network.model.RMImportingResult
import f0.Composer
import m1.f_2
import pages.PagerPage
import recipe.InstructionsList
import app.theme.ColorPalette

/**
 * Variant 0 draws a pager page from a list of page triples;
 * any other variant draws the ingredients or instructions tab of an import result.
 */
class ImportResultContent2(
    val data: Any,
    val variant: Int
) : (Any, Int, Composer, Int) -> Unit {

    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> {
                // Each entry must be a Triple of two Strings and a Pair of a Number and a String;
                // the Number is narrowed with toInt, so 2.7 becomes 2.
                val page = (data as List<*>)[index] as Triple<*, *, *>
                val first = page.first as String
                val second = page.second as String
                val third = page.third as Pair<*, *>
                PagerPage.content(first, second, (third.first as Number).toInt(), third.second as String, composer, 0)
            }
            else -> {
                val result = data as RMImportingResult
                when (index) {
                    0 -> {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // switching between having ingredients and not swaps whole groups; every
                        // start is matched by an end.
                        composer.startReplaceableGroup(-1513588858)
                        if (result.ingredients != null) {
                            composer.startReplaceableGroup(-1513533461)
                            val servingSize = result.servingSize
                            b_2.e(result.ingredients, null, false, null, servingSize, null, null, f_2(16f), composer, 12582912, 110)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1513159384)
                            C4_2.b("No ingredients found", null, ColorPalette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, composer.consume(M4_2.a).k, composer, 390, 0, 131066)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-1018629761)
                        InstructionsList.content(result.instructions, null, f_2(16f), null, composer, 384, 10)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // An index above 1 still opens and closes a group, drawing nothing.
                        composer.startReplaceableGroup(-1512541089)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
    }
}
