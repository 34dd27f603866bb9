/*
 * Holds a WorkManager-prefixed log tag for general constraint tracking.
 */
package work.constraints

import androidx.work.Logger

object ConstraintTrackerTag {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
