/*
 * Holds a WorkManager-prefixed log tag for battery-not-low tracking.
 */
package work.constraints

import androidx.work.Logger

object BatteryNotLowTrackerTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
}
