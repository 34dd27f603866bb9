package app.cookbook.screen

import app.buttons.SubmitButtonContent
import app.mealtype.MealTypeLeadingContent
import app.selection.SelectItemAction
import app.shared.StringResourceText
import app.textinput.SubmitTextAction
import app.theme.ColorPalette
import com.pellafen.data.network.model.MealType

/**
 * Slot content chosen by kind: 0 shows the list held in searchText, 1 one entry per meal type, any
 * other value a submit button. searchText must hold a List for kind 0 and a CharSequence for the
 * others, or the cast throws ClassCastException.
 */
class CookbookScreenSlots(
    val onSelect: (Any?) -> Any?,
    val searchText: f0.b0_2<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val items = searchText.value as List<*>
                    val composer1 = composer as f0.p_2
                    composer1.X(-1384964686)
                    var first = composer1.L()
                    val empty = f0.k_2.a
                    // Both actions are built only when the value read back equals the f0.k_2.a
                    // sentinel, since they depend on no input. Later passes reuse the stored
                    // instance.
                    if (first === empty) {
                        first = com.superwall.sdk.network.a_2(16)
                        composer1.i0(first)
                    }
                    val primaryAction = first as (Any?) -> Any?
                    var second = t2.a_2.h(composer1, false, -1384966958)
                    if (second === empty) {
                        second = com.superwall.sdk.network.a_2(17)
                        composer1.i0(second)
                    }
                    val secondaryAction = second as (Any?) -> Any?
                    composer1.p(false)
                    Y0.b_2.T(items, false, o7.w_2.a, primaryAction, secondaryAction, null, onSelect, composer1, 28080)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    // One dropdown entry per meal type
                    for (type in MealType.entries) {
                        // The when is exhaustive over MealType, so adding an entry stops this from
                        // compiling until it gets its own string resource.
                        val resId = when (type) {
                            MealType.BREAKFAST -> 2131953433
                            MealType.LUNCH -> 2131953435
                            MealType.DINNER -> 2131953434
                            MealType.SNACK -> 2131953436
                        }
                        val text = n0.i_2.d(-154350092, StringResourceText(resId, 1), composer)
                        val composer1 = composer as f0.p_2
                        composer1.X(-281158642)
                        // Non-short-circuit or makes both g checks run on every pass; || would
                        // skip g(type) whenever onSelect reports a change.
                        val changedInputs = composer1.g(onSelect) or composer1.g(type)
                        var remembered = composer1.L()
                        if (changedInputs || remembered === f0.k_2.a) {
                            // The stored action is rebuilt when onSelect or the meal type changes,
                            // or when nothing has been stored yet.
                            remembered = SelectItemAction(onSelect, type, searchText, 18)
                            composer1.i0(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        composer1.p(false)
                        a0.o_2.b(
                            text, onClick, null,
                            n0.i_2.d(-328419336, MealTypeLeadingContent(type, 9), composer1), false, null,
                            null, composer1, 24582, 492,
                        )
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val composer1 = composer as f0.p_2
                    composer1.X(-629252832)
                    // Both g checks always run. The action is rebuilt when onSelect or the
                    // searchText instance changes.
                    val changedInputs = composer1.g(onSelect) or composer1.g(searchText)
                    var remembered = composer1.L()
                    if (changedInputs || remembered === f0.k_2.a) {
                        remembered = SubmitTextAction(onSelect, searchText, 3)
                        composer1.i0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer1.p(false)
                    // The enabled flag is the text length check, so empty text, such as "" or a
                    // cleared field, disables submit.
                    a0.z_2.b(
                        onClick,
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.b_2.l(
                                androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f), 16f, 0.0f, 2,
                            ),
                            40f,
                        ),
                        (searchText.value as CharSequence).length > 0,
                        null,
                        app.ui3.F_2(
                            ColorPalette.actionContainer,
                            y0.n.d,
                            ColorPalette.disabledContainer,
                            ColorPalette.disabledContent,
                        ),
                        null, null, null,
                        SubmitButtonContent.content,
                        composer1, 805330992, 488,
                    )
                }
            }
        }
        return Unit
    }
}
