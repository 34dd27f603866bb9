package app.ui.callbacks

import animation.AnimatedValue
import base.Resumable
import core.NoResult
import functions.Lambda2
import helpers.UiHelpers
import runtime.FloatHolder
import suspendable.SuspendBlock
import suspension.SuspendState

/** Animates [animation] to the negated [distance] when [open], otherwise back to zero. */
class ShakeOffsetCoroutine(val open: Boolean, val animation: AnimatedValue, val distance: FloatHolder, completion: Resumable?) : SuspendBlock(2, completion), Lambda2 {
    /**
     * 0 before any animation, 1 after animating to the negated distance, 2 after animating back to
     * zero. Any other value throws on resume.
     */
    var step: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return ShakeOffsetCoroutine(this.open, this.animation, this.distance, completion)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Each call builds a fresh instance through create, so step never carries over between
        // launches.
        return (create(o1, o2 as Resumable) as ShakeOffsetCoroutine).invokeSuspend(NoResult.instance)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                UiHelpers.throwIfFailure(result)
                if (!this.open) {
                    val target = java.lang.Float.valueOf(0.0f)
                    // step is set before animate, so a suspended run resumes into the result check
                    // instead of starting another animation.
                    this.step = 2
                    val outcome = AnimatedValue.animate(this.animation, target, null, null, null, this, 14)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // distance is read once, when the animation starts. For example, 8f gives a
                    // target of -8f.
                    val target = java.lang.Float.valueOf(-this.distance.current())
                    this.step = 1
                    val outcome = AnimatedValue.animate(this.animation, target, null, null, null, this, 14)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                UiHelpers.throwIfFailure(result)
            }
            2 -> {
                UiHelpers.throwIfFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return NoResult.instance
    }
}
