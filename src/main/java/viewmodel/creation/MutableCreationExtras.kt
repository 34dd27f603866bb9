package viewmodel.creation

/**
 * Extras object with arbitrary elements, keyed on [ClearTokenAction] instances.
 *
 * @param initialExtras The initial set of extras to include in this set of
 * [CreationExtras]
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = EmptyExtras
) : CreationExtras() {

    init {
        // Copies the entries, so later changes to this map leave initialExtras untouched;
        // insertion order is kept.
        extras.putAll(initialExtras.extras)
    }

    override fun getExtra(key: ClearTokenAction): Any? {
        return extras[key]
    }
}
