/*
 * Builds the four WorkManager constraint trackers once per instance, for battery charging, battery
 * not low, network state and storage not low. All four share the given TaskExecutor and the
 * application context. The public @JvmField fields let Java code read them as plain fields.
 */
package work.constraints

import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
    @JvmField
    val batteryChargingTracker: ConstraintTracker<Boolean>

    /**
     * Unlike the other three fields, this one is typed as BroadcastReceiverConstraintTracker.
     */
    @JvmField
    val batteryNotLowTracker: BroadcastReceiverConstraintTracker<Boolean>

    @JvmField
    val networkStateTracker: ConstraintTracker<NetworkState>

    @JvmField
    val storageNotLowTracker: ConstraintTracker<Boolean>

    init {
        // Each tracker gets the application context rather than the passed context, so it does not
        // keep a shorter-lived context alive.
        val applicationContext: Context = context.getApplicationContext()
        // The battery-charging and storage trackers are broadcast-based, but their fields expose
        // them only as ConstraintTracker.
        val batteryCharging: BroadcastReceiverConstraintTracker<Boolean> = BatteryChargingTracker(applicationContext, taskExecutor)
        val applicationContext2: Context = context.getApplicationContext()
        val batteryNotLow: BroadcastReceiverConstraintTracker<Boolean> = BatteryNotLowTracker(applicationContext2, taskExecutor)
        val applicationContext3: Context = context.getApplicationContext()
        val networkState: ConstraintTracker<NetworkState> = NetworkStateTracker(applicationContext3, taskExecutor)
        val applicationContext4: Context = context.getApplicationContext()
        val storageNotLow: BroadcastReceiverConstraintTracker<Boolean> = StorageNotLowTracker(applicationContext4, taskExecutor)
        // The fields are set only after all four constructors return, so a failing constructor
        // leaves no partly built instance.
        this.batteryChargingTracker = batteryCharging
        this.batteryNotLowTracker = batteryNotLow
        this.networkStateTracker = networkState
        this.storageNotLowTracker = storageNotLow
    }
}
