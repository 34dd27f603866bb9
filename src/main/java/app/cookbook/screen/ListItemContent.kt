/*
 * Draws one row of a lazy list, picked by kind. Kind 0 takes the Cookbook at listIndex and passes
 * it, with a stored CookbookClickHandler, to Y0.b_2.G. Any other kind takes the AttributionSource
 * at listIndex, marks it selected when its name equals the String in the state held by onClick,
 * and passes it with a stored AttributionAction to app.readonly.F_2.p. The three untyped fields
 * mean different things per kind and are cast where used, so callers must pass matching types.
 * Both branches derive dirty flags from the scope and the index before choosing between drawing
 * and R().
 */
package app.cookbook.screen

import app.onboarding.AttributionAction
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel

class ListItemContent(
    val items: List<*>,
    val onClick: Any?,
    val onSelect: Any?,
    val extra: Any?,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        if (kind == 0) {
            val itemScope = p1 as L.k_2
            val listIndex = (p2 as Number).toInt()
            val composer = p3 as f0.l_2
            val changed = (p4 as Number).toInt()
            // Dirty bits for the item scope and the index
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as f0.p_2).g(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as f0.p_2).e(listIndex)) 32 else 16)
            }
            val composer2 = composer as f0.p_2
            if (composer2.O(dirty and 1, (dirty and 0x93) != 146)) {
                // items must be an ArrayList here or the cast throws. An index outside the list
                // throws as well.
                val cookbook = (items as ArrayList<*>)[listIndex] as Cookbook
                composer2.X(574140529)
                composer2.X(-120023867)
                val onUncategorized = onClick as () -> Any?
                val onNavigate = onSelect as (Any?) -> Any?
                val onTitleSelected = extra as (Any?) -> Any?
                val changedInputs = composer2.i(cookbook) or composer2.g(onUncategorized) or
                    composer2.g(onNavigate) or composer2.g(onTitleSelected)
                var rememberedValue = composer2.L()
                if (changedInputs || rememberedValue === f0.k_2.a) {
                    rememberedValue = CookbookClickHandler(cookbook, onUncategorized, onNavigate, onTitleSelected)
                    composer2.i0(rememberedValue)
                }
                val onCookbookClick = rememberedValue as (Any?) -> Any?
                composer2.p(false)
                Y0.b_2.G(cookbook, onCookbookClick, composer2, 0)
                composer2.p(false)
            } else {
                composer2.R()
            }
        } else {
            val itemScope = p1 as K.c_2
            val listIndex = (p2 as Number).toInt()
            val composer = p3 as f0.l_2
            val changed = (p4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as f0.p_2).g(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as f0.p_2).e(listIndex)) 32 else 16)
            }
            val composer2 = composer as f0.p_2
            if (composer2.O(dirty and 1, (dirty and 0x93) != 146)) {
                val source = items[listIndex] as AttributionSource
                composer2.X(1654340523)
                val name = source.name
                val selectedState = onClick as f0.b0_2<*>
                // The state value must be a non-null String, since a null fails the cast.
                // Selection is plain name equality.
                val isSelected = name == (selectedState.value as String)
                composer2.X(884653695)
                // The action is rebuilt when the selection state, the source or the view model
                // changes.
                val changed2 = composer2.g(selectedState) or composer2.i(source)
                val viewModel = onSelect as RMOnboardingViewModel
                val changed3 = changed2 or composer2.i(viewModel)
                var rememberedValue2 = composer2.L()
                if (changed3 || rememberedValue2 === f0.k_2.a) {
                    rememberedValue2 = AttributionAction(source, viewModel, selectedState)
                    composer2.i0(rememberedValue2)
                }
                val onSourceClick = rememberedValue2 as () -> Any?
                composer2.p(false)
                app.readonly.F_2.p(
                    isSelected,
                    onSourceClick,
                    n0.i_2.d(-1526244104, app.ui3.M_2(17, source, extra as String), composer2),
                    composer2,
                    384,
                )
                composer2.p(false)
            } else {
                composer2.R()
            }
        }
        return Unit
    }
}
