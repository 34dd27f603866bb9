/*
 * Holds a WorkManager-prefixed log tag for battery charging tracking.
 */
package work.constraints

import androidx.work.Logger

object BatteryChargingTrackerTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("BatteryChrgTracker")
}
