/*
 * Runs one resumption of a dispatched coroutine as a scheduler task. run takes the stored state
 * from a subclass and classifies it as failure, cancellation or success. It then resumes the
 * delegate's inner continuation with that outcome. Subclasses supply takeState and delegate, and
 * may override how results and cancellation are read. The coroutine's thread-context elements are
 * installed around the resume and restored afterwards, and any exception escaping run goes to
 * CoroutineLauncher.handleCoroutineException.
 */
package app.coroutine.runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

// ----- DispatchedTask -----
internal abstract class DispatchedTask<T>(
    public var resumeMode: Int
) : Task(0L, false) {
    /**
     * Called exactly once per run, before the result is classified.
     */
    internal abstract fun takeState(): Any?

    internal open fun getExceptionalResult(state: Any?): Throwable? {
        // A state that is not a FailedResult counts as success, giving null here.
        val failure = state as? FailedResult
        return failure?.cause
    }

    internal open fun getSuccessfulResult(state: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return state as T
    }

    internal abstract fun delegate(): Continuation<T>

    internal open fun onCancellation(cause: CancellationException?) { }

    internal fun handleFatalException(exception: Throwable) {
        val reason = B7.a_2("Fatal exception in coroutines machinery for ${this}. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception)
        CoroutineLauncher.handleCoroutineException(this.delegate().context, reason)
    }

    override fun run() {
        try {
            // If delegate does not return a DispatchedContinuation, the cast fails and the
            // exception reaches handleFatalException.
            val taskContinuation = this.delegate() as DispatchedContinuation<T>
            val continuation = taskContinuation.continuation
            val state = taskContinuation.countOrElement

            val context = continuation.context
            val oldValue = updateThreadContext(context, state)
            // Undispatched bookkeeping is entered only when updateThreadContext reports that
            // thread elements were installed.
            val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) CoroutineLauncher.enterUndispatched(continuation, context, oldValue) else null
            try {
                val stateValue = this.takeState()
                val exception = this.getExceptionalResult(stateValue)
                // The job is only checked for a successful state in a cancellable mode
                val cancellationJob = if (exception == null && CoroutineLauncher.isCancellableMode(this.resumeMode)) continuation.context[Job] else null
                // Once the job has stopped being active, a successful result is replaced by the
                // job's cancellation exception, after onCancellation is notified.
                if (cancellationJob != null && !cancellationJob.isActive) {
                    val failure = cancellationJob.cancellationException
                    this.onCancellation(failure)
                    continuation.resumeWith(Result.failure(failure))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        val resultValue = this.getSuccessfulResult(stateValue)
                        continuation.resumeWith(Result.success(resultValue))
                    }
                }
            } finally {
                // Restores the thread context unless an undispatched coroutine reports that it
                // must not.
                if (undispatched == null || undispatched.shouldRestoreContext()) restoreThreadContext(context, oldValue)
            }
        } catch (fatal: DrawerState) {
            CoroutineLauncher.handleCoroutineException(this.delegate().context, fatal.cause)
        } catch (throwable: Throwable) {
            this.handleFatalException(throwable)
        }
    }
}
