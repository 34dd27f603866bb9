package app.ui.callbacks

import animation.AnimatedValue
import base.Resumable
import core.NoResult
import functions.Lambda2
import helpers.UiHelpers
import runtime.FloatHolder
import suspendable.SuspendBlock
import suspension.SuspendState

/** Animates [animation] to the negated [distance], then runs [callback]. */
class ShakeThenCallbackCoroutine(val animation: AnimatedValue, val callback: Function0<*>, val distance: FloatHolder, completion: Resumable?) : SuspendBlock(2, completion), Lambda2 {
    var step: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return ShakeThenCallbackCoroutine(this.animation, this.callback, this.distance, completion)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Resumable) as ShakeThenCallbackCoroutine).invokeSuspend(NoResult.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                UiHelpers.throwIfFailure(result)
                // distance is read when the animation starts. For example, 6f gives -6f.
                val target = java.lang.Float.valueOf(-this.distance.current())
                // step is set before animate so a suspended run resumes into the result check.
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
        // This is reached both when animate finishes without suspending and on resumption. A
        // failed result throws first, so callback does not run.
        this.callback.invoke()
        return NoResult.instance
    }
}
