/*
 * Holds a WorkManager-prefixed log tag for broadcast receiver constraint tracking.
 */
package work.constraints

import androidx.work.Logger

object BroadcastReceiverTrackerTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}
