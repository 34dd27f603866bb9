/*
 * Supplies composable bodies for four destinations chosen by kind, which is set by the constructor
 * that built the object. Each constructor stores its four arguments in the same four untyped
 * fields but in different slots, so invoke casts every field back according to kind, and a field's
 * name does not tell what it holds. Kind 0 shows delete-account content, 1 a centered column with
 * either a password form or an email input, 2 meal plan content and 3 a post screen. Callbacks
 * passed down are remembered in the composer and rebuilt only when the instance they capture
 * changes.
 */
package app.screens.settings

import account.Screens as AccountScreens
import actions.NavigationCallback
import actions.StateAction
import actions.StateUpdater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import callbacks.PostCallback
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.settings.RMSettingsViewModel
import forgotpassword.Screens as ForgotPasswordScreens
import handlers.ViewModelHandler
import kotlin.jvm.functions.Function4
import mealplan.Screens as MealPlanScreens
import navigation.NavControllerAction
import post.Screens as PostScreens
import references.ViewModelCallbacks
import routes.PostRouteEffect

/** Composable content for the delete account, forgot password, meal plan and post screens. */
@Suppress("UNCHECKED_CAST")
class NavDestinationContent : Function4<Any, Any, Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke handles 3 in its fallback branch.
     */
    val kind: Int
    /**
     * Each of these four fields holds a different type depending on kind; the constructors define
     * the mapping that invoke relies on.
     */
    val valueArg: Any?
    val viewModelArg: Any?
    val navArg: Any?
    val stateArg: Any?

    /** Forgot password content. */
    constructor(
        onResult: Function1<*, *>,
        vm: RMForgotPasswordViewModel,
        input: MutableState<*>,
        state: MutableState<*>,
    ) {
        // For kind 1, navArg holds the input text state and valueArg the result callback passed to
        // the password form.
        kind = 1
        valueArg = onResult
        viewModelArg = vm
        navArg = input
        stateArg = state
    }

    /** Meal plan destination. */
    constructor(
        viewModel: RMMealPlanViewModel,
        callbacks: Function1<*, *>,
        nav: NavHostController,
        view: MutableState<*>,
    ) {
        // For kind 2, stateArg holds the state whose value is read as a NetworkResponse, and
        // navArg holds the controller.
        kind = 2
        viewModelArg = viewModel
        valueArg = callbacks
        navArg = nav
        stateArg = view
    }

    /** Post screen destination. */
    constructor(
        onBack: MutableState<*>,
        state: MutableState<*>,
        nav: NavHostController,
        viewModel: RMPostScreenViewModel,
    ) {
        // For kind 3, viewModelArg holds the state given to the route effect, and valueArg holds
        // the post view model.
        kind = 3
        viewModelArg = onBack
        stateArg = state
        navArg = nav
        valueArg = viewModel
    }

    /** Delete account destination. */
    constructor(
        onBack: Function0<*>,
        nav: NavHostController,
        viewModel: RMSettingsViewModel,
        callbacks: Function1<*, *>,
    ) {
        // For kind 0, viewModelArg holds a no-argument callback and stateArg the settings view
        // model.
        kind = 0
        viewModelArg = onBack
        navArg = nav
        stateArg = viewModel
        valueArg = callbacks
    }

    /**
     * p2 is read only by kind 1, as the Boolean that picks the password form over the email input.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Composer,
        p4: Int,
    ) {
        val composer = p3
        when (kind) {
            0 -> {
                composer.startReplaceGroup(605598579)
                val viewModel = stateArg as RMSettingsViewModel
                val changed = composer.changedInstance(viewModel)
                var deleteAccount = composer.rememberedValue()
                // The bound deleteAccount reference is rebuilt on first composition or when the
                // settings view model instance changes.
                if (changed || deleteAccount === Composer.Empty) {
                    deleteAccount = ViewModelCallbacks(
                        2,
                        viewModel,
                        RMSettingsViewModel::class.java,
                        "deleteAccount",
                        "deleteAccount(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;)V",
                        0,
                        3,
                    )
                    composer.updateRememberedValue(deleteAccount)
                }
                composer.endReplaceGroup()
                // The callback, controller, remembered reference and result callback are passed in
                // this order.
                AccountScreens.deleteAccountContent(
                    viewModelArg as () -> Unit,
                    navArg as NavHostController,
                    deleteAccount as Function2<*, *, *>,
                    valueArg as Function1<*, *>,
                    composer,
                    0,
                )
            }
            1 -> {
                val isPassword = p2 as Boolean
                val modifier = Modifier.fillMaxWidth(1.0f)
                val horizontalAlignment = Alignment.CenterHorizontally
                // Full-width column centered horizontally; the node opened here is closed by the
                // endNode after either branch, so both branches emit into the same column.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it differs from the one
                // remembered in the slot.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val vm = viewModelArg as RMForgotPasswordViewModel
                val input = navArg as MutableState<*>
                val state = stateArg as MutableState<*>
                // Each branch sits in its own replace group with its own key, so switching the
                // Boolean drops the other branch's remembered callbacks instead of reusing their
                // slots.
                if (isPassword) {
                    composer.startReplaceGroup(-1596613456)
                    // Reading the state value here makes this content recompose when the input
                    // text changes; a null value is passed through as is.
                    val value = input.value as String?
                    composer.startReplaceGroup(2026712775)
                    val changed = composer.changedInstance(vm)
                    var onSubmit = composer.rememberedValue()
                    // Only vm is checked; input and state are this object's fixed fields and are
                    // captured when the action is built.
                    if (changed || onSubmit === Composer.Empty) {
                        onSubmit = StateAction(vm, input, state, 12, false)
                        composer.updateRememberedValue(onSubmit)
                    }
                    composer.endReplaceGroup()
                    ForgotPasswordScreens.form(
                        value,
                        valueArg as Function1<*, *>,
                        onSubmit as () -> Unit,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1595942089)
                    val value = input.value as String?
                    composer.startReplaceGroup(2026732008)
                    var onInputChange = composer.rememberedValue()
                    // No change check is made, so this updater is built once for its slot and kept
                    // for as long as the slot lives.
                    if (onInputChange === Composer.Empty) {
                        onInputChange = StateUpdater(input, 17)
                        composer.updateRememberedValue(onInputChange)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(2026736820)
                    val changed = composer.changedInstance(vm)
                    var onDone = composer.rememberedValue()
                    // Rebuilt when the forgot-password view model instance changes; state is
                    // captured along with it.
                    if (changed || onDone === Composer.Empty) {
                        onDone = ViewModelHandler(5, vm, state)
                        composer.updateRememberedValue(onDone)
                    }
                    composer.endReplaceGroup()
                    ForgotPasswordScreens.emailInput(
                        value,
                        onInputChange as Function1<*, *>,
                        onDone as Function2<*, *, *>,
                        composer,
                        48,
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            2 -> {
                composer.startReplaceGroup(-1588038114)
                // The navigation callback is rebuilt only for a new controller instance.
                val nav = navArg as NavHostController
                val changed = composer.changedInstance(nav)
                var onNavigate = composer.rememberedValue()
                if (changed || onNavigate === Composer.Empty) {
                    onNavigate = NavigationCallback(nav, 6)
                    composer.updateRememberedValue(onNavigate)
                }
                composer.endReplaceGroup()
                // Reading the state value inside composition makes this destination recompose when
                // it changes; a null value is passed on as null.
                val view = (stateArg as MutableState<*>).value as NetworkResponse?
                MealPlanScreens.content(
                    null,
                    viewModelArg as RMMealPlanViewModel,
                    valueArg as Function1<*, *>,
                    onNavigate as Function1<*, *>,
                    view,
                    composer,
                    0,
                )
            }
            else -> {
                // Fallback kind: viewModelArg holds the state given to the route effect, and the
                // effect is rebuilt when that state object changes.
                composer.startReplaceGroup(964213562)
                val post = viewModelArg as MutableState<*>
                val changed = composer.changed(post)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = PostRouteEffect(post, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                // Keyed on Unit, the effect starts once when this content enters composition and
                // is not restarted by a rebuilt effect object.
                LaunchedEffect(Unit, effect as Function2<*, *, *>, composer)
                composer.startReplaceGroup(964217435)
                val nav = navArg as NavHostController
                val navChanged = composer.changedInstance(nav)
                var onBack = composer.rememberedValue()
                // The back action is rebuilt only for a new controller instance.
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavControllerAction(nav, 15)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(964219357)
                val viewModel = valueArg as RMPostScreenViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onAction = composer.rememberedValue()
                // The post callback is rebuilt only for a new post view model instance.
                if (viewModelChanged || onAction === Composer.Empty) {
                    onAction = PostCallback(viewModel, 1)
                    composer.updateRememberedValue(onAction)
                }
                composer.endReplaceGroup()
                // stateArg carries the screen state passed to the post screen content.
                PostScreens.content(
                    stateArg as MutableState<*>,
                    onBack as () -> Unit,
                    onAction as Function4<*, *, *, *, *>,
                    composer,
                    0,
                )
            }
        }
    }
}
