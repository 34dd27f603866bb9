@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.animateScrollToItem

// Animates the scroll to the item at [index] using the current layout density.
suspend fun ScrollScope.syncCoroutine(
    content: LazyListState,
    index: Int
) {
    // The layout info value must be a LazyListMeasureResult, or the cast throws.
    LazyLayoutScrollScope(content, this).animateScrollToItem(
        index,
        -32,
        100,
        (content.layoutInfoState.value as LazyListMeasureResult).density
    )
}
