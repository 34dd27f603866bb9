package app.posteditor

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * The other route pieces of the root navigation graph (MultiPurposeLambda case 2), one per
 * [kind]; app.navigation.NavLambda holds the rest. Pushed routes slide in from the right and go
 * back to the right; the onboarding route fades, and the tab routes base and groceries fade back
 * in when a screen above them is popped.
 */
class RouteLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The start page of settings?start={start}: may be missing.
            21 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                return Unit
            }
            // Pop enter of groceries (23) and base (25); enter of onboarding (28).
            23, 25, 28 -> return fadeIn(tween(DURATION))
            // Exit of onboarding.
            29 -> return fadeOut(tween(DURATION))
            // Enter of search_recipes (17) and settings (22).
            17, 22 -> return scope(p1).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION)
            )
            // Exit of search_recipes (18) and settings (24) under a screen opened on top.
            18, 24 -> return scope(p1).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION)
            )
            // Pop enter of the editor (15), search_recipes (19) and settings (26).
            15, 19, 26 -> return scope(p1).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(DURATION)
            )
            // Pop exit of the editor (16), search_recipes (20) and settings (27).
            else -> return scope(p1).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(DURATION)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun scope(p1: Any?) = p1 as AnimatedContentTransitionScope<NavBackStackEntry>

    private companion object {
        const val DURATION = 300
    }
}
