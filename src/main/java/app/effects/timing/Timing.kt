package app.effects.timing

/**
 * How long a confetti burst emits, and how often: [rate] is the time between two pieces as a
 * fraction of a second (1/120 gives 120 pieces a second).
 */
class Timing {
    var durationMillis: Long = 0
    var rate: Float = 0f
}
