package app.readonly

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.compose

/**
 * Material 3 composables whose JVM names are mangled (they take Color or Dp), for the decompiled
 * Java bodies of this area that call them: each forwards to the real function, the arguments the
 * Java callers left at their defaults stay defaulted.
 */
object MaterialBridges {
    /** BottomAppBar(content = content): the decompiled calls default every other parameter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomAppBar(content: Any, composer: Composer) {
        val row = content.asComposable<@Composable RowScope.() -> Unit>()
        composer.compose { BottomAppBar(content = row) }
    }
}
