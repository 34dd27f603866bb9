package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block from a decompiled body that holds its Composer by hand: a `@Composable`
 * function cannot be called from a plain Kotlin function, but a composable lambda is at run time a
 * `(Composer, Int) -> T` and runs as composable content when invoked with the composer. The
 * changed flags are 0, so the callee compares its arguments itself.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/**
 * Closes the current replace group and opens the next one with [key], returning that group's
 * remembered slot: the outlined step between two remembered values of a decompiled body.
 */
fun Composer.nextReplaceGroup(key: Int): Any? {
    endReplaceGroup()
    startReplaceGroup(key)
    return rememberedValue()
}
