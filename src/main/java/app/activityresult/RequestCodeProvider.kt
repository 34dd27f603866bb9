package app.activityresult

import kotlin.random.Random

// Random request code in the range [65536, Int.MAX_VALUE]
object RequestCodeProvider : () -> Int {
    /**
     * The largest result is 2147418111 + 65536 = Int.MAX_VALUE, so it never overflows.
     */
    override fun invoke() = Random.nextInt(2147418112) + 65536
}
