/*
 * Handles a tap on one cookbook. The uncategorized cookbook calls onUncategorized and then
 * navigates to a route built from its type. Every other cookbook first passes its title to
 * onTitleSelected and then navigates to a route built from its id.
 */
package app.cookbook.screen

import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType

class CookbookClickHandler(
    val cookbook: Cookbook,
    val onUncategorized: () -> Any?,
    val onNavigate: (Any?) -> Any?,
    val onTitleSelected: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The uncategorized cookbook is routed by its type, the others by their id
        if (cookbook.type == CookbookType.UNCATEGORIZED) {
            onUncategorized()
            onNavigate("cookbook/${cookbook.type}")
        } else {
            onTitleSelected(cookbook.title)
            onNavigate("cookbook/${cookbook.id}")
        }
        return Unit
    }
}
