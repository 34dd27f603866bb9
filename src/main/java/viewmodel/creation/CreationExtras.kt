package viewmodel.creation

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Equality, hashing and toString depend only on extras, so instances of different subclasses
 * holding equal maps compare equal.
 */
abstract class CreationExtras internal constructor() {
    val extras: LinkedHashMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * Returns the current value of the associated key
     */
    public abstract fun getExtra(key: Key<*>): Any?

    final override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}

/**
 * Extras with no entries: every getExtra answers null.
 */
object EmptyExtras : CreationExtras() {
    override fun getExtra(key: Key<*>): Any? = null
}
