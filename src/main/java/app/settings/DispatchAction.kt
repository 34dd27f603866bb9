package app.settings

import androidx.navigation.NavController

/**
 * The back action of a top bar: pops [navController]'s back stack. [kind] is the merged lambda's
 * selector that the call sites pass (4, 16, 17 and 18 on the cookbook screens, 5 on the grocery
 * item page); every kind they pass is this back action.
 */
class DispatchAction(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
