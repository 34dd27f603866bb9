/*
 * Holds the suspended state of CoroutineLauncher.delay so that resuming it re-enters delay.
 */
package app.coroutine.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ----- Continuation classes -----
internal class DelayContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @Suppress("unused")
    @JvmField var ref: kotlin.jvm.internal.A_2? = null

    @JvmField var result: Any? = null

    @JvmField var labelState: Int = 0

    /**
     * Stores the result and sets the highest bit of labelState, then calls delay again with zero,
     * null and itself.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.labelState = this.labelState or Int.MIN_VALUE
        return CoroutineLauncher.delay(0L, null, this)
    }
}
