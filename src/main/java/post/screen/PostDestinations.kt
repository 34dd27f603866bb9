/*
 * Composables for the sub-pages of the recipe's graph: rating and notes, choosing or creating a
 * cookbook, the full-size photo, adding to the grocery list and adding to the meal plan. Each
 * receives the shared showBottomBar flag and clears it when it first composes. Pages read the
 * recipe through the shared postResult state. They leave by popping the NavHostController's back
 * stack, either from a back button or from a callback once their work has been handed to a view
 * model.
 */
package post.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.mealplan.ui.MealPlanActions
import app.mealplan.ui.ingredientsSheet
import app.mealplan.ui.SaveBottomBar
import app.mealplan.ui.SubScreenTopBar
import app.screens4.CookbookCreateScreen
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// The sub-screens of the recipe's graph besides the recipe itself. Each hides the app's bottom bar
// while it shows.

/** "rating": the user's rating and notes (PostScreen.Content), saved through updatePost. */
@Composable
internal fun RatingDestination(
    showBottomBar: MutableState<Boolean>,
    postResult: State<NetworkResponse<RMPost>?>,
    navController: NavHostController,
    viewModel: RMPostScreenViewModel,
) {
    // Keyed on Unit, so the bar is hidden once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { showBottomBar.value = false }
    // Back pops this page; save forwards the post id, rating, notes and done flag to updatePost in
    // that order.
    app.mealplan.ui.Content(
        postResult = postResult,
        back = { navController.popBackStack() },
        save = { postId, rating, notes, done -> viewModel.updatePost(postId, rating, notes, done) },
    )
}

/**
 * kind 0, "selectCookbook": the cookbooks of the recipe (PostCookbookScreen.Content). kind 1,
 * "createCookbook": a new cookbook, which is then part of the draft selection.
 */
@Composable
internal fun CookbookDestination(
    showBottomBar: MutableState<Boolean>,
    viewModel: RMPostScreenViewModel,
    navController: NavHostController,
    kind: Int,
) {
    LaunchedEffect(Unit) { showBottomBar.value = false }
    if (kind == 0) {
        app.mealplan.ui.Content(viewModel, navController)
    } else {
        // Only the title reaches the view model; the second value given to createCookbook is
        // ignored. The page pops when the view model calls the lambda it was handed.
        CookbookCreateScreen(
            createCookbook = { title, _ -> viewModel.createCookbook(title) { navController.popBackStack() } },
            navController = navController,
        )
    }
}

/** "fullImageView/{imageUrl}": the photo full size. */
@Composable
internal fun FullImageDestination(
    showBottomBar: MutableState<Boolean>,
    navController: NavHostController,
    postResult: State<NetworkResponse<RMPost>?>,
    entry: NavBackStackEntry,
) {
    LaunchedEffect(Unit) { showBottomBar.value = false }
    // The read-only State is cast to MutableState for RecipeImageContent. That cast is unchecked,
    // so the caller must pass a state that really is mutable. The back-stack entry carries the
    // route's imageUrl argument.
    @Suppress("UNCHECKED_CAST")
    val content = RecipeImageContent(entry, postResult as MutableState<NetworkResponse<RMPost>?>)
    // A black background and an empty title leave the photo alone on screen; the built content is
    // called with the Scaffold's padding.
    Scaffold(
        topBar = { SubScreenTopBar("") { navController.popBackStack() } },
        containerColor = Color.Black,
    ) { padding -> content(padding) }
}

/**
 * "addToGroceryList": the recipe's ingredients at the chosen servings and units, all ticked
 * (ingredientsSheet); the ticked ones go to the grocery list and the view model shows "added N
 * items" with View list.
 */
@Composable
internal fun AddToGroceryListDestination(
    showBottomBar: MutableState<Boolean>,
    postResult: State<NetworkResponse<RMPost>?>,
    viewModel: RMPostScreenViewModel,
    servingSize: MutableIntState,
    unitSystem: MutableState<RMUnitSystem>,
    navController: NavHostController,
) {
    LaunchedEffect(Unit) { showBottomBar.value = false }
    // Until the post has loaded successfully the page renders nothing, so loading or an error
    // leaves it blank with the bar already hidden.
    val post = (postResult.value as? NetworkResponse.Success<RMPost>)?.data ?: return
    ingredientsSheet(viewModel, post, servingSize, unitSystem) { navController.popBackStack() }
}

/**
 * "addToMealPlan": a day of this week or the next and a meal type; the recipe is added there
 * (MealPlanActions: RMMealPlanViewModel.addMealItem) and the screen goes back once it is saved.
 */
@Composable
internal fun AddToMealPlanDestination(
    showBottomBar: MutableState<Boolean>,
    postId: String,
    navController: NavHostController,
    mealPlanViewModel: RMMealPlanViewModel = hiltViewModel(),
) {
    LaunchedEffect(Unit) { showBottomBar.value = false }
    // saving is handed to MealPlanActions and read here; started records that the user has pressed
    // save.
    val saving = remember { mutableStateOf(false) }
    val started = remember { mutableStateOf(false) }
    // The date starts at today and the meal type at dinner, so the first day chip and the dinner
    // chip start selected.
    val date = remember { mutableStateOf(LocalDate.now()) }
    val mealType = remember { mutableStateOf(MealType.DINNER) }
    // Remembered per view model and post id, so one action object lives across recompositions;
    // calling it with a meal type and a date adds the recipe.
    val add = remember(mealPlanViewModel, postId) { MealPlanActions(mealPlanViewModel, postId, saving) }
    // The flag goes up when the item is sent and down once the meal plan has it; the page closes then.
    LaunchedEffect(saving.value, started.value) {
        // The effect reruns whenever either flag changes. It pops only after save has been pressed
        // and saving reads false. Before the first press started is false, so the initial false
        // saving does not close the page.
        if (!saving.value && started.value) navController.popBackStack()
    }
    // Fourteen consecutive days starting today, fixed at first composition; the first entry equals
    // the initial date value.
    val days = remember { (0L until 14L).map { LocalDate.now().plusDays(it) } }
    // Weekday abbreviation, day of month and month abbreviation in the device's default locale.
    val dayFormat = remember { DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault()) }
    // Pressing save sets started before calling the action, so the effect above can tell a
    // finished save from the untouched initial state. SaveBottomBar also receives saving.
    Scaffold(
        topBar = { SubScreenTopBar(stringResource(R.string.meal_plan_add)) { navController.popBackStack() } },
        bottomBar = { SaveBottomBar(true, saving.value) { started.value = true; add(mealType.value, date.value) } },
        containerColor = Color.White,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            // One chip per MealType entry. The when below has no else branch, so a new enum entry
            // will not compile until it is given a label.
            for (type in MealType.entries) {
                val label = when (type) {
                    MealType.BREAKFAST -> R.string.meal_type_breakfast
                    MealType.LUNCH -> R.string.meal_type_lunch
                    MealType.DINNER -> R.string.meal_type_dinner
                    MealType.SNACK -> R.string.meal_type_snack
                }
                FilterChip(
                    selected = mealType.value == type,
                    onClick = { mealType.value = type },
                    label = { Text(stringResource(label)) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            Spacer(Modifier.height(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (day in days) {
                    FilterChip(
                        selected = date.value == day,
                        onClick = { date.value = day },
                        label = { Text(day.format(dayFormat)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
