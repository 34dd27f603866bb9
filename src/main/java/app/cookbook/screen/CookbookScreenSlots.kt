/*
 * Supplies three composable slot bodies for cookbook screens, picked by kind. Kind 0 shows the
 * list held in searchText as a RecipeGrid whose route callback forwards to onSelect. Kind 1 emits
 * one dropdown item per MealType; each item writes false into searchText and passes its type to
 * onSelect. Any other kind shows an add button that hands the current value of searchText to
 * onSelect. So searchText holds a List, a Boolean or a CharSequence depending on kind, and a
 * mismatch fails at the cast. Every click action lives in a replace group, so a later pass with
 * unchanged inputs reuses the stored lambda.
 */
package app.cookbook.screen

import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.compose
import app.recipe.list.RecipeGrid
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pellafen.R
import app.theme.ColorPalette
import com.pellafen.data.network.model.MealType

/**
 * p2 must be a Composer and p3 a Number of change flags; the casts throw otherwise.
 */
class CookbookScreenSlots(
    val onSelect: (Any?) -> Any?,
    val searchText: androidx.compose.runtime.MutableState<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The later cast to List<String> does not check the elements.
                    val items = searchText.value as List<*>
                    val composer1 = composer as androidx.compose.runtime.Composer
                    composer1.startReplaceGroup(-1384964686)
                    var first = composer1.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Both actions are built only when the value read back equals the Composer.Empty
                    // sentinel, since they depend on no input. Later passes reuse the stored
                    // instance. The home grid is not selectable, so they only take the post id.
                    if (first === empty) {
                        first = { _: String -> }
                        composer1.updateRememberedValue(first)
                    }
                    val primaryAction = first as (String) -> Unit
                    composer1.endReplaceGroup()
                    // The second lambda sits in its own replace group with a different key, so it
                    // keeps a separate slot from the first.
                    composer1.startReplaceGroup(-1384966958)
                    var second = composer1.rememberedValue()
                    if (second === empty) {
                        second = { _: String -> }
                        composer1.updateRememberedValue(second)
                    }
                    val secondaryAction = second as (String) -> Unit
                    composer1.endReplaceGroup()
                    val postIds = items as List<String>
                    composer1.compose {
                        // Only the last lambda reaches onSelect; the two stored actions do nothing
                        // with the ids they receive.
                        RecipeGrid(postIds, false, emptySet(), primaryAction, secondaryAction, null, { route -> onSelect(route) })
                    }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One dropdown entry per meal type
                    for (type in MealType.entries) {
                        val resId = when (type) {
                            MealType.BREAKFAST -> R.string.meal_plan_breakfast
                            MealType.LUNCH -> R.string.meal_plan_lunch
                            MealType.DINNER -> R.string.meal_plan_dinner
                            MealType.SNACK -> R.string.meal_plan_snack
                        }
                        val text: @Composable () -> Unit = { Text(stringResource(resId)) }
                        val composer1 = composer as androidx.compose.runtime.Composer
                        composer1.startReplaceGroup(-281158642)
                        // Using or rather than || calls changed on both inputs on every pass, so
                        // both values are recorded even when onSelect already differs.
                        val changedInputs = composer1.changed(onSelect) or composer1.changed(type)
                        var remembered = composer1.rememberedValue()
                        if (changedInputs || remembered === androidx.compose.runtime.Composer.Empty) {
                            // The stored action is rebuilt when onSelect or the meal type changes,
                            // or when nothing has been stored yet.
                            // Picking a type closes the menu (searchText holds its expanded flag
                            // here), then hands the type on.
                            remembered = {
                                (searchText as MutableState<Any?>).value = false
                                onSelect(type)
                            }
                            composer1.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        composer1.endReplaceGroup()
                        val icon = when (type) {
                            MealType.BREAKFAST -> R.drawable.meal_breakfast
                            MealType.LUNCH -> R.drawable.meal_lunch
                            MealType.DINNER -> R.drawable.meal_dinner
                            MealType.SNACK -> R.drawable.meal_snack
                        }
                        // Color.Unspecified leaves the drawable untinted, so it keeps its own
                        // colors.
                        composer1.compose {
                            DropdownMenuItem(
                                text = text, onClick = { onClick() },
                                leadingIcon = { Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified) },
                            )
                        }
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composer1 = composer as androidx.compose.runtime.Composer
                    composer1.startReplaceGroup(-629252832)
                    val changedInputs = composer1.changed(onSelect) or composer1.changed(searchText)
                    var remembered = composer1.rememberedValue()
                    if (changedInputs || remembered === androidx.compose.runtime.Composer.Empty) {
                        // The lambda reads searchText.value at click time, not at build time, so
                        // text typed after the last rebuild is still what reaches onSelect.
                        remembered = { onSelect(searchText.value) }
                        composer1.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer1.endReplaceGroup()
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.l(
                            androidx.compose.ui.Modifier.fillMaxWidth(1.0f), 16f, 0.0f, 2,
                        ),
                        40f,
                    )
                    // The button is enabled by length alone: an empty text gives 0 and a disabled
                    // button, while a single space gives 1 and enables it.
                    val enabled = (searchText.value as CharSequence).length > 0
                    val colors = app.ui3.F_2(
                        ColorPalette.actionContainer,
                        y0.n.d,
                        ColorPalette.disabledContainer,
                        ColorPalette.disabledContent,
                    )
                    composer1.compose {
                        Button(onClick = { onClick() }, modifier = buttonModifier, enabled = enabled, colors = colors) {
                            Text(stringResource(R.string.meal_plan_add))
                        }
                    }
                }
            }
        }
        // Every kind returns Unit, whether it skipped or composed.
        return Unit
    }
}
