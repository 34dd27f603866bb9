/*
 * Joins two modifiers into one chain in which outer's elements come before inner's; queries and
 * folds are delegated to both halves in turn.
 */
package app.modifier

import androidx.compose.ui.Modifier

public class CombinedElement(val outer: Modifier, val inner: Modifier) : Modifier {

    /**
     * Implements [Modifier.all].
     */
    override infix fun all(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.all(predicate) && inner.all(predicate)

    /**
     * Implements [Modifier.any].
     */
    override infix fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        outer.any(predicate) || inner.any(predicate)

    /**
     * Folds [outer] first, then [inner].
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    /**
     * Folds [inner] first, then [outer].
     */
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun equals(other: Any?) =
        other is CombinedElement && outer == other.outer && inner == other.inner

    /**
     * Weights inner by 31, so swapping outer and inner usually changes the hash, in line with
     * equals, which depends on order.
     */
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Lists elements in foldIn order, joined by commas; for two elements a and b the result is
     * "[a, b]". An empty accumulator marks the first element.
     */
    override fun toString() = "[" +
            foldIn("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } +
            "]"
}
