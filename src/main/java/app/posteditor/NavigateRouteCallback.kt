package app.posteditor

import app.navigation2.FlowController

/**
 * One-argument callback that navigates [navigator] to the given route.
 */
@Suppress("UNCHECKED_CAST")
class NavigateRouteCallback(
    @JvmField val navigator: FlowController,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    /**
     * Every kind navigates to the same route, so kind has no effect here. A non-String value
     * throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        val route = value as String
        when (kind) {
            0 -> navigator.navigateTo(route)
            1 -> navigator.navigateTo(route)
            2 -> navigator.navigateTo(route)
            3 -> navigator.navigateTo(route)
            4 -> navigator.navigateTo(route)
            5 -> navigator.navigateTo(route)
            6 -> navigator.navigateTo(route)
            7 -> navigator.navigateTo(route)
            else -> navigator.navigateTo(route)
        }
    }
}
