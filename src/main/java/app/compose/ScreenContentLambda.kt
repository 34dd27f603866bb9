/*
 * Implements one Compose content lambda that draws one of four screen parts. The part is picked by
 * a private case index, and each public constructor fixes that index. Every constructor stores its
 * arguments in the same seven untyped fields, and invoke casts them back to the types its case
 * needs, so a case only sees values its own constructor supplied. Case 0 passes its callbacks to a
 * bottom-sheet body and case 1 fills a post grid. Cases 2 and 3 draw a bottom bar with one action
 * button. Cases 1 to 3 remember their callback object and rebuild it only when a checked input
 * changes.
 */
package app.compose

import I.A0_2
import I.l_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.actions.BottomBarClickAction
import app.actions.ButtonLabelContent
import app.lists.PostGridContent
import app.selection.SelectionButtonContent
import app.theme.AppColors
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import kotlin.jvm.functions.Function0

/**
 * The primary constructor is private, so caseIndex is always 0 to 3 through the four overloads
 * below; invoke sends any value other than 0, 1 or 2 to the post-screen bottom bar.
 */
class ScreenContentLambda private constructor(
    private val caseIndex: Int,
    private val onClose: Function0<Unit>,
    private val selection: Any?,
    private val owner: Any?,
    private val visibleState: MutableState<*>,
    private val payload: Any?,
    private val extra: Any?

) : (Any?, Any?, Any?) -> Any? {

    /**
     * Meal-plan bottom bar (case 2): payload and extra go to the click action, extra also drives
     * the button label and enabling, and selection holds the set that decides whether the button
     * is enabled.
     */
    constructor(
        owner: RMMealPlanViewModel,
        onClose: Function0<Unit>,
        visibleState: MutableState<*>,
        payload: SnapshotStateMap<*, *>,
        extra: MutableState<*>,
        selection: MutableState<*>
    ) : this(2, onClose, selection, owner, visibleState, payload, extra)

    /**
     * Post-screen bottom bar (case 3, taken by the else branch): selection is the list whose
     * emptiness disables the button, and payload and extra go to the click action.
     */
    constructor(
        owner: RMPostScreenViewModel,
        payload: RMPost,
        extra: List<*>,
        onClose: Function0<Unit>,
        selection: SnapshotStateList<*>,
        visibleState: MutableState<*>
    ) : this(3, onClose, selection, owner, visibleState, payload, extra)

    /**
     * Post grid (case 1): payload is the post list, and both one-argument callbacks plus owner are
     * forwarded to PostGridContent.
     */
    constructor(
        payload: ArrayList<*>,
        onClose: Function0<Unit>,
        selection: (Any?) -> Unit,
        extra: (Any?) -> Unit,
        owner: Function0<Unit>,
        visibleState: MutableState<*>
    ) : this(1, onClose, selection, owner, visibleState, payload, extra)

    /**
     * Bottom-sheet body (case 0): all six arguments go unchanged into a ComposableSlots instance.
     */
    constructor(
        onClose: Function0<Unit>,
        selection: (Any?) -> Unit,
        visibleState: MutableState<*>,
        owner: Function0<Unit>,
        payload: Function0<Unit>,
        extra: Function0<Unit>
    ) : this(0, onClose, selection, owner, visibleState, payload, extra)

    /**
     * p2 must be the Composer and p3 the changed bitmask as a Number; any other type throws
     * ClassCastException before a case runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (caseIndex) {
            0 -> {
                // ModalBottomSheet content
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skipping needs both the masked bits to equal 16 and the composer to allow
                    // it: changed = 16 gives 16 and 0x11 = 16 and may skip, while changed = 17
                    // gives 17 and always emits the content again. The other cases use the same
                    // rule.
                    composer.skipToGroupEnd()
                } else {
                    // ComposableSlots is built anew on every pass through this branch rather than
                    // remembered, and is handed on with the fixed key -232375017 and the composer.
                    H0.c_2.h(
                        n0.i_2.d(
                            -232375017,
                            ComposableSlots(
                                onClose,
                                selection as (Any?) -> Unit,
                                visibleState,
                                owner as Function0<Unit>,
                                payload as Function0<Unit>,
                                extra as Function0<Unit>
                            ),
                            composer
                        ),
                        composer,
                        6
                    )
                }
            }
            1 -> {
                // RMPullToRefreshBox content listing the posts
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val cells = L.a_2()
                    val modifier = androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f)
                    val spacing = 16f
                    val horizontalArrangement = l_2.h(spacing)
                    val verticalArrangement = l_2.h(spacing)
                    // The replace group keeps the remembered slot at a stable position in the slot
                    // table across recompositions.
                    composer.startReplaceGroup(920966568)
                    val postItems = payload as ArrayList<*>
                    // The grid content is rebuilt when the post list instance or any of the four
                    // callbacks differs from the last composition.
                    val invalid = composer.changedInstance(postItems) or composer.changed(onClose) or
                        composer.changed(selection as (Any?) -> Unit) or composer.changed(extra as (Any?) -> Unit) or
                        composer.changed(owner as Function0<Unit>)
                    var content = composer.rememberedValue()
                    // Composer.Empty means nothing is remembered yet, so the content is always
                    // built on first composition.
                    if (invalid || content === Composer.Empty) {
                        content = PostGridContent(postItems, onClose, selection, extra, owner, visibleState)
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    r7.g_2.e(
                        cells, modifier, null, null, verticalArrangement, horizontalArrangement, null, false, null,
                        content as (Any?) -> Unit, composer, 1769520, 0, 924
                    )
                }
            }

            2 -> {
                // BottomAppBar content: a centered box holding one full-width button
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = r0.o_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val surfaceColor = y0.n.d
                    val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, surfaceColor, y0.G_2.a)
                    val alignment = r0.c_2.e
                    val measurePolicy = I.q_2.d(alignment, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = r0.a_2.d(composer, boxModifier)
                    val factory = P0.j_2.b
                    // This startReusableNode must be matched by the endNode at the end of the
                    // branch; a node is created only while the composer is inserting, otherwise
                    // the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                    f0.b_2.y(P0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = P0.j_2.g
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs, so an unchanged hash is not rewritten on each recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        f1.o_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    f0.b_2.y(P0.j_2.d, composer, materializedModifier)
                    composer.startReplaceGroup(1250349418)
                    val viewModel = owner as RMMealPlanViewModel
                    // The click action depends only on the view model instance and onClose, and is
                    // rebuilt when either changes or on first composition.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(onClose)
                    var onClick = composer.rememberedValue()
                    val processingState = extra as MutableState<*>
                    if (invalid || onClick === Composer.Empty) {
                        onClick = BottomBarClickAction(
                            viewModel,
                            visibleState,
                            payload as SnapshotStateMap<*, *>,
                            processingState,
                            onClose
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                        ), 48f
                    )
                    // The button is enabled only when the selected set is non-empty and processing
                    // is false: an empty set gives false, and so does a two-item set while
                    // processing is true. The casts throw if the states hold anything but a Set
                    // and a Boolean.
                    val enabled = !((selection as MutableState<*>).value as Set<*>).isEmpty() &&
                        !(processingState.value as Boolean)
                    a0.z_2.b(
                        onClick as () -> Unit,
                        buttonModifier,
                        enabled,
                        null,
                        app.ui3.F_2(
                            AppColors.ButtonContainer,
                            surfaceColor,
                            AppColors.ButtonDisabledContainer,
                            AppColors.ButtonDisabledContent
                        ),
                        null,
                        null,
                        null,
                        n0.i_2.d(23847024, ButtonLabelContent(processingState, 23), composer),
                        composer,
                        805330992,
                        488
                    )
                    // Closes the one node opened above, keeping the composer's node stack
                    // balanced.
                    composer.endNode()
                }

            }

            else -> {
                // BottomAppBar content: a box with a padded row holding a weighted button
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Builds the same outer box as case 2 but with r0.c_2.a as its alignment, then
                    // nests a second node for the row inside it.
                    val modifier = r0.o_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val surfaceColor = y0.n.d
                    val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, surfaceColor, y0.G_2.a)
                    val measurePolicy = I.q_2.d(r0.c_2.a, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = r0.a_2.d(composer, boxModifier)
                    val factory = P0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, measurePolicy)
                    val setLocalMap = P0.j_2.e
                    f0.b_2.y(setLocalMap, composer, localMap)
                    val setCompositeKeyHash = P0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        f1.o_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, materializedModifier)
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f
                    )
                    // The row node repeats the create-or-reuse steps with its own measure policy,
                    // key hash and modifier, reusing the setters taken for the box.
                    val rowMeasurePolicy = A0_2.a(l_2.e, r0.c_2.w, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = r0.a_2.d(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, rowMeasurePolicy)
                    f0.b_2.y(setLocalMap, composer, rowLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        f1.o_2.o(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, materializedRowModifier)
                    composer.startReplaceGroup(42971644)
                    val viewModel = owner as RMPostScreenViewModel
                    val post = payload as RMPost
                    // The action is rebuilt when the view model, post or extra list changes
                    // identity, or when onClose is no longer equal to the last one.
                    val invalid = composer.changedInstance(viewModel) or composer.changedInstance(post) or
                        composer.changedInstance(extra) or composer.changed(onClose)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = BottomBarClickAction(viewModel, post, extra as List<*>, visibleState, onClose)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        J.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = r7.g_2.w(1.0f, Float.MAX_VALUE)
                    // LayoutWeightElement with fill set to true gives the button its weighted
                    // share of the row.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(LayoutWeightElement(weight, true), 48f)
                    val selectedItems = selection as SnapshotStateList<*>
                    // Unlike case 2, enabling depends only on the selected list being non-empty,
                    // with no processing flag; the same list and visibleState go to the label
                    // content.
                    val enabled = !selectedItems.isEmpty()
                    a0.z_2.b(
                        onClick as () -> Unit,
                        buttonModifier,
                        enabled,
                        null,
                        app.ui3.F_2(
                            AppColors.ButtonContainer,
                            surfaceColor,
                            AppColors.ButtonDisabledContainer,
                            AppColors.ButtonDisabledContent
                        ),
                        null,
                        null,
                        null,
                        n0.i_2.d(1521473416, SelectionButtonContent(5, selectedItems, visibleState), composer),
                        composer,
                        805330944,
                        488
                    )
                    // The first endNode closes the row and the second closes the box, matching the
                    // two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                }

            }


        }
        // Every case, a skipped one included, returns Unit.
        return Unit
    }
}
