/*
 * Packs many different two-argument callbacks into one class: the integer kind chosen at
 * construction picks a branch of invoke, and four captured values supply that branch's inputs.
 * Most branches treat the first argument as a Compose Composer and call one screen, sheet, row or
 * dialog composable with the captures cast to the types it needs. Kinds 7, 10 and 12 are plain
 * callbacks: 7 and 12 save a recipe URL, and 10 passes on a purchase result. The captures are
 * fixed at construction. The constructors store their arguments into the fields in different
 * orders, so each caller must match the constructor, the argument order and the kind to what that
 * branch casts.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.authentication.SignInScreen
import app.authentication.SignUpScreen
import app.groceries.GroceryItemRow
import app.inappimport.InAppImportScreen
import app.mealplan.CookbookMealPlanSheet
import app.mealplan.MealPlanContent
import app.mealplan.MealPlanRecipeCard
import app.mealplan.model.MealPlanItem
import app.recipe.model.RecipeItem
import app.settings.LanguageSettingsScreen
import app.settings.ProfileScreen
import app.settings.SettingsNavigation
import app.settings.SettingsScaffold
import app.settings.SubscriptionsScreen
import app.share.model.ImportedRecipe
import app.ui.dialogs.ConfirmDialog
import app.ui.dialogs.InputDialog
import app.ui.lambdas.CallbackLambda
import app.ui.model.ContentState
import app.ui.model.ContentStyle
import app.ui.screens.SheetContent
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.domain.model.RMRCPurchaseController
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Shared implementation of several two-argument callbacks; [kind] selects which one runs.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 to 16 each have their own branch, and any other
     * value, negative ones included, falls to the ConfirmDialog branch; it is set only in the
     * constructors.
     */
    @JvmField
    val kind: Int

    /**
     * The four capture fields have no fixed meaning: each branch casts them to its own types, so
     * captureE is the change callback in kind 0 but the view model in kind 4. A value stored under
     * the wrong field fails with ClassCastException when invoke runs, not at construction.
     */
    @JvmField
    val captureE: Any?

    @JvmField
    val captureB: Any?

    @JvmField
    val captureC: Any?

    @JvmField
    val captureD: Any?

    // The unused Int parameters only keep the constructor signatures apart.
    constructor(captureE: Function1<*, *>, captureB: Any?, captureC: Any?, captureD: Any?, ignored: Int, kind: Int) {
        // Unlike the other general constructors, this one requires captureE to be a Function1, so
        // it only suits kinds whose branch reads a function from captureE.
        this.kind = kind
        this.captureE = captureE
        this.captureB = captureB
        this.captureC = captureC
        this.captureD = captureD
    }

    constructor(
        viewModel: RMInAppImportScreenViewModel,
        url: String,
        loading: MutableState<*>,
        onError: Function1<*, *>,
    ) {
        // Always builds kind 12 and spreads the arguments so branch 12 finds the view model in
        // captureB, the loading state in captureC, the URL in captureD and the error callback in
        // captureE; the parameter order does not follow the field letters.
        this.kind = 12
        this.captureB = viewModel
        this.captureD = url
        this.captureC = loading
        this.captureE = onError
    }

    /**
     * Takes the Function1 for captureE as the third argument, so call sites list the captures in
     * B, C, E, D order.
     */
    constructor(captureB: Any?, captureC: Any?, captureE: Function1<*, *>, captureD: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.captureB = captureB
        this.captureC = captureC
        this.captureE = captureE
        this.captureD = captureD
    }

    /**
     * Five-argument form with no ignored Int; it stores each argument under the field with the
     * same letter, just as the six-argument form below does.
     */
    constructor(captureB: Any?, captureC: Any?, captureD: Any?, captureE: Any?, kind: Int) {
        this.kind = kind
        this.captureB = captureB
        this.captureC = captureC
        this.captureD = captureD
        this.captureE = captureE
    }

    constructor(captureB: Any?, captureC: Any?, captureD: Any?, captureE: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.captureB = captureB
        this.captureC = captureC
        this.captureD = captureD
        this.captureE = captureE
    }

    /**
     * first is the Composer for composable kinds, and the success callback or the purchase
     * transaction for kinds 7, 10 and 12. second is read only by kind 7 (the start callback) and
     * kind 10 (customer info); the composable kinds ignore it, including the caller's changed
     * mask. Kind 10 returns whatever handlePurchaseResult returns, and every other kind returns
     * Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = first as Composer
                // Composable branches do not forward the caller's mask. Each passes a fixed value
                // through updateChangedFlags as the composable's last argument: 433 here, 3073 in
                // kind 1 and 1 in the rest.
                val changed = updateChangedFlags(433)
                val style = captureD as ContentStyle
                val onChange = captureE as Function1<*, *>
                SheetContent(captureB as ContentState, captureC as MutableState<*>, style, onChange, composer, changed)
                Unit
            }
            1 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(3073)
                val title = captureB as String
                val content = captureE as ComposableLambda
                // captureE must be a ComposableLambda instance, not just any function, because the
                // cast names that class; it becomes the scaffold's content.
                SettingsScaffold(title, captureC as () -> Unit, captureD as NavHostController, content, composer, changed)
                Unit
            }
            2 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onNavigate = captureD as Function2<*, *, *>
                val onSelect = captureE as Function1<*, *>
                SettingsNavigation(captureB as () -> Unit, captureC as NavHostController, onNavigate, onSelect, composer, changed)
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onSelect = captureE as Function1<*, *>
                val onConfirm = captureD as Function2<*, *, *>
                InputDialog(captureB as String, captureC as () -> Unit, onSelect, onConfirm, composer, changed)
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val navController = captureD as NavHostController
                val viewModel = captureE as RMLanguageViewModel
                LanguageSettingsScreen(captureB as RMUser, captureC as () -> Unit, navController, viewModel, composer, changed)
                Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val navController = captureD as NavHostController
                val viewModel = captureE as RMSubscriptionsViewModel
                SubscriptionsScreen(captureB as RMUser, captureC as () -> Unit, navController, viewModel, composer, changed)
                Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val navController = captureD as NavHostController
                val onAction = captureE as Function4<*, *, *, *, *>
                ProfileScreen(captureB as RMUser, captureC as () -> Unit, navController, onAction, composer, changed)
                Unit
            }
            7 -> {
                // The flag in captureB is reached through a Ref.ObjectRef, so the MutableState the
                // ref holds at call time is the one set. It is set to true before the response is
                // examined, even when no response has arrived yet.
                val onSuccess = first as () -> Unit
                val start = second as Function1<*, *>
                ((captureB as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = true
                val value = (captureC as MutableState<NetworkResponse<*>?>).value
                // A null response means no import result yet: nothing is saved, and neither
                // onSuccess nor start is passed on.
                if (value != null) {
                    val isSuccess = value is NetworkResponse.Success<*>
                    val viewModel = captureD as RMShareExtensionRecipeSaveViewModel
                    // Success path: it tracks an edit, then saves the recipe unpacked from the
                    // payload. The success data must be an ImportedRecipe or the cast throws.
                    if (isSuccess) {
                        viewModel.trackEditRecipe()
                        viewModel.saveRecipeUrlWhenSuccess(
                            ((value as NetworkResponse.Success<*>).data as ImportedRecipe).recipe,
                            start,
                            onSuccess,
                        )
                    } else {
                        val errorUrl = captureE as MutableState<String?>
                        val text: CharSequence? = errorUrl.value
                        // Any non-Success response saves the error URL instead, but only when that
                        // text is non-null and not blank; a value of "  " skips the call.
                        if (text != null && !text.isBlank()) {
                            val url = errorUrl.value
                            viewModel.saveRecipeUrlWhenError(url ?: "", start, onSuccess)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onBack = captureC as () -> Unit
                val viewModel = captureD as SignInViewModel
                SignInScreen(captureE as Function1<*, *>, captureB as Function2<*, *, *>, onBack, viewModel, composer, changed)
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onSelect = captureE as Function1<*, *>
                val onNavigate = captureD as Function2<*, *, *>
                SignUpScreen(captureB as RMSignUpViewModel, captureC as () -> Unit, onSelect, onNavigate, composer, changed)
                Unit
            }
            10 -> {
                // Purchase completion callback. Both arguments may be null and are forwarded
                // unchanged, together with the captured product, controller, continuation and
                // subscription option; the continuation is passed along here, not resumed.
                val transaction = first as StoreTransaction?
                val info = second as CustomerInfo?
                val controller = captureC as RMRCPurchaseController
                val continuation = captureD as CancellableContinuation<*>
                val option = captureE as SubscriptionOption
                RMRCPurchaseController.handlePurchaseResult(captureB as StoreProduct, controller, continuation, option, transaction, info)
            }
            11 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val modifier = captureB as Modifier
                val onSelect = captureE as Function1<*, *>
                val onClick = captureD as () -> Unit
                GroceryItemRow(modifier, captureC as RMGroceriesItem, onSelect, onClick, composer, changed)
                Unit
            }
            12 -> {
                // Kind 12 sets the loading state to true before asking the view model to save, so
                // the flag is raised before either callback can run; second is ignored.
                val onSuccess = first as () -> Unit
                val loading = true
                (captureC as MutableState<Boolean>).value = loading
                // The onError function captured in captureE is wrapped in a CallbackLambda of kind
                // 12 before it reaches saveRecipeUrl.
                val onError = CallbackLambda(12, captureE as Function1<*, *>)
                (captureB as RMInAppImportScreenViewModel).saveRecipeUrl(captureD as String, onSuccess, onError)
                Unit
            }
            13 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val viewModel = captureC as RMInAppImportScreenViewModel
                val url = captureD as String
                InAppImportScreen(captureE as Function1<*, *>, captureB as () -> Unit, viewModel, url, composer, changed)
                Unit
            }
            14 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val viewModel = captureE as RMMealPlanViewModel
                // The cast is to Modifier.Companion, so only the bare Modifier object works here
                // and a chained modifier in captureB would fail the cast. Kind 15 has the same
                // rule for captureE.
                MealPlanContent(captureB as Modifier.Companion, captureC as MealPlanItem, captureD as () -> Unit, viewModel, composer, changed)
                Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onRemove = captureD as () -> Unit
                val modifier = captureE as Modifier.Companion
                MealPlanRecipeCard(captureB as RecipeItem, captureC as () -> Unit, onRemove, modifier, composer, changed)
                Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val viewModel = captureB as RMMealPlanViewModel
                val date = captureD as String
                val onSelect = captureE as Function1<*, *>
                CookbookMealPlanSheet(viewModel, captureC as Cookbook, date, onSelect, composer, changed)
                Unit
            }
            else -> {
                val composer = first as Composer
                val changed = updateChangedFlags(1)
                val onThird = captureD as () -> Unit
                val onFourth = captureE as () -> Unit
                ConfirmDialog(captureB as () -> Unit, captureC as () -> Unit, onThird, onFourth, composer, changed)
                Unit
            }
        }
    }
}
