/*
 * Holds a target, a payload and an attempt count, and their types depend on which constructor ran.
 * The UploadCoordinator form serves execute, which asks the coordinator's RetryScheduler to
 * schedule the payload again at the next attempt. The CallbackManager form serves onResult, which
 * forwards the result Pair to DialogPresenter.a.
 */
package app.upload

import android.util.Pair
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.k_2
import guard.GuardedAction
import kotlin.jvm.internal.A_2
import result.ResultCallback

// Serves both as a guarded step that reschedules an upload and as an activity-result callback.
class RetryUploadTask : GuardedAction, ResultCallback {
    val target: Any
    val payload: Any
    val attempt: Int

    constructor(target: UploadCoordinator, payload: k_2, attempt: Int) {
        this.target = target
        this.payload = payload
        this.attempt = attempt
    }

    constructor(target: CallbackManager, attempt: Int, payload: A_2) {
        this.target = target
        this.attempt = attempt
        this.payload = payload
    }

    /**
     * Each method casts the fields to its own constructor's types, so calling it on an instance
     * built by the other constructor throws ClassCastException.
     */
    override fun onResult(value: Any?) {
        DialogPresenter.a(
            target as CallbackManager,
            attempt,
            payload as A_2,
            value as Pair<*, *>,
        )
    }

    override fun execute(): Any? {
        // An attempt of 2 schedules attempt 3 with the flag false.
        val nextAttempt = attempt + 1
        ((target as UploadCoordinator).scheduler as RetryScheduler)
            .schedule(payload as k_2, nextAttempt, false)
        return null
    }
}
