/*
 * When invoked with a nested prefetch scope, schedules prefetch for positions i and i + 1 of the
 * list held in slotTable; nothing is measured or returned here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.sync

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Lambda

class SnapshotLambda(@JvmField val slotTable: LazyListState, @JvmField val i: Int) : Lambda<Unit>(1), (NestedPrefetchScope) -> Unit {
    override fun invoke(
        p1: NestedPrefetchScope
    ) {
        val prefetcher: LazyListPrefetchStrategy = slotTable.prefetchStrategy

        Snapshot.withoutReadObservation { }

        // Prefetches the two items starting at i
        for (j in 0 until 2) {
            // For i = 4 this schedules 4 and then 5; i is not checked against the item count.
            p1.schedulePrefetch(i + j)
        }
    }
}
