/*
 * Pairs one captured group's text with its index range in the input.
 */
package app.share.text

data class MatchGroup(
    val value: String,
    val range: IntRange,
)
