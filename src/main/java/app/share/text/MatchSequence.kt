/*
 * Lazily splits input into the ranges between matches from nextMatchFunction, giving at most limit
 * pieces when limit is positive.
 */
package app.share.text

class MatchSequence(
    val input: CharSequence,
    val limit: Int,
    val nextMatchFunction: Function2<CharSequence, Int, Pair<Int, Int>?>,
) : Sequence<IntRange> {
    override operator fun iterator(): Iterator<IntRange> {
        return MatchSequenceIterator(this)
    }
}
