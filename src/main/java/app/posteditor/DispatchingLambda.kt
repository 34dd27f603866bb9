/*
 * Packs many small UI callbacks into one Function1 whose integer kind picks the body that runs.
 * Each kind casts the three stored values and the call argument to the types it expects, then
 * updates Compose state, forwards to view models or lambdas, launches coroutines, or registers
 * listeners. A caller builds one instance with the kind and captured values, and the Compose
 * runtime or a view later calls invoke with the event value, such as a focus state, typed text, a
 * picked Uri, a draw scope or a grid scope. Kinds 5, 14, 19 and 21 return an object that undoes
 * what they registered, 17 and 18 return what the wrapped coil helper yields, and the rest return
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)


package app.posteditor

import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.internal.DraggableAnchorsNode
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.ui.disposal.ViewTreeObserverDisposer
import app.di2.asComposable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.cookbook.screen.ListIndexAction
import app.recipe.list.RecipeListItem
import app.cookbook.screen.WebViewClientAdapter
import app.cookbook.screen.WebViewDisposer
import app.mealplan2.AnimationCallbacks
import app.postEditor.content.UploadMainImageCoroutine
import app.postEditor.content.ViewAttachedStateListener
import app.recipe.ui4.PostDeleteCallback
import app.recipe.ui4.PostImageUploadJob
import app.screens2.DelegatingAction
import app.settings.AutoTranslateLogger
import coil3.compose.AsyncImagePainter
import coil3.compose.internal.onStateOf
import coil3.compose.internal.transformOf
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.settings.RMLanguageViewModel

import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function object whose `caseIndex` selects which callback body runs; the other fields hold
 * the values that callback works on.
 *
 * Kind 7 (the settings view model's e-mail update error handler) is not kept: RMSettingsViewModel
 * runs that handler inline. Kind 16 (the sign-up screen's Google credential callback) is
 * GoogleSignUpCallback.
 */
class DispatchingLambda(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function1<Any?, Any?> {
    /**
     * The secondary constructors take the same four values in other orders and only reorder them
     * into the primary constructor; the unused Byte or Boolean parameter only gives each one its
     * own signature.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Any?, caseIndex: Int) : this(caseIndex, primary, secondary, tertiary)
    constructor(tertiary: Any?, secondary: Any?, primary: Any?, caseIndex: Int, b: Byte) : this(caseIndex, primary, secondary, tertiary)
    constructor(secondary: Any?, primary: Any?, tertiary: Any?, caseIndex: Int, b: Boolean) : this(caseIndex, primary, secondary, tertiary)

    /**
     * The argument is cast to whatever the selected kind needs, so a value of the wrong type
     * throws ClassCastException; any caseIndex without its own branch, including 7, 16 and
     * negative or larger numbers, falls to the image upload in the else branch.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            // The argument is ignored; the primary flag is set to false before the tertiary
            // callback runs.
            0 -> {
                (primary as MutableState<Boolean?>).value = false
                if ((secondary as String) == "import?url={url}") {
                    (tertiary as Function0<Unit>).invoke()
                }
                (tertiary as Function0<Unit>).invoke()
                return Unit
            }
            1 -> {
                // Navigates to "recipe/<url>" through primary only when the LiveData text is null
                // or blank and a non-empty url arrives. For example, text "" and url "abc" gives
                // "recipe/abc", while text "Ann" or a null url runs tertiary instead.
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
                // Losing focus while the ingredient text is blank runs tertiary and gaining focus
                // runs primary; losing focus with non-blank text does nothing.
                val focusState = argument as FocusState
                if (!focusState.isFocused && (secondary as EditIngredient).ingredientValue.text.isBlank()) {
                    (tertiary as Function0<Unit>).invoke()
                } else if (focusState.isFocused) {
                    (primary as Function0<Unit>).invoke()
                }
                return Unit
            }
            3 -> {
                // Same rule as kind 2, applied to an instruction's text.
                val focusState = argument as FocusState
                if (!focusState.isFocused && (secondary as EditInstruction).instructionValue.text.isBlank()) {
                    (tertiary as Function0<Unit>).invoke()
                } else if (focusState.isFocused) {
                    (primary as Function0<Unit>).invoke()
                }
                return Unit
            }
            4 -> {
                // The argument is an uploaded image url, and primary holds the id of the
                // instruction waiting for it; with no id set, nothing happens at all.
                val imageUrl = argument as String
                val selectedInstructionId = (primary as MutableState<String?>).value
                if (selectedInstructionId != null) {
                    // The list is copied only to search it; the change is reported through
                    // tertiary with the index, so the list passed in is not modified here. For ids
                    // [a, b, c] and selected id "b", index 1 is sent with the copied instruction.
                    val instructions = (secondary as List<EditInstruction>).toMutableList()
                    val index = instructions.indexOfFirst { it.id == selectedInstructionId }
                    // When the id is no longer in the list, no update is sent, but the selection
                    // is still cleared below so a later upload cannot target a stale id.
                    if (index != -1) {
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
                // Adds a global layout listener built on the view and flag, and returns a
                // ViewTreeObserverDisposer of kind 4 holding that same observer and listener.
                val listener = ViewAttachedStateListener(
                    tertiary as View,
                    primary as MutableState<Boolean?>,
                )
                // The observer is taken from secondary as it was when the callback was created and
                // is the one handed to the disposer.
                val viewTreeObserver = secondary as ViewTreeObserver
                viewTreeObserver.addOnGlobalLayoutListener(listener)
                return ViewTreeObserverDisposer(4, viewTreeObserver, listener)
            }
            6 -> {
                // A null Uri, as when the picker returns nothing, leaves everything unchanged.
                val selectedUri = argument as Uri?
                if (selectedUri != null) {
                    val editorViewModel = secondary as RMPostEditorContentViewModel
                    // The uploading state is set to true before the coroutine is launched, so it
                    // is already true when the job starts.
                    editorViewModel.setMainImageUploading(true)
                    val uploadJob = UploadMainImageCoroutine(
                        primary as Context,
                        selectedUri,
                        editorViewModel,
                    )
                    (tertiary as CoroutineScope).launch(block = { uploadJob.run() })
                }
                return Unit
            }

            8 -> {
                // Wraps the primary flag in a FlagResetAction of kind 18 and passes it, with
                // tertiary, to the two-argument function in secondary; the argument is ignored.
                val selectAction = FlagResetAction(
                    primary as MutableState<Boolean?>,
                    18,
                )
                (secondary as Function2<Any?, Any?, Any?>).invoke(selectAction, tertiary as Function1<Any?, Any?>)
                return Unit
            }
            9 -> {
                // The local switch state is updated first, then the view model call; the language
                // code is upper-cased, so "en" is sent as "EN", and the logger is built with the
                // new value.
                val isEnabled = argument as Boolean
                (primary as MutableState<Boolean?>).value = isEnabled
                val selectedLang = (secondary as String).uppercase()
                val logger = AutoTranslateLogger(isEnabled)
                (tertiary as RMLanguageViewModel).changeAutoTranslate(selectedLang, isEnabled, logger as () -> Unit)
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
                // The text goes back through the function in secondary; when the pending flag is
                // false, only its digits are kept, so "1a2" becomes "12".
                val rawInput = argument as String
                val pendingNormalizedInput = primary as MutableState<Boolean>
                val hasPendingInput = pendingNormalizedInput.value
                val coroutineScope = secondary as Function1<Any?, Any?>
                if (hasPendingInput) {
                    // At most the first character of rawInput is forwarded (an empty input
                    // forwards an empty string), and the flag is cleared.
                    coroutineScope.invoke(rawInput.take(1))
                    pendingNormalizedInput.value = false
                } else {
                    val digits = StringBuilder()
                    rawInput.forEach {
                        if (Character.isDigit(it)) {
                            digits.append(it)
                        }
                    }
                    val normalized = digits.toString().trim()

                    // An input with no digits clears the field by forwarding an empty string.
                    if (normalized.isEmpty()) {
                        coroutineScope.invoke("")
                    } else {
                        // Only values 0..48 are accepted; focus moves on once two digits are entered.
                        val week = normalized.toInt()
                        // A value outside the range is not forwarded, so the field keeps its
                        // previous text: "4" is forwarded without moving focus, "07" is forwarded
                        // and focus moves, "49" is dropped.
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
                // The argument is the fling velocity handed over when the drag ends.
                val velocity = argument as Float
                // A fling releases the bottom sheet: it settles at the velocity, and once settled
                // hidden the sheet is dismissed.
                (secondary as CoroutineScope).launch(
                    block = {
                        (primary as SheetState).settle(velocity)
                    },
                ).invokeOnCompletion(
                    {
                        // invokeOnCompletion runs when the settle finishes or is cancelled; the
                        // visibility check means a sheet that settles expanded is not dismissed.
                        if (!(primary as SheetState).isVisible) (tertiary as Function0<Unit>).invoke()
                    },
                )
                return Unit
            }
            13 -> {
                // The outlined text field's border, drawn with a gap where the label sits.
                val contentDrawScope = argument as ContentDrawScope
                // secondary supplies the label's Size, whose packed value holds the width in the
                // upper 32 bits and the height in the lower 32, both as float bits.
                val layout = ((secondary as () -> Any?).invoke() as Size).packedValue
                val layoutWidth = Float.fromBits((layout shr 32).toInt())
                // A label of zero width, as before it is measured, means the border is drawn with
                // no gap.
                if (layoutWidth > 0f) {
                    val layoutDrawScope = contentDrawScope
                    // startPx is the extra gap on each side of the label, 4 dp in pixels, for
                    // example 8 px at density 2.
                    val startPx = with(layoutDrawScope) { 4.dp.toPx() }
                    val layoutDirection = layoutDrawScope.layoutDirection
                    val paddingValues = tertiary as PaddingValues
                    val endPx = with(layoutDrawScope) { paddingValues.calculateLeftPadding(layoutDirection).toPx() }
                    val startPadding = with(layoutDrawScope) { paddingValues.calculateRightPadding(layoutDrawScope.layoutDirection).toPx() }
                    val iconWidth = layoutWidth.roundToInt()
                    val canvasDrawScope = layoutDrawScope
                    val containerWidth = (Float.fromBits((canvasDrawScope.size.packedValue shr 32).toInt()) - endPx - startPadding).roundToInt()
                    // The label's start is its aligned offset inside the width left after both
                    // paddings, plus the left padding. With a 40 px label, a 200 px container,
                    // centre alignment and 16 px padding, the start is 80 + 16 = 96 and the centre
                    // is 116, so the gap spans 88 to 144 at density 2.
                    val effectiveStart = (primary as Alignment.Horizontal).align(iconWidth, containerWidth, layoutDrawScope.layoutDirection) + endPx
                    val center = effectiveStart + layoutWidth / 2f
                    // The gap is kept within the canvas: not below 0 on the left and not past the
                    // canvas width on the right.
                    val left = (center - layoutWidth / 2f - startPx).coerceAtLeast(0f)
                    val right = (center + layoutWidth / 2f + startPx).coerceAtMost(Float.fromBits((canvasDrawScope.size.packedValue shr 32).toInt()))
                    // The gap's rectangle is centred vertically on the top edge, from minus half
                    // to plus half of the label's height.
                    val visibleHeight = Float.fromBits((layout and 0xffffffffL).toInt())
                    // The content is drawn outside the label's rectangle only (ClipOp.Difference);
                    // clipRect restores the previous clip afterwards, even if drawing throws.
                    layoutDrawScope.clipRect(left, -visibleHeight / 2f, right, visibleHeight / 2f, ClipOp.Difference) {
                        layoutDrawScope.drawContent()
                    }
                } else {
                    contentDrawScope.drawContent()
                }
                return Unit
            }
            14 -> {
                // Lifecycle events go to primary while the effect is active; disposing runs
                // tertiary and then removes the observer.
                val lifecycleEventObserver = LifecycleEventObserver { _, event ->
                    (primary as Function1<Any?, Any?>).invoke(event)
                }
                val lifecycleOwner = secondary as LifecycleOwner
                // The observer is registered before the returned effect result receives the same
                // owner and observer.
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        (tertiary as Function0<Unit>).invoke()
                        lifecycleOwner.lifecycle.removeObserver(lifecycleEventObserver)
                    }
                }
            }
            15 -> {
                // Places an anchored-draggable node at its anchor (while looking ahead) or at its
                // current offset.
                val placements = argument as Placeable.PlacementScope
                // tertiary is the node holding the anchored-draggable state and its orientation;
                // primary is the measured child to place.
                val layoutState = tertiary as DraggableAnchorsNode<Any?>
                val alignment = if ((secondary as MeasureScope).isLookingAhead) {
                    // While looking ahead, the target anchor's position is used, so the lookahead
                    // layout already sees where the node will end up; otherwise requireOffset
                    // needs the offset to be initialised.
                    layoutState.state.anchors.positionOf(layoutState.state.targetValue)
                } else {
                    layoutState.state.requireOffset()
                }
                // Only the axis of the orientation receives the offset: a vertical node at offset
                // 300 is placed at (0, 300).
                val x = if (layoutState.orientation == Orientation.Horizontal) alignment else 0f
                val y = if (layoutState.orientation == Orientation.Vertical) alignment else 0f
                // The placement is made in the motion frame of reference, which ends right after
                // it.
                placements.withMotionFrameOfReferencePlacement {
                    (primary as Placeable).place(x.roundToInt(), y.roundToInt(), 0f)
                }
                return Unit
            }
            17 -> {
                // Delegates to coil's transformOf; the painters are passed in the order secondary,
                // tertiary, primary, not in field order, and its result for the painter state is
                // returned.
                return transformOf(
                    secondary as Painter?,
                    tertiary as Painter?,
                    primary as Painter?,
                ).invoke(argument as AsyncImagePainter.State)
            }
            18 -> {
                // Same field order as kind 17; when onStateOf returns null, the safe call makes
                // the result null instead of invoking anything.
                return onStateOf(
                    secondary as Function1<AsyncImagePainter.State.Loading, Unit>?,
                    tertiary as Function1<AsyncImagePainter.State.Success, Unit>?,
                    primary as Function1<AsyncImagePainter.State.Error, Unit>?,
                )?.invoke(argument as AsyncImagePainter.State)
            }
            19 -> {
                // The client is set before loadUrl so that the load started here already reports
                // to the adapter, which updates the primary flag.
                val urlListener = WebViewClientAdapter(
                    primary as MutableState<Boolean?>,
                )
                val webView = tertiary as WebView
                webView.webViewClient = urlListener
                webView.loadUrl(secondary as String)
                // The returned disposer is built without a reference to the WebView.
                return WebViewDisposer()
            }
            20 -> {
                // The argument is the success callback, which is wrapped in a DelegatingAction of
                // kind 9; tertiary is passed as the other callback and the cookbook is identified
                // by its id.
                val onSuccessCallback = argument as Function0<Unit>
                (secondary as RMCookbookScreenViewModel).deleteCookbook(
                    (primary as Cookbook).id,
                    tertiary as Function0<Unit>,
                    DelegatingAction(
                        9,
                        onSuccessCallback,
                    ) as () -> Unit,
                )
                return Unit
            }
            21 -> {
                // A dialog destination's entry stays in the list of transitions in progress until
                // the effect is disposed; then its transition completes.
                val identifier = tertiary as NavBackStackEntry
                val entries = secondary as SnapshotStateList<Any?>
                // The identifier is added before the returned effect result receives the same list
                // and identifier.
                entries.add(identifier)
                // On dispose, the navigator completes the entry's transition before the entry is
                // removed from the list.
                return object : DisposableEffectResult {
                    override fun dispose() {
                        (primary as DialogNavigator).onTransitionComplete(identifier)
                        entries.remove(identifier)
                    }
                }
            }
            22 -> {
                // Each item's key comes from AnimationCallbacks(7) applied to the element; a null
                // key throws at the non-null assertion.
                val gridScope = argument as LazyGridScope
                val keyFactory = AnimationCallbacks(7)
                val itemList = secondary as List<Any?>
                // The count is read now, while keys and content read the same captured list later
                // by index; span is null, so items take the default span, and ListIndexAction of
                // kind 4 is passed in the content-type position.
                gridScope.items(
                    itemList.size,
                    { index: Int ->
                        keyFactory(itemList[index])!!
                    },
                    null,
                    ListIndexAction(itemList, 4),
                    // RecipeGrid's card for the post id at index: nothing selectable here, a tap
                    // opens the post.
                    { index: Int ->
                        RecipeListItem(
                            index,
                            itemList as List<String>,
                            tertiary as RecipeListViewModel,
                            emptySet(), false, {}, {},
                            primary as Function1<String, Unit>,
                        )
                    },
                )
                return Unit
            }
            23 -> {
                // The argument is the tapped day; a day with no planned meals yields an empty list
                // rather than null.
                val selectedDate = argument as LocalDate
                // The map is read from the state at tap time, so later changes to the plan do not
                // affect this request.
                val mealsOnDate = ((primary as MutableState<Map<LocalDate, List<Any?>>>).value)[selectedDate].orEmpty()
                (secondary as RMMealPlanViewModel).prepareGroceryListFromMealPlan(
                    "day:$selectedDate",
                    mealsOnDate as List<com.pellafen.data.network.model.RMMealPlanItem>,
                )
                (tertiary as Function1<Any?, Any?>).invoke("select_recipes_grocery")
                return Unit
            }
            24 -> {
                val gridScope = argument as LazyGridScope
                // secondary must be an ArrayList, since another List type fails this cast; with a
                // null key, items are keyed by position.
                val itemList = secondary as ArrayList<Any?>
                gridScope.items(
                    itemList.size,
                    null,
                    null,
                    ListIndexAction(
                        itemList,
                        7,
                    ),
                    // The collection cards: app/cookbook/screen/RecipeListItemContent.kt, kind 2
                    // (RecipeListItemContent(itemList, primary, tertiary, 2)), is not in the build
                    // yet, nor is its CollectionItem; no caller builds kind 24 so far. Until then
                    // each item draws nothing.
                    { _: Int -> },
                )

                return Unit
            }
            25 -> {
                // Like kind 20, but deletes a post through the three-argument function in
                // secondary, wrapping the success callback in a PostDeleteCallback of kind 0.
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
                // A null Uri is ignored; otherwise a PostImageUploadJob gets the context, the Uri,
                // the primary callback and a null fourth value, and runs inside a coroutine
                // launched in the secondary scope.
                val selectedUri = argument as Uri?
                if (selectedUri != null) {
                    val uploadJob = PostImageUploadJob(
                        tertiary as Context,
                        selectedUri,
                        primary as Function1<Any?, Any?>,
                        null,
                    )
                    (secondary as CoroutineScope).launch(block = { uploadJob(this) })
                }
                return Unit
            }
        }
    }
}
