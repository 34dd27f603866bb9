/*
 * Hosts the cookbook screen and its two sub-screens in a nested NavHost that starts at "cookbook".
 * CookbookRoute wires one view model into every destination. The remembered selectedRecipes set
 * and the view model's selectedCookbooksDraft carry the chosen recipes and target cookbooks from
 * the cookbook page into MoveToCookbooks, which saves them and pops back. "createCookbook" is
 * opened from MoveToCookbooks and pops one entry once the view model reports the cookbook created.
 */
package app.cookbook

import app.readonly.asComposable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.mealplan.ui.SaveBottomBar
import app.mealplan.ui.SubScreenTopBar
import app.screens4.CookbookCreateScreen
import app.theme.ColorPalette
import app.ui.cookbook.CookbookList
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel

/**
 * The cookbook route ("cookbook/{cookbookId}"): the cookbook itself, and in its own graph the
 * cookbooks to add the selected recipes to ("selectCookbook") and a new cookbook
 * ("createCookbook"). The view model loads the cookbook (or the uncategorized recipes for
 * "UNCATEGORIZED") and restarts the app at the splash when the user is signed out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CookbookRoute(
    cookbookId: String,
    restartApp: (String) -> Unit,
    openScreen: (String) -> Unit,
    popUpScreen: () -> Unit,
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController = rememberNavController(),
    viewModel: RMCookbookScreenViewModel = hiltViewModel(),
) {
    // restart is handed to initialize as a function reference, so the view model can send the user
    // to the splash route without holding restartApp itself.
    fun restart() = restartApp("splash")
    // Keyed on cookbookId: initialize runs on first composition and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(cookbookId) { viewModel.initialize(cookbookId, ::restart) }
    val cookbookResult = viewModel.cookbookResult.observeAsState()
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    // Remembered above the NavHost, so the cookbook destination and MoveToCookbooks share the same
    // set, and it survives moves between them.
    val selectedRecipes = remember { mutableStateOf(emptySet<String>()) }
    // The destination content is built once and rebuilt only when one of the three navigation
    // callbacks changes. The results it is given are state holders, so their later values can
    // still be read through them.
    val cookbook = remember(restartApp, popUpScreen, openScreen) {
        ScreenRouteLambda(
            cookbookResult as MutableState<*>, viewModel, restartApp, popUpScreen, openScreen, showBottomBar,
            selectedRecipes, navController, isRefreshing as MutableState<*>, cookbookId,
        )
    }
    NavHost(navController = navController, startDestination = "cookbook") {
        composable("cookbook", content = composableLambdaInstance(236039492, true, cookbook).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
        composable("selectCookbook") {
            // Runs once each time this destination enters composition, and hides the outer bottom
            // bar while cookbooks are being picked.
            LaunchedEffect(Unit) { showBottomBar.value = false }
            MoveToCookbooks(viewModel, selectedRecipes, navController)
        }
        composable("createCookbook") {
            // Only the title reaches the view model; the second value is dropped. The screen pops
            // once creation succeeds.
            CookbookCreateScreen(
                createCookbook = { title, _ -> viewModel.createCookbook(title) { navController.popBackStack() } },
                navController = navController,
            )
        }
    }
}

/**
 * The cookbooks the selected recipes are added to: every cookbook but the uncategorized one, with
 * a check box for the draft, and "New cookbook". Saving adds the recipes and ends the selection.
 */
@Composable
private fun MoveToCookbooks(
    viewModel: RMCookbookScreenViewModel,
    selectedRecipes: MutableState<Set<String>>,
    navController: NavHostController,
) {
    // cookbooksResult may be null, and in that case CookbookList receives a null response.
    val cookbooks = viewModel.cookbooksResult?.observeAsState()
    val saving = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { SubScreenTopBar(stringResource(R.string.cookbook_select_title)) { navController.popBackStack() } },
        bottomBar = {
            SaveBottomBar(viewModel.selectedCookbooksDraft.isNotEmpty() && selectedRecipes.value.isNotEmpty(), saving.value) {
                // saving is raised before the request and lowered in its callback. The first
                // argument above is true only when at least one cookbook and at least one recipe
                // are chosen.
                saving.value = true
                viewModel.onSaveCookbooks(selectedRecipes.value, viewModel.selectedCookbooksDraft) {
                    saving.value = false
                    // The emptied set is what the cookbook destination reads after popBackStack
                    // returns to it.
                    selectedRecipes.value = emptySet()
                    navController.popBackStack()
                }
            }
        },
        containerColor = Color.White,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(
                Modifier.fillMaxWidth().clickable { navController.navigate("createCookbook") }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Icon(Icons.Filled.Add, contentDescription = null, tint = ColorPalette.Accent)
                Text(stringResource(R.string.cookbook_new), fontSize = 16.sp, color = ColorPalette.Accent, fontWeight = FontWeight.SemiBold)
            }
            // Tapping a cookbook toggles it in the draft by id. If any draft entry has the same
            // id, every such entry is removed; otherwise the picked cookbook is added. For
            // example, tapping A, then B, then A leaves only B.
            CookbookList(
                cookbookResponse = cookbooks?.value,
                onCookbookSelected = { picked: Cookbook ->
                    val draft = viewModel.selectedCookbooksDraft
                    if (draft.any { it.id == picked.id }) draft.removeAll { it.id == picked.id } else draft.add(picked)
                },
                draftCookbooks = viewModel.selectedCookbooksDraft,
                resetDraft = { viewModel.selectedCookbooksDraft.clear() },
                modifier = Modifier,
                goTo = { route -> navController.navigate(route) },
            )
        }
    }
}
