/*
 * Turns many two-argument call sites into one function object. The constructor stores a target and
 * an integer kind, and invoke casts the target and both arguments to the types that kind expects,
 * then forwards them. Most kinds render Compose content: they treat param1 as the Composer and
 * ignore param2. Other kinds call view model methods, search for delimiters, check coroutine
 * context elements or compute bottom-sheet anchors. The only state is the two constructor values,
 * so one instance always takes the same branch.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import app.coroutine.runtime.PurchaseResultCallback
import app.recipe.ui.RecipeBlock
import app.recipe.ui4.RecipeContent
import app.ui4.ComposeScreens
import app.screens.ScreenArgs
import app.screens.ScreenContent
import app.readonly.ComposeHelpers
import app.ui.util.FocusedDirection
import app.ui.util.ProgressHandler
import app.ui.util.UiHelpers
import app.ui2.PrefName
import app.ui3.AnchoredMap
import app.ui3.BottomSheetState
import app.ui3.SheetValue
import app.ui4.SavePurchaseTokenState
import com.pellafen.data.network.model.Metadata
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMRCPurchaseController
import com.pellafen.domain.model.RMSubscription
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Two-argument function whose behavior is selected by [kind] and applied to [target]. */
class DispatchingLambda(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Drops the middle Int, so kind must be passed as the third argument.
     */
    constructor(target: Any?, unused: Int, kind: Int) : this(target, kind)

    /**
     * The casts are unchecked against kind, so an argument of the wrong type throws
     * ClassCastException. Any kind outside 0 to 15 falls through to the RMPost branch.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = param1 as Composer
                // Kinds 0 and 15 pass 7 here, while the other Compose branches pass 1.
                val changed = f0.b_2.B(7)
                UiHelpers.ProgressContent(
                    target as ProgressHandler,
                    composer,
                    changed
                )
                Unit
            }
            1 -> {
                val index = param1 as Int
                val value = param2 as FocusedDirection
                (target as RMPostEditorInfoViewModel).updateRecipeUrl(index, value)
                Unit
            }
            2 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                android.support.v4.media.session.b_2.l(
                    target as RMSubscription,
                    composer,
                    changed
                )
                Unit
            }
            3 -> {
                val onSuccess = param1 as () -> Unit
                val start = param2 as (Any?) -> Unit
                // param2 is passed to the callback before param1, which is the reverse of their
                // order in invoke.
                val callback = PurchaseResultCallback(3, start, onSuccess)
                (target as RMShareExtensionViewModel).onLogInClick(callback)
                Unit
            }
            4 -> {
                val onSuccess = param1 as () -> Unit
                val start = param2 as (Any?) -> Unit
                (target as RMShareExtensionRecipeSaveViewModel).openRecipe(start, onSuccess)
                Unit
            }
            5 -> {
                // Finds the next delimiter from the given position; a match spans one character.
                val input = param1 as CharSequence
                val position = param2 as Int
                val delimiters = target as CharArray
                // The search is case-sensitive. For example, input "a,b" with delimiter ',' gives
                // Pair(1, 1) from position 0 and null from position 2.
                val index = input.indexOfAny(delimiters, position, false)
                if (index < 0) null else Pair(index, 1)
            }
            6 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                ComposeScreens.MetadataContent(
                    target as Metadata,
                    composer,
                    changed
                )
                Unit
            }
            7 -> {
                // Counts matching context elements and rejects emissions from a foreign coroutine.
                val targetSize = param1 as Int
                val element = param2 as CoroutineContext.Element
                val key = element.key
                // The element under the same key in the collector's own context is the value the
                // emitted element is compared against.
                val currentElement = (target as SavePurchaseTokenState).collectContext[key]
                if (key === Job.Key) {
                    val currentJob = currentElement as Job?
                    val job = element as Job?
                    var parent = job
                    // The loop walks up from the emitted job until it reaches the collector's job,
                    // a null, or a job that is not a T7.q_2.
                    while (true) {
                        if (parent == null) {
                            parent = null
                            break
                        }
                        if (parent === currentJob || parent !is T7.q_2) {
                            break
                        }
                        // Each step replaces parent with the parent of the object looked up for
                        // it. A null lookup ends the walk with null, and that passes the check
                        // only when currentJob is also null.
                        parent = (O7.w0_2.b.get(parent) as O7.q_2?)?.parent
                    }
                    if (parent === currentJob) {
                        // The count grows only when the collector has a job. A null currentJob
                        // matched by a null walk returns targetSize unchanged.
                        if (currentJob != null) targetSize + 1 else targetSize
                    } else {
                        throw java.lang.IllegalStateException(
                            (
                                "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of " +
                                    parent +
                                    ", expected child of " +
                                    currentJob +
                                    ".\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            )
                        )
                    }
                } else {
                    // For keys other than Job, the element must be the very same instance.
                    // Otherwise Int.MIN_VALUE is returned instead of a count.
                    if (element === currentElement) targetSize + 1 else Int.MIN_VALUE
                }
            }
            8 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                (target as PrefName).Content(composer, changed)
                Unit
            }
            9 -> {
                // Builds the sheet anchors for the measured size and picks the value to settle on.
                val sheetSize = param1 as m1.l_2
                val rawSheetHeight = m1.a_2.h((param2 as m1.a_2).a).toFloat()
                val anchors = java.util.LinkedHashMap<SheetValue, Float>()
                // constraintHeight and expandedHeight both read the low 32 bits of sheetSize.a.
                // For example, if rawSheetHeight is 1000 and those bits are 800, Hidden sits at
                // 1000, PartiallyExpanded at 500 and Expanded at 200.
                val constraintHeight = (sheetSize.a and 0xFFFFFFFFL).toInt()
                anchors[SheetValue.Hidden] = rawSheetHeight
                // PartiallyExpanded is added only when the height exceeds half the sheet and the
                // state does not skip partial expansion.
                if (constraintHeight > rawSheetHeight / 2 && !(target as BottomSheetState).skipPartiallyExpanded) {
                    anchors[SheetValue.PartiallyExpanded] = rawSheetHeight / 2.0f
                }
                val expandedHeight = (sheetSize.a and 0xFFFFFFFFL).toInt()
                // A zero height leaves Expanded out of the map, so the fallbacks below can resolve
                // to Hidden.
                if (expandedHeight != 0) {
                    val tooSmall = rawSheetHeight - expandedHeight
                    anchors[SheetValue.Expanded] = maxOf(0f, tooSmall)
                }
                val anchorMap = AnchoredMap(anchors)
                val selectedValue =
                    ((target as BottomSheetState).draggableState.valueState as f0.E_2).value as SheetValue
                // The current value's ordinal picks the target. Ordinal 1 falls back from Expanded
                // to Hidden, and ordinal 2 falls back from PartiallyExpanded to Expanded to
                // Hidden, depending on which anchors exist.
                val nextValue = when (selectedValue.ordinal) {
                    0 -> SheetValue.Hidden
                    1 -> if (anchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                    2 -> if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                        SheetValue.PartiallyExpanded
                    } else if (anchors.containsKey(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.Hidden
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Pair(anchorMap, nextValue)
            }
            10 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                RecipeBlock.Content(
                    target as (Any?, Any?, Any?) -> Unit,
                    composer,
                    changed
                )
                Unit
            }
            11 -> {
                val purchaseError = param1 as PurchasesError
                val userCancelled = param2 as Boolean
                // Unlike most branches, this returns whatever onPurchaseError returns rather than
                // Unit.
                RMRCPurchaseController.onPurchaseError(
                    target as O7.u_2,
                    purchaseError,
                    userCancelled
                )
            }
            12 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                com.pellafen.data.network.helpers.UiHelpers.TextContent(
                    target as String?,
                    composer,
                    changed
                )
                Unit
            }
            13 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                ScreenContent.Content(
                    target as ScreenArgs,
                    composer,
                    changed
                )
                Unit
            }
            14 -> {
                val eventId = param1 as Long
                val isSelected = param2 as Boolean
                if (isSelected) {
                    (target as RMMealPlanViewModel).toggleMealPlanItemSelection(eventId)
                } else {
                    (target as RMMealPlanViewModel).toggleMealPlanItemSelection(eventId)
                }
                Unit
            }
            15 -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(7)
                ComposeHelpers.Content(
                    target as r0.r_2,
                    composer,
                    changed
                )
                Unit
            }
            else -> {
                val composer = param1 as Composer
                val changed = f0.b_2.B(1)
                RecipeContent.PostContent(
                    target as RMPost,
                    composer,
                    changed
                )
                Unit
            }
        }
    }
}
