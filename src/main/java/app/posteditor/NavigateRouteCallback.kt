/*
 * Navigates a NavHostController to the String route passed as the callback argument. Every value
 * of kind, including any outside 0 to 7, leads to the same navigate call.
 */
package app.posteditor

import androidx.navigation.NavHostController

/**
 * One-argument callback that navigates [navigator] to the given route.
 */
@Suppress("UNCHECKED_CAST")
class NavigateRouteCallback(
    @JvmField val navigator: NavHostController,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A non-String argument, including null, makes this cast throw before any navigation
        // happens.
        val route = value as String
        when (kind) {
            0 -> navigator.navigate(route)
            1 -> navigator.navigate(route)
            2 -> navigator.navigate(route)
            3 -> navigator.navigate(route)
            4 -> navigator.navigate(route)
            5 -> navigator.navigate(route)
            6 -> navigator.navigate(route)
            7 -> navigator.navigate(route)
            else -> navigator.navigate(route)
        }
    }
}
