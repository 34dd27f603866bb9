package app.cookbook.screen

import app.onboarding.AttributionAction
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * kind 0 renders cookbook rows, with onClick, onSelect and extra as the three callbacks. Otherwise
 * onClick is the selected-name state, onSelect the onboarding view model and extra a String.
 */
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
            val composer = p3 as androidx.compose.runtime.Composer
            val changed = (p4 as Number).toInt()
            // Dirty bits for the item scope and the index
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(listIndex)) 32 else 16)
            }
            val composer2 = composer as androidx.compose.runtime.Composer
            if (composer2.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // items must be an ArrayList here, and listIndex within its bounds.
                val cookbook = (items as ArrayList<*>)[listIndex] as Cookbook
                composer2.startReplaceGroup(574140529)
                composer2.startReplaceGroup(-120023867)
                val onUncategorized = onClick as () -> Any?
                val onNavigate = onSelect as (Any?) -> Any?
                val onTitleSelected = extra as (Any?) -> Any?
                val changedInputs = composer2.changedInstance(cookbook) or composer2.changed(onUncategorized) or
                    composer2.changed(onNavigate) or composer2.changed(onTitleSelected)
                var rememberedValue = composer2.rememberedValue()
                if (changedInputs || rememberedValue === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue = CookbookClickHandler(cookbook, onUncategorized, onNavigate, onTitleSelected)
                    composer2.updateRememberedValue(rememberedValue)
                }
                val onCookbookClick = rememberedValue as (Any?) -> Any?
                composer2.endReplaceGroup()
                Y0.b_2.G(cookbook, onCookbookClick, composer2, 0)
                composer2.endReplaceGroup()
            } else {
                composer2.skipToGroupEnd()
            }
        } else {
            val itemScope = p1 as K.c_2
            val listIndex = (p2 as Number).toInt()
            val composer = p3 as androidx.compose.runtime.Composer
            val changed = (p4 as Number).toInt()
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(listIndex)) 32 else 16)
            }
            val composer2 = composer as androidx.compose.runtime.Composer
            if (composer2.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val source = items[listIndex] as AttributionSource
                composer2.startReplaceGroup(1654340523)
                val name = source.name
                val selectedState = onClick as androidx.compose.runtime.MutableState<*>
                // Selection is by name equality, so sources sharing a name would all show as
                // selected.
                val isSelected = name == (selectedState.value as String)
                composer2.startReplaceGroup(884653695)
                val changed2 = composer2.changed(selectedState) or composer2.changedInstance(source)
                val viewModel = onSelect as RMOnboardingViewModel
                val changed3 = changed2 or composer2.changedInstance(viewModel)
                var rememberedValue2 = composer2.rememberedValue()
                if (changed3 || rememberedValue2 === androidx.compose.runtime.Composer.Empty) {
                    rememberedValue2 = AttributionAction(source, viewModel, selectedState)
                    composer2.updateRememberedValue(rememberedValue2)
                }
                val onSourceClick = rememberedValue2 as () -> Any?
                composer2.endReplaceGroup()
                app.readonly.F_2.p(
                    isSelected,
                    onSourceClick,
                    androidx.compose.runtime.internal.composableLambdaInstance(-1526244104, true, app.ui3.M_2(17, source, extra as String)),
                    composer2,
                    384,
                )
                composer2.endReplaceGroup()
            } else {
                composer2.skipToGroupEnd()
            }
        }
        return Unit
    }
}
