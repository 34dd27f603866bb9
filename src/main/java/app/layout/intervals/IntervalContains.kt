/*
 * Tests whether another item's midpoint lies in the half-open range from top to bottom, always
 * skipping the given index.
 */
package app.layout.intervals

internal class IntervalContains(private val kind: Int, private val index: Int, private val top: Float, private val bottom: Float) : (Int, ItemInterval) -> Boolean {
    override fun invoke(p1: Int, p2: ItemInterval): Boolean {
        if (p1 == index) return false
        val midpoint = p2.start + p2.size / 2
        return midpoint >= top && midpoint < bottom
    }
}
