package app.cookbook.ui

import kotlin.jvm.functions.Function0
import navigation.Navigator

class ActionInvoker(
    val action: String,
    val host: Navigator,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 and every other kind map actions the same way. Unknown actions do nothing and
        // still return Unit.
        when (kind) {
            0 -> {
                if (action == "selectCookbook") {
                    // selectCookbook returns to the recipe destination rather than stepping back
                    // one screen.
                    Navigator.returnTo(host, "recipe")
                } else if (action == "createCookbook") {
                    host.goBack()
                } else if (action == "reportMistake") {
                    host.goBack()
                }
                return Unit
            }
        }

        when (action) {
            "selectCookbook" -> Navigator.returnTo(host, "recipe")
            "createCookbook" -> host.goBack()
            "reportMistake" -> host.goBack()
        }

        return Unit
    }
}
