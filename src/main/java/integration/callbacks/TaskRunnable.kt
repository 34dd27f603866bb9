/*
 * Defers one of two static library calls behind a Runnable, holding a task id and five untyped
 * values given at construction. When run, the values are cast by position to the types of the
 * chosen call and passed on unchanged. Task 0 forwards a URL, a String, a lock and a condition to
 * the Facebook OIDC helper. Any other id forwards an AtomicBoolean, a callback and a list to a
 * RevenueCat canMakePayments helper. Values supplied in the wrong positions fail with
 * ClassCastException only when run.
 */
package integration.callbacks

import com.facebook.internal.security.OidcSecurityUtil
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import java.io.Serializable
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.A_2
import r3.c_2
import r3.l_2

/** Runs one of two deferred library tasks, chosen by [taskId]. */
class TaskRunnable(payload: Serializable?, first: Any?, second: Any?, third: Any?, fourth: Any?, taskId: Int) :
    Runnable {
    /**
     * 0 selects the OIDC call; every other value selects the payments call.
     */
    private val taskId: Int
    private val payload: Serializable?
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?

    init {
        this.taskId = taskId
        this.payload = payload
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val url: URL = payload as URL
                val asyncTask: A_2 = first as A_2
                val postByte: String = second as String
                val urlLock: ReentrantLock = third as ReentrantLock
                val runnableLock: Condition = fourth as Condition
                OidcSecurityUtil.a(url, asyncTask, postByte, urlLock, runnableLock)
            }
            else -> {
                // Any non-zero id reuses the same slots for different types, so the payload must
                // then be an AtomicBoolean.
                val isNull: AtomicBoolean = payload as AtomicBoolean
                val info: l_2 = first as l_2
                val callback: Callback = second as Callback
                val product: c_2 = third as c_2
                val transactionsList: List<*> = fourth as List<*>
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(isNull, info, callback, product, transactionsList)
            }
        }
    }
}
