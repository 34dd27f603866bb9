/*
 * Binds a fixed index into an (Int, Direction) callback, which yields a plain Direction handler.
 */
package app.ui.callbacks

import app.layout.Direction

internal class IndexedCallbackLambda(
    private val callback: (Int, Direction) -> Unit,
    private val index: Int,
    private val kind: Int,
) : (Direction) -> Unit {
    override fun invoke(newValue: Direction) {
        callback(index, newValue)
    }
}
