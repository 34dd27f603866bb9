package app.sync

import p0.b_2
import kotlin.jvm.internal.Lambda

/**
 * Returns [index, scrollOffset] of the scroll position. The first argument is ignored.
 */
object RangeLambda : Lambda<List<Int>>(2), (b_2, Dimensions) -> List<Int> {
    override fun invoke(p1: b_2, p2: Dimensions): List<Int> {
        return listOf(p2.scrollPosition.index.b(), p2.scrollPosition.scrollOffset.b())
    }
}
