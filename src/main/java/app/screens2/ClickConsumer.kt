/*
 * Adapts a stored function to a link-click listener. When hasIcon is nonzero, the function is
 * called with "sign_in"; otherwise it is called with no arguments.
 */
package app.screens2

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickConsumer(
    private val content: Function<*>,
    private val hasIcon: Int
) : LinkInteractionListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(link: LinkAnnotation) {
        if (hasIcon != 0) {
            (content as Function1<String, Unit>).invoke("sign_in")
        } else {
            (content as Function0<Unit>).invoke()
        }
    }
}
