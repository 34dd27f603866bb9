package app.sync

import M.X
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Lambda

/**
 * Each call passes the receiver index i, then i + 1, in that order.
 */
class SnapshotLambda(@JvmField val slotTable: Dimensions, @JvmField val i: Int) : Lambda<Unit>(1), (X) -> Unit {
    override fun invoke(
        p1: X
    ) {
        val prefetcher: ItemPrefetcher = slotTable.prefetchStrategy

        Snapshot.withoutReadObservation { }

        // Prefetches the two items starting at i
        for (j in 0 until 2) {
            p1.a(i + j)
        }
    }
}
