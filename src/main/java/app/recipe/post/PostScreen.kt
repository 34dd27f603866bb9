/*
 * Builds the recipe post screen as a Scaffold, with PostMainTopNavigation as the top bar and
 * RecipeScreenContent as the body. RecipePostContent handles no data itself and passes the
 * caller's state holders and callbacks straight through to those two children. The one piece of
 * state it creates is the recipePicked flag, and the same instance goes to both children, so a
 * change made in one is seen by the other. Two small helpers at the end return the current
 * thread's id and compare two ints.
 */
package app.recipe.post

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import app.recipe.ui4.RecipeScreenContent
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow

/**
 * Some inputs are passed on as State, LiveData or StateFlow holders rather than plain values, so
 * the children read them and recompose when they change.
 */
@Composable
fun RecipePostContent(
    postResult: State<NetworkResponse<RMPost>?>,
    modifier: Modifier?,
    popUpScreen: () -> Unit,
    goTo: (String) -> Unit,
    redirect: (String) -> Unit,
    user: StateFlow<RMUser>,
    nutritionResult: LiveData<NetworkResponse<RMPostNutrition>>,
    cookbooksResult: LiveData<NetworkResponse<List<Cookbook>>>?,
    calculateNutrition: (String, List<String>) -> Unit,
    updateRecipeImageUrl: (ByteArray, () -> Unit) -> Unit,
    deletePost: (String, () -> Unit, () -> Unit) -> Unit,
    tryAgainClick: () -> Unit,
    servingSize: MutableIntState,
    system: MutableState<RMUnitSystem>,
    onMenuClick: () -> Unit,
    onSubscribe: () -> Unit,
    isRefreshing: Boolean,
    pullToRefresh: () -> Unit,
) {
    // Shared by the top bar and the screen content
    val recipePicked = remember { mutableStateOf(false) }
    // The context is read here in composition and handed to the top bar as a plain value.
    val context = LocalContext.current
    // The top bar gets user through rememberUpdatedState, which holds the latest StateFlow passed
    // in, while the content below gets the user parameter directly.
    val currentUser by rememberUpdatedState(user)

    // A null modifier falls back to the bare Modifier, so the Scaffold always gets a usable
    // modifier.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            PostMainTopNavigation(
                user = currentUser,
                postResult = postResult,
                onBackClicked = { popUpScreen() },
                onMenuClicked = onMenuClick,
                redirect = redirect,
                deletePost = deletePost,
                context = context,
                recipePicked = recipePicked,
                isHomeScreen = false,
            )
        },
        containerColor = Color.White,
        content = { padding ->
            RecipeScreenContent(
                postResult = postResult,
                tryAgainClick = tryAgainClick,
                servingSize = servingSize,
                isRefreshing = isRefreshing,
                pullUp = pullToRefresh,
                popUpScreen = popUpScreen,
                cookbooksResult = cookbooksResult,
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
 * Reads the id of whichever thread calls it, so the result depends on the caller's thread and not
 * on any stored value.
 */
fun currentThreadId(): Long = Thread.currentThread().id

/**
 * Compares the two values with plain == equality.
 */
fun intsEqual(a: Int, b: Int): Boolean = a == b
