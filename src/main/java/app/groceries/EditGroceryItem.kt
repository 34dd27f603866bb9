package app.groceries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.groceries.RMGroceriesViewModel
import theme.AppColors

/** The id of the loaded grocery list in [groceriesState] (the repository's response), or null. */
fun groceriesListId(groceriesState: State<*>): String? =
    ((groceriesState.value as? NetworkResponse.Success<*>)?.data as? RMGroceries)?.id

/** The text an item is edited as: its quantity and unit, if any, before its name ("1 l milk"). */
fun groceryItemText(item: RMGroceriesItem): String =
    listOfNotNull(item.quantity?.takeIf { it.isNotBlank() }, item.ingredient?.unit, item.name).joinToString(" ")

/**
 * The save action of the edit-item page: the new text replaces [item] in the loaded list (parsed
 * again by the backend); the page's callback runs once the list is updated.
 */
class UpdateGroceryItem(
    private val groceriesState: State<*>,
    private val viewModel: RMGroceriesViewModel,
    private val item: RMGroceriesItem,
) : (String, () -> Unit) -> Unit {
    override fun invoke(text: String, onUpdated: () -> Unit) {
        val listId = groceriesListId(groceriesState) ?: return
        if (text.isBlank()) return
        viewModel.updateItem(listId, item.id.toString(), text.trim(), onUpdated)
    }
}

/** The delete action of the edit-item page: removes the item from the loaded list, then calls back. */
class RemoveGroceryItem(
    private val groceriesState: State<*>,
    private val viewModel: RMGroceriesViewModel,
) : (RMGroceriesItem, () -> Unit) -> Unit {
    override fun invoke(item: RMGroceriesItem, onRemoved: () -> Unit) {
        val listId = groceriesListId(groceriesState) ?: return
        viewModel.removeSingleItem(listId, item.id.toString(), onRemoved)
    }
}

/**
 * The edit-item page of the groceries graph: the item's text to change and save, a delete
 * button, and the recipe the item came from (opened with [openScreen]). [onDismiss] goes back to
 * the list; saving and deleting go back once the backend has answered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditGroceryItemPage(
    modifier: Modifier?,
    item: RMGroceriesItem,
    post: RMPost?,
    onDismiss: () -> Unit,
    openScreen: (String) -> Unit,
    onUpdate: (String, () -> Unit) -> Unit,
    onRemove: (RMGroceriesItem, () -> Unit) -> Unit,
) {
    var text by remember(item.id) { mutableStateOf(groceryItemText(item)) }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.groceries_title_edit_item)) },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
            )
        },
        containerColor = AppColors.placeholderBackground,
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.fillMaxWidth().testTag("grocery_item_text"),
                singleLine = true,
            )
            if (post != null) {
                val openRecipe = remember(post, openScreen) { PostRouteAction(openScreen, post) }
                Text(
                    text = stringResource(R.string.open_recipe) + ": " + post.title,
                    color = AppColors.accent,
                    modifier = Modifier.clickable(onClick = openRecipe),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(
                    onClick = { onUpdate(text, onDismiss) },
                    enabled = text.isNotBlank(),
                ) { Text(stringResource(R.string.button_save)) }
                OutlinedButton(onClick = { onRemove(item, onDismiss) }) {
                    Text(stringResource(R.string.delete))
                }
            }
        }
    }
}
