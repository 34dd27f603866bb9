/*
 * Composes the import screen's recipe page as a four-argument function object that Compose calls
 * with its Composer in the third slot. On each call it keeps the view model's method references
 * and the wrapper callbacks in remembered slots, rebuilding each one only when the view model, the
 * search text, the cookbook callback or the source action changes. These callbacks, with the
 * response state, user and nutrition result, are passed to RecipeImportContent. After that, if the
 * MutableState inside the shared flag holder is true, a dismissable dialog is shown along with a
 * ResetFlagAction for that same holder.
 */
package app.importer

import app.recipe.ui.RecipeImportContent
import app.recipe.ui.ResetFlagAction
import app.posteditor.DialogLambda
import app.ui.callbacks.ImportActionLambda
import app.ui.callbacks.ScreenContentLambda
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

/**
 * The import graph's "recipe" page (kind 0): the import result with its nutrition, the error page
 * of a failed import, and the "saved" dialog while its flag is up. (R8 had merged the meal plan's
 * recipe picker into this class as kind 1; it is MealPlanSearchContent now.)
 */
class ImportContentLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val onCookbookSelected: Function1<*, *>,
    private val searchText: String,
    private val source: Any?,
    private val responseState: State<*>?,
    private val recipesState: MutableState<*>,
    private val flagState: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Always sets kind to 0, so invoke takes the recipe branch. Source must be a Function0 and
     * flagState must hold a MutableState of Boolean, or the casts in invoke throw
     * ClassCastException.
     */
    constructor(
        model: RMInAppImportScreenViewModel,
        responseState: State<*>?,
        onCookbookSelected: Function1<*, *>,
        searchText: String,
        source: Function0<*>,
        flagState: Ref.ObjectRef<*>,
        recipesState: MutableState<*>,
    ) : this(
        0, model, onCookbookSelected, searchText, source,
        responseState, recipesState, flagState
    )

    /**
     * Only p3 is read, and it must be a Composer. Every path returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        val flagValue = flagState
        val recipes = recipesState
        val src = source
        val onSelected = onCookbookSelected
        val empty = Composer.Empty

        // Any kind other than 0 composes nothing and returns Unit.
        when (kind) {
            0 -> {
                val composer = p3 as Composer
                val model = target as RMInAppImportScreenViewModel
                val user = model.user
                val nutritionResult = model.nutritionResult

                // Each start and end group pair wraps one remembered slot. The groups must run in
                // the same order on every pass, because rememberedValue reads whatever slot sits
                // at the composer's current position.
                composer.startReplaceGroup(1150787375)
                val calculateChanged = composer.changedInstance(model)
                var calculateNutrition = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the first
                // composition always stores the reference. Later passes reuse it unless
                // changedInstance sees a different view model, which keeps the callback's identity
                // stable from one pass to the next.
                if (calculateChanged || calculateNutrition === empty) {
                    calculateNutrition = model::calculateNutrition
                    composer.updateRememberedValue(calculateNutrition)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150812113)
                val paywallChanged = composer.changedInstance(model)
                var showSubscribePaywall = composer.rememberedValue()
                if (paywallChanged || showSubscribePaywall === empty) {
                    showSubscribePaywall = model::showSubscribePaywall
                    composer.updateRememberedValue(showSubscribePaywall)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150814554)
                val nutritionPaywallChanged = composer.changedInstance(model)
                var showSubscribePaywallNutrition = composer.rememberedValue()
                if (nutritionPaywallChanged || showSubscribePaywallNutrition === empty) {
                    showSubscribePaywallNutrition = model::showSubscribePaywallNutrition
                    composer.updateRememberedValue(showSubscribePaywallNutrition)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150817359)
                val tapPlusChanged = composer.changedInstance(model)
                var showTapPlusPaywall = composer.rememberedValue()
                if (tapPlusChanged || showTapPlusPaywall === empty) {
                    showTapPlusPaywall = model::showTapPlusPaywall
                    composer.updateRememberedValue(showTapPlusPaywall)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150789726)
                // The non-short-circuiting or makes both changed calls run on every pass. Each
                // call records its argument in the slot table, so skipping one would shift the
                // slots read after it.
                val cookbookChanged = composer.changedInstance(model) or composer.changed(onSelected)
                var onCookbook = composer.rememberedValue()
                if (cookbookChanged || onCookbook === empty) {
                    onCookbook = ScreenContentLambda(model, recipes, onSelected, 25)
                    composer.updateRememberedValue(onCookbook)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150802436)
                // The import action captures the search text, so a new text value rebuilds it,
                // just as a new view model or cookbook callback does.
                val importChanged = composer.changedInstance(model) or composer.changed(searchText) or
                    composer.changed(onSelected)
                var onImport = composer.rememberedValue()
                if (importChanged || onImport === empty) {
                    onImport = ImportActionLambda(model, searchText, recipes, onSelected)
                    composer.updateRememberedValue(onImport)
                }
                composer.endReplaceGroup()

                composer.startReplaceGroup(1150799183)
                // Throws ClassCastException if the constructor received a source that is not a
                // Function0.
                val sourceAction = src as Function0<*>
                val sourceChanged = composer.changed(sourceAction)
                var searchCallback = composer.rememberedValue()
                if (sourceChanged || searchCallback === empty) {
                    // Discards the action's result so the wrapper fits the () -> Unit parameter.
                    searchCallback = { sourceAction(); Unit }
                    composer.updateRememberedValue(searchCallback)
                }
                composer.endReplaceGroup()

                // responseState!! throws NullPointerException if the constructor was given null.
                RecipeImportContent(
                    responseState!!, user, nutritionResult,
                    calculateNutrition as Function2<Any?, Any?, Any?>,
                    onCookbook as Function2<Any?, Any?, Any?>,
                    onImport as Function2<Any?, Any?, Any?>,
                    searchCallback as () -> Unit,
                    showSubscribePaywall as () -> Unit,
                    showSubscribePaywallNutrition as () -> Unit,
                    false,
                    showTapPlusPaywall as () -> Unit,
                    composer, 48
                )

                val flag = flagValue as Ref.ObjectRef<*>
                // Reading value during composition subscribes this content to the flag, so
                // flipping it recomposes the page and shows or hides the dialog.
                if ((flag.element as MutableState<*>).value as Boolean) {
                    val reset = ResetFlagAction(flag, 1)
                    // The dialog content reuses the same source action and flag holder, and
                    // ResetFlagAction is passed over that holder as well.
                    DismissableDialog(0, DialogLambda(29, sourceAction, flag), composer, reset)
                }
                return unit
            }
            else -> return Unit
        }
    }
}
