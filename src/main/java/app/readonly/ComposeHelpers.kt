/*
 * Builds a recipe app's home screen with Jetpack Compose by driving the Composer directly, and
 * fetches Google credentials through Credential Manager. RMBaseScreen resolves its view model,
 * starts a setup effect and an event effect, and wraps the body in a Scaffold. RecipeScreenContent
 * turns the cookbooks NetworkResponse into a loading view, a retry view or tabbed content, and
 * RecipeListContent lays recipe cards out in a scrolling row. Each composable opens a restart
 * group and folds per-argument change bits into a dirty mask. It skips its body when every tracked
 * argument reports unchanged, and otherwise registers a restart lambda that calls it again with
 * bit 0 of changed set. handleBackPress unwinds meal-plan state one step per press, and the two
 * suspend sign-in functions pass the returned credential to a callback.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.readonly

import com.pellafen.R
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import app.cookbook.screen.PickerOption
import app.cookbook.screen.TryAgainClickHandler
import app.recipe.ui3.RecipeItem
import app.screens3.InitializeScreenContinuation
import app.screens3.ScreenComposables
import app.screens3.ScreenEventLambda
import app.screens3.TrackingActionCallback
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.CoroutineScope
import ui.composables.OnboardingShortcutScreen
import app.compose.compose

/**
 * The activity's default view-model factory (its getDefaultViewModelProviderFactory): Hilt's
 * factory over the activity's view-model map, falling back to delegateFactory for other models.
 */
fun createHiltFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
    DefaultViewModelFactories.getActivityFactory(activity, delegateFactory)

/**
 * Suspends while the system sign-in UI is shown, then hands the credential to onResult. The same
 * context is used both to read the client id and to launch that UI through getCredential.
 */
suspend fun requestGoogleCredential(
    context: Context,
    onResult: (Credential) -> Unit,
) {
    // Only GetCredentialException and GoogleIdTokenParsingException are caught and logged, and
    // onResult is then not called. Exceptions of other types propagate to the caller.
    try {
        val serverClientId = context.getString(R.string.default_web_client_id)
        // An empty id stops the call here, before CredentialManager is created, so no sign-in UI
        // appears.
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        // GetSignInWithGoogleOption requests the explicit Sign in with Google flow, unlike the
        // GetGoogleIdOption used by signInWithGoogle.
        val signInWithGoogleOption = GetSignInWithGoogleOption(serverClientId)
        val options = ArrayList<CredentialOption>()
        options.add(signInWithGoogleOption)
        val signInRequest = GetCredentialRequest(options.toList())
        // getCredential suspends until the user finishes. Cancelling, or having no matching
        // credential, surfaces as a GetCredentialException and ends in the first catch.
        val response = CredentialManager.create(context).getCredential(context, signInRequest)
        // onResult runs inside the try, so a GetCredentialException or
        // GoogleIdTokenParsingException thrown by the callback itself is also caught and logged.
        // The credential is passed on without a type check.
        onResult.invoke(response.credential)
    } catch (e: GetCredentialException) {
        // A null exception message is logged as an empty string rather than skipped.
        Log.d("PELLAFEN BOTTOMSHEET ERROR", e.message ?: "")
    } catch (e: GoogleIdTokenParsingException) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    }
}

/**
 * Entry composable for the home screen. Its change slots are restartApp in bits 1–2, openScreen in
 * bits 4–5, modifier in bits 7–8, showBottomBar in bits 10–11 and model from bit 13. Bit 0 marks a
 * call from its own restart lambda.
 */
fun RMBaseScreen(
    restartApp: Function1<Any?, Any?>,
    openScreen: Function1<Any?, Any?>,
    modifier: androidx.compose.ui.Modifier?,
    showBottomBar: androidx.compose.runtime.MutableState<Any?>,
    model: RMBaseScreenViewModel?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(930970399)
    // In each tracked slot, the lower value means the argument is the same and the higher means it
    // is different. Modifier and model are fixed at 0x180 and 0x2000. Example: with nothing
    // changed and changed = 0, dirty = 2+16+384+1024+8192 = 9618.
    val dirty = changed or (if (c.changedInstance(restartApp)) 4 else 2) or (if (c.changedInstance(openScreen)) 32 else 16) or 0x180 or
        (if (c.changed(showBottomBar)) 2048 else 1024) or 0x2000
    // The skip test masks bit 0 and the same bit of each slot with 0x2493. 9618 and 0x2493 gives
    // 9362, so the body is skipped. If openScreen had changed, 32 would replace 16, bit 4 would be
    // clear and the body would run.
    val screenModifier: androidx.compose.ui.Modifier?
    val viewModel: RMBaseScreenViewModel?
    if ((dirty and 0x2493) == 9362 && c.skipping) {
        // When skipping, the previous arguments are kept so the restart lambda can replay them.
        c.skipToGroupEnd()
        screenModifier = modifier
        viewModel = model
    } else {
        // startDefaults and endDefaults bracket the default-value resolution so it can be skipped
        // on its own.
        c.startDefaults()
        val resolvedDirty: Int
        // Bit 0 is set by the restart lambda below. In that case the defaults were already
        // resolved on an earlier pass, and the passed modifier and model are reused instead of
        // calling hiltViewModel again.
        if ((changed and 1) != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            // Clears the model's slot (bits 13–15), because the model is now a resolved default
            // rather than an argument tracked from the caller.
            resolvedDirty = dirty and 0xe000.inv()
            screenModifier = modifier
            viewModel = model
        } else {
            // On this path the modifier argument is not read; the empty Modifier is used.
            screenModifier = androidx.compose.ui.Modifier
            // hiltViewModel(): the view model of the LocalViewModelStoreOwner, made by the activity's
            // Hilt factory. With no owner in scope this throws instead of creating it elsewhere.
            val created = c.compose { hiltViewModel<RMBaseScreenViewModel>() }
            viewModel = created as RMBaseScreenViewModel
            resolvedDirty = dirty and 0xe000.inv()
        }
        c.endDefaults()
        val context = c.consume(LocalContext) as Context
        // activity is null when the LocalContext value is not itself an Activity, for example a
        // ContextWrapper.
        val activity = context as? Activity
        // With Unit as its key, LaunchedEffect starts when this call enters composition. It is not
        // relaunched when the remembered block below is rebuilt.
        val unit = Unit
        c.startReplaceGroup(987537583)
        // (resolvedDirty and 0x1c00) == 2048 means showBottomBar reads as different. That, or a
        // new model, context or activity instance, rebuilds the remembered effect block.
        val effectChanged = ((resolvedDirty and 0x1c00) == 2048) or c.changedInstance(viewModel) or c.changedInstance(context) or
            c.changedInstance(activity)
        var rememberedEffect = c.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Composer.Empty marks a slot that was never written, so the first composition builds the
        // block.
        if (effectChanged || rememberedEffect == empty) {
            val effect = InitializeScreenContinuation(showBottomBar, viewModel, context, activity, null)
            c.updateRememberedValue(effect)
            rememberedEffect = effect
        }
        val launchedEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        // The coroutine is cancelled when this call leaves composition.
        c.compose { LaunchedEffect(unit, launchedEffect as suspend CoroutineScope.() -> Unit) }
        c.startReplaceGroup(987543406)
        val modelChanged = c.changedInstance(viewModel)
        var rememberedDispose = c.rememberedValue()
        if (modelChanged || rememberedDispose == empty) {
            // viewModel!! throws if no model was resolved. The block is rebuilt only when the
            // model instance changes.
            rememberedDispose = ScreenEventLambda(viewModel!!, 0)
            c.updateRememberedValue(rememberedDispose)
        }
        val disposableEffect = rememberedDispose as Function1<Any?, Any?>
        c.endReplaceGroup()
        // Because the effect is keyed on viewModel, a new model disposes the old effect and runs
        // the block again.
        c.compose { DisposableEffect(viewModel, disposableEffect as DisposableEffectScope.() -> DisposableEffectResult) }
        // observeAsState is called only when getCookbooksResult returns a LiveData. Otherwise
        // cookbooksState is null and the content shows nothing for cookbooks.
        val cookbooksResult = viewModel!!.getCookbooksResult()
        // The replace group gives the conditional observeAsState call its own slot group, so the
        // slots stay aligned whether or not it runs.
        c.startReplaceGroup(987557427)
        val cookbooksState = if (cookbooksResult == null) null else c.compose { cookbooksResult.observeAsState() }
        c.endReplaceGroup()
        val background = y0.n.d
        // The bottom bar slot holds an empty BottomAppBar: it keeps the grid clear of the app's
        // navigation bar, which the shell draws over this screen.
        val bottomBar = ScreenComposables.contentLambda as @Composable () -> Unit
        val homeModel = viewModel!!
        // The FAB and the body share cookbooksState and the model. The body gets the Scaffold's
        // innerPadding so it is not hidden behind the bottom bar.
        c.compose {
            Scaffold(
                bottomBar = bottomBar,
                floatingActionButton = { CreateMenuButton(cookbooksState, openScreen as (String) -> Unit, homeModel) },
                floatingActionButtonPosition = FabPosition.End,
                containerColor = Color(background.toULong()),
            ) { innerPadding ->
                BaseScreenScaffoldContent(innerPadding, cookbooksState, screenModifier, homeModel, restartApp, openScreen)
            }
        }
    }
    // endRestartGroup returns a scope only if the body read state that can invalidate it. The
    // lambda re-enters with the kept arguments and bit 0 set.
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c2, _ -> RMBaseScreen(restartApp, openScreen, screenModifier, showBottomBar, viewModel, c2, restartFlags(changed or 1)) }
    }
}

/**
 * Chooses the home body from the cookbooks response. It also collects the model's user, post id,
 * tab, shortcut and load flows, and each emission restarts this scope.
 */
fun RecipeScreenContent(
    cookbooksState: State<Any?>?,
    modifier: androidx.compose.ui.Modifier,
    model: RMBaseScreenViewModel,
    restartApp: Function1<Any?, Any?>,
    onCreateCookbook: Function2<Any?, Any?, Any?>,
    openScreen: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1561401865)
    // There are six slots in steps of three bits. Example: nothing changed and changed = 0 gives
    // 2+16+128+1024+8192+65536 = 74898. Masking with 0x12493 leaves 74898 unchanged, so the body
    // is skipped.
    val dirty = changed or (if (c.changed(cookbooksState)) 4 else 2) or (if (c.changed(modifier)) 32 else 16) or
        (if (c.changedInstance(model)) 256 else 128) or (if (c.changedInstance(restartApp)) 2048 else 1024) or
        (if (c.changedInstance(onCreateCookbook)) 16384 else 8192) or (if (c.changedInstance(openScreen)) 131072 else 65536)
    if ((0x12493 and dirty) == 74898 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val userState = c.compose { model.getUser().collectAsState() }
        val postIdsState = c.compose { model.getPostIds().collectAsState() }
        // A new list is built on each pass. Its order matters, because options[1], Cookbooks, is
        // both the initial tab key and the fallback.
        val options = listOf(PickerOption("Recipes", R.string.home_tab_recipes), PickerOption("Cookbooks", R.string.home_tab_cookbooks))
        // Until the flow emits, the selected key is the key of options[1].
        val selectedOption = c.compose { model.getSelectedOption().collectAsState((options[1] as PickerOption).key) }
        val shortcutClickedState = c.compose { model.getHasClickedOnboardingAddPellafenShortcut().collectAsState() }
        val cookbooksLoaded = model.isCookbooksLoaded()
        c.startReplaceGroup(-1711355881)
        // isCookbooksLoaded may return null. Then no state is collected, and the replace group
        // keeps the slots aligned either way.
        val cookbooksLoadedState = if (cookbooksLoaded == null) null else c.compose { cookbooksLoaded.collectAsState() }
        c.endReplaceGroup()
        val postsLoadedState = c.compose { model.getPostsLoaded().collectAsState() }
        // Example: a loaded flow holding false gives true. A flow holding true, or no flow at all,
        // gives false.
        val showTutorial = cookbooksLoadedState != null && !(cookbooksLoadedState.value as Boolean)
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val measurePolicy = UiNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, c, 0)
        val hash = c.compositeKeyHashCode.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = c.materialize(columnModifier)
        val constructor = UiNodes.Constructor
        // On first insertion a new layout node is created. On later passes the existing node is
        // reused and only its properties are updated.
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(UiNodes.SetMeasurePolicy, c, measurePolicy)
        UiNodes.set(UiNodes.SetResolvedCompositionLocals, c, locals)
        val setHash = UiNodes.SetCompositeKeyHash
        // The hash setter runs only when inserting or when the remembered hash differs from the
        // current one.
        if (c.inserting || c.rememberedValue() != hash) {
            UiNodes.setCompositeKeyHash(hash, c, hash, setHash)
        }
        UiNodes.set(UiNodes.SetModifier, c, materialized)
        // A null state or a null value both lead to the null branch.
        val response = if (cookbooksState != null) cookbooksState.value as NetworkResponse<*>? else null
        val empty = androidx.compose.runtime.Composer.Empty
        // Each branch has its own replace group, so a change of response type replaces the
        // previous branch's UI and remembered values.
        when (response) {
            is NetworkResponse.Loading -> {
                c.startReplaceGroup(295478126)
                HomeLoading(c, 0)
                c.endReplaceGroup()
            }
            is NetworkResponse.Error -> {
                c.startReplaceGroup(295566538)
                c.startReplaceGroup(-406106707)
                // The retry handler is rebuilt when the model instance changes or when the
                // restartApp slot (0x1c00) reads 2048, meaning different.
                val retryChanged = c.changedInstance(model) or ((dirty and 0x1c00) == 2048)
                var rememberedRetry = c.rememberedValue()
                if (retryChanged || rememberedRetry == empty) {
                    // This branch builds its handler with the integer 0, and the NoInternet branch
                    // with 1. Apart from that, the two branches render the same ErrorRetryContent.
                    rememberedRetry = TryAgainClickHandler(model, restartApp, 0)
                    c.updateRememberedValue(rememberedRetry)
                }
                val onRetry = rememberedRetry as Function1<Any?, Any?>
                c.endReplaceGroup()
                ErrorRetryContent(onRetry as (String) -> Unit, c, 0)
                c.endReplaceGroup()
            }
            is NetworkResponse.Success -> {
                c.startReplaceGroup(295788281)
                // Example: the key Recipes selects options[0], and a key matching neither option
                // falls back to options[1].
                val option = options.firstOrNull {
                    (it as PickerOption).key == selectedOption.value as String
                } ?: options[1]
                c.startReplaceGroup(-406096398)
                // This handler is rebuilt when the model or the selectedOption state object
                // changes.
                val selectChanged = c.changedInstance(model) or c.changed(selectedOption)
                var rememberedSelect = c.rememberedValue()
                if (selectChanged || rememberedSelect == empty) {
                    // Tracking reads the previous key before the selection changes.
                    rememberedSelect = { option: PickerOption ->
                        model.trackSwitchViewRecipesTab(selectedOption.value as String, option.key)
                        model.changeSelectedOption(option.key)
                    }
                    c.updateRememberedValue(rememberedSelect)
                }
                val onOptionSelected = rememberedSelect as Function1<Any?, Any?>
                c.endReplaceGroup()
                // With no user, shouldBlockUser is false, importsRemaining is 0 and lowOnImports
                // is false.
                val user = userState.value as RMUser?
                val shouldBlockUser = user != null && !user.hasSubscriptionActive()
                val userForImports = userState.value as RMUser?
                val importsRemaining = if (userForImports != null) userForImports.smartImportsRemaining() else 0
                val userForLimit = userState.value as RMUser?
                val lowOnImports: Boolean = if (userForLimit != null) userForLimit.hasLessImportsThan(10) else false
                val hasClickedShortcut = shortcutClickedState.value as Boolean
                c.startReplaceGroup(-406078722)
                val firstChanged = c.changedInstance(model)
                var rememberedFirst = c.rememberedValue()
                if (firstChanged || rememberedFirst == empty) {
                    // Both shortcut callbacks come from the same class and differ only in the
                    // integer argument. Each is remembered in its own group and rebuilt only for a
                    // new model instance.
                    rememberedFirst = TrackingActionCallback(model, 6)
                    c.updateRememberedValue(rememberedFirst)
                }
                val onShortcutAction = rememberedFirst as Function0<Unit>
                c.endReplaceGroup()
                c.startReplaceGroup(-406075798)
                val secondChanged = c.changedInstance(model)
                var rememberedSecond = c.rememberedValue()
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = TrackingActionCallback(model, 7)
                    c.updateRememberedValue(rememberedSecond)
                }
                val onShortcutClicked = rememberedSecond as Function0<Unit>
                c.endReplaceGroup()
                // Wraps HomeTabContent as a tracked composable lambda under a fixed key, so its
                // captured states are read when the tab body composes.
                val tabContent = androidx.compose.runtime.internal.composableLambdaInstance(
                    -1829067436,
                    true,
                    HomeTabContent(
                        selectedOption, response, onCreateCookbook, openScreen, model, showTutorial,
                        postsLoadedState, postIdsState,
                    ),
                ) as @Composable () -> Unit
                // OnboardingShortcutScreen receives the resolved tab, the user-derived flags, both
                // callbacks and the tab body.
                c.compose {
                    OnboardingShortcutScreen(
                        openScreen as (String) -> Unit, option, onOptionSelected as (PickerOption) -> Unit, shouldBlockUser,
                        importsRemaining, lowOnImports, hasClickedShortcut, onShortcutAction, onShortcutClicked,
                        userState.value as RMUser?, tabContent,
                    )
                }
                c.endReplaceGroup()
            }
            is NetworkResponse.NoInternet -> {
                c.startReplaceGroup(298915530)
                c.startReplaceGroup(-405998675)
                val retryChanged = c.changedInstance(model) or ((dirty and 0x1c00) == 2048)
                var rememberedRetry = c.rememberedValue()
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = TryAgainClickHandler(model, restartApp, 1)
                    c.updateRememberedValue(rememberedRetry)
                }
                val onRetry = rememberedRetry as Function1<Any?, Any?>
                c.endReplaceGroup()
                ErrorRetryContent(onRetry as (String) -> Unit, c, 0)
                c.endReplaceGroup()
            }
            // The empty group keeps the group structure the same as in the other branches.
            null -> {
                c.startReplaceGroup(299016218)
                c.endReplaceGroup()
            }
        }
        // Closes the column node opened by startReusableNode.
        c.endNode()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c2, _ -> RecipeScreenContent(cookbooksState, modifier, model, restartApp, onCreateCookbook, openScreen, c2, restartFlags(changed or 1)) }
    }
}

/**
 * Lays out one RecipeItem per id in a horizontally scrolling row, taking thumbnails from the list
 * view model.
 */
fun RecipeListContent(
    recipeIds: List<String>,
    modifier: androidx.compose.ui.Modifier?,
    openScreen: Function1<Any?, Any?>,
    recipeListViewModel: RecipeListViewModel,
    onRecipeRemove: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1124143751)
    // The modifier slot is fixed at 0x30, so recipeIds, openScreen, the view model and
    // onRecipeRemove decide skipping. changedInstance compares by identity, so a new list holding
    // the same ids counts as changed.
    val dirty = changed or (if (c.changedInstance(recipeIds)) 4 else 2) or 0x30 or (if (c.changedInstance(openScreen)) 256 else 128) or
        (if (c.changedInstance(recipeListViewModel)) 2048 else 1024) or (if (c.changedInstance(onRecipeRemove)) 16384 else 8192)
    val listModifier: androidx.compose.ui.Modifier?
    if ((dirty and 0x2493) == 9362 && c.skipping) {
        c.skipToGroupEnd()
        listModifier = modifier
    } else {
        // The row is built from the empty Modifier, and this value, not the argument, is what the
        // restart lambda passes back.
        listModifier = androidx.compose.ui.Modifier
        // The cards sit side by side, so the row scrolls horizontally.
        val scrollModifier = listModifier.horizontalScroll(c.compose { rememberScrollState() }, true)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.n(scrollModifier, padding, 0.0f, padding, padding, 2)
        // Cards are spaced 8 dp apart and aligned to the row's top.
        val measurePolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.Top, c, 6)
        val hash = c.compositeKeyHashCode.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = c.materialize(paddedModifier)
        val constructor = UiNodes.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(UiNodes.SetMeasurePolicy, c, measurePolicy)
        UiNodes.set(UiNodes.SetResolvedCompositionLocals, c, locals)
        val setHash = UiNodes.SetCompositeKeyHash
        if (c.inserting || c.rememberedValue() != hash) {
            UiNodes.setCompositeKeyHash(hash, c, hash, setHash)
        }
        UiNodes.set(UiNodes.SetModifier, c, materialized)
        c.startReplaceGroup(-2022175355)
        // Cards are composed in list order without a key, so Compose matches them to earlier cards
        // by position.
        for (recipeId in recipeIds) {
            // The thumbnail map is read once per id. A null map, or an id missing from it, gives
            // RecipeItem a null thumbnail.
            val thumbnails = recipeListViewModel.getThumbnails()
            val thumbnail = thumbnails?.get(recipeId)
            c.compose {
                RecipeItem(
                    Modifier, thumbnail, openScreen as (RMPostThumbnail) -> Unit,
                    onRecipeRemove as (NetworkResponse<RMPostThumbnail>?) -> Unit,
                )
            }
        }
        c.endReplaceGroup()
        c.endNode()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        // Replays the kept arguments with bit 0 set.
        restartScope.updateScope { c2, _ -> RecipeListContent(recipeIds, listModifier, openScreen, recipeListViewModel, onRecipeRemove, c2, restartFlags(changed or 1)) }
    }
}

/**
 * Stores a Boolean into a state typed Any?, so readers must cast it back. Any scope that read the
 * state recomposes after the write.
 */
fun updateState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
    state.value = value
}

/**
 * Back handling for the meal-plan screen. On page 0 each press undoes one step. Example: with a
 * cookbook selected, the first press shows the cookbook list; with the query soup, the next press
 * clears it; the press after that clears the model and navigates back.
 */
fun handleBackPress(
    model: RMMealPlanViewModel,
    onNavigateBack: Function0<Unit>,
    pageState: MutableIntState,
    selectedCookbook: MutableState<*>,
    searchQuery: MutableState<*>,
) {
    if ((pageState as MutableIntState).intValue == 0) {
        if ((selectedCookbook.value as Cookbook?) != null) {
            model.showCookbooksList()
        } else if ((searchQuery.value as String).length > 0) {
            model.updateSearchQuery("")
        } else {
            // The model is cleared before navigation is requested.
            model.clearSearch()
            model.clearSelectedCookbook()
            model.clearMealItemToBeAdded()
            onNavigateBack.invoke()
        }
    } else {
        // On any page other than 0, the step-wise unwinding is skipped, and the model is cleared
        // and navigation is requested at once.
        model.clearSearch()
        model.clearSelectedCookbook()
        model.clearMealItemToBeAdded()
        onNavigateBack.invoke()
    }
}

suspend fun signInWithGoogle(
    context: Context,
    signInWithGoogle: (Credential) -> Unit,
) {
    // Same flow as requestGoogleCredential but without the empty-id check, and it asks for any
    // Google account (GetGoogleIdOption). Errors of the two caught types are only logged.
    try {
        // There is no empty check here, so the id is passed to GetGoogleIdOption as read.
        val serverClientId = context.getString(R.string.default_web_client_id)
        // Only the server client id is set; every other GetGoogleIdOption setting keeps its
        // default.
        val signInWithGoogleOption = GetGoogleIdOption(serverClientId)
        val options = ArrayList<CredentialOption>()
        options.add(signInWithGoogleOption)
        val signInRequest = GetCredentialRequest(options.toList())
        val response = CredentialManager.create(context).getCredential(context, signInRequest)
        // As in requestGoogleCredential, the callback runs inside the try, so the two caught
        // exception types thrown by it are logged, not propagated.
        signInWithGoogle.invoke(response.credential)
    } catch (e: GetCredentialException) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    } catch (e: GoogleIdTokenParsingException) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    }
}
