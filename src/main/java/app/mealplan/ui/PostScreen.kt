/*
 * Shows a rating and notes editor for a post. It seeds a rating holder and a comment holder from
 * the loaded post and shares them with both the editing content and the bottom bar. Whether saving
 * is enabled is recomputed on each composition by comparing the holders with the post's current
 * values.
 */
@file:JvmName("PostScreen")

package app.mealplan.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.pellafen.R
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost

@Composable
fun Content(
    postResult: State<NetworkResponse<RMPost>?>,
    back: () -> Unit,
    save: (String, Int, String, () -> Unit) -> Unit,
) {
    val post = if (postResult.value is NetworkResponse.Success) {
        (postResult.value as NetworkResponse.Success<RMPost>).data
    } else {
        null
    }
    // A missing post, metrics or rating gives 0, and a missing description gives an empty comment.
    val initialRating = post?.metrics?.rating?.toInt() ?: 0
    val initialComment = post?.description ?: ""
    // remember has no keys, so the holders take only the values of the first composition and are
    // not reset when postResult changes later.
    val ratingHolder = remember { mutableIntStateOf(initialRating) }
    val commentHolder = remember { mutableStateOf(initialComment) }
    val isEditing = remember { mutableStateOf(false) }
    // Saving is enabled only once the rating or the comment differs from the posted values
    val ratingChanged = ratingHolder.intValue != initialRating || commentHolder.value != initialComment

    // For a post rated 4 with no description, setting the rating to 5 enables saving, and setting
    // it back to 4 disables it again.
    Scaffold(
        topBar = { SubScreenTopBar(stringResource(R.string.your_rating), back) },
        bottomBar = {
            PostContentLambda(
                ratingChanged = ratingChanged,
                post = post,
                onSave = save,
                onBack = back,
                isEditing = isEditing,
                ratingHolder = ratingHolder,
                comment = commentHolder
            )
        },
        containerColor = Color.White,
        content = { contentPadding ->
            RatingNotesContent(contentPadding, ratingHolder, commentHolder)
        }
    )
}
