/*
 * Fetches the NavControllerViewModel for a back-stack owner through ViewModelLookup and the
 * navigation factory, using the default key built from the class's qualified name, so repeated
 * calls for one owner share an instance.
 */
package app.navigation2

import androidx.lifecycle.f0_2
import androidx.navigation.NavControllerViewModel
import app.support.ViewModelLookup
import viewmodel.creation.a_2

fun obtainNavControllerViewModel(routeEntry: f0_2): NavControllerViewModel {
    val viewModelProvider = ViewModelLookup(
        routeEntry,
        NavViewModelFactories.factory,
        a_2.b
    )
    val qualifiedName = NavControllerViewModel::class.qualifiedName
    // Local and anonymous classes have no qualified name, hence the exception.
    if (qualifiedName != null) {
        return viewModelProvider.get(NavControllerViewModel::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as NavControllerViewModel
    } else {
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }
}
