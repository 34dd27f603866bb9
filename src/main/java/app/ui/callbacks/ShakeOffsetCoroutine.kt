/*
 * Moves a float Animatable to minus the current distance when open, or back to zero otherwise,
 * inside a coroutine. At step 0, invokeSuspend picks the target and stores step 1 for the open
 * path or step 2 for the closing path before starting animateTo. If that suspends, the coroutine
 * is later resumed at the stored step, which only rethrows a failure and returns Unit. create
 * rebuilds the instance with the same open, animation and distance, so each invoke starts at step
 * 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.FloatState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Animates [animation] to the negated [distance] when [open], otherwise back to zero. */
internal class ShakeOffsetCoroutine(val open: Boolean, val animation: Animatable<Float, AnimationVector1D>, val distance: FloatState, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before launch, 1 after starting the open move and 2 after starting the reset; any other
     * value makes invokeSuspend throw.
     */
    var step: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShakeOffsetCoroutine(this.open, this.animation, this.distance, completion as Continuation<Any?>)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Continuation<*>) as ShakeOffsetCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                result.getOrThrow()
                if (!this.open) {
                    val target = java.lang.Float.valueOf(0.0f)
                    this.step = 2
                    val animate: suspend () -> Any? = { this.animation.animateTo(target) }
                    val outcome = animate.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // distance is read once at launch. For example, a floatValue of 24 gives a
                    // target of -24, and later changes to distance do not move a running
                    // animation.
                    val target = java.lang.Float.valueOf(-this.distance.floatValue)
                    this.step = 1
                    val animate: suspend () -> Any? = { this.animation.animateTo(target) }
                    val outcome = animate.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                result.getOrThrow()
            }
            // Steps 1 and 2 do the same work, and no callback follows either path.
            2 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }
}
