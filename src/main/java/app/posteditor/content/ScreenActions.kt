package app.postEditor.content

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.cookbook.screen2.readFlag
import app.inappbrowser.HtmlCallback
import app.navigation.NavigationItem
import app.posteditor.EditIngredient
import app.settings.BooleanStatePairSetter
import app.ui.callbacks.CompletionCallbacks
import app.ui.callbacks.ResetFlagAndInvoke
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// ============================================================
// ScreenActions
// ============================================================

/**
 * No-argument action shared by several screens. Each instance captures up
 * to four values and dispatches on [caseId]:
 *   case 0  – reads the ingredient texts and the unit text from state and
 *             asks the nutrition view model to calculate nutrition for the post.
 *   case 1  – tracks a default-language change, reports the new default
 *             language and invokes the callback.
 *   case 2  – creates a MediaStore image entry, stores its Uri, launches the
 *             launcher with it and clears a flag.
 *   case 3  – sets a flag and invokes the callback with a string.
 *   case 4  – stores three captured values in the sheet state.
 *   case 5  – if the sheet is expanded and has a partially expanded anchor,
 *             launches two sheet coroutines; otherwise launches one and
 *             invokes the callback once it completes.
 *   case 6  – bottom navigation item click: navigates and tracks the clicked
 *             tab, or invokes the callback and tracks the "More" menu.
 *   case 7  – clears an active cookbook search, or invokes the callback.
 *   case 8  – resets the cookbook search state.
 *   case 9  – sets a flag and invokes the callback with the grocery item id.
 *   case 10 – passes a non-blank query to the callback and clears it; in
 *             both branches clears one flag and sets another.
 *   other   – stops the WebView and reads its HTML into [HtmlCallback].
 *
 * @param fn        first captured value
 * @param state     second captured value
 * @param viewModel third captured value
 * @param vm        fourth captured value
 * @param caseId    selects which invoke() logic to execute
 */
class ScreenActions(
    val fn: Any?,
    val state: Any?,
    val viewModel: Any?,
    val vm: Any?,
    val caseId: Int
) : Function0<Any> {

    /**
     * Stores webView as fn, resultState as state, browserViewModel as viewModel and onHtml as vm;
     * 11 is outside 0–10, so invoke takes the else branch.
     */
    constructor(
        onHtml: Function2<*, *, *>,
        webView: WebView,
        browserViewModel: RMInAppBrowserViewModel,
        resultState: MutableState<*>
    ) : this(webView, resultState, browserViewModel, onHtml, 11)

    /**
     * Case 9: action becomes fn, inProgress state, item viewModel and onComplete vm.
     */
    constructor(
        action: Function2<*, *, *>,
        item: RMGroceriesItem,
        inProgress: MutableState<*>,
        onComplete: Function0<*>
    ) : this(action, inProgress, item, onComplete, 9)

    /**
     * Case 2: pending goes to viewModel and launcher to vm, the reverse of their parameter order.
     */
    constructor(
        context: Context,
        imageUri: MutableState<*>,
        launcher: g.h_2,
        pending: MutableState<*>
    ) : this(context, imageUri, pending, launcher, 2)

    /**
     * Case 8: the view model becomes fn, so visibleState, activeState and queryState shift to
     * state, viewModel and vm.
     */
    constructor(
        visibleState: MutableState<*>,
        cookbookViewModel: RMCookbookScreenViewModel,
        activeState: MutableState<*>,
        queryState: MutableState<*>
    ) : this(cookbookViewModel, visibleState, activeState, queryState, 8)

    /**
     * The callback is stored as vm and the two states as state and viewModel, so the parameter
     * order differs from the field order.
     */
    constructor(
        target: Any?,
        callback: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        caseId: Int
    ) : this(target, firstState, secondState, callback, caseId)

    /**
     * Every branch returns Unit; a captured value of the wrong type for the chosen case fails with
     * ClassCastException only when invoked, not at construction.
     */
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val post = fn as RMPost
                val postId = post.id
                val ingredients = (state as MutableState<*>).value as Iterable<EditIngredient>
                // One id per ingredient, in list order; an empty list sends an empty id list.
                val ids = ingredients.map { it.ingredientValue.a.b }
                val unit = ((viewModel as MutableState<*>).value as f1.y_2).a.b
                (vm as RMPostEditorNutritionViewModel).calculateNutrition(postId, post, ids, unit)
                return Unit
            }
            1 -> {
                val languageViewModel = fn as RMLanguageViewModel
                val fromLanguage = state as String
                val toLanguage = viewModel as String
                // The event is tracked before the user property is updated, and the callback runs
                // only after both.
                languageViewModel.amplitudeManager.trackEvent(
                    "RMEventChangeDefaultLanguage",
                    mapOf(
                        Pair("fromLanguage", fromLanguage),
                        Pair("toLanguage", toLanguage)
                    )
                )
                languageViewModel.amplitudeManager.identifyUser(mapOf(Pair("defaultLanguage", toLanguage)))
                (vm as Function0<Unit>).invoke()
                return Unit
            }
            2 -> {
                val context = fn as Context
                val values = ContentValues()
                // The name differs only by the millisecond timestamp, so two calls within the same
                // millisecond request the same display name.
                values.put("_display_name", "temp_image_${System.currentTimeMillis()}.jpg")
                values.put("mime_type", "image/jpeg")

                // Throwing on a null insert leaves the Uri state, the launcher and the pending
                // flag untouched.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("Unable to create image Uri")

                (state as MutableState<Uri?>).value = uri
                (vm as g.h_2).b(uri)
                (viewModel as MutableState<Boolean>).value = false
                return Unit
            }
            // The flag is set to true before the callback runs, and the same state is handed on
            // inside the setter.
            3 -> {
                (state as MutableState<Boolean>).value = true
                (fn as Function2<String, BooleanStatePairSetter, Unit>).invoke(
                    vm as String,
                    BooleanStatePairSetter(
                        state as MutableState<Boolean>,
                        viewModel as MutableState<Boolean>,
                        4
                    )
                )
                return Unit
            }
            4 -> {
                val sheetState = fn as a0.t3
                sheetState.e = state as A.r0_2
                sheetState.f = viewModel as A.r0_2
                sheetState.c = vm as A.r0_2
                return Unit
            }
            5 -> {
                val sheetState = fn as a0.t3
                val current = (sheetState.d.g as f0.j0_2).value
                val scope = state as CoroutineScope
                // Only an expanded sheet with a PartiallyExpanded anchor takes the two-coroutine
                // path, and that path never invokes the callback.
                if (current == a0.u3.Expanded) {
                    val anchors = sheetState.d.H()
                    if ((anchors.a as Map<*, *>).containsKey(a0.u3.PartiallyExpanded)) {
                        scope.launch(block = app.ui3.R1_2(viewModel as A.e_2, null))
                        scope.launch(block = app.ui3.S1_2(sheetState, null))
                        return Unit
                    }
                }
                // invokeOnCompletion fires on normal completion, failure or cancellation alike, so
                // the handler is reached even if the job is cancelled.
                val job = scope.launch(block = app.ui3.T1_2(sheetState, null))
                job.invokeOnCompletion(CompletionCallbacks(5, vm as Function0<Unit>))
                return Unit
            }
            6 -> {
                val route = (fn as NavigationItem).route
                val bottomBarViewModel = viewModel as RMBottomNavigationBarViewModel
                // "More" never navigates; routes other than the three listed navigate without any
                // tracking.
                if (route != "More") {
                    p2.y_2.d(state as p2.y_2, route)
                    when (route) {
                        "base" -> bottomBarViewModel.trackClickCookbookView()
                        "meal_plan" -> bottomBarViewModel.trackClickMealPlanView()
                        "groceries" -> bottomBarViewModel.trackClickGroceriesView()
                    }
                } else {
                    (vm as Function0<Unit>).invoke()
                    bottomBarViewModel.trackClickMoreMenuView()
                }
                return Unit
            }
            7 -> {
                // The callback runs only when no search is active; otherwise the query, the flag
                // and the results are cleared instead.
                if (readFlag(state as MutableState<Boolean>)) {
                    (viewModel as MutableState<String>).value = ""
                    (state as MutableState<Boolean>).value = false
                    (fn as RMCookbookScreenViewModel).clearSearchedRecipes()
                } else {
                    (vm as () -> Unit).invoke()
                }
                return Unit
            }
            8 -> {
                (viewModel as MutableState<Boolean>).value = false
                (state as MutableState<Boolean>).value = true
                (vm as MutableState<String>).value = ""
                (fn as RMCookbookScreenViewModel).clearSearchedRecipes()
                return Unit
            }
            9 -> {
                (state as MutableState<Boolean>).value = true
                // The id is passed in its string form, and the flag set just above goes into the
                // wrapper together with the callback.
                val sortId = (viewModel as RMGroceriesItem).id
                (fn as Function2<String, ResetFlagAndInvoke, Unit>).invoke(
                    sortId.toString(),
                    ResetFlagAndInvoke(
                        vm as () -> Unit,
                        state as MutableState<Boolean>,
                        15
                    )
                )
                return Unit
            }
            10 -> {
                // A blank query, empty or whitespace only, is neither passed on nor cleared; the
                // two flags change the same way in both branches.
                if (!(viewModel as MutableState<String>).value.isBlank()) {
                    (fn as (String) -> Unit).invoke(viewModel.value)
                    viewModel.value = ""
                    (vm as MutableState<Boolean>).value = false
                    (state as MutableState<Boolean>).value = true
                } else {
                    (vm as MutableState<Boolean>).value = false
                    (state as MutableState<Boolean>).value = true
                }
                return Unit
            }
            else -> {
                val webview = fn as WebView
                // Loading is stopped first, so the HTML read is what the page holds at that
                // moment.
                webview.stopLoading()
                // The script result arrives asynchronously in the callback, encoded as a JSON
                // string literal rather than as raw HTML.
                webview.evaluateJavascript(
                    "(function() { return document.documentElement.outerHTML; })();",
                    HtmlCallback(
                        vm as (String, String) -> Unit,
                        webview,
                        viewModel as RMInAppBrowserViewModel,
                        state as MutableState<Boolean>
                    )
                )
                return Unit
            }
        }
    }
}
