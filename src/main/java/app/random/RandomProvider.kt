/*
 * Serves random by casting the holder's stored value to Random.
 */
package app.random

import java.util.Random

class RandomProvider : RandomSource() {

    val randomHolder = ThreadLocalHolder(0)

    override val random: Random
        get() = randomHolder.get() as Random

}
