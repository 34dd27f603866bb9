/*
 * Shifts one item's offset at once by a drag delta, using snapTo with no animation.
 */
package app.layout.intervals

internal class AnimateItemOffset(private val state: ReorderState, private val index: Int, private val delta: Float) {
    suspend fun run() { val anim = state.offsets[index]; anim.snapTo(anim.value + delta) }
}
