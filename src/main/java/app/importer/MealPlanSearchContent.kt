package app.importer

import app.recipe.ui.RecipeImportContent
import app.recipe.ui.ResetFlagAction
import app.posteditor.DialogLambda
import app.posteditor.MultiPurposeLambda
import app.ui.callbacks.ImportActionLambda
import app.ui.callbacks.ScreenLambda
import app.ui.callbacks.ScreenContentLambda
import app.ui.screens.ScreenComposables
import app.ui.util.UiHelpers
import app.ui.util.ComposeNodeUpdate
import app.groceries.StateUpdater
import app.screens.mealplan.CookbookResponseScreens
import app.screens.mealplan.DebouncedSearchUpdate
import app.screens.mealplan.SearchFieldSingletons
import app.search.CookbookSearchResults
import app.theme.ColorPalette
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The meal plan's recipe picker column (R8 had merged it into ImportContentLambda as kind 1; moved
 * here unchanged): the chosen cookbook's row, or the search field with the cookbook list or the
 * search results. Not in the build: it names classes that are nowhere in the tree
 * (SearchFieldSingletons, CookbookSearchResults, ComposeNodeUpdate, ScreenComposables.onElementStart)
 * and shrunk ones; the meal plan's "add_item" page in the build is MealPlanDestinationLambda.
 */
class MealPlanSearchContent private constructor(
    private val kind: Int,
    private val target: Any?,
    private val onCookbookSelected: Function1<*, *>,
    private val searchText: String,
    private val source: Any?,
    private val responseState: MutableState<*>?,
    private val recipesState: MutableState<*>,
    private val flagState: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Meal-plan form (kind 1): target holds the nullable cookbook, source holds the view model and
     * flagState is a MutableState. The casts in invoke rely on this pairing.
     */
    constructor(
        cookbook: Cookbook?,
        onCookbookSelected: Function1<*, *>,
        searchText: String,
        model: RMMealPlanViewModel,
        responseState: MutableState<*>?,
        recipesState: MutableState<*>,
        flagState: MutableState<*>,
    ) : this(
        1, cookbook, onCookbookSelected, searchText, model,
        responseState, recipesState, flagState
    )


    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val unit = Unit
        val flagValue = flagState
        val recipes = recipesState
        val src = source
        val onSelected = onCookbookSelected
        val empty = Composer.Empty

        when (kind) {
            else -> {
                // p2 switches between the cookbook row and the search column. Both branches open
                // and close exactly one replace group, so slot layout stays balanced.
                val visible = p2 as Boolean
                val composer = p3 as Composer
                if (visible) {
                    composer.startReplaceGroup(-1042497541)
                    val cookbook = target as Cookbook?
                    if (cookbook != null) {
                        composer.startReplaceGroup(1737696275)
                        val selectChanged = composer.changed(onSelected)
                        var select = composer.rememberedValue()
                        if (selectChanged || select === empty) {
                            select = MultiPurposeLambda(18, onSelected)
                            composer.updateRememberedValue(select)
                        }
                        composer.endReplaceGroup()
                        ScreenComposables.onElementStart(cookbook, select as (Any?) -> Unit, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1042035176)
                    val boxModifier = Modifier

                    // Column node holding the search field and its results
                    val columnPolicy = columnMeasurePolicy(I.l_2.c, r0.c_2.y, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // On first insertion a new layout node is created. On later passes the
                    // existing node is reused and only its properties are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the stored
                    // one, which avoids redundant node updates.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeNodeUpdate.applyKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    composer.startReplaceGroup(1737704050)
                    var focused = composer.rememberedValue()
                    // Remembered with no keys, so focus starts false once and survives
                    // recompositions. Only the focus callback below changes it.
                    if (focused === empty) {
                        focused = mutableStateOf(false)
                        composer.updateRememberedValue(focused)
                    }
                    val focusState = focused as MutableState<Boolean>
                    composer.endReplaceGroup()

                    composer.startReplaceGroup(1737706584)
                    var textHolder = composer.rememberedValue()
                    val text = searchText
                    // The field text is seeded from searchText only on first composition. Later
                    // changes to searchText do not overwrite what the user typed.
                    if (textHolder === empty) {
                        textHolder = mutableStateOf(text)
                        composer.updateRememberedValue(textHolder)
                    }
                    val textState = textHolder as MutableState<String>
                    composer.endReplaceGroup()
                    val query = textState.value

                    composer.startReplaceGroup(1737710445)
                    val textChanged = composer.changed(text)
                    val model = src as RMMealPlanViewModel
                    // Non-short-circuit `or`, as above, so both the text and the model are
                    // recorded every pass.
                    val searchChanged = textChanged or composer.changedInstance(model)
                    val recipeListState = recipes
                    var searchCallback = composer.rememberedValue()
                    if (searchChanged || searchCallback === empty) {
                        searchCallback = DebouncedSearchUpdate(text, model, textState, null)
                        composer.updateRememberedValue(searchCallback)
                    }
                    composer.endReplaceGroup()
                    // Keyed on the typed query. Each edit cancels the running coroutine and starts
                    // a fresh one, so only the latest text completes the search.
                    LaunchedEffect(query, searchCallback as suspend CoroutineScope.() -> Unit, composer, 0)

                    // Padded outer box
                    val spacing = 16.dp
                    val outerModifier = boxModifier.padding(spacing)
                    val topStart = r0.c_2.a
                    val outerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = composer.materializeModifier(outerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(outerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeNodeUpdate.applyKeyHash(outerHash, composer, outerHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(outerMaterialized, setModifier)

                    // Rounded background box, highlighted while the field has focus
                    val fieldBoxModifier = boxModifier.fillMaxWidth(1.0f).background(
                        if (focusState.value) ColorPalette.focusedBackground else y0.n.g,
                        RoundedCornerShape(20)
                    )
                    val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materializeModifier(fieldBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(innerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeNodeUpdate.applyKeyHash(innerHash, composer, innerHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(innerMaterialized, setModifier)

                    val fieldText = textState.value
                    val fieldModifier = boxModifier.fillMaxWidth(1.0f).padding(4.dp)
                    composer.startReplaceGroup(-2024095172)
                    var focusAction = composer.rememberedValue()
                    if (focusAction === empty) {
                        // Remembered once; it updates the same focusState instance that the
                        // background reads.
                        focusAction = StateUpdater(focusState, 7)
                        composer.updateRememberedValue(focusAction)
                    }
                    composer.endReplaceGroup()
                    val focusModifier = fieldModifier.onFocusChanged(focusAction as (FocusState) -> Unit)
                    val keyboardOptions = R.a0_2(0, 0, 3, 119)
                    val fieldShape = RoundedCornerShape(spacing)
                    val accent = ColorPalette.accent
                    val secondaryAccent = ColorPalette.secondaryAccent
                    val containerColor = y0.n.d
                    val fieldColors = app.ui3.A2_2.c(
                        containerColor, containerColor, accent, secondaryAccent, 0L, 0L, 0L, 0L,
                        secondaryAccent, secondaryAccent, composer, 1744824271
                    )
                    composer.startReplaceGroup(-2024106201)
                    var textChange = composer.rememberedValue()
                    if (textChange === empty) {
                        // Remembered once; every keystroke writes into textState, which drives
                        // both the field value and the LaunchedEffect key.
                        textChange = StateUpdater(textState, 8)
                        composer.updateRememberedValue(textChange)
                    }
                    composer.endReplaceGroup()
                    app.ui3.J2_2.b(
                        fieldText, textChange as (String) -> Unit, focusModifier, false, null, null,
                        SearchFieldSingletons.fieldContent, null, null, false, null, keyboardOptions, null, true,
                        0, 0, fieldShape, fieldColors, composer, 12582960, 12779520, 1933176
                    )
                    // The first endNode closes the rounded field box and the second closes the
                    // padded outer box. The column stays open until after the results.
                    composer.endNode()
                    composer.endNode()

                    composer.startReplaceGroup(1737781567)
                    val emptyChanged = composer.changed(text)
                    var emptyText = composer.rememberedValue()
                    if (emptyChanged || emptyText === empty) {
                        // Derived from searchText as passed in, not from the field's current text.
                        // An empty string, e.g. "" with length 0, selects the cookbook list;
                        // anything else selects search results.
                        emptyText = text.length == 0
                        composer.updateRememberedValue(emptyText)
                    }
                    val isEmpty = emptyText as Boolean
                    composer.endReplaceGroup()

                    var response: NetworkResponse? = null
                    val responses = responseState
                    // With no responseState the response is null and the cookbook content receives
                    // null.
                    val currentResponse = if (responses != null) responses.value as NetworkResponse? else null
                    composer.startReplaceGroup(1737784523)
                    val responseChanged = composer.changed(currentResponse)
                    var rememberedResponse = composer.rememberedValue()
                    // The remembered response is replaced only when the current value differs.
                    // Otherwise the previous value is shown unchanged.
                    if (responseChanged || rememberedResponse === empty) {
                        if (responses != null) {
                            response = responses.value as NetworkResponse?
                        }
                        composer.updateRememberedValue(response)
                        rememberedResponse = response
                    }
                    val shownResponse = rememberedResponse as NetworkResponse?
                    composer.endReplaceGroup()

                    val list = recipeListState.value as List<*>
                    // In kind 1, flagState must be a MutableState holding a Boolean.
                    val flag = flagValue as MutableState<*>
                    val flagOn = flag.value as Boolean
                    composer.startReplaceGroup(1737788043)
                    // Both the list and the flag are recorded every pass. The pair is rebuilt when
                    // either changes, e.g. a new list with the same flag.
                    val resultsChanged = composer.changed(list) or composer.changed(flagOn)
                    var results = composer.rememberedValue()
                    if (resultsChanged || results === empty) {
                        val currentList = recipeListState.value as List<*>
                        val currentFlag = flag.value as Boolean
                        results = Pair(currentList, currentFlag)
                        composer.updateRememberedValue(results)
                    }
                    val searchResults = results as Pair<*, *>
                    composer.endReplaceGroup()

                    // Each branch uses its own group key, so switching between the cookbook list
                    // and the search results does not reuse the other branch's remembered
                    // callbacks.
                    if (isEmpty) {
                        composer.startReplaceGroup(-1962959451)
                        composer.startReplaceGroup(1737798957)
                        val detailChanged = composer.changedInstance(model)
                        var showDetail = composer.rememberedValue()
                        if (detailChanged || showDetail === empty) {
                            // Rebuilt only when the model instance changes.
                            showDetail = model::showCookbookDetail
                            composer.updateRememberedValue(showDetail)
                        }
                        composer.endReplaceGroup()
                        CookbookResponseScreens.CookbookResponseContent(
                            shownResponse, showDetail as (Cookbook) -> Unit, composer, 0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1962711544)
                        val foundRecipes = searchResults.first as List<*>
                        val foundFlag = searchResults.second as Boolean
                        composer.startReplaceGroup(1737811387)
                        // Rebuilt only when the selection callback changes; the found list and
                        // flag come from the remembered pair.
                        val resultChanged = composer.changed(onSelected)
                        var resultAction = composer.rememberedValue()
                        if (resultChanged || resultAction === empty) {
                            resultAction = MultiPurposeLambda(19, onSelected)
                            composer.updateRememberedValue(resultAction)
                        }
                        composer.endReplaceGroup()
                        CookbookSearchResults.SearchResults(
                            text, foundRecipes, foundFlag, resultAction as (Any?) -> Unit, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened above. Node starts and ends must balance, or
                    // the tree's structure breaks.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                return unit
            }
        }
    }
}
