package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

/**
 * Route pieces of the root navigation graph (app/posteditor/MultiPurposeLambda.kt case 2), one
 * per [kind]: the transitions of the pushed routes and the builders of their arguments.
 *
 * Pushed routes slide in from the right and leave to the left; going back reverses that. The
 * onboarding route fades. The path arguments are strings; the import URL may be absent.
 */
class NavLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Onboarding, going back: pop enter and pop exit.
            0 -> return fadeIn(tween(DURATION))
            1 -> return fadeOut(tween(DURATION))
            // cookbookId, recipe postId and editor postId.
            5, 6, 21 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                return Unit
            }
            // The url of import?url={url}: a query argument that may be missing.
            16 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = true
                return Unit
            }
            // Enter of import_from_text (2), no_imports_remaining (8), cookbook (12), recipe (17)
            // and the editor (22).
            2, 8, 12, 17, 22 -> return scope(p1).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION)
            )
            // Exit of the same routes when another screen opens on top.
            3, 9, 13, 18, 23 -> return scope(p1).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, tween(DURATION)
            )
            // Pop enter: coming back from a screen above.
            4, 10, 14, 19 -> return scope(p1).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(DURATION)
            )
            // Pop exit: leaving with back (7 is import_from_text's, 11 no_imports_remaining's,
            // 15 cookbook's and 20 recipe's).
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
