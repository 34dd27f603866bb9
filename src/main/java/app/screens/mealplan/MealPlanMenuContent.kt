package app.screens.mealplan

import androidx.compose.ui.layout.MeasurePolicy
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import menu.MenuActionLambda
import state.StateUpdateLambda
import y0.G_2

/**
 * menuKind 0 and every other value take different branches of invoke. expandedState holds a
 * different kind of state in each.
 */
class MealPlanMenuContent private constructor(
    val menuKind: Int,
    val viewModel: RMMealPlanViewModel,
    val expandedState: androidx.compose.runtime.MutableState,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The argument order picks the kind: (viewModel, state) gives 0 and (state, viewModel) gives
     * 1.
     */
    constructor(viewModel: RMMealPlanViewModel, expandedState: androidx.compose.runtime.MutableState) : this(0, viewModel, expandedState)

    constructor(expandedState: androidx.compose.runtime.MutableState, viewModel: RMMealPlanViewModel) : this(1, viewModel, expandedState)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (menuKind) {
            0 -> {
                // Items of the dropdown menu
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                // The mask keeps bits 1 and 16. changed = 16 reaches the B() check, while 17 or 0
                // always renders the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val itemText = MealPlanSingletons.menuItemText
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1309647128)
                    val model = viewModel
                    // onClick is replaced only when i(model) is true or nothing is stored yet.
                    // expandedState is not part of this check.
                    val modelChanged = composerImpl.changedInstance(model)
                    var onClick = composerImpl.rememberedValue()
                    if (modelChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = MenuActionLambda(28, model, expandedState)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceGroup()
                    a0.o_2.b(itemText, onClick as Function0<*>, null, MealPlanSingletons.menuItemIcon, false, null, null, composerImpl, 24582, 492)
                }
                return Unit
            }
            else -> {
                // Actions of the top app bar
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-187598335)
                    // menuExpanded is created once, starting as false. The same state is returned
                    // on every later pass.
                    var remembered = composerImpl.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.mutableStateOf(false)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val menuExpanded = remembered as androidx.compose.runtime.MutableState
                    composerImpl.endReplaceGroup()
                    // Only shown when at least one entry is selected
                    if (!o7.o_2.n0((expandedState.getValue() as Map<*, *>).values).isEmpty()) {
                        val modifier = androidx.compose.ui.Modifier
                        val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = I.q_2.d(r0.c_2.a, false)
                        val boxHash = composerImpl.compositeKeyHashCode.hashCode()
                        val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val boxModifier = composerImpl.materialize(modifier)
                        val nodeFactory = P0.j_2.b
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, P0.j_2.f)
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxLocals, P0.j_2.e)
                        val setHash = P0.j_2.g
                        if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                            f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                        }
                        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxModifier, P0.j_2.d)
                        composerImpl.startReplaceGroup(2118694039)
                        var openMenu = composerImpl.rememberedValue()
                        // openMenu and dismissMenu are built once with no change check. They stay
                        // valid because menuExpanded itself never changes after creation.
                        if (openMenu === empty) {
                            openMenu = StateUpdateLambda(menuExpanded, 25)
                            composerImpl.updateRememberedValue(openMenu)
                        }
                        composerImpl.endReplaceGroup()
                        a0.z_2.e(openMenu as Function0<*>, null, false, null, null, MealPlanSingletons.menuButtonIcon, composerImpl, 1572870, 62)
                        val isExpanded = menuExpanded.getValue() as Boolean
                        composerImpl.startReplaceGroup(2118707800)
                        var dismissMenu = composerImpl.rememberedValue()
                        if (dismissMenu === empty) {
                            dismissMenu = StateUpdateLambda(menuExpanded, 26)
                            composerImpl.updateRememberedValue(dismissMenu)
                        }
                        composerImpl.endReplaceGroup()
                        a0.o_2.a(
                            isExpanded,
                            dismissMenu as Function0<*>,
                            modifier.background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), androidx.compose.ui.graphics.RectangleShape),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            androidx.compose.runtime.internal.composableLambdaInstance(579092650, true, MealPlanMenuContent(viewModel, menuExpanded)),
                            composerImpl,
                            432,
                            2040
                        )
                        // p(true) closes the box opened by b0(). It runs only when the box was
                        // opened.
                        composerImpl.endNode()
                    }
                }
                return Unit
            }
        }
    }
}
