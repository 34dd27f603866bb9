package app.navigation2

import android.os.Bundle
import androidx.navigation.internal.e_2

class NavSavedState {
    val navState: e_2

    constructor(navEntry: FlowEntry) {
        // Set the class loader first so app classes stored in the bundle can be unparcelled.
        this.navState = e_2(navEntry, navEntry.destination.info.id)
    }

    constructor(savedState: Bundle) {
        savedState.classLoader = NavSavedState::class.java.classLoader
        this.navState = e_2(savedState)
    }
}
