/*
 * Tests an index against the target index for kind 0, and against the dragged index for any other
 * kind.
 */
package app.layout.intervals

internal class IndexCheck(private val kind: Int, private val index: Int, private val owner: ReorderState) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> owner.targetIndex.value == index
        else -> owner.draggedIndex.value == index
    }
}
