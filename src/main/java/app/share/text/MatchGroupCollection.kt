/*
 * Presents match groups as a read-only collection backed by one of two sources, chosen by kind.
 * With kind 0 the source is a RegexMatch, and groups are read from its matcher by index, with
 * index 0 counted as a group. Any other kind treats the source as a MediaPlayerImplKt map and
 * delegates size, iteration and containment to it.
 */
package app.share.text

import app.collections.MediaPlayerImplKt
import app.collections.NodeIterator
import app.collections.NodeValueIterator
import app.collections.ValuesIterator
import app.ui.callbacks.DispatchingCallback
import app.ui.util.UiHelpers

class MatchGroupCollection(
    val kind: Int,
    val source: Any,
) : AbstractCollection<MatchGroup?>() {
    override val size: Int
        get() {
            return when (kind) {
                0 -> {
                    val obj = source as RegexMatch
                    // A matcher reporting a groupCount of 2 gives size 3, covering indices 0 to 2.
                    obj.matcher.groupCount() + 1
                }
                else -> {
                    val map = source as MediaPlayerImplKt
                    map.size
                }
            }
        }

    fun getGroup(
        index: Int
    ): MatchGroup? {
        val regexMatch = source as RegexMatch
        val matcher = regexMatch.matcher
        // A negative start marks a group that took no part in the match, so null is returned
        // instead of a MatchGroup.
        val exclusiveRange = UiHelpers.toExclusiveRange(matcher.start(index), matcher.end(index))
        return if (exclusiveRange.first >= 0) MatchGroup(matcher.group(index), exclusiveRange) else null
    }

    operator override fun iterator(): Iterator<MatchGroup?> {
        when (kind) {
            0 -> {
                val indices = this.indices
                // Indices 0 until size are mapped lazily, so groups are read from the matcher only
                // as the iterator advances.
                val mapRanges = indices.asSequence().map(DispatchingCallback(this, 3))
                val iterator = mapRanges.iterator()
                return iterator
            }
            else -> {
                val map = source as MediaPlayerImplKt
                // The map-backed iterator starts from the map root and receives eight
                // NodeValueIterator slots created up front.
                val array = arrayOfNulls<NodeIterator>(8)
                for (i in 0..7) {
                    val nodeIterator = NodeValueIterator(2)
                    array[i] = nodeIterator
                }
                val root = map.root
                val iterator = ValuesIterator(root, array)
                return iterator
            }
        }
    }

    override operator fun contains(
        element: MatchGroup?
    ): Boolean {
        when (kind) {
            0 -> {
                // This check matters only when the call comes through an erased collection
                // reference. Otherwise the inherited linear search compares each group with
                // equals.
                if (element != null && element !is MatchGroup) {
                    return false
                }
                return super.contains(element)
            }
            else -> {
                val map = source as MediaPlayerImplKt
                return map.containsValue(element)
            }
        }
    }

    public override fun isEmpty(): Boolean {
        when (kind) {
            0 -> {
                // Size here is at least 1, so a regex-backed collection is never empty.
                return false
            }
            else -> {
                return super.isEmpty()
            }
        }
    }
}
