/*
 * Pops the navigation back stack when a named action is invoked. "selectCookbook" returns to the
 * "recipe" destination without removing it. "createCookbook" and "reportMistake" pop only the top
 * entry, and any other action string does nothing.
 */
package app.cookbook.ui

import kotlin.jvm.functions.Function0
import androidx.navigation.NavHostController

class ActionInvoker(
    val action: String,
    val host: NavHostController,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                if (action == "selectCookbook") {
                    host.popBackStack("recipe", false)
                } else if (action == "createCookbook") {
                    host.popBackStack()
                } else if (action == "reportMistake") {
                    host.popBackStack()
                }
                return Unit
            }
        }

        // Kind 0 returns before reaching this point, so this match only runs for other kinds,
        // where it applies the same three cases.
        when (action) {
            "selectCookbook" -> host.popBackStack("recipe", false)
            "createCookbook" -> host.popBackStack()
            "reportMistake" -> host.popBackStack()
        }

        return Unit
    }
}
