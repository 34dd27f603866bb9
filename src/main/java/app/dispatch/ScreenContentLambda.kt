/*
 * Implements many small lambdas as one Function2 whose body is chosen by an integer fixed at
 * construction, with two captured values cast to the types that branch needs. Most kinds treat the
 * first argument as a Compose Composer and call one composable with the two captures and a changed
 * mask built from a constant for that kind. Kinds 5, 10, 15, 16, 21 and 23 instead act as plain
 * two-argument callbacks that call view models, wrap callbacks or fill an array. Nothing is
 * checked before the casts, so constructing a kind with captures of the wrong types fails with
 * ClassCastException only when invoked. Every branch returns Unit.
 */
package app.dispatch

import actions.CompletionStateCallback
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import app.ui.helpers.UiHelpers
import config.ScreenConfig
import content.ContentData
import app.recipe.ui4.CookbookComponents
import layouts.LayoutScreens
import app.screens.ScreenContent
import app.screens4.MealPlanScreensKt
import app.readonly.ComposeHelpers
import app.mealplan.ui.PostCookbookScreen
import app.recipe.ui2.RecipeScreens
import app.screens.mealplan.CookbookResponseScreens
import results.ResultCallback
import screens.ComposeScreenComposables
import screens.ScreenComposables
import app.settings.BooleanStateSetter
import app.share.ui.ShareScreens
import welcome.WelcomeScreens
import java.time.LocalDate
import kotlin.Unit

/** Shared body for several composable and callback lambdas; [kind] selects which one runs. */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; values 0 to 27 have their own branch and any other value runs
     * the last one.
     */
    private val kind: Int
    /**
     * Captured values are stored untyped, so their meaning and type differ per kind and are fixed
     * only by the cast in that branch.
     */
    private val primary: Any?
    private val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // Stores the three values as given; the other constructors only reorder their parameters.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * The Int named unused is never read.
     */
    constructor(primary: Any?, unused: Int, kind: Int, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Takes the function first and stores it as secondary, so kinds that cast secondary to
     * Function0 can be built with this form.
     */
    constructor(function: kotlin.jvm.functions.Function0<*>, primary: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.secondary = function
        this.primary = primary
    }

    /**
     * For composable kinds p2 is never read, because the mask passed on comes from a constant
     * given to updateChangedFlags rather than from the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(7)
                // primary must be a y0.y_2 and secondary a no-argument function, in that order.
                ShareScreens.ShareGraphic(
                    primary as y0.y_2,
                    secondary as kotlin.jvm.functions.Function0<*>,
                    composer,
                    changed
                )
                return Unit
            }

            1 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                WelcomeScreens.WelcomeScreen(
                    primary as RMWelcomeViewModel,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            2 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ShareScreens.ShareExtensionScreen(
                    primary as Intent,
                    secondary as RMShareExtensionViewModel,
                    composer,
                    changed
                )
                return Unit
            }

            3 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ShareScreens.ShareCallbackContent(
                    primary as Context,
                    secondary as Function2<*, *, *>,
                    composer,
                    changed
                )
                return Unit
            }

            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                // secondary is passed as the first argument and primary as the second, the reverse
                // of the field order.
                android.support.v4.media.session.b_2.g(
                    secondary as kotlin.jvm.functions.Function0<*>,
                    primary as kotlin.jvm.functions.Function0<*>,
                    composer,
                    changed
                )
                return Unit
            }

            5 -> {
                // Callback form: p1 is the email and p2 the error callback, both forwarded to
                // sendPasswordResetEmail.
                val email: String = p1 as String
                val onError: kotlin.jvm.functions.Function0<*> = p2 as kotlin.jvm.functions.Function0<*>
                // Wraps the captured MutableState in a Boolean-taking function built with kind 12,
                // which becomes the view model's second argument.
                val setter: kotlin.jvm.functions.Function1<Boolean, Unit?> =
                    BooleanStateSetter(secondary as MutableState<*>, 12)
                (primary as RMForgotPasswordViewModel).sendPasswordResetEmail(email, setter, onError)
                return Unit
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                (primary as a0.r0_2).a(secondary as A.b1_2, composer, changed)
                return Unit
            }

            7 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                (primary as a0.s0_2).a(secondary as a0.x2_2, composer, changed)
                return Unit
            }

            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                (primary as a0.x0_2).a(secondary as a0.v3_2, composer, changed)
                return Unit
            }

            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                UiHelpers.CallbackActions(
                    primary as Function1<*, *>,
                    secondary as Function3<*, *, *, *>,
                    composer,
                    changed
                )
                return Unit
            }

            10 -> {
                // Callback form: p1 is a title and p2 a completion function.
                val title: String = p1 as String
                val completionCallback: kotlin.jvm.functions.Function0<*> = p2 as kotlin.jvm.functions.Function0<*>
                // Combines the completion function and the captured state into one callback built
                // with kind 11, then hands it to primary with the title.
                val callback = CompletionStateCallback(completionCallback, secondary as MutableState<*>, 11)
                (primary as Function2<Any?, Any?, Any?>).invoke(title, callback)
                return Unit
            }

            11 -> {
                val composer: Composer = p1 as Composer
                // The constant here and in kind 12 differs from the 1 used by most kinds, so it
                // must stay matched to what the called composable expects.
                val changed: Int = updateChangedFlags(49)
                LayoutScreens.ConfigScreen(
                    primary as ScreenConfig,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            12 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(55)
                // Like kind 4, secondary is passed before primary.
                RecipeScreens.DismissibleContent(
                    secondary as kotlin.jvm.functions.Function0<*>,
                    primary as n0.c_2,
                    composer,
                    changed
                )
                return Unit
            }

            13 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ScreenComposables.StateContent(
                    primary as ContentData,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            14 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ComposeScreenComposables.TitledContent(
                    primary as String,
                    secondary as Function2<*, *, *>,
                    composer,
                    changed
                )
                return Unit
            }

            15 -> {
                // Callback form: p1 is the id of the item to remove and p2 runs on success.
                val itemId: String = p1 as String
                val onSuccess: kotlin.jvm.functions.Function0<*> = p2 as kotlin.jvm.functions.Function0<*>
                val groceriesState = primary as MutableState<*>
                // The id comes from the groceries data only when the state holds
                // NetworkResponse.Success; in any other state it stays null and the branch returns
                // without calling the view model or onSuccess.
                var userId: String? = null
                if (groceriesState.value is NetworkResponse.Success<*>) {
                    val value = groceriesState.value as NetworkResponse.Success<*>
                    userId = (value.data as RMGroceries).id
                }
                if (userId != null) {
                    // onSuccess is passed on inside a ResultCallback built with kind 11 rather
                    // than being called here.
                    val callback = ResultCallback(11, onSuccess)
                    (secondary as RMGroceriesViewModel).removeSingleItem(userId, itemId, callback)
                }
                return Unit
            }

            16 -> {
                val item: RMGroceriesItem = p1 as RMGroceriesItem
                val flag: Boolean = p2 as Boolean
                // Unlike kind 15 this does not test the state; secondary must already be a Success
                // holding RMGroceries, or the cast throws.
                val grocId = ((secondary as NetworkResponse.Success<*>).data as RMGroceries).id
                (primary as Function3<Any?, Any?, Any?, Any?>).invoke(grocId, item, flag)
                return Unit
            }

            17 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ScreenContent.observeStates(
                    primary as SnapshotStateList<*>,
                    secondary as List<*>,
                    composer,
                    changed
                )
                return Unit
            }

            18 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                LayoutScreens.ContentContainer(primary as p0.f_2, secondary as n0.c_2, composer, changed)
                return Unit
            }

            19 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(7)
                ScreenContent.NoteInput(primary as MutableState<*>, secondary as Function1<*, *>, composer, changed)
                return Unit
            }

            20 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                CookbookResponseScreens.ResponseContent(
                    primary as NetworkResponse<*>?,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            21 -> {
                // Callback form: p1 is the meal type and p2 the date of the slot being added to.
                val type: MealType = p1 as MealType
                val date: LocalDate = p2 as LocalDate
                (primary as RMMealPlanViewModel).prepareMealItemToAdd(type, date)
                (secondary as Function1<Any?, Any?>).invoke("add_item")
                return Unit
            }

            22 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ComposeScreenComposables.MealTypeLabel(primary as MealType, secondary as Modifier, composer, changed)
                return Unit
            }

            23 -> {
                // Stores each folded context element at the next free slot of the array.
                val unused: kotlin.Unit = p1 as Unit
                // p1 is the Unit accumulator of the fold and is not used; p2 is the element to
                // store.
                val element: r7.h_2 = p2 as r7.h_2
                // Reads field a of the counter and then increments it, so with a at 0 the first
                // element goes to index 0 and a becomes 1, the next goes to index 1. The array
                // must have a slot for every element folded.
                val i: Int = (secondary as kotlin.jvm.internal.y_2).a.also { secondary.a++ }
                (primary as Array<r7.j_2?>)[i] = element
                return Unit
            }

            24 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ComposeScreenComposables.NoImportsRemainingScreen(
                    secondary as kotlin.jvm.functions.Function0<*>,
                    primary as RMNoImportsRemainingViewModel,
                    composer,
                    changed
                )
                return Unit
            }

            25 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                ComposeHelpers.OnboardingScreen(
                    primary as RMOnboardingViewModel,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            26 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                MealPlanScreensKt.TitleText(primary as String, secondary as String, composer, changed)
                return Unit
            }

            27 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                CookbookComponents.CookbookList(
                    primary as List<*>,
                    secondary as Function1<*, *>,
                    composer,
                    changed
                )
                return Unit
            }

            else -> {
                val composer: Composer = p1 as Composer
                val changed: Int = updateChangedFlags(1)
                // Any kind outside 0 to 27, such as 28, lands here and must have a
                // RMPostScreenViewModel as primary.
                PostCookbookScreen.PostScreen(
                    primary as RMPostScreenViewModel,
                    secondary as p2.y_2,
                    composer,
                    changed
                )
                return Unit
            }
        }
    }
}
