/*
 * Produces the pieces of a split: each range runs from the end of the previous match to the start
 * of the next, and a final piece runs to the end of the input. calculateNext fills nextItem once
 * per step, and hasNext and next share it through nextState, so repeated hasNext calls do not
 * search again.
 */
package app.share.text


class MatchSequenceIterator(
    val input: MatchSequence,
) : Iterator<IntRange> {
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    var nextState: Int = -1

    var nextItem: IntRange? = null

    /**
     * Coercing 0 into the input bounds always gives 0, so the first search and the first piece
     * start at index 0.
     */
    var nextSearchIndex: Int = 0.coerceIn(0, input.input.length)

    var counter: Int = 0

    var nextStart: Int = nextSearchIndex

    override fun next(): IntRange {
        if (nextState == -1) {
            calculateNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val item = nextItem as IntRange
        nextItem = null as IntRange?
        nextState = -1
        return item
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) {
            calculateNext()
        }
        return nextState == 1
    }

    private fun calculateNext() {
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null as IntRange?
        } else {
            val limit = input.limit
            // With limit 3, the third step finds counter 3 and returns the rest from nextStart
            // without searching, giving three pieces.
            if ((limit > 0 && ++counter >= limit) || nextSearchIndex > input.input.length) {
                nextItem = IntRange(nextStart, input.input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = input.nextMatchFunction(input.input, nextSearchIndex)
                if (match == null) {
                    // If the last match ended at the end of the input, the range is empty: for
                    // "a," it is 2..1.
                    nextItem = IntRange(nextStart, input.input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val matchIndex = (match.first as Number).toInt()
                    val matchLength = (match.second as Number).toInt()
                    // For "a,b" with a match at 1 of length 1, this yields 0..0, and the search
                    // resumes at 2.
                    nextItem = nextStart until matchIndex
                    val end = matchIndex + matchLength
                    nextStart = end
                    // An empty match must still advance the search position
                    nextSearchIndex = end + if (matchLength == 0) 1 else 0
                }
            }
            nextState = 1
        }
    }
}
