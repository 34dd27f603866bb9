package app.screens.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * The argument checks R8 outlined from the navigation destination bodies of the settings graph
 * (PlatformScreenContent): a null scope or entry throws NullPointerException naming the parameter.
 */
object DestinationArgs {
    @JvmStatic
    fun checkComposableArgs(
        changed: Number,
        scope: AnimatedContentScope?,
        scopeName: String,
        entry: NavBackStackEntry?,
        entryName: String,
    ) {
        changed.toInt()
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: $entryName")
    }
}
