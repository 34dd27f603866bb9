/*
 * Animates a float Animatable to minus the current distance, then runs a callback. At step 0,
 * invokeSuspend reads distance, sets step 1 and starts animateTo. The callback then runs at once
 * if the animation finished without suspending, or after the coroutine resumes at step 1. create
 * copies animation, callback and distance into a new instance, so every invoke starts at step 0.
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

/** Animates [animation] to the negated [distance], then runs [callback]. */
internal class ShakeThenCallbackCoroutine(val animation: Animatable<Float, AnimationVector1D>, val callback: Function0<*>, val distance: FloatState, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var step: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShakeThenCallbackCoroutine(this.animation, this.callback, this.distance, completion as Continuation<Any?>)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Continuation<*>) as ShakeThenCallbackCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                result.getOrThrow()
                // The target is fixed at launch, so a distance of 8 animates to -8; this coroutine
                // never brings the value back to zero.
                val target = java.lang.Float.valueOf(-this.distance.floatValue)
                this.step = 1
                val animate: suspend () -> Any? = { this.animation.animateTo(target) }
                val outcome = animate.startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed or cancelled animation is rethrown here, so the callback runs only
                // after the move completes.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        this.callback.invoke()
        return Unit
    }
}
