package work.constraints

import android.content.Context
import executor.TaskExecutor

/**
 * Builds one tracker per constraint, all sharing the given task executor.
 */
class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
    @JvmField
    val batteryChargingTracker: ConstraintTracker

    /**
     * Unlike the other three fields, this one is typed as BroadcastReceiverTracker.
     */
    @JvmField
    val batteryNotLowTracker: BroadcastReceiverTracker

    @JvmField
    val networkStateTracker: ConstraintTracker

    @JvmField
    val storageNotLowTracker: ConstraintTracker

    init {
        // Every tracker is built from the application context rather than the caller's context.
        val applicationContext: Context = context.getApplicationContext()
        val batteryCharging: BroadcastReceiverTracker = BroadcastReceiverTracker(applicationContext, taskExecutor, 0)
        val applicationContext2: Context = context.getApplicationContext()
        val batteryNotLow: BroadcastReceiverTracker = BroadcastReceiverTracker(applicationContext2, taskExecutor, 1)
        val applicationContext3: Context = context.getApplicationContext()
        val networkState: NetworkStateTracker = NetworkStateTracker(applicationContext3, taskExecutor)
        val applicationContext4: Context = context.getApplicationContext()
        val storageNotLow: BroadcastReceiverTracker = BroadcastReceiverTracker(applicationContext4, taskExecutor, 2)
        this.batteryChargingTracker = batteryCharging
        this.batteryNotLowTracker = batteryNotLow
        this.networkStateTracker = networkState
        this.storageNotLowTracker = storageNotLow
    }
}
