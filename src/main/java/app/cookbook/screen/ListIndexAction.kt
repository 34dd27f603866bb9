/*
 * Converts the argument to an Int index and reads items at it, so an out-of-range index throws; it
 * returns null.
 */
package app.cookbook.screen

class ListIndexAction(@JvmField val items: List<*>, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}
