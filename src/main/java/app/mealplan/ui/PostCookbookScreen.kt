/*
 * Shows a cookbook picker for a recipe and saves the model's draft selection. Saving is offered by
 * comparing the recipe's current cookbook titles with the draft's titles, and isEditing tells the
 * bottom bar that a save is running until the model's completion callback clears it.
 */
@file:JvmName("PostCookbookScreen")

package app.mealplan.ui

import androidx.compose.ui.res.stringResource
import com.pellafen.R
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post.RMPostScreenViewModel
import androidx.navigation.NavHostController

@Composable
fun Content(
    model: RMPostScreenViewModel,
    navController: NavHostController,
) {
    val post = (model.postResult.value as? NetworkResponse.Success<RMPost>)?.data
    val isEditing = remember { mutableStateOf(false) }
    // Both sides are sets, so order and repeats are ignored: recipe titles Soups, Quick and draft
    // titles Quick, Soups compare equal and keep saving off, and while no post has loaded this is
    // null, which also keeps saving off.
    val initialCookbooks = post?.cookbookTitles?.toSet()
    val selectedCookbooks = model.selectedCookbooksDraft.map { it.title }.toSet()

    Scaffold(
        topBar = { SubScreenTopBar(stringResource(R.string.cookbook_select_title)) { navController.popBackStack() } },
        bottomBar = {
            // Saving is offered once the titles differ from the recipe's; saving sends the whole
            // draft and goes back to the recipe.
            SaveBottomBar(initialCookbooks != null && initialCookbooks != selectedCookbooks, isEditing.value) {
                // The flag is set before the call and cleared only in the completion callback, so
                // the bar is told a save is running for the whole request.
                isEditing.value = true
                model.onSaveCookbooks {
                    isEditing.value = false
                    navController.popBackStack()
                }
            }
        },
        containerColor = Color.White,
        content = { contentPadding ->
            SelectCookbookContent(contentPadding, model, navController)
        },
    )
}
