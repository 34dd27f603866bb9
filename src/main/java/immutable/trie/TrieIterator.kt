/*
 * Iterates over a trie of nodes that are arrays of up to 32 entries, keeping in `path` one node
 * per level from the root down to the leaf holding the current index. Moving with `next` or
 * `previous` changes `index` and then refills only the lower path levels that changed, via
 * `stepDown` and `fillPath`. `atEnd` marks the position just past the last element, where `path`
 * still holds the last element's leaf so that `previous` can return it without refilling.
 */
package immutable.trie

import java.util.NoSuchElementException
import util.unpackBits5

internal class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, depth: Int) :
    TrieIteratorBase<T>(index, size) {

    private var depth = depth
    private var path: Array<Any?> = arrayOfNulls(depth)
    private var atEnd = index == size

    init {
        path[0] = root
        // when positioned past the last element, the path is filled for the last one
        fillPath(index - if (index == size) 1 else 0, 1)
    }

    private fun currentElement(): Any? {
        // The low 5 bits pick the slot within the leaf node, so index 37 reads slot 5.
        val i = index and 31
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<Any?>)[i]
    }

    private fun fillPath(index: Int, startingLevel: Int) {
        var shift = (depth - startingLevel) * 5
        for (level in startingLevel until depth) {
            @Suppress("UNCHECKED_CAST")
            path[level] = (path[level - 1] as Array<Any?>)[index.unpackBits5(shift)]
            shift -= 5
        }
    }

    private fun stepDown(index: Int) {
        var level = 0
        while (this.index.unpackBits5(level) == index)
            level += 5

        if (level == 0) return
        // Only levels from depth minus the matched count down to the leaf are refilled. For
        // example, with depth 3 and one matching group (level 5), filling starts at level 2, so
        // only the leaf is replaced.
        fillPath(this.index, depth - 1 - (level / 5) + 1)
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val currentElement = currentElement()
        // Reaching `size` skips refilling, because there is no leaf past the last element, and
        // only sets `atEnd`.
        index++
        if (index == size)
            atEnd = true
        else
            stepDown(0)
        @Suppress("UNCHECKED_CAST")
        return currentElement as T
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (atEnd) {
            // If atEnd, `path` already points at the last element
            atEnd = false
            @Suppress("UNCHECKED_CAST")
            return currentElement() as T
        }
        stepDown(31)
        @Suppress("UNCHECKED_CAST")
        return currentElement() as T
    }
}
