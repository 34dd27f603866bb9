package app.screens3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Emits no UI; invoking it only lets Compose skip the empty group.
 */
internal object BottomAppBarContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing to draw; skip the group when the composer allows it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
