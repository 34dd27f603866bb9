/*
 * Wraps a composable slot in one of several layouts picked by an integer kind, so that one class
 * can serve as the content lambda for several call sites. The invoke method must run inside
 * composition. Kind 0 passes the content through unwrapped. Kinds 1 and 2 add size constraints,
 * and unknown kinds fall back to a container tagged with a layout id.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.ui.size.defaultBoxSize
import app.ui.theme.Dimens

/**
 * Renders [content], either as is or inside a [Box]. The [kind] controls which
 * branch runs.
 */
internal class ContentWrapperLambda(
    private val content: @Composable () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> content()
            1 -> {
                val size = defaultBoxSize()
                // Kind 1 fixes both dimensions from defaultBoxSize and centers the content inside
                // the box.
                Box(Modifier.size(size.width, size.height), contentAlignment = Alignment.Center) {
                    content()
                }
            }
            2 -> Box(Modifier.heightIn(min = Dimens.containerMinHeight)) { content() }
            3 -> Box { content() }
            4 -> Box { content() }
            5 -> Box { content() }
            6 -> Box { content() }
            else -> Box(Modifier.layoutId("Container"), propagateMinConstraints = true) { content() }
        }
    }
}
