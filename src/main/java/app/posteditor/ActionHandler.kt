/*
 * Packs many unrelated UI actions into one Function1: the kind fixed at construction picks the
 * branch that invoke runs, and four untyped slots hold that branch's inputs. Each constructor
 * fixes or forwards a kind and places its arguments into slots. invoke casts each slot back to the
 * type its branch expects, so a slot of the wrong type only fails, with a ClassCastException, when
 * the handler is invoked. Some branches act on the argument given to invoke (a text value, a list
 * scope, a nav graph builder, URIs or a focus state), while others read only their slots. Only
 * kind 6 returns something other than Unit.
 */
package app.posteditor

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.cookbook.NavRouteLambda
import app.di2.asComposable
import app.cookbooks.RecipeImportResult
import app.groceries.ImeVisibilityListener
import app.mealplan.ListRowLambda
import app.mealplan.MealPlanRouteLambda
import app.mealplan.grocery.MealPlanDestinationLambda
import onboarding.OnboardingComposable
import onboarding.OnboardingScreenRouter
import onboarding.QuizState
import app.onboarding.quiz.QuestionContentType
import app.onboarding.quiz.QuestionItemLambda
import app.onboarding.quiz.OtherAnswerLambda
import app.settings.ListHeaderLambda
import app.ui.callbacks.ActionRunner
import app.ui.disposal.ViewTreeObserverDisposer
import app.ui.text.simplifyUrl
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import kotlin.jvm.internal.Ref
import java.net.URLEncoder
import java.util.Locale

// Shared callback; [kind] selects which action runs on invoke. (R8 had also merged in one of
// navigation's own destination callbacks; the library keeps its own, so that kind is not kept.
// Kind 0, the editor's save completion, is SaveCompletionHandler.)
class ActionHandler private constructor(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) : Function1<Any?, Any> {

    /**
     * Kind 6 slots: first holds the observer, second the view, and third and fourth the two
     * boolean states that the global layout listener is built with.
     */
    constructor(observer: ViewTreeObserver, view: View, imeState: MutableState<*>, otherState: MutableState<*>) : this(6, observer, view, imeState, otherState)

    /**
     * Kind 10 slots: first holds the onboarding view model, second the callback, third the state
     * and fourth the quiz state, so the argument order differs from the slot order.
     */
    constructor(viewModel: RMOnboardingViewModel, quizState: QuizState, state: MutableState<*>, callback: Function1<*, *>) : this(10, viewModel, callback, state, quizState)

    /**
     * Kind 1 slots: the callback goes to second, the title state to third and the text to fourth.
     */
    constructor(viewModel: RMPostEditorContentViewModel, text: String, callback: Function1<*, *>, titleState: MutableState<*>) : this(1, viewModel, callback, titleState, text)

    /**
     * A first argument whose static type is MutableState selects this overload over the next one
     * as more specific, and that state lands in third, not first.
     */
    constructor(state: MutableState<*>, first: Any?, second: Any?, fourth: Any?, kind: Int) : this(kind, first, second, state, fourth)

    /**
     * The argument named fourth comes third in the list, so positional callers must pass the
     * fourth-slot value before the third-slot value.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, kind: Int) : this(kind, first, second, third, fourth)

    /**
     * Kind 7 slots: second holds textState and third holds focusedState, the reverse of their
     * parameter order.
     */
    constructor(text: String, focusedState: MutableState<*>, textState: MutableState<*>, valueState: MutableState<*>) : this(7, text, textState, focusedState, valueState)

    /**
     * Each branch first casts p1 to the type it expects and ignores it otherwise; kinds 6 and 8
     * never read p1.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            1 -> {
                val it = p1 as TextFieldValue
                (first as RMPostEditorContentViewModel).updateTitle(it);
                // Both the title state and the fourth string must be non-blank after the view
                // model update for the callback to get an empty string; what updateTitle does to
                // the title state is not visible here.
                if ((third as MutableState<TextFieldValue>).value.text.isBlank().not() && (fourth as String).isBlank().not())
                    (second as Function1<String, Any?>).invoke("")
            }
            2 -> {
                val onNavigateToRecipe = p1 as Function0<Any?>;
                // Only a save result held as NetworkResponse.Success leads to a save; any other
                // state value makes this a no-op.
                val saveResult = (third as MutableState<Any?>).value
                if (saveResult is NetworkResponse.Success<*>) {
                    val saved = saveResult.data as RecipeImportResult;
                    val nutritionResult = (second as MutableState<Any?>).value
                    // Nutrition is optional: a second state that is not a Success passes null
                    // instead of aborting the save.
                    val nutrition = (nutritionResult as? NetworkResponse.Success<*>)?.data as RMPostNutrition?;
                    val selectedCookbooks = (fourth as RMShareExtensionCookbookSelectionViewModel).selectedCookbooks;
                    (first as RMShareExtensionRecipeSaveViewModel).saveRecipe(saved, nutrition, selectedCookbooks, ActionRunner(10, onNavigateToRecipe) as () -> Unit)
                }
            }
            3 -> {
                val listScope = p1 as LazyListScope
                val onAction = second as Function1<Any?, Any?>
                // A single header row is emitted before the data rows, so the row at list position
                // i comes from rows[i-1].
                listScope.item(content = composableLambdaInstance(-48990371, true, ListHeaderLambda(onAction, 2)).asComposable<@Composable LazyItemScope.() -> Unit>())
                // The first slot must be an ArrayList itself; any other List type fails this cast.
                val rows = first as ArrayList<*>
                val size = rows.size
                val onRowAction = fourth as Function1<Any?, Any?>
                val selected = third as List<*>
                // Rows get no keys, and the content-type lambda returns null for every index, so
                // all rows share one content type.
                listScope.items(size, null, { null }, composableLambdaInstance(240809126, true, ListRowLambda(rows, onRowAction, selected, 1)).asComposable<@Composable LazyItemScope.(Int) -> Unit>())
            }
            4 -> {
                val uris = p1 as List<Uri>;
                if (uris.isEmpty().not()) {
                    val byteArrayList = arrayListOf<ByteArray>();
                    // Each stream is read fully into memory and closed by use; a URI whose stream
                    // comes back null is skipped, while an exception from openInputStream
                    // propagates out of invoke.
                    uris.forEach({ uri ->
                        val bArray: ByteArray? = (first as Context).contentResolver.openInputStream(uri)?.use { it.readBytes() }
                        if (bArray != null)
                            byteArrayList.add(bArray);
                    });
                    // When no URI yields bytes, nothing is stored and no import runs.
                    if (byteArrayList.isEmpty().not()) {
                        val importImagesFunction = ImageImportLambda(second as RMImageImportViewModel, byteArrayList, fourth as Function0<Any?>, 9, false)
                        (third as MutableState<Any?>).value = importImagesFunction;
                        importImagesFunction.invoke();
                    }
                }
            }
            6 -> {
                val observer = first as ViewTreeObserver;
                val listener2 = ImeVisibilityListener(second as View, third as MutableState<Boolean>, fourth as MutableState<Boolean>);
                observer.addOnGlobalLayoutListener((listener2));
                // The listener registered on the captured observer is passed, together with that
                // observer, to the returned ViewTreeObserverDisposer.
                return ViewTreeObserverDisposer(13, observer, listener2)
            }
            7 -> {
                val scrollState = p1 as FocusState;
                (third as MutableState<Boolean>).value = scrollState.isFocused;
                if (scrollState.isFocused) {
                    val str = (second as State<String>).value;
                    (fourth as MutableState<TextFieldValue>).value = TextFieldValue(str, TextRange(0, str.length));
                } else {
                    // On losing focus, a value equal to the first string, ignoring case, clears
                    // the field with the caret at 0.
                    if ((second as State<String>).value.equals(first as String, ignoreCase = true)) {
                        (fourth as MutableState<TextFieldValue>).value = TextFieldValue("", TextRange(0, 0));
                    } else {
                        // Otherwise the field shows simplifyUrl of the value, with the caret
                        // placed after its last character.
                        val name = simplifyUrl((second as State<String>).value, first);
                        (fourth as MutableState<TextFieldValue>).value = TextFieldValue(name, TextRange(name.length, name.length))
                    }
                }
            }
            8 -> {
                val urlValue = (third as MutableState<TextFieldValue>).value.text.trim().toString();
                var url = urlValue;
                var isUrl = url.startsWith("http://", false) || url.startsWith("https://", false);
                if (isUrl.not()) {
                    // Input ending in a known domain suffix is opened as an address, anything else is searched.
                    val domainSuffixes = listOf("com", "net", "app", "org", "co", "us", "online", "site");
                    val parts = url.split(".");
                    if ((url.contains(" ", false).not()) && parts.size >= 2 && domainSuffixes.contains(parts.last().lowercase(Locale.ROOT))) {
                        url = "https://$url";
                    } else {
                        // URLEncoder encodes spaces as "+"; empty input splits into a single part,
                        // so an empty query is searched for.
                        url = "https://www.google.com/search?q=${URLEncoder.encode(url, "UTF-8")}"
                    }
                }
                (first as WebView).loadUrl(url);
                (second as SoftwareKeyboardController?)?.hide();
                ((fourth as FocusManager).clearFocus());
            }
            9 -> {
                // Registers four meal plan routes on the builder; only "meal_plan" also gets the
                // second-slot callback and the third-slot state.
                val screenTransition = p1 as NavGraphBuilder;
                val model = first as RMMealPlanViewModel
                val navController = fourth as NavHostController
                screenTransition.composable("meal_plan", content = composableLambdaInstance(-550754923, true, MealPlanRouteLambda(model, second as Function1<*, *>, navController, third as MutableState<*>)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                // The three following routes share one lambda type and differ only in its last
                // argument, 0 to 2.
                screenTransition.composable("add_item", content = composableLambdaInstance(590894284, true, MealPlanDestinationLambda(model, navController, 0)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("select_recipes_grocery", content = composableLambdaInstance(2063172877, true, MealPlanDestinationLambda(model, navController, 1)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("add_items_grocery", content = composableLambdaInstance(-759515826, true, MealPlanDestinationLambda(model, navController, 2)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
            }
            10 -> {
                // Despite its name, onNavigateToRecipe holds the onboarding view model from the
                // first slot, and every route below receives it.
                val screenTransition = p1 as NavGraphBuilder;
                val onNavigateToRecipe = first as RMOnboardingViewModel;
                // Most routes use OnboardingScreenRouter with a distinct index from 0 to 13; the
                // routes that pass a different lambda follow a different pattern.
                screenTransition.composable("t_social_proof", content = composableLambdaInstance(73589331, true, OnboardingScreenRouter(onNavigateToRecipe, 7)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_goal", content = composableLambdaInstance(1943350140, true, OnboardingScreenRouter(onNavigateToRecipe, 8)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_thats_great", content = composableLambdaInstance(1772510683, true, OnboardingScreenRouter(onNavigateToRecipe, 9)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_attribution", content = composableLambdaInstance(1601671226, true, OnboardingScreenRouter(onNavigateToRecipe, 10)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                // The two optional quiz routes get the quiz state from the fourth slot instead of
                // an index.
                screenTransition.composable("q_optional_attribution", content = composableLambdaInstance(1430831769, true, OnboardingComposable(fourth as QuizState, onNavigateToRecipe, 0)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_optional_influencer", content = composableLambdaInstance(1259992312, true, OnboardingComposable(fourth as QuizState, onNavigateToRecipe, 1)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_cook_times", content = composableLambdaInstance(1089152855, true, OnboardingScreenRouter(onNavigateToRecipe, 11)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_diet", content = composableLambdaInstance(918313398, true, OnboardingScreenRouter(onNavigateToRecipe, 12)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_recipes", content = composableLambdaInstance(747473941, true, OnboardingScreenRouter(onNavigateToRecipe, 13)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_import", content = composableLambdaInstance(576634484, true, OnboardingScreenRouter(onNavigateToRecipe, 0)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                // Only "t_import_from_anywhere" reads the third-slot state, and only
                // "t_quiz_results" reads the second-slot callback.
                screenTransition.composable("t_import_from_anywhere", content = composableLambdaInstance(-911462648, true, NavRouteLambda(onNavigateToRecipe, third as MutableState<*>, 1)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_choose_recipe", content = composableLambdaInstance(-1082302105, true, OnboardingScreenRouter(onNavigateToRecipe, 1)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_import_result", content = composableLambdaInstance(-1253141562, true, OnboardingScreenRouter(onNavigateToRecipe, 2)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_age", content = composableLambdaInstance(-1423981019, true, OnboardingScreenRouter(onNavigateToRecipe, 3)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("q_organize", content = composableLambdaInstance(-1594820476, true, OnboardingScreenRouter(onNavigateToRecipe, 4)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_cookbooks", content = composableLambdaInstance(-1765659933, true, OnboardingScreenRouter(onNavigateToRecipe, 5)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_loader", content = composableLambdaInstance(-1936499390, true, OnboardingScreenRouter(onNavigateToRecipe, 6)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
                screenTransition.composable("t_quiz_results", content = composableLambdaInstance(-2107338847, true, NavRouteLambda(onNavigateToRecipe, second as Function1<*, *>, 2)).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>());
            }
            else -> {
                // Any kind not matched above, including kinds 0 and 5, lands here and builds the
                // question list.
                val context = p1 as LazyListScope;
                // The question list is read from the third state once, when this runs, and the
                // same snapshot feeds the count, content types and rows.
                val questions = (third as MutableState<List<*>>).value;
                val size = questions.size
                val contentType = QuestionContentType(questions, 6)
                val viewModel = second as RMOnboardingViewModel
                val key = fourth as String
                val selectionState = first as MutableState<*>
                // One keyless row is built per question, with content types from
                // QuestionContentType over the same list.
                context.items(size, null, contentType as (Int) -> Any?, composableLambdaInstance(-632812321, true, QuestionItemLambda(questions, selectionState, viewModel, key, 1)).asComposable<@Composable LazyItemScope.(Int) -> Unit>());
                // The free-answer row always comes after the last question row and shares the
                // first-slot selection state with them.
                context.item(content = composableLambdaInstance(-899286110, true, OtherAnswerLambda(selectionState, false, viewModel, 2)).asComposable<@Composable LazyItemScope.() -> Unit>());
            }
        }
        // Every kind except 6 ends here, including kind 2 when its save result is not a success
        // and kind 4 when nothing was read.
        return Unit
    }
}
