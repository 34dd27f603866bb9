package app.recipe.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow

/**
 * The recipe screen's body under the top bar, by the state of the post: the skeleton while it
 * loads, a retry on an error or no connection, and the recipe (with pull to refresh) once loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecipeScreenContent(
    postResult: State<NetworkResponse<RMPost>?>,
    tryAgainClick: () -> Unit,
    servingSize: MutableIntState,
    isRefreshing: Boolean,
    pullUp: () -> Unit,
    popUpScreen: () -> Unit,
    cookbooksResult: LiveData<NetworkResponse<List<Cookbook>>>?,
    goTo: (String) -> Unit,
    redirect: (String) -> Unit,
    calculateNutrition: (String, List<String>) -> Unit,
    user: StateFlow<RMUser>,
    nutritionResult: LiveData<NetworkResponse<RMPostNutrition>>,
    updateRecipeImageUrl: (ByteArray, () -> Unit) -> Unit,
    system: MutableState<RMUnitSystem>,
    onSubscribe: () -> Unit,
    recipePicked: MutableState<Boolean>,
    padding: PaddingValues,
) {
    val cookbooks = cookbooksResult?.observeAsState()
    Column(Modifier.fillMaxSize().padding(padding)) {
        when (val result = postResult.value) {
            null, is NetworkResponse.Loading -> skeletonLayout()
            is NetworkResponse.Success -> {
                val allCookbooks = (cookbooks?.value as? NetworkResponse.Success<List<Cookbook>>)?.data.orEmpty()
                PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = pullUp, modifier = Modifier.fillMaxSize()) {
                    post.screen.RecipeScreenContent(
                        recipe = result.data,
                        goTo = goTo,
                        redirect = redirect,
                        calculateNutrition = calculateNutrition,
                        user = user,
                        nutritionResult = nutritionResult,
                        cookbooks = allCookbooks,
                        updateRecipeImageUrl = updateRecipeImageUrl,
                        servingSize = servingSize,
                        system = system,
                        onSubscribe = onSubscribe,
                    )
                }
            }
            else -> {
                Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val message = if (result is NetworkResponse.NoInternet) R.string.error_no_internet_connection else R.string.error_something_went_wrong
                    Text(stringResource(message), color = ColorPalette.primaryText)
                    TextButton(onClick = tryAgainClick) {
                        Text(stringResource(R.string.button_try_again), color = Color(ColorPalette.accent.toULong()))
                    }
                }
            }
        }
    }
}
