package viewmodel.creation

/**
 * Equality, hashing and toString depend only on extras, so instances of different subclasses
 * holding equal maps compare equal.
 */
abstract class CreationExtras internal constructor() {
    val extras: LinkedHashMap<ClearTokenAction, Any?> = LinkedHashMap()

    /**
     * Returns the current value of the associated key
     */
    public abstract fun getExtra(key: ClearTokenAction): Any?

    final override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    final override fun hashCode(): Int = extras.hashCode()

    final override fun toString(): String = "CreationExtras(extras=$extras)"
}
