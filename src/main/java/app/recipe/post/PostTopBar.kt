package app.recipe.post

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.flow.StateFlow

/**
 * The recipe's top bar: back, and for the owner of a loaded recipe a menu with "Edit recipe"
 * (the editor, post_editor/<id>) and "Delete" (after a confirmation; a deleted recipe leaves the
 * screen). [recipePicked] is up while the delete confirmation shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostMainTopNavigation(
    user: StateFlow<RMUser>,
    postResult: State<NetworkResponse<RMPost>?>,
    onBackClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    redirect: (String) -> Unit,
    deletePost: (String, () -> Unit, () -> Unit) -> Unit,
    context: Context,
    recipePicked: MutableState<Boolean>,
    isHomeScreen: Boolean,
) {
    val post = (postResult.value as? NetworkResponse.Success<RMPost>)?.data
    val currentUser by user.collectAsState()
    var menuOpen by remember { mutableStateOf(false) }
    TopAppBar(
        title = {},
        navigationIcon = {
            if (!isHomeScreen) {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
                }
            }
        },
        actions = {
            if (post != null && currentUser.isOwnerOf(post)) {
                IconButton(onClick = { menuOpen = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = "More Options")
                }
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }, containerColor = Color.White) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.button_edit_recipe)) },
                        onClick = {
                            menuOpen = false
                            onMenuClicked()
                            redirect("post_editor/" + post.id)
                        },
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.delete)) },
                        onClick = {
                            menuOpen = false
                            recipePicked.value = true
                        },
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
    if (recipePicked.value && post != null) {
        AlertDialog(
            onDismissRequest = { recipePicked.value = false },
            title = { Text(stringResource(R.string.recipe_delete_title)) },
            text = { Text(stringResource(R.string.recipe_delete_message)) },
            confirmButton = {
                TextButton(onClick = {
                    recipePicked.value = false
                    // A signed-out session restarts at the splash; a deleted recipe leaves the
                    // screen.
                    deletePost(post.id, { redirect("splash") }, onBackClicked)
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = { TextButton(onClick = { recipePicked.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            containerColor = Color.White,
        )
    }
}
