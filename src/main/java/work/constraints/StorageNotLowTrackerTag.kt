/*
 * Holds a WorkManager-prefixed log tag for storage-not-low tracking.
 */
package work.constraints

import androidx.work.Logger

object StorageNotLowTrackerTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("StorageNotLowTracker")
}
