/*
 * Wraps a NavHostController with route helpers and, once constructed, starts SnackbarCollector in
 * the given scope so AppLogger's snackbars appear in snackbarHostState.
 */
package app.di2

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppNavigator(
    val snackbarHostState: SnackbarHostState,
    val navController: NavHostController,
    val snackbarManager: AppLogger,
    coroutineScope: CoroutineScope,
) {

    init {
        // Collection begins at construction and runs until coroutineScope is cancelled, and the
        // collector can call back into navigateTo.
        coroutineScope.launch(block = SnackbarCollector(this))
    }

    fun navigateTo(route: String) {
        @Suppress("UNCHECKED_CAST")
        val builder = ComposableAction(24) as NavOptionsBuilder.() -> Unit
        navController.navigate(route, builder)
    }

    fun navigateClearingBackStack(route: String) {
        @Suppress("UNCHECKED_CAST")
        val builder = ComposableAction(25) as NavOptionsBuilder.() -> Unit
        navController.navigate(route, builder)
    }

    fun navigateAndPopUpTo(
        route: String,
        popUp: String,
    ) {
        @Suppress("UNCHECKED_CAST")
        val builder = RouteDispatcher(popUp, 0) as NavOptionsBuilder.() -> Unit
        // Kind 0 pops popUp inclusive and launches single-top, so navigateAndPopUpTo("home",
        // "splash") leaves home without splash beneath it.
        navController.navigate(route, builder)
    }

    fun goBack() {
        // The boolean result is ignored.
        navController.popBackStack()
    }

}
