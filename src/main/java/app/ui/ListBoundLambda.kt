/*
 * Searches text for the earliest position where any string from a fixed list occurs, matching
 * case-sensitively. A one-item list uses a direct indexOf, while longer lists try each position in
 * turn against the strings in list order.
 */
package app.ui

// Finds the first delimiter at or after the start index and returns its index and length.
class ListBoundLambda(
    private val items: List<String>,
) : (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(charSequence: CharSequence, i: Int): Pair<Int, Int>? {
        val strings = items
        val found: Pair<Int, String>? = if (strings.size == 1) {
            val value = strings.single()
            val indexOfValue = charSequence.indexOf(value, i, false)
            if (indexOfValue >= 0) Pair(indexOfValue, value) else null
        } else {
            // Negative starts clamp to 0. A start past the end gives an empty range, so the result
            // is null; for example, start 10 on five characters finds nothing.
            val intRange = IntRange(if (i < 0) 0 else i, charSequence.length)
            val first = intRange.first
            val last = intRange.last
            val step = intRange.step
            val bl = step > 0 && first <= last || step < 0 && last <= first
            var match: Pair<Int, String>? = null
            if (charSequence is String) {
                if (bl) {
                    var index1 = first
                    while (true) {
                        // At a given position the first matching list entry wins, so ["a", "ab"]
                        // on "xab" from 0 yields (1, 1), not (1, 2).
                        val element = strings.firstOrNull { element: String ->
                            element.regionMatches(0, charSequence, index1, element.length, false)
                        }
                        if (element != null) {
                            match = Pair(index1, element)
                            break
                        }
                        // Last equals the text length, so the final test starts at the very end,
                        // where only an empty entry can match.
                        if (index1 == last) {
                            break
                        }
                        index1 += step
                    }
                }
            } else {
                if (bl) {
                    var index1 = first
                    while (true) {
                        val element = strings.firstOrNull { element: String ->
                            element.regionMatches(0, charSequence, index1, element.length, false)
                        }
                        if (element != null) {
                            match = Pair(index1, element)
                            break
                        }
                        if (index1 == last) {
                            break
                        }
                        index1 += step
                    }
                }
            }
            match
        }
        val pair = found
        return pair?.let { Pair(it.first, it.second.length) }
    }
}
