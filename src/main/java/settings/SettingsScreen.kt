@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.screens.settings.SettingsInitializer
import app.screens.settings.SettingsNavGraph
import com.pellafen.screens.settings.RMSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import app.readonly.restartFlags
import app.compose.compose

/**
 * The settings screen, the body of the root route `settings?start={start}`: a nav host over the
 * settings sections, starting at [section] ("general" when it is null or blank). Without a caller's
 * view model and nav controller (both null, as the route passes them), the view model comes from
 * the Hilt factory of the current ViewModelStoreOwner and a new nav controller is remembered.
 */
fun SettingsScreen(
    section: String?,
    viewModel: RMSettingsViewModel?,
    navController: NavHostController?,
    popUpScreen: () -> Unit,
    restartApp: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    var startSection = section
    val cmp = composer
    cmp.startRestartGroup(-290116125)
    // section, popUpScreen and restartApp are compared; viewModel and navController take
    // the fixed 0x90.
    val dirty = changed or (if (cmp.changed(section)) 4 else 2) or 0x90 or (if (cmp.changedInstance(popUpScreen)) 2048 else 1024) or
            (if (cmp.changedInstance(restartApp)) 16384 else 8192)
    val currentViewModel: RMSettingsViewModel?
    val currentNavController: NavHostController?
    if ((dirty and 0x2493) == 9362 && cmp.skipping) {
        cmp.skipToGroupEnd()
        currentViewModel = viewModel
        currentNavController = navController
    } else {
        cmp.startDefaults()
        val maskedDirty: Int
        // The passed viewModel and navController are kept when bit 0 of changed is set and
        // cmp.defaultsInvalid is false (a recomposition), or when both are given. Otherwise the
        // view model comes from the ViewModelStoreOwner and a new nav controller is created.
        if ((changed and 1) != 0 && !cmp.defaultsInvalid) {
            cmp.skipToGroupEnd()
            maskedDirty = dirty and 0x3f0.inv()
            currentViewModel = viewModel
            currentNavController = navController
        } else if (viewModel != null && navController != null) {
            // A caller that hands over both (a test, a host with its own) keeps them.
            maskedDirty = dirty and 0x3f0.inv()
            currentViewModel = viewModel
            currentNavController = navController
        } else {
            cmp.startReplaceableGroup(1890788296)
            val owner = cmp.compose { LocalViewModelStoreOwner.current }
            // Without a ViewModelStoreOwner this throws IllegalStateException instead of
            // creating the view model.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = cmp.compose { createHiltViewModelFactory(owner) }
            cmp.startReplaceableGroup(1729797275)
            // Uses the owner's defaultViewModelCreationExtras when it is an
            // androidx.lifecycle.HasDefaultViewModelProviderFactory, and CreationExtras.Empty
            // otherwise.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val created = cmp.compose { viewModel(RMSettingsViewModel::class.java, owner, null, factory, extras) }
            cmp.endReplaceableGroup()
            cmp.endReplaceableGroup()
            currentViewModel = created as RMSettingsViewModel
            currentNavController = cmp.compose { rememberNavController() }
            maskedDirty = dirty and 0x3f0.inv()
        }
        cmp.endDefaults()
        // On the kept-argument path a null viewModel from the caller throws
        // NullPointerException here.
        val settingsViewModel = currentViewModel!!
        val user = cmp.compose { settingsViewModel.getUser().collectAsState() }
        // A null or blank section starts at the "general" route.
        if (section == null || section.isBlank()) {
            startSection = null
        }
        val route = startSection ?: "general"
        val unit = Unit
        cmp.startReplaceGroup(-95887612)
        val viewModelChanged = cmp.changedInstance(settingsViewModel)
        var effectValue = cmp.rememberedValue()
        val empty: Any? = Composer.Empty
        if (viewModelChanged || effectValue == empty) {
            effectValue = SettingsInitializer(settingsViewModel, null)
            cmp.updateRememberedValue(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        val loadEffect = effectValue as suspend CoroutineScope.() -> Unit
        cmp.endReplaceGroup()
        cmp.compose { LaunchedEffect(unit, loadEffect) }
        cmp.startReplaceGroup(-95879723)
        // The nav graph is rebuilt when restartApp has flag 16384, when popUpScreen has
        // 2048, or when user, the view model or the nav controller differ.
        val graphChanged = ((0xe000 and maskedDirty) == 16384) or (cmp.changed(user) or cmp.changedInstance(settingsViewModel)) or
                ((maskedDirty and 0x1c00) == 2048) or cmp.changedInstance(currentNavController)
        var graphValue = cmp.rememberedValue()
        if (graphChanged || graphValue == empty) {
            val graphBuilder = SettingsNavGraph(user, settingsViewModel, restartApp, popUpScreen, currentNavController!!)
            cmp.updateRememberedValue(graphBuilder)
            graphValue = graphBuilder
        }
        val navGraph = graphValue as SettingsNavGraph
        cmp.endReplaceGroup()
        cmp.compose { NavHost(currentNavController!!, route, builder = navGraph) }
    }
    cmp.endRestartGroup()?.updateScope { c, _ ->
        SettingsScreen(section, currentViewModel, currentNavController, popUpScreen, restartApp, c, restartFlags(changed or 1))
    }
}
