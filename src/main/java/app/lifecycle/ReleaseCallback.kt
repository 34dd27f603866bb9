package app.lifecycle

import app.draw.DrawContext2

/**
 * The argument must satisfy both casts; otherwise ClassCastException is thrown before b() runs.
 */
object ReleaseCallback : (Any?) -> Unit {
    override fun invoke(param1: Any?) {
        ((param1 as DrawContext2) as P0.K_2).b()
    }
}
