/*
 * Builds the factory once, when the companion initialises, registering a creator for
 * NavControllerViewModel; obtainNavControllerViewModel passes it to ViewModelLookup.
 */
package app.navigation2

import androidx.navigation.NavControllerViewModel
import androidx.room.G_2
import app.creators.CreatorLambda
import viewmodel.creation.d_2

interface NavViewModelFactories {
    companion object {
        // Factory that can create NavControllerViewModel instances
        val factory: d_2

        init {
            val builder = G_2(2)
            builder.a(NavControllerViewModel::class, CreatorLambda(13))
            factory = builder.c()
        }
    }
}
