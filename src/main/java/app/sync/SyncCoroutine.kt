package app.sync

import E.D0_2
import M.h0_2

// Animates the scroll to the item at [index] using the current layout density.
suspend fun D0_2.syncCoroutine(
    content: Dimensions,
    index: Int
) {
    // The layout info value must be a ListLayoutInfo, or the cast throws.
    h0_2.b(
        ItemScrollScope(this, content, 0),
        index,
        -32,
        100,
        (content.layoutInfoState.value as ListLayoutInfo).density
    )
}
