/*
 * Abstract read-only list base that ties equality and hashing to element content and order, as the
 * List contract requires, and finds indexes by scanning the elements. Iterators and sublists come
 * from SortOption, FetchGeoLookup and FocusedFieldState, each given this list.
 */
package app.readonly

import app.common.SortOption

abstract class ReadOnlyList : PrefName(), List<Any?> {
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is List<*>) {
            return false
        }
        if (this.size != other.size) {
            return false
        }
        val otherIt = other.iterator()
        // Both lists are walked in step, and because the sizes already match, otherIt.next() never
        // runs past the end.
        return this.all { it == otherIt.next() }
    }

    final override fun hashCode(): Int {
        // Same formula as List.hashCode: for [2, 3] it gives (1*31+2)*31+3 = 1026, and a null
        // element adds 0.
        return this.fold(1) { acc, e -> acc * 31 + (e?.hashCode() ?: 0) }
    }

    override fun indexOf(element: Any?): Int {
        return this.indexOfFirst { it == element }.takeIf { it >= 0 } ?: -1
    }

    override fun lastIndexOf(element: Any?): Int {
        return this.indexOfLast { it == element }.takeIf { it >= 0 } ?: -1
    }

    override fun iterator(): Iterator<Any?> {
        return SortOption(this, 7)
    }

    override fun listIterator(): ListIterator<Any?> {
        return FetchGeoLookup(this, 0)
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        return FetchGeoLookup(this, index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<Any?> {
        return FocusedFieldState(this, fromIndex, toIndex)
    }
}
