package viewmodel.creation

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Pairs a [ViewModel] class with the block that creates it.
 *
 * @param [clazz] the [ViewModel] class to create
 * @param [initializer] the block run by [ViewModelFactory] to create
 * the [ViewModel] associated with [clazz]
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: KClass<T>,
    val initializer: (CreationExtras) -> T
)
