/*
 * Animates a float Animatable back to zero inside a coroutine, then runs a callback. invokeSuspend
 * starts the animation at step 0 and records step 1 before doing so. It then either continues at
 * once or returns the suspension marker and is re-entered at step 1 when the animation ends.
 * create copies animation and callback into a fresh instance, so each invoke starts at step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Animates [animation] back to zero, then runs [callback]. */
internal class ResetThenCallbackCoroutine(val animation: Animatable<Float, AnimationVector1D>, val callback: Function0<*>, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var step: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetThenCallbackCoroutine(this.animation, this.callback, completion as Continuation<Any?>)
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return (create(o1, o2 as Continuation<*>) as ResetThenCallbackCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.step) {
            0 -> {
                result.getOrThrow()
                val target = java.lang.Float.valueOf(0.0f)
                // Set before the animation starts so that a resume after suspension lands in step
                // 1 instead of restarting.
                this.step = 1
                val animate: suspend () -> Any? = { this.animation.animateTo(target) }
                val outcome = animate.startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed or cancelled animation is rethrown here, and the callback below is then
                // skipped.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        // Reached either straight away, when the animation finished without suspending, or after
        // resuming at step 1.
        this.callback.invoke()
        return Unit
    }
}
