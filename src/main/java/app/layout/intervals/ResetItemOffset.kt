/*
 * Animates one item's offset to a given value with the shared spring.
 */
package app.layout.intervals

internal class ResetItemOffset(private val state: ReorderState, private val index: Int, private val value: Float) {
    suspend fun run() { state.offsets[index].animateTo(targetValue = value, animationSpec = offsetSpec) }
}
