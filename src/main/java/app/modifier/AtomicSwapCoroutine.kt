/*
 * Runs block with a value built by factory, after cancelling and joining the job of the previous
 * call stored in the shared holder, so at most one call per holder keeps running.
 */
package app.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

suspend inline fun <T, R> CoroutineScope.atomicSwapCoroutine(
    holder: AtomicReference<AtomicSwapHolder<T>?>,
    crossinline factory: (CoroutineScope) -> T,
    crossinline block: suspend (T) -> R
): R {
    val new = AtomicSwapHolder(coroutineContext.job, factory(this))
    val prev = holder.getAndSet(new)
    prev?.let { it.job.cancelAndJoin() }
    try {
        return block(new.value)
    } finally {
        // Clears the holder only if it still holds this call, so a newer call that replaced it
        // stays registered.
        holder.compareAndSet(new, null)
    }
}

/** The running call of [atomicSwapCoroutine]: its job and the value its factory made. */
class AtomicSwapHolder<T>(val job: Job, val value: T)
