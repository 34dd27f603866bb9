package app.effects

import app.effects.timing.Timing

/** A point relative to the emitting view: x and y run from 0.0 (left, top) to 1.0 (right, bottom). */
data class Point(val x: Double, val y: Double)

/**
 * One confetti burst: pieces leave [position] at [angle] degrees (0 points right, 90 down, 180
 * left) for as long as [timing] says.
 */
data class Keyframe(val angle: Int, val position: Point, val timing: Timing)
