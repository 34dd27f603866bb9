/*
 * Holds a back-stack entry state, built from a live entry with its destination id or restored from
 * a saved Bundle; the suppressions allow use of the library's internal state class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.navigation2

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavBackStackEntryStateImpl

class NavSavedState {
    val navState: NavBackStackEntryStateImpl

    constructor(navEntry: NavBackStackEntry) {
        this.navState = NavBackStackEntryStateImpl(navEntry, navEntry.destination.id)
    }

    constructor(savedState: Bundle) {
        // Set before reading so parcelables inside the bundle resolve with this app's class
        // loader.
        savedState.classLoader = NavSavedState::class.java.classLoader
        this.navState = NavBackStackEntryStateImpl(savedState)
    }
}
