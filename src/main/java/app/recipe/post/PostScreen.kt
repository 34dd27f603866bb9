package app.recipe.post

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.recipe.ui4.RecipeScreenContent
import androidx.lifecycle.LiveData
import com.pellafen.data.network.model.RMUnitSystem
import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps the recipe screen in a Scaffold and hands the Scaffold's inner padding to the content, so
 * the content is laid out below the top bar.
 */
@Composable
fun RecipeScreen(
    postResult: State<RecipeResult>,
    modifier: Modifier = Modifier,
    popUpScreen: () -> Unit,
    goTo: (String) -> Unit,
    redirect: (String) -> Unit,
    user: StateFlow<User?>,
    nutritionResult: androidx.lifecycle.LiveData<NutritionResult?>,
    addNutrition: androidx.lifecycle.LiveData<Nutrition?>?,
    calculateNutrition: (RecipeIngredients, AppLanguage) -> Unit,
    updateRecipeImageUrl: (String, String) -> Unit,
    deletePost: (String, String, () -> Unit) -> Unit,
    tryAgainClick: () -> Unit,
    servingSize: MutableState<Float>,
    system: State<RMUnitSystem>,
    onMenuClick: (() -> Unit)?,
    onSubscribe: () -> Unit,
    isAlternativeSizeSelected: Boolean,
    pullToRefresh: () -> Unit,
) {
    // Shared by the top bar and the screen content
    val recipePicked = remember { mutableStateOf(false) }
    // Read once here and handed to the top bar, which has no composable scope of its own for it.
    val context = LocalContext.current
    // The top bar lambda reads this delegate, so it always sees the latest user flow passed in,
    // even after a recomposition swaps it.
    val currentUser by rememberUpdatedState(user)

    Scaffold(
        modifier = modifier,
        topBar = {
            PostMainTopNavigation(
                user = currentUser,
                postResult = postResult,
                onBackClicked = { popUpScreen() },
                onMenuClicked = onMenuClick,
                redirect = redirect,
                context = context,
                recipePicked = recipePicked,
                isHomeScreen = false,
            )
        },
        containerColor = Color.d,
        content = { padding ->
            RecipeScreenContent(
                postResult = postResult,
                tryAgainClick = tryAgainClick,
                servingSize = servingSize,
                isAlternativeSizeSelected = isAlternativeSizeSelected,
                pullUp = pullToRefresh,
                deletePost = deletePost,
                popUpScreen = popUpScreen,
                addNutrition = addNutrition,
                goTo = goTo,
                redirect = redirect,
                calculateNutrition = calculateNutrition,
                user = user,
                nutritionResult = nutritionResult,
                updateRecipeImageUrl = updateRecipeImageUrl,
                system = system,
                onSubscribe = onSubscribe,
                recipePicked = recipePicked,
                padding = padding,
            )
        }
    )
}

/**
 * Id of the calling thread, which differs between the main thread and background threads.
 */
fun currentThreadId(): Long = Thread.currentThread().id

fun intsEqual(a: Int, b: Int): Boolean = a == b
