package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import app.readonly.UiNodes

import androidx.compose.ui.materialize

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dispatch.ButtonContent
import app.dispatch.DispatchingLambda
import app.drawing.DrawModifierLambda
import app.groceries.SwitchedLambda
import app.mealplan.MealPlanAction
import app.screens.SurfaceContentLambda
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui.callbacks.DeferredAction
import app.ui.dialog.DialogUi
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import f0.a0_2
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Holds up to five captured values and a kind tag that picks the branch in invoke. Each branch
 * casts the captured fields to fixed types, so the stored order must match those casts or the cast
 * throws ClassCastException.
 */
class ScreenContentLambda(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Kind 2 reads capturedA as the list, B as the selected state, C as the view model, D as the
     * pending state and E as the nav controller, so the arguments are reordered here.
     */
    constructor(
        list: SnapshotStateList<*>,
        viewModel: RMCookbookScreenViewModel,
        selectedState: androidx.compose.runtime.MutableState<Any?>,
        pendingState: androidx.compose.runtime.MutableState<Any?>,
        navController: androidx.navigation.NavHostController,
    ) : this(list, selectedState, viewModel, pendingState, navController, 2)

    /**
     * Kind 3 reads capturedA as the callback and capturedB as the visibility flag, so those two
     * swap places here.
     */
    constructor(
        visibleState: androidx.compose.runtime.MutableState<Any?>,
        callback: Function1<*, *>,
        target: androidx.compose.ui.focus.FocusRequester,
        firstState: androidx.compose.runtime.MutableState<Any?>,
        secondState: androidx.compose.runtime.MutableState<Any?>,
    ) : this(callback, visibleState, target, firstState, secondState, 3)

    /**
     * Tag 6 reaches the else branch of invoke. capturedB is the state and capturedC the existing
     * items, which differs from the parameter order.
     */
    constructor(
        selectedItems: Set<*>,
        existingItems: Set<*>,
        viewModel: RMPostScreenViewModel,
        navController: androidx.navigation.NavHostController,
        state: androidx.compose.runtime.MutableState<Any?>,
    ) : this(selectedItems, state, existingItems, viewModel, navController, 6)

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and B() returns true, the body is
                // skipped and only R() runs. Most branches below share this guard.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null page matches no route literal, so it falls to the else branch. That
                    // makes the page!! below safe, because that branch only matches non-null
                    // literals.
                    val page = capturedA as String?
                    when (page) {
                        "recipe" -> {
                            // capturedC wraps the current state in its field a rather than holding
                            // it directly.
                            val impl = composer as androidx.compose.runtime.Composer
                            impl.startReplaceGroup(436882984)
                            val current = (capturedC as kotlin.jvm.internal.Ref.ObjectRef).a as androidx.compose.runtime.MutableState<Any?>
                            val context = capturedD as Context
                            ShareScreens.recipeBody(capturedB as androidx.compose.runtime.MutableState<Any?>, current, context, impl, 0)
                            impl.endReplaceGroup()
                        }
                        "reportMistake", "selectCookbook", "createCookbook" -> {
                            val impl = composer as androidx.compose.runtime.Composer
                            impl.startReplaceGroup(437387292)
                            // The same route names are registered in ShareNavGraphBuilder. A route
                            // added there needs a branch here too, or it renders through the empty
                            // else branch.
                            ShareScreens.drawPostContentOrAction(page!!, capturedE as androidx.navigation.NavHostController, impl, 0)
                            impl.endReplaceGroup()
                        }
                        else -> {
                            // Even an empty page still opens and closes its own X/p(false) pair,
                            // as the other branches do.
                            val impl = composer as androidx.compose.runtime.Composer
                            impl.startReplaceGroup(437562194)
                            impl.endReplaceGroup()
                        }
                    }
                }
            }
            1 -> {
                // Unlike the other kinds, this branch has no B() check. The decision is passed to
                // O() together with bit 0 of changed.
                val runContent = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(runContent, forceFlag)) {
                    a0.m1_2.b(
                        capturedA as androidx.compose.runtime.internal.ComposableLambda,
                        capturedB as androidx.compose.runtime.internal.ComposableLambda,
                        capturedC as androidx.compose.runtime.internal.ComposableLambda,
                        capturedD as androidx.compose.runtime.internal.ComposableLambda,
                        capturedE as androidx.compose.runtime.internal.ComposableLambda,
                        impl,
                        384,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val barModifier = androidx.compose.foundation.layout.c_2.e(
                        modifier.fillMaxWidth(1.0f),
                        80,
                    )
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(684338066)
                    // The draw lambda takes no inputs, so it is built only once, when the cached
                    // slot still holds the empty sentinel, and is reused after that.
                    var drawBlock = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (drawBlock === empty) {
                        drawBlock = com.superwall.sdk.network.a_2(24)
                        impl.updateRememberedValue(drawBlock)
                    }
                    val drawLambda = drawBlock as Function1<*, *>
                    impl.endReplaceGroup()
                    val rowModifier = barModifier.drawBehind(drawLambda)

                    // Row node that hosts a padded column with the confirm button
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = UiNodes.rowMeasurePolicy(Arrangement.SpaceBetween, verticalAlignment, impl, 54)
                    val rowHash = impl.compositeKeyHashCode.hashCode()
                    val rowLocals = impl.currentCompositionLocalMap
                    val rowContentModifier = impl.materialize(rowModifier)
                    val nodeConstructor = UiNodes.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodes.SetMeasurePolicy
                    UiNodes.set(setPolicy, impl, rowPolicy)
                    val setLocals = UiNodes.SetResolvedCompositionLocals
                    UiNodes.set(setLocals, impl, rowLocals)
                    val setHash = UiNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowHash) {
                        UiNodes.setCompositeKeyHash(rowHash, impl, rowHash, setHash)
                    }
                    val setModifier = UiNodes.SetModifier
                    UiNodes.set(setModifier, impl, rowContentModifier)

                    val columnModifier = androidx.compose.foundation.layout.b_2.j(
                        modifier.fillMaxWidth(1.0f),
                        16,
                    )
                    val columnPolicy = UiNodes.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
                    val columnHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals = impl.currentCompositionLocalMap
                    val columnContentModifier = impl.materialize(columnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    UiNodes.set(setPolicy, impl, columnPolicy)
                    UiNodes.set(setLocals, impl, columnLocals)
                    if (impl.inserting || impl.rememberedValue() != columnHash) {
                        UiNodes.setCompositeKeyHash(columnHash, impl, columnHash, setHash)
                    }
                    UiNodes.set(setModifier, impl, columnContentModifier)

                    val selectedState = capturedB as androidx.compose.runtime.MutableState<Any?>
                    // The string id depends on the selection size. Exactly 1 picks 2131954034, and
                    // any other count, including 0, picks 2131954035. The count itself is then
                    // formatted in, so 3 selected items gives the second id with 3.
                    val label = String.format(
                        DialogUi.getString(
                            impl,
                            if ((selectedState.value as Set<*>).size == 1) 2131954034 else 2131954035,
                        ).convertPositionalPlaceholders(),
                        *arrayOf<Any?>((selectedState.value as Set<*>).size),
                    )
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    val colors = androidx.compose.material3.ButtonColors(
                        ColorPalette.buttonContainer,
                        y0.n.d,
                        ColorPalette.buttonDisabledContainer,
                        ColorPalette.buttonDisabledContent,
                    )
                    val list = capturedA as SnapshotStateList<*>
                    // The confirm button is disabled while the list is empty.
                    val enabled = !list.isEmpty()
                    impl.startReplaceGroup(1352404206)
                    val vm = capturedC as RMCookbookScreenViewModel
                    // label is part of the key, so a change in the selected count also rebuilds
                    // the click action. Without this, the action would keep a stale label.
                    val rememberedChanged = impl.changedInstance(vm) or impl.changed(list) or impl.changed(label)
                    val nav = capturedE as androidx.navigation.NavHostController
                    val needRecreate = rememberedChanged or impl.changedInstance(nav)
                    var remembered = impl.rememberedValue()
                    val pendingState = capturedD as androidx.compose.runtime.MutableState<Any?>
                    // The cached DeferredAction is reused unless an input reports a change or the
                    // slot is empty. Reuse keeps the same onClick instance across recompositions.
                    if (needRecreate || remembered === empty) {
                        remembered = DeferredAction(pendingState, vm, selectedState, list, label, nav)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    a0.z_2.b(
                        onClick,
                        buttonModifier,
                        enabled,
                        null,
                        colors,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(613360326, true, ButtonContent(pendingState, 15)),
                        impl,
                        805330992,
                        488,
                    )
                    // These two p(true) calls match the two b0() calls above, closing the column
                    // first and then the row.
                    impl.endNode()
                    impl.endNode()
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1122685688)
                    var spec = I.d_2.k(androidx.compose.ui.Modifier)
                    impl.startReplaceGroup(1122686476)
                    val flagState = capturedB as androidx.compose.runtime.MutableState<Any?>
                    // The extra draw modifier is only applied while the flag state is true. Its
                    // lambda is cached once inside its own nested group.
                    if (flagState.value as Boolean) {
                        impl.startReplaceGroup(1906476271)
                        var finder = impl.rememberedValue()
                        if (finder === androidx.compose.runtime.Composer.Empty) {
                            finder = SwitchedLambda(0)
                            impl.updateRememberedValue(finder)
                        }
                        val lambda = finder as Function1<*, *>
                        impl.endReplaceGroup()
                        spec = spec.drawBehind(lambda)
                    }
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                    val color = y0.n.d
                    val firstState = capturedD as androidx.compose.runtime.MutableState<Any?>
                    val secondState = capturedE as androidx.compose.runtime.MutableState<Any?>
                    val callback = capturedA as Function1<*, *>
                    val target = capturedC as androidx.compose.ui.focus.FocusRequester
                    a0.y_2.a(
                        spec,
                        color,
                        0L,
                        0.0f,
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(89377003, true, SurfaceContentLambda(flagState, callback, target, firstState, secondState)),
                        impl,
                        1572912,
                        60,
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    val retry = capturedA as androidx.navigation.NavBackStackEntry
                    // The dispatcher is rebuilt only when retry or refresh reports a change. The
                    // cached lambda is then handed to f0.b_2.c together with retry.
                    val holder = impl.changedInstance(retry)
                    val refresh = capturedB as q2.m
                    val holderChanged = holder or impl.changedInstance(refresh)
                    var remembered2 = impl.rememberedValue()
                    if (holderChanged || remembered2 === androidx.compose.runtime.Composer.Empty) {
                        val entries = capturedD as SnapshotStateList<*>
                        remembered2 = DispatchingLambda(entries, retry, refresh, 21)
                        impl.updateRememberedValue(remembered2)
                    }
                    f0.b_2.c(retry, remembered2 as Function1<*, *>, impl)
                    val state = capturedE as q2.l_2
                    val content = androidx.compose.runtime.internal.composableLambdaInstance(-497631156, true, app.ui3.M_2(12, state, retry))
                    Y0.b_2.I(retry, capturedC as p0.f_2, content, impl, 384)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(546029976)
                    val sheetState = capturedA as a0_2
                    // Every captured input is checked, including capturedE, so replacing any one
                    // of them builds a new MealPlanAction.
                    val sheetChanged = impl.changed(sheetState) or impl.changed(capturedB as androidx.compose.runtime.MutableState<Any?>)
                    val vm = capturedC as RMMealPlanViewModel
                    val needRecreate = sheetChanged or impl.changedInstance(vm) or impl.changed(capturedD as androidx.compose.runtime.MutableState<Any?>) or
                        impl.changed(capturedE as Function0<*>)
                    var remembered = impl.rememberedValue()
                    if (needRecreate || remembered === androidx.compose.runtime.Composer.Empty) {
                        val onDone = capturedE as Function0<*>
                        val state = capturedA as a0_2
                        val firstState = capturedB as androidx.compose.runtime.MutableState<Any?>
                        val secondState = capturedD as androidx.compose.runtime.MutableState<Any?>
                        remembered = MealPlanAction(vm, onDone, state, firstState, secondState, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    a0.z_2.e(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(590210183, true, TextButtonContent(sheetState, 8)),
                        impl,
                        1572864,
                        62,
                    )
                }
            }
            else -> {
                // Reached by the six-argument constructor with tag 6, and by any other kind not
                // listed above.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = y0.n.d
                    val modifier = androidx.compose.ui.Modifier
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(1715225406)
                    var drawBlock = impl.rememberedValue()
                    if (drawBlock === androidx.compose.runtime.Composer.Empty) {
                        drawBlock = DrawModifierLambda(14)
                        impl.updateRememberedValue(drawBlock)
                    }
                    val drawLambda = drawBlock as Function1<*, *>
                    impl.endReplaceGroup()
                    val surfaceModifier = modifier.drawBehind(drawLambda)
                    val existingItems = capturedC as Set<*>
                    val vm = capturedD as RMPostScreenViewModel
                    val nav = capturedE as androidx.navigation.NavHostController
                    val state = capturedB as androidx.compose.runtime.MutableState<Any?>
                    val selectedItems = capturedA as Set<*>
                    a0.y_2.a(
                        surfaceModifier,
                        color,
                        0L,
                        0.0f,
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(-344489079, true, SurfaceContentLambda(selectedItems, existingItems, vm, nav, state)),
                        impl,
                        1572912,
                        60,
                    )
                }
            }
        }
    }
}
