package viewmodel.creation

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * Extras object with arbitrary elements, keyed on [Key] instances.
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

    override fun getExtra(key: Key<*>): Any? {
        return extras[key]
    }
}
