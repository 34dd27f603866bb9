/*
 * Adapts AppNavigator into a two-string callback chosen by variant: variant 0 opens an import
 * route for the URL in p1, and every other variant navigates to p1 while popping up to p2.
 */
package app.di2

import android.net.Uri

public class PopUpRouteHandler(val navigator: AppNavigator, val variant: Int)
    : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        when (variant) {
            0 -> {
                val url = p1
                val urlEncoded = Uri.encode(url)
                // The raw URL goes into the current entry's saved state under browserUrl, while
                // the route carries the Uri.encode copy so that characters such as ? and & stay
                // inside the query value.
                navigator.navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.set("browserUrl", url)
                navigator.navigateClearingBackStack("import?url=$urlEncoded")
            }
            1 -> {
                navigator.navigateAndPopUpTo(p1, p2)
            }

            2 -> {
                navigator.navigateAndPopUpTo(p1, p2)
            }

            else -> {
                navigator.navigateAndPopUpTo(p1, p2)
            }
        }
    }
}
