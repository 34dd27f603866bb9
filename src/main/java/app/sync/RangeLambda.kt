/*
 * Saves a lazy list's scroll position as two numbers: the first visible item index, then its
 * scroll offset.
 */
package app.sync

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import kotlin.jvm.internal.Lambda

object RangeLambda : Lambda<List<Int>>(2), (SaverScope, LazyListState) -> List<Int> {
    override fun invoke(p1: SaverScope, p2: LazyListState): List<Int> {
        return listOf(p2.firstVisibleItemIndex, p2.firstVisibleItemScrollOffset)
    }
}
