/*
 * Exposes a given context as a CoroutineScope whose close cancels that context's Job and its
 * children.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext
    ) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext.cancel()
    }

}
