/*
 * Supplies two composable content blocks for a meal plan screen through one three-argument
 * function type, chosen by menuKind, which the secondary constructors set to 0 or 1 by argument
 * order. Kind 1 renders only when the map in expandedState yields entries; it keeps a remembered
 * Boolean state for whether the dropdown is open, builds open and dismiss lambdas over it, and
 * calls a0.o_2.a with that flag. It then builds a kind 0 instance with the Boolean state as
 * expandedState, so the menu item's click lambda gets the dropdown's own flag together with the
 * view model.
 */
package app.screens.mealplan

import N0.M_2
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import f0.W
import f0.b0_2
import f0.m0_2
import menu.MenuActionLambda
import state.StateUpdateLambda
import y0.G_2

/**
 * Only the secondary constructors can build instances, so menuKind is always 0 or 1. expandedState
 * holds a Map for kind 1 and, as built at the dropdown call below, a Boolean for kind 0.
 */
class MealPlanMenuContent private constructor(
    val menuKind: Int,
    val viewModel: RMMealPlanViewModel,
    val expandedState: b0_2,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * View model first yields kind 0, the menu items.
     */
    constructor(viewModel: RMMealPlanViewModel, expandedState: b0_2) : this(0, viewModel, expandedState)

    /**
     * State first yields kind 1, the top bar actions; only the argument order tells the two
     * constructors apart.
     */
    constructor(expandedState: b0_2, viewModel: RMMealPlanViewModel) : this(1, viewModel, expandedState)

    /**
     * receiver is ignored, composerArg must cast to f0.p_2 and changedArg to Number, or the casts
     * throw.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (menuKind) {
            0 -> {
                // Items of the dropdown menu
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                // 0x11 keeps bits 0 and 4; with changed 16 the body is skipped if B() returns
                // true, while 17 always runs it.
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val itemText = MealPlanSingletons.menuItemText
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1309647128)
                    val model = viewModel
                    // The click lambda is rebuilt only when i(model) reports the view model or
                    // nothing is stored yet.
                    val modelChanged = composerImpl.i(model)
                    var onClick = composerImpl.L()
                    if (modelChanged || onClick === f0.k_2.a) {
                        onClick = MenuActionLambda(28, model, expandedState)
                        composerImpl.i0(onClick)
                    }
                    composerImpl.p(false)
                    a0.o_2.b(itemText, onClick as Function0<*>, null, MealPlanSingletons.menuItemIcon, false, null, null, composerImpl, 24582, 492)
                }
                return Unit
            }
            else -> {
                // Actions of the top app bar
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-187598335)
                    // The menu flag is created once, from f0.b_2.u(false), so the dropdown starts
                    // closed and keeps its state across passes.
                    var remembered = composerImpl.L()
                    val empty: W = f0.k_2.a
                    if (remembered === empty) {
                        remembered = f0.b_2.u(false)
                        composerImpl.i0(remembered)
                    }
                    val menuExpanded = remembered as b0_2
                    composerImpl.p(false)
                    // Only shown when at least one entry is selected
                    if (!o7.o_2.n0((expandedState.getValue() as Map<*, *>).values).isEmpty()) {
                        val modifier = r0.o_2.a
                        val boxPolicy: M_2 = I.q_2.d(r0.c_2.a, false)
                        val boxHash = composerImpl.P
                        val boxLocals: m0_2 = composerImpl.m()
                        val boxModifier = r0.a_2.d(composerImpl, modifier)
                        val nodeFactory = P0.j_2.b
                        // The box node follows the same open, policy, locals, hash and modifier
                        // steps as elsewhere and is closed by the p(true) after the dropdown.
                        composerImpl.b0()
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        f0.b_2.y(P0.j_2.f, composerImpl, boxPolicy)
                        f0.b_2.y(P0.j_2.e, composerImpl, boxLocals)
                        val setHash = P0.j_2.g
                        if (composerImpl.O || composerImpl.L() != boxHash) {
                            f1.o_2.o(boxHash, composerImpl, boxHash, setHash)
                        }
                        f0.b_2.y(P0.j_2.d, composerImpl, boxModifier)
                        composerImpl.X(2118694039)
                        // Both lambdas wrap the remembered menuExpanded and are stored only on the
                        // sentinel check, so each is created once; they differ only in the number
                        // they pass.
                        var openMenu = composerImpl.L()
                        if (openMenu === empty) {
                            openMenu = StateUpdateLambda(menuExpanded, 25)
                            composerImpl.i0(openMenu)
                        }
                        composerImpl.p(false)
                        a0.z_2.e(openMenu as Function0<*>, null, false, null, null, MealPlanSingletons.menuButtonIcon, composerImpl, 1572870, 62)
                        // The flag is read on each pass and must be a Boolean, or the cast throws.
                        val isExpanded = menuExpanded.getValue() as Boolean
                        composerImpl.X(2118707800)
                        var dismissMenu = composerImpl.L()
                        if (dismissMenu === empty) {
                            dismissMenu = StateUpdateLambda(menuExpanded, 26)
                            composerImpl.i0(dismissMenu)
                        }
                        composerImpl.p(false)
                        // The dropdown's content is a fresh kind 0 instance over menuExpanded,
                        // handed to n0.i_2.d with a fixed key.
                        a0.o_2.a(
                            isExpanded,
                            dismissMenu as Function0<*>,
                            androidx.compose.foundation.a_2.b(modifier, y0.n.d, G_2.a),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            n0.i_2.d(579092650, MealPlanMenuContent(viewModel, menuExpanded), composerImpl),
                            composerImpl,
                            432,
                            2040
                        )
                        composerImpl.p(true)
                    }
                }
                // Both kinds return Unit, whether they skipped or rendered.
                return Unit
            }
        }
    }
}
