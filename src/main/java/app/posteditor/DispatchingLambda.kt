package app.posteditor

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cookbook.screen.ListIndexAction
import app.cookbook.screen.RecipeListItemContent
import app.cookbook.screen.WebViewClientAdapter
import app.cookbook.screen.WebViewDisposer
import app.mealplan2.AnimationCallbacks
import app.postEditor.content.UploadMainImageCoroutine
import app.postEditor.content.ViewAttachedStateListener
import app.recipe.ui4.PostDeleteCallback
import app.recipe.ui4.PostImageUploadJob
import app.screens2.DelegatingAction
import app.settings.AutoTranslateLogger
import app.settings.BooleanStateSetter
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.UtilsKt
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.screens.settings.RMSettingsViewModel
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function object whose `caseIndex` selects which callback body runs; the other fields hold
 * the values that callback works on.
 */
class DispatchingLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each secondary constructor takes the same four values in a different order and maps them
     * onto the same fields.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Any?, caseIndex: Int) : this(caseIndex, primary, secondary, tertiary)
    /**
     * The Byte parameter is never read; it only gives this overload a distinct signature from the
     * one above.
     */
    constructor(tertiary: Any?, secondary: Any?, primary: Any?, caseIndex: Int, b: Byte) : this(caseIndex, primary, secondary, tertiary)
    /**
     * The Boolean parameter is never read; it only gives this overload a distinct signature.
     */
    constructor(secondary: Any?, primary: Any?, tertiary: Any?, caseIndex: Int, b: Boolean) : this(caseIndex, primary, secondary, tertiary)

    override fun invoke(argument: Any?): Any? {
        // Any caseIndex not listed below, including negative values, runs the image-upload branch
        // at the end.
        when (caseIndex) {
            0 -> {
                (primary as MutableState<Boolean?>).value = false
                if ((secondary as String) == "import?url={url}") {
                    (tertiary as Function0<Unit>).invoke()
                }
                (tertiary as Function0<Unit>).invoke()
                return Unit
            }
            1 -> {
                val selectedUrl = argument as String?
                val fullNameText = (secondary as LiveData<*>).value as CharSequence?
                if (fullNameText.isNullOrBlank() && selectedUrl != null && selectedUrl.isNotEmpty()) {
                    (primary as Function1<Any?, Any?>).invoke("recipe/$selectedUrl")
                    return Unit
                } else {
                    (tertiary as Function0<Unit>).invoke()
                }
                return Unit
            }
            2 -> {
                val focusState = argument as FocusState
                // Losing focus with blank text calls tertiary, and gaining focus calls primary.
                // Losing focus while text is present does nothing.
                if (!focusState.isFocused && (secondary as EditIngredient).ingredientValue.field.text.isBlank()) {
                    (tertiary as Function0<Unit>).invoke()
                } else if (focusState.isFocused) {
                    (primary as Function0<Unit>).invoke()
                }
                return Unit
            }
            3 -> {
                val focusState = argument as FocusState
                // Same focus rule as case 2, applied to an instruction instead of an ingredient.
                if (!focusState.isFocused && (secondary as EditInstruction).instructionValue.field.text.isBlank()) {
                    (tertiary as Function0<Unit>).invoke()
                } else if (focusState.isFocused) {
                    (primary as Function0<Unit>).invoke()
                }
                return Unit
            }
            4 -> {
                val imageUrl = argument as String
                // Nothing changes unless an instruction is currently selected.
                val selectedInstructionId = (primary as MutableState<String?>).value
                if (selectedInstructionId != null) {
                    // The update is made on a copy, so the list in secondary is not modified here.
                    // The index passed on refers to that list's order.
                    val instructions = (secondary as List<EditInstruction>).toMutableList()
                    val index = instructions.indexOfFirst { it.instructionId == selectedInstructionId }
                    // If no instruction has the selected id, no update is sent, but the selection
                    // is still cleared below.
                    if (index != -1) {
                        // The attached image also resets autoFocus and the revealed options on
                        // that instruction.
                        val updatedInstruction = instructions[index].copy(
                            instructionImage = imageUrl,
                            autoFocus = false,
                            isOptionsRevealed = false,
                        )
                        (tertiary as Function2<Any?, Any?, Any?>).invoke(index, updatedInstruction)
                    }
                    (primary as MutableState<String?>).value = null
                }
                return Unit
            }
            5 -> {
                val listener = ViewAttachedStateListener(
                    tertiary as View,
                    primary as MutableState<Boolean?>,
                )
                val viewTreeObserver = secondary as ViewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                return A.P_2(4, viewTreeObserver, listener)
            }
            6 -> {
                // A null URI starts no upload and leaves the flag untouched.
                val selectedUri = argument as Uri?
                if (selectedUri != null) {
                    val editorViewModel = secondary as RMPostEditorContentViewModel
                    // The uploading flag is set before the coroutine is launched, so it is already
                    // true while the upload runs.
                    editorViewModel.setMainImageUploading(true)
                    val uploadJob = UploadMainImageCoroutine(
                        primary as Context,
                        selectedUri,
                        editorViewModel,
                        null,
                    )
                    (tertiary as CoroutineScope).launch(block = uploadJob)
                }
                return Unit
            }
            7 -> {
                return RMSettingsViewModel.handleError(
                    tertiary as Function0<Unit>,
                    secondary as Function0<Unit>,
                    primary as RMSettingsViewModel,
                    argument as Throwable,
                )
            }
            8 -> {
                val selectAction = FlagResetAction(
                    primary as MutableState<Boolean?>,
                    18,
                )
                (secondary as Function2<Any?, Any?, Any?>).invoke(selectAction, tertiary as Function1<Any?, Any?>)
                return Unit
            }
            9 -> {
                val isEnabled = argument as Boolean
                (primary as MutableState<Boolean?>).value = isEnabled
                // The language code is uppercased before it reaches the view model.
                val selectedLang = (secondary as String).uppercase()
                val logger = AutoTranslateLogger(isEnabled)
                (tertiary as RMLanguageViewModel).changeAutoTranslate(selectedLang, isEnabled, logger)
                return Unit
            }
            10 -> {
                val enteredEmail = argument as String
                (primary as MutableState<String?>).value = enteredEmail
                (secondary as MutableState<Boolean?>).value = Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()
                (tertiary as MutableState<Boolean?>).value = false
                return Unit
            }
            11 -> {
                val rawInput = argument as String
                val pendingNormalizedInput = primary as MutableState<Boolean>
                val hasPendingInput = pendingNormalizedInput.value
                val coroutineScope = secondary as Function1<Any?, Any?>
                if (hasPendingInput) {
                    // rawInput must be non-empty on this path because index 0 is read. Only its
                    // first character is forwarded, and the flag is cleared.
                    coroutineScope.invoke(rawInput[0].toString())
                    pendingNormalizedInput.value = false
                } else {
                    val digits = StringBuilder()
                    // Non-digits are dropped, so "4a2" becomes "42".
                    rawInput.forEach {
                        if (Character.isDigit(it)) {
                            digits.append(it)
                        }
                    }
                    val normalized = L7.s_2.N0(digits.toString())
                    if (normalized.isEmpty()) {
                        // An input with no digits clears the value by passing an empty string.
                        coroutineScope.invoke("")
                    } else {
                        // Only values 0..48 are accepted; focus moves on once two digits are entered.
                        val week = normalized.toInt()
                        // An out-of-range value such as 49 is not passed on at all, so the
                        // previous value stays.
                        if (week in 0..48) {
                            coroutineScope.invoke(normalized)
                            if (normalized.length == 2) {
                                (tertiary as FocusRequester).requestFocus()
                            }
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val velocity = argument as Float
                (secondary as CoroutineScope).launch(
                    block = app.ui3.X1_2(
                        primary as a0.t3,
                        velocity,
                        null,
                    ),
                ).invokeOnCompletion(
                    app.ui3.Q1_2(
                        primary as a0.t3,
                        tertiary as Function0<Unit>,
                        1,
                    ),
                )
                return Unit
            }
            13 -> {
                val contentDrawScope = argument as A0.d_2
                val layout = ((secondary as Q0.r_2).get() as x0.f_2).a
                val layoutWidth = Float.fromBits((layout shr 32).toInt())
                // A zero or negative width skips the clip entirely and draws the content directly.
                if (layoutWidth > 0f) {
                    val layoutDrawScope = contentDrawScope as P0.K_2
                    val startPx = layoutDrawScope.V(app.ui3.J2_2.a)
                    val layoutDirection = layoutDrawScope.layoutDirection
                    val paddingValues = tertiary as I.v0_2
                    val endPx = layoutDrawScope.V(paddingValues.d(layoutDirection))
                    val startPadding = layoutDrawScope.V(paddingValues.a(layoutDrawScope.layoutDirection))
                    val iconWidth = layoutWidth.roundToInt()
                    val canvasDrawScope = layoutDrawScope.a
                    // Canvas width minus both paddings, rounded. For example, a 300px canvas with
                    // 16px on each side gives 268.
                    val containerWidth = (Float.fromBits((canvasDrawScope.c() shr 32).toInt()) - endPx - startPadding).roundToInt()
                    val effectiveStart = (primary as r0.d_2).a(iconWidth, containerWidth, layoutDrawScope.layoutDirection) + endPx
                    val center = effectiveStart + layoutWidth / 2f
                    // For example, center 50, width 40 and startPx 8 give left = 22 and right =
                    // 78. Each edge is clamped to the canvas.
                    val left = (center - layoutWidth / 2f - startPx).coerceAtLeast(0f)
                    val right = (center + layoutWidth / 2f + startPx).coerceAtMost(Float.fromBits((canvasDrawScope.c() shr 32).toInt()))
                    // The clip rectangle is vertically centered on 0 and extends half this height
                    // above and below it.
                    val visibleHeight = Float.fromBits((layout and 0xffffffffL).toInt())
                    val drawContext = canvasDrawScope.b
                    // The previous clip is captured before changing it, so the finally block below
                    // can restore it even if drawing throws.
                    val previousClip = drawContext.C()
                    drawContext.s().f()
                    try {
                        ((drawContext.b as f4.i_2).b as A0.b_2).s().n(left, -visibleHeight / 2f, right, visibleHeight / 2f, 0)
                        layoutDrawScope.b()
                    } finally {
                        t2.a_2.v(drawContext, previousClip)
                    }
                } else {
                    (contentDrawScope as P0.K_2).b()
                }
                return Unit
            }
            14 -> {
                val lifecycleEventObserver = G2.a_2(
                    primary as Function1<Any?, Any?>,
                    2,
                )
                val lifecycleOwner = secondary as LifecycleOwner
                // The observer is registered before the returned b0.a_2 receives the same owner
                // and observer.
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
                return b0.a_2(
                    tertiary as Function0<Unit>,
                    lifecycleOwner,
                    lifecycleEventObserver,
                    0,
                )
            }
            15 -> {
                val placements = argument as N0.c0_2
                val layoutState = tertiary as b0.x_2
                val alignment = if ((secondary as N0.O_2).T()) {
                    layoutState.a.H().d((layoutState.a.h as f0.E_2).value)
                } else {
                    layoutState.a.L()
                }
                // The offset is applied only along the layout's orientation. The other axis is
                // placed at 0.
                val x = if (layoutState.c == Orientation.Horizontal) alignment else 0f
                val y = if (layoutState.c == Orientation.Vertical) alignment else 0f
                // placements.a is true only for the duration of the d call and is reset right
                // after it.
                placements.a = true
                placements.d(primary as N0.d0_2, x.roundToInt(), y.roundToInt(), 0f)
                placements.a = false
                return Unit
            }
            16 -> {
                val googleCredential = argument as O1.g_2
                val onError = BooleanStateSetter(
                    primary as MutableState<Boolean?>,
                    17,
                )
                (secondary as RMSignUpViewModel).onSignUpWithGoogle(
                    googleCredential,
                    tertiary as Function2<Any?, Any?, Any?>,
                    onError,
                )
                return Unit
            }
            17 -> {
                return UtilsKt.b(
                    secondary as C0.c_2,
                    tertiary as C0.c_2,
                    primary as C0.c_2,
                    argument as AsyncImagePainter.State,
                )
            }
            18 -> {
                return UtilsKt.a(
                    secondary as Function1<Any?, Any?>,
                    tertiary as Function1<Any?, Any?>,
                    primary as Function1<Any?, Any?>,
                    argument as AsyncImagePainter.State,
                )
            }
            19 -> {
                val urlListener = WebViewClientAdapter(
                    primary as MutableState<Boolean?>,
                )
                val webView = tertiary as WebView
                // The client is assigned before loadUrl, so callbacks from this load reach the
                // adapter.
                webView.webViewClient = urlListener
                webView.loadUrl(secondary as String)
                return WebViewDisposer()
            }
            20 -> {
                val onSuccessCallback = argument as Function0<Unit>
                (secondary as RMCookbookScreenViewModel).deleteCookbook(
                    (primary as Cookbook).id,
                    tertiary as Function0<Unit>,
                    DelegatingAction(
                        9,
                        onSuccessCallback,
                    ),
                )
                return Unit
            }
            21 -> {
                val identifier = tertiary as p2.j_2
                val entries = secondary as SnapshotStateList<Any?>
                // The identifier is added before the returned b0.a_2 receives the same list and
                // identifier.
                entries.add(identifier)
                return b0.a_2(
                    primary as q2.m,
                    identifier,
                    entries,
                    2,
                )
            }
            22 -> {
                val gridScope = argument as L.i_2
                val keyFactory = AnimationCallbacks(7)
                val itemList = secondary as List<Any?>
                // The item count comes from itemList.size, the same list given to the key, index
                // and content factories.
                gridScope.o(
                    itemList.size,
                    R.u0_2(
                        18,
                        keyFactory,
                        itemList,
                    ),
                    ListIndexAction(itemList, 4),
                    n0.c_2(
                        699646206,
                        RecipeListItemContent(
                            itemList,
                            tertiary as RecipeListViewModel,
                            primary as Function1<Any?, Any?>,
                            1,
                        ),
                        true,
                    ),
                )
                return Unit
            }
            23 -> {
                val selectedDate = argument as LocalDate
                // A date with no entry in the map yields an empty list rather than null.
                val mealsOnDate = ((primary as MutableState<Map<LocalDate, List<Any?>>>).value)[selectedDate].orEmpty()
                (secondary as RMMealPlanViewModel).prepareGroceryListFromMealPlan(
                    "day:$selectedDate",
                    mealsOnDate,
                )
                (tertiary as Function1<Any?, Any?>).invoke("select_recipes_grocery")
                return Unit
            }
            24 -> {
                val gridScope = argument as L.i_2
                val itemList = secondary as ArrayList<Any?>
                gridScope.o(
                    itemList.size,
                    null,
                    N.u_2(
                        7,
                        itemList,
                    ),
                    n0.c_2(
                        699646206,
                        RecipeListItemContent(
                            itemList,
                            primary as MutableState<*>,
                            tertiary as MutableState<*>,
                            2,
                        ),
                        true,
                    ),
                )
                return Unit
            }
            25 -> {
                val onSuccessCallback = argument as Function0<Unit>
                (secondary as Function3<Any?, Any?, Any?, Any?>).invoke(
                    (primary as RMPost).id,
                    tertiary as Function0<Unit>,
                    PostDeleteCallback(
                        0,
                        onSuccessCallback,
                    ),
                )
                return Unit
            }
            else -> {
                // A null URI launches nothing.
                val selectedUri = argument as Uri?
                if (selectedUri != null) {
                    val uploadJob = PostImageUploadJob(
                        tertiary as Context,
                        selectedUri,
                        primary as Function1<Any?, Any?>,
                        null,
                    )
                    (secondary as CoroutineScope).launch(block = uploadJob)
                }
                return Unit
            }
        }
    }
}
