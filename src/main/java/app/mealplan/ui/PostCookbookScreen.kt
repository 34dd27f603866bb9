@file:JvmName("PostCookbookScreen")

package app.mealplan.ui

import app.settings.DynamicContentLambda
import app.recipe.ui.ScreenContentLambda
import app.cookbook.ComposableContentLambda
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post.RMPostScreenViewModel
import app.navigation2.y_2

@Composable
fun Content(
    model: RMPostScreenViewModel,
    navController: y_2,
) {
    val post = (model.postResult.value as? NetworkResponse.Success<RMPost>)?.data
    val isEditing = remember { mutableStateOf(false) }
    // This is null when no post has loaded, which is not the same as an empty set. Duplicate
    // titles collapse.
    val initialCookbooks = post?.cookbookTitles?.toSet()
    // The draft is compared by title only, so order and repeated titles do not count as a change.
    val selectedCookbooks = model.selectedCookbooksDraft.map { it.title }.toSet()

    Scaffold(
        topBar = { ComposableContentLambda(navController = navController) },
        bottomBar = {
            ScreenContentLambda(
                initialCookbooks = initialCookbooks,
                selectedCookbooks = selectedCookbooks,
                model = model,
                navController = navController,
                isEditingCookbooks = isEditing
            )
        },
        containerColor = Color.d,
        content = { contentPadding ->
            DynamicContentLambda(contentPadding, model, navController)
        },
    )
}
