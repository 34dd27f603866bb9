/*
 * Dispatches one of many small screen actions through a single no-argument function object, with
 * caseIndex deciding how the owner, callback and state slots are cast and used. The public
 * constructors only reorder their arguments into those three untyped slots, so the slot a value
 * ends up in depends on which constructor built the object. Most cases set a Compose MutableState
 * flag, call a view model, run a callback or navigate by a route string, and then fall through to
 * return Unit; case 13 returns true instead. Each case casts the slots back to the types it
 * expects, so an object built with values of the wrong kind fails with a ClassCastException only
 * when it is invoked.
 */
package app.posteditor

import app.ui3.c2_2
import app.ui3.t3
import app.ui3.u3
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.actions.ContextActionLambda
import app.compose.InvokeThenResetLambda
import app.cookbooks.RecipeImportResult
import app.di2.AppLogger
import app.handlers.ResultHandler
import app.math.FloatMath
import app.navigation2.FlowController
import app.onboarding.ImportStateReset
import app.postEditor.content.LazyValueProvider
import app.recipe.ui.NavigationCallback
import app.settings.BooleanStatePairSetter
import app.settings.BooleanStateSetter
import app.settings.ResetDialogLambda
import app.share.text.StringUtils
import app.steps.OnboardingStepDefaults
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.AttributionSource
import com.pellafen.screens.onboarding.RMOnboardingImportViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingOption
import w0.o_2

/** Runs one of several screen actions, chosen by [caseIndex]. */
class ScreenActionCallback private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val callback: Any?,
    val state: Any?,
) : () -> Any {
    /**
     * Takes the state first, but stores the values in the same slots they are named after.
     */
    constructor(
        case: Int,
        state: MutableState<*>,
        owner: Any?,
        callback: Any?,
    ) : this(case, owner, callback, state)

    constructor(
        owner: Any?,
        callback: Any?,
        state: Any?,
        case: Int,
    ) : this(case, owner, callback, state)

    /**
     * Unlike the other four-argument form, this stores the given state in the callback slot and
     * the callback in the state slot; flag is never read.
     */
    constructor(
        owner: Any?,
        callback: Any?,
        state: Any?,
        case: Int,
        flag: Boolean,
    ) : this(case, owner, state, callback)

    /**
     * Always builds case 6, with the ingredient list as state and the two-argument callback that
     * receives the collected texts.
     */
    constructor(
        owner: String,
        state: List<Ingredient>,
        callback: (String, List<String>) -> Unit,
    ) : this(6, owner, callback, state)

    constructor(
        callback: Any?,
        state: Any?,
        owner: String?,
        case: Int,
    ) : this(case, owner, callback, state)

    /**
     * Every case reads only the slots its constructor filled, and the result is Unit except in
     * case 13.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 ->
                {
                    FloatMath.setFlag(state as MutableState<*>, false)
                    if ((owner as String?) == "import?url={url}") {
                        (callback as () -> Unit)()
                    }
                    (callback as () -> Unit)()
                }
            // The "general" route always runs the callback; on any other route, the controller
            // goes back when it has a previous entry and falls back to the callback when it has
            // none.
            1 ->
                {
                    if ((owner as String?) == "general") {
                        (callback as () -> Unit)()
                    } else {
                        val controller = state as FlowController
                        if (controller.previousEntry() != null) controller.goBack() else (callback as () -> Unit)()
                    }
                }
            2 ->
                {
                    // The callback runs only for users without an active subscription, but
                    // navigation to "subscription" happens in both cases.
                    if (!(owner as RMUser).hasSubscriptionActive()) (callback as () -> Unit)()
                    (state as (String) -> Unit)("subscription")
                }
            3 ->
                {
                    (state as MutableState<Boolean>).value = true
                    (callback as MutableState<Boolean>).value = false
                    o_2.b(owner as o_2)
                }
            4 ->
                {
                    (state as MutableState<Boolean>).value = false
                    (owner as RMWelcomeViewModel).trackGetStarted()
                    (callback as (String) -> Unit)("onboarding")
                }
            5 ->
                {
                    (owner as (BooleanStateSetter, NavigationCallback) -> Unit)(
                        BooleanStateSetter(state as MutableState<Boolean>, 7),
                        NavigationCallback(callback as Context, 0),
                    )
                }
            6 ->
                {
                    // Collects only ingredients whose preprocessed text is non-null, so an
                    // ingredient with no text is skipped rather than passed as null.
                    val ingredientTexts = ArrayList<String>()
                    for (ingredient in state as List<Ingredient>) {
                        ingredient.preProcessedText?.let {
                            ingredientTexts.add(it)
                        }
                    }
                    val safeIngredients = ingredientTexts.ifEmpty { emptyList() }
                    (callback as (String, List<String>) -> Unit)(owner as String, safeIngredients)
                }
            7 ->
                {
                    val groupId = owner as String?
                    val click = state as () -> Unit
                    // The "selectCookbook" group runs the callback, and every other group id,
                    // including null, runs the click handler from state.
                    if (groupId == "selectCookbook") {
                        (callback as () -> Unit)()
                    } else {
                        click()
                    }
                }
            8 ->
                {
                    val result = owner as NetworkResponse<*>
                    val context = callback as Context
                    // The flag in state is set only for a successful import whose recipe has both
                    // instructions and ingredients; any other result finishes the screen, and only
                    // when the context is an Activity.
                    when (result) {
                        is NetworkResponse.Success<*> -> {
                                val recipe = (result.data as RecipeImportResult).recipe
                                when {
                                    !recipe.instructions.isNullOrEmpty() &&
                                        !recipe.ingredients.isNullOrEmpty() ->
                                        {
                                            (state as MutableState<Boolean>).value = true
                                        }
                                    else -> (context as? Activity)?.finish()
                                }
                            }
                        else -> (context as? Activity)?.finish()
                    }
                }
            9 ->
                {
                    val model = owner as RMImageImportViewModel
                    // Both image cases wrap the callback with the same view model, and only the
                    // final number differs: 1 for a list of images, 0 for a single byte array.
                    model.importImages(
                        state as ArrayList<*>,
                        InvokeThenResetLambda(callback as () -> Unit, model, 1),
                    )
                }
            10 ->
                {
                    val model = owner as RMImageImportViewModel
                    model.importSingleImage(
                        state as ByteArray,
                        InvokeThenResetLambda(callback as () -> Unit, model, 0),
                    )
                }
            11 ->
                {
                    (owner as CoroutineScope).launch(
                        block = ContextActionLambda(callback as Context, state as (String) -> Unit, null),
                    )
                }
            12 ->
                {
                    // The email is read once here, so the request uses the text as it stands at
                    // click time.
                    val email = (state as MutableState<String>).value
                    (owner as RMForgotPasswordViewModel).sendPasswordResetEmail(
                        email,
                        BooleanStateSetter(callback as MutableState<Boolean>, 13),
                        LazyValueProvider(21),
                    )
                }
            13 ->
                {
                    // The check runs the stored predicate against the Expanded value, and a
                    // coroutine is launched in the callback scope only when that predicate returns
                    // true.
                    val sheetState = owner as t3
                    if (
                        (sheetState.d.d as (u3) -> Boolean)(u3.Expanded)
                    ) {
                        (callback as CoroutineScope).launch(
                            block = c2_2(state as t3, null),
                        )
                    }
                    // This is the only case whose result is true, and it is returned whether or
                    // not the coroutine was launched.
                    return true
                }
            14 ->
                {
                    // The flag is cleared and the message logged before going back.
                    val signInMessage = owner as String
                    (state as MutableState<Boolean>).value = false
                    AppLogger.logInfo(signInMessage)
                    (callback as FlowController).goBack()
                }
            15 ->
                {
                    (callback as ResultHandler).handle(0)
                    (state as (String) -> Unit)(owner as String)
                }
            16 ->
                {
                    // The callback must hold a successful thumbnail response, and its id is passed
                    // on before the flag in state is cleared.
                    val thumbnail = (callback as NetworkResponse.Success<RMPostThumbnail>).data
                    (owner as (String) -> Unit)(thumbnail.id)
                    (state as MutableState<Boolean>).value = false
                }
            17 ->
                {
                    (state as MutableState<Boolean>).value = true
                    (owner as RMInAppImportScreenViewModel).onSaveRecipe(
                        BooleanStatePairSetter(
                            state,
                            callback as MutableState<Boolean>,
                            12,
                        ),
                    )
                }
            18 ->
                {
                    (state as MutableState<Boolean>).value = false
                    (owner as (MealType) -> Unit)(callback as MealType)
                }
            19 ->
                {
                    // The map values are copied into a new list, so later changes to the state map
                    // do not change what was handed to the grocery-list preparation.
                    val meals = ArrayList((state as MutableState<Map<*, *>>).value.values)
                    (owner as RMMealPlanViewModel).prepareGroceryListFromMealPlan("week", meals)
                    (callback as (String) -> Unit)("select_recipes_grocery")
                }
            20 ->
                {
                    // The option name is written into state and then read back, so the value sent
                    // as step data is the one the state holds.
                    val name = (owner as OnboardingOption).name
                    (state as MutableState<String?>).value = name
                    // Only touches the step constant; its value is not used here.
                    OnboardingStepDefaults.DEFAULT
                    val value = (state as MutableState<String?>).value
                    (callback as RMOnboardingViewModel).apply {
                        updateStepData(14, value)
                        // Tracking runs only for a non-blank name, but nextStep runs either way.
                        if (!name.isNullOrBlank()) {
                            trackUserAgeSuperwall(name)
                        }
                        nextStep()
                    }
                }
            21 ->
                {
                    (state as MutableState<String>).value = "https://www.google.com"
                    (callback as MutableState<Boolean>).value = true
                    (owner as RMOnboardingImportViewModel).trackGoogleRecipeImporting()
                }
            22 ->
                {
                    val selection = state as MutableState<Set<String>>
                    // first() requires at least one selected item and throws on an empty set; if
                    // no option text matches, null is passed on as the step data.
                    val option = (callback as List<OnboardingOption>).find {
                        it.text == selection.value.first()
                    }
                    (owner as RMOnboardingViewModel).apply {
                        updateNextStepData(option?.text?.lowercase())
                        nextStep()
                    }
                }
            23 ->
                {
                    (owner as RMOnboardingImportViewModel).saveRecipe(
                        (state as MutableState<*>).value as NetworkResponse<*>,
                    )
                    (callback as RMOnboardingViewModel).nextStep()
                }
            24 ->
                {
                    // A null owner is tracked as an empty string, and the attribution property is
                    // set before the event is tracked and the step advances.
                    val source = state as AttributionSource
                    (callback as RMOnboardingViewModel).apply {
                        setAttributionFollowupProperty(source.name)
                        trackSelectResponseAttribution((owner as String?) ?: "", source.name)
                        nextStep()
                    }
                }
            25 ->
                {
                    (state as MutableState<Boolean>).value = true
                    (owner as RMOnboardingViewModel).showOnboardingPaywall(
                        callback as (String) -> Unit,
                        ImportStateReset(state as MutableState<Boolean>, 3),
                    )
                }
            26 ->
                {
                    // Only the three listed routes run the click callback; any other route,
                    // including null, navigates to "base".
                    val route = owner as String?
                    val click = callback as () -> Unit
                    when (route) {
                        "meal_plan" -> click()
                        "cookbook/{cookbookId}" -> click()
                        "groceries" -> click()
                        else -> (state as (String) -> Unit)("base")
                    }
                }
            27 ->
                {
                    (callback as MutableState<Boolean>).value = false
                    // The post id is found only when the state holds a successful response with a
                    // post; otherwise the dialog flag is still cleared but nothing is shared.
                    val postId = (state as MutableState<*>).value
                        .let {
                            (it as? NetworkResponse.Success<*>)?.data as RMPost?
                        }?.id
                    if (postId != null) {
                        val baseUrl =
                            when {
                                "production".lowercase(Locale.ROOT).contains("staging") ||
                                    "release".lowercase(Locale.ROOT).contains("staging") ->
                                    "https://staging.share.example"
                                else -> "https://share.example"
                            }
                        // The share link is the base address, then "/p/", then the post id.
                        val shareLink = StringUtils.concatStrings3(baseUrl, "/p/", postId)
                        // Wrapping the plain-text send intent in a chooser lets the user pick the
                        // target app each time.
                        val shareIntent =
                            Intent(Intent.ACTION_SEND).apply {
                                putExtra(Intent.EXTRA_TEXT, shareLink)
                                type = "text/plain"
                            }
                        val chooser = Intent.createChooser(shareIntent, "Share via")
                        (owner as Context).startActivity(chooser)
                    }
                }
            else ->
                {
                    (state as MutableState<Boolean>).value = true
                    (owner as RMPostScreenViewModel).onSaveCookbooks(
                        ResetDialogLambda(
                            state as MutableState<Boolean>,
                            callback as FlowController,
                        ),
                    )
                }
        }
        // Every case except 13 reaches this line, so callers get Unit from all of them.
        return Unit
    }
}
