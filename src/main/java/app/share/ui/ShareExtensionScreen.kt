@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.share.ui

import android.content.Context
import androidx.compose.foundation.clickable
import app.di2.asComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.RectangleShape
import app.recipe.ui.ImportScreenComposeUtils
import app.recipe.ui.RecipeImportContent
import app.report.ReportMistakeContent
import app.settings.SettingsLinkAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.cookbooks.RecipeImportResult
import app.posteditor.MultiPurposeLambda
import app.screens4.CookbookCreateScreen
import app.theme.ColorPalette
import app.ui.cookbook.CookbookList
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.readonly.restartFlags
import app.compose.compose

/**
 * The share flow's review screen (moved here from app.ui.util.UiHelpers, which stays out of the
 * build): a scaffold over a nav host with the imported recipe ("recipe"), the cookbook choice
 * ("selectCookbook"), a new cookbook ("createCookbook"), the report of a mistake ("reportMistake")
 * and the saved recipe ("saved"). Without a kept navController (a first composition) a new one is
 * remembered.
 */
fun shareExtensionScreen(
    navController: NavHostController?,
    viewModel: RMShareExtensionViewModel,
    recipeImportViewModel: RMShareExtensionRecipeImportViewModel,
    cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
    recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    nutritionViewModel: RMShareExtensionNutritionViewModel,
    composer: Composer,
    changed: Int,
) {
    val cmp = composer as Composer
    cmp.startRestartGroup(1673770996)
    // navController's slot always takes flag 2 and is never compared.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.changedInstance(recipeImportViewModel)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.changedInstance(cookbookSelectionViewModel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.changedInstance(recipeSaveViewModel)) 16384 else 8192)
    }
    val currentNavController: NavHostController?
    val dirtyAll = if ((0x30000 and changed) == 0) {
        dirty or (if (cmp.changedInstance(nutritionViewModel)) 131072 else 65536)
    } else {
        dirty
    }
    if ((dirtyAll and 0x12493) == 74898 && cmp.skipping) {
        cmp.skipToGroupEnd()
        currentNavController = navController
    } else {
        cmp.startDefaults()
        val resolvedNavController: NavHostController?
        if ((changed and 1) != 0 && !cmp.defaultsInvalid) {
            cmp.skipToGroupEnd()
            resolvedNavController = navController
        } else {
            // Outside the kept-argument path the passed navController is replaced by a
            // newly created one.
            resolvedNavController = cmp.compose { rememberNavController() }
        }
        cmp.endDefaults()
        val context = cmp.compose { LocalContext.current } as Context
        // currentRoute is null when there is no back stack entry or no destination.
        val backStackEntry = cmp.compose { resolvedNavController!!.currentBackStackEntryAsState() }.value as NavBackStackEntry?
        val destination = backStackEntry?.destination
        val currentRoute: String? = if (destination != null) {
            destination.route as String?
        } else {
            null
        }
        val recipeImportResult = cmp.compose { recipeImportViewModel.recipeImportResult.observeAsState() }
        val nutritionResult = cmp.compose { nutritionViewModel.nutritionResult.observeAsState() }
        val recipeUrl = cmp.compose { recipeImportViewModel.recipeUrl.observeAsState() }
        cmp.startReplaceGroup(180153265)
        var snackbarValue = cmp.rememberedValue()
        val empty: Any = Composer.Empty
        if (snackbarValue == empty) {
            snackbarValue = SnackbarHostState()
            cmp.updateRememberedValue(snackbarValue)
        }
        val snackbarHostState = snackbarValue as SnackbarHostState
        cmp.endReplaceGroup()
        var scopeValue = cmp.rememberedValue()
        if (scopeValue == empty) {
            scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, cmp)
            cmp.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        // closeDialogRef and bottomBarFlagRef hand the same remembered flags to the top
        // bar, bottom bar and content. Each flag starts as false and is created only once.
        val closeDialogRef = Ref.ObjectRef<MutableState<Boolean>>()
        cmp.startReplaceGroup(180156755)
        var closeDialogValue = cmp.rememberedValue()
        if (closeDialogValue == empty) {
            closeDialogValue = mutableStateOf(false)
            cmp.updateRememberedValue(closeDialogValue)
        }
        val showCloseDialog = closeDialogValue as MutableState<Boolean>
        cmp.endReplaceGroup()
        closeDialogRef.element = showCloseDialog
        val bottomBarFlagRef = Ref.ObjectRef<MutableState<Boolean>>()
        cmp.startReplaceGroup(180158931)
        var bottomBarValue = cmp.rememberedValue()
        if (bottomBarValue == empty) {
            bottomBarValue = mutableStateOf(false)
            cmp.updateRememberedValue(bottomBarValue)
        }
        val bottomBarFlag = bottomBarValue as MutableState<Boolean>
        cmp.endReplaceGroup()
        bottomBarFlagRef.element = bottomBarFlag
        val topBar: @Composable () -> Unit = {
            ShareReviewTopBar(currentRoute, closeDialogRef, resolvedNavController!!)
        }
        currentNavController = resolvedNavController
        val bottomBar: @Composable () -> Unit = {
            ShareReviewBottomBar(
                bottomBarFlagRef, cookbookSelectionViewModel, recipeImportResult, currentNavController!!,
                currentRoute, context, recipeSaveViewModel, nutritionResult
            )
        }
        cmp.compose {
            Scaffold(
                topBar = topBar, bottomBar = bottomBar,
                snackbarHost = { SnackbarHost(snackbarHostState) }, containerColor = Color.White,
            ) { padding ->
                ShareReviewContent(
                    padding, coroutineScope, snackbarHostState, context, cookbookSelectionViewModel, nutritionViewModel,
                    recipeSaveViewModel, viewModel, recipeImportResult, recipeUrl,
                    closeDialogRef, bottomBarFlagRef, currentNavController!!
                )
            }
        }
    }
    cmp.endRestartGroup()?.updateScope { c, _ ->
        shareExtensionScreen(
            currentNavController, viewModel, recipeImportViewModel, cookbookSelectionViewModel,
            recipeSaveViewModel, nutritionViewModel, c, restartFlags(changed or 1)
        )
    }
}

/**
 * The top bar: on the recipe a close button that asks before leaving (showCloseDialog), on the
 * cookbook choice its title and a back arrow. The create-cookbook and report pages bring their own
 * bars, and the saved recipe needs none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShareReviewTopBar(
    currentRoute: String?,
    closeDialogRef: Ref.ObjectRef<MutableState<Boolean>>,
    navController: NavHostController,
) {
    val colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
    when (currentRoute) {
        "createCookbook", "reportMistake", "saved" -> Unit
        "selectCookbook" -> TopAppBar(
            title = { Text(stringResource(R.string.import_title_select_cookbooks), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
                }
            },
            colors = colors,
        )
        else -> TopAppBar(
            title = { Text(stringResource(R.string.import_title_save), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
            navigationIcon = {
                IconButton(onClick = { closeDialogRef.element.value = true }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.button_close))
                }
            },
            colors = colors,
        )
    }
}

/**
 * The bottom bar, the import screens' cookbook bar (CookbookSelector) once the recipe is imported:
 * on the recipe the chosen cookbooks, "Add to cookbook" (the choice starts from the current
 * selection) and Save, which saves the recipe (with the nutrition, when it was calculated) into
 * them and goes on to "saved"; [savingRef]'s flag is set while the save runs. On the cookbook
 * choice Cancel and Done (the draft becomes the selection). None on the other pages.
 */
@Composable
private fun ShareReviewBottomBar(
    savingRef: Ref.ObjectRef<MutableState<Boolean>>,
    cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
    recipeImportResult: State<NetworkResponse<RecipeImportResult>?>,
    navController: NavHostController,
    currentRoute: String?,
    context: Context,
    recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    nutritionResult: State<NetworkResponse<RMPostNutrition>?>,
) {
    val imported = (recipeImportResult.value as? NetworkResponse.Success<RecipeImportResult>)?.data ?: return
    if (currentRoute != "recipe" && currentRoute != "selectCookbook") return
    // RecipeImportContent shows an error page instead of a recipe without these.
    if (imported.recipe.instructions.isNullOrEmpty() || imported.recipe.ingredients.isNullOrEmpty()) return
    val saving = savingRef.element
    ImportScreenComposeUtils.CookbookSelector(
        modifier = Modifier.background(color = Color.White, shape = RectangleShape),
        onNavigateBack = { navController.popBackStack() },
        onDismissClick = {
            if (!saving.value) {
                saving.value = true
                val nutrition = (nutritionResult.value as? NetworkResponse.Success<RMPostNutrition>)?.data
                // The repository calls back once the post is created; a failed save leaves the
                // review as it is, with Save ready again once the save has ended.
                recipeSaveViewModel.saveRecipe(imported, nutrition, cookbookSelectionViewModel.selectedCookbooks.toList()) {
                    saving.value = false
                    navController.navigate("saved") { popUpTo("recipe") { inclusive = true } }
                }.invokeOnCompletion { saving.value = false }
            }
        },
        onCancelClick = { navController.popBackStack() },
        selectedCookbooks = cookbookSelectionViewModel.selectedCookbooks,
        onRemoveCookbook = { cookbookSelectionViewModel.onRemoveCookbook(it) },
        route = currentRoute,
        onAddToCookbookClick = {
            cookbookSelectionViewModel.resetDraft()
            navController.navigate("selectCookbook")
        },
        selectedCookbooksDraft = cookbookSelectionViewModel.selectedCookbooksDraft,
    )
    if (saving.value) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

@Composable
private fun BottomButton(label: String, busy: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !busy,
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.activeButton, contentColor = Color.White),
        ) {
            if (busy) CircularProgressIndicator(Modifier.height(24.dp), color = Color.White)
            else Text(label, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * The scaffold's body: the share flow's routes, and the "discard?" dialog while the close flag is
 * set (confirming finishes the activity, MultiPurposeLambda kind 4).
 */
@Composable
private fun ShareReviewContent(
    padding: PaddingValues,
    coroutineScope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    context: Context,
    cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
    nutritionViewModel: RMShareExtensionNutritionViewModel,
    recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    viewModel: RMShareExtensionViewModel,
    recipeImportResult: State<NetworkResponse<RecipeImportResult>?>,
    recipeUrl: State<String?>,
    closeDialogRef: Ref.ObjectRef<MutableState<Boolean>>,
    savingRef: Ref.ObjectRef<MutableState<Boolean>>,
    navController: NavHostController,
) {
    NavHost(navController, "recipe", Modifier.fillMaxSize().padding(padding)) {
        composable("recipe") {
            RecipeReview(recipeImportResult, recipeUrl, nutritionViewModel, recipeSaveViewModel, viewModel, savingRef, context, navController)
        }
        composable("selectCookbook") { SelectCookbooks(cookbookSelectionViewModel, navController) }
        // A created cookbook joins the draft selection (createCookbook), then the choice shows again.
        composable("createCookbook") {
            CookbookCreateScreen(
                createCookbook = { title, _ -> cookbookSelectionViewModel.createCookbook(title) { navController.popBackStack() } },
                navController = navController,
            )
        }
        // Kind 0: the share extension's report page; Send thanks in this screen's snackbar.
        composable("reportMistake", content = composableLambdaInstance(1561451687, true, ReportMistakeContent(navController, snackbarHostState, coroutineScope, 0)).asComposable())
        composable("saved") { RecipeSaved(recipeImportResult, recipeSaveViewModel, context) }
    }
    val showCloseDialog = closeDialogRef.element
    if (showCloseDialog.value) {
        AlertDialog(
            onDismissRequest = { showCloseDialog.value = false },
            title = { Text(stringResource(R.string.editor_discard_changes)) },
            confirmButton = {
                TextButton(onClick = { MultiPurposeLambda(4, context, closeDialogRef)(null) }) { Text(stringResource(R.string.discard)) }
            },
            dismissButton = {
                TextButton(onClick = { showCloseDialog.value = false }) { Text(stringResource(R.string.dialog_cancel)) }
            },
        )
    }
}

/**
 * "recipe": the import pages' recipe (RecipeImportContent: loading, the imported recipe with its
 * nutrition and paywall offers, or the error page). Its actions get a route ("reportMistake") or a
 * completion: on the error page that saves the shared link alone and opens it in the editor
 * (saveRecipeUrlWhenError), [savingRef]'s flag set meanwhile. The Save of the recipe itself is the
 * bottom bar's, so the page's own Save button stays off.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RecipeReview(
    recipeImportResult: State<NetworkResponse<RecipeImportResult>?>,
    recipeUrl: State<String?>,
    nutritionViewModel: RMShareExtensionNutritionViewModel,
    recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    viewModel: RMShareExtensionViewModel,
    savingRef: Ref.ObjectRef<MutableState<Boolean>>,
    context: Context,
    navController: NavHostController,
) {
    val calculateNutrition = remember(nutritionViewModel) {
        { title: Any?, ingredients: Any? -> nutritionViewModel.calculateNutrition(title as String, ingredients as List<String>) }
    }
    val onRoute = remember(navController) { { route: Any?, _: Any? -> navController.navigate(route as String) } }
    val onImportError = remember(navController, recipeSaveViewModel) {
        { first: Any?, _: Any? ->
            if (first is String) {
                navController.navigate(first)
            } else {
                val url = recipeUrl.value
                if (!url.isNullOrBlank()) {
                    savingRef.element.value = true
                    recipeSaveViewModel.saveRecipeUrlWhenError(url, { intent -> context.startActivity(intent) }) {
                        savingRef.element.value = false
                        (first as? () -> Unit)?.invoke()
                    }
                }
            }
        }
    }
    RecipeImportContent(
        recipeImportResult, viewModel.user, nutritionViewModel.nutritionResult,
        calculateNutrition as Function2<Any?, Any?, Any?>, onRoute as Function2<Any?, Any?, Any?>,
        onImportError as Function2<Any?, Any?, Any?>, remember(context) { SettingsLinkAction(context, 2) } as () -> Unit,
        { viewModel.showSubscribePaywall() }, { viewModel.showSubscribePaywallNutrition() }, false,
        { viewModel.showTapPlusPaywall() }, currentComposer, 0
    )
}

/** "selectCookbook": every cookbook with a check box for the draft, and "New cookbook". */
@Composable
private fun SelectCookbooks(cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel, navController: NavHostController) {
    val cookbooks = cookbookSelectionViewModel.cookbooksResult?.observeAsState()
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().clickable { navController.navigate("createCookbook") }.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, tint = ColorPalette.Accent)
            Text(stringResource(R.string.cookbook_new), fontSize = 16.sp, color = ColorPalette.Accent, fontWeight = FontWeight.SemiBold)
        }
        CookbookList(
            cookbookResponse = cookbooks?.value,
            onCookbookSelected = { cookbookSelectionViewModel.onCookbookSelected(it) },
            draftCookbooks = cookbookSelectionViewModel.selectedCookbooksDraft,
            resetDraft = { cookbookSelectionViewModel.resetDraft() },
            modifier = Modifier,
            goTo = { route -> navController.navigate(route) },
        )
    }
}

/** "saved": the recipe is in the user's recipes; "Open recipe" opens it in the app, "Done" closes the share. */
@Composable
private fun RecipeSaved(
    recipeImportResult: State<NetworkResponse<RecipeImportResult>?>,
    recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
    context: Context,
) {
    // SettingsLinkAction kind 2 finishes the share activity.
    val finish = remember(context) { SettingsLinkAction(context, 2) } as () -> Unit
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        (recipeImportResult.value as? NetworkResponse.Success<RecipeImportResult>)?.let {
            Text(it.data.recipe.title, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
        }
        BottomButton(stringResource(R.string.open_recipe), false) {
            recipeSaveViewModel.openRecipe({ intent -> context.startActivity(intent) }, finish)
        }
        TextButton(onClick = finish) { Text(stringResource(R.string.button_done)) }
    }
}
