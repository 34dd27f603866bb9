/*
 * Gives haptic feedback on a View, or sets a flag, through a three-argument callback whose third
 * argument is a Continuation, and runs to completion at once. invoke ignores its first two
 * arguments, builds a fresh instance carrying the third as completion, and calls invokeSuspend
 * with Unit. The file-wide suppression lets the code reach the internal Result.Failure class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.view.View
import androidx.core.view.ViewCompat
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Callback for suspending call sites that completes without suspending:
 * kinds 0 to 3 act on a [View], the last kind sets a captured flag.
 */
@Suppress("UNCHECKED_CAST")
class ViewUpdateCoroutine(
    private val view: Any?,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val coroutine = ViewUpdateCoroutine(this.view, p3 as Continuation<Any?>?, this.kind)
        coroutine.invokeSuspend(Unit)
        return Unit
    }

    fun invokeSuspend(result: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Each branch rethrows a failed result before acting; with the Unit passed by
                // invoke this never triggers.
                if (result is Result.Failure) throw result.exception
                // Kinds 0 and 2 pass the same constant, and so do kinds 1 and 3.
                ViewCompat.performHapticFeedback(this.view as View, 12)
            }
            1 -> {
                if (result is Result.Failure) throw result.exception
                ViewCompat.performHapticFeedback(this.view as View, 13)
            }
            2 -> {
                if (result is Result.Failure) throw result.exception
                ViewCompat.performHapticFeedback(this.view as View, 12)
            }
            3 -> {
                if (result is Result.Failure) throw result.exception
                ViewCompat.performHapticFeedback(this.view as View, 13)
            }
            else -> {
                // Any kind above 3 expects view to hold a Ref.BooleanRef, shared with whoever
                // created it, and sets it to true.
                if (result is Result.Failure) throw result.exception
                (this.view as Ref.BooleanRef).element = true
            }
        }
        return Unit
    }
}
