package app.ui.callbacks

import animation.AnimatedValue
import base.Resumable
import core.NoResult
import functions.Lambda2
import helpers.UiHelpers
import suspendable.SuspendBlock
import suspension.SuspendState

/** Animates [animation] back to zero, then runs [callback]. */
class ResetThenCallbackCoroutine(val animation: AnimatedValue, val callback: Function0<*>, completion: Resumable?) : SuspendBlock(2, completion), Lambda2 {
    /**
     * 0 before the animation starts and 1 once it has been launched. Any other value throws on
     * resume.
     */
    var step: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return ResetThenCallbackCoroutine(this.animation, this.callback, completion)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Resumable) as ResetThenCallbackCoroutine).invokeSuspend(NoResult.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                UiHelpers.throwIfFailure(result)
                val target = java.lang.Float.valueOf(0.0f)
                // step is set before animate so a suspended run resumes into the result check
                // rather than restarting the animation.
                this.step = 1
                val outcome = AnimatedValue.animate(this.animation, target, null, null, null, this, 14)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                UiHelpers.throwIfFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        // This runs only after the animation ends normally. A failure result throws first and
        // skips callback.
        this.callback.invoke()
        return NoResult.instance
    }
}
