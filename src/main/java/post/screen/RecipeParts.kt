/*
 * Pieces of the recipe screen: the header photo with its tap and long-press actions, the author
 * line for another user's recipe, and the unit-system button. Each takes its data and callbacks as
 * parameters. None keeps state of its own apart from the gallery launcher, which hands the picked
 * image's bytes to the caller.
 */
package post.screen

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipe.list.RecipeImage
import app.recipe.ui4.IconLabelButton
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.network.model.RMUnitSystem

/**
 * The recipe's photo at the top of the screen: a tap shows it full size, a long press picks a new
 * photo from the gallery ([onImagePicked] gets its bytes). A spinner covers it while [loading].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipeHeaderImage(
    imageUrl: String?,
    loading: Boolean,
    onClick: () -> Unit,
    onImagePicked: (ByteArray) -> Unit,
) {
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // use closes the stream after reading. The whole file is read into memory before
            // onImagePicked runs, and a null stream means the callback is not called.
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let(onImagePicked)
        }
    }
    Box(
        Modifier
            .fillMaxWidth()
            .height(280.dp)
            .combinedClickable(onClick = onClick, onLongClick = { picker.launch("image/*") }),
    ) {
        // Box draws its children in order, so the spinner below sits on top of the photo.
        RecipeImage(imageUrl, Modifier.fillMaxSize(), RoundedCornerShape(0.dp), null, false)
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color(ColorPalette.progressIndicator.toULong()),
            )
        }
    }
}

/** "by <username>" with the author's picture, for a recipe of another user. */
@Composable
fun AuthorByline(profileImageUrl: String?, username: String?) {
    // A null or blank name hides the whole row, including the picture.
    if (username.isNullOrBlank()) return
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The picture is 24dp and clipped to a circle.
        RecipeImage(profileImageUrl, Modifier.size(24.dp).clip(CircleShape), RoundedCornerShape(12.dp), null, false)
        Text(username, fontSize = 14.sp, fontWeight = FontWeight.Medium, color = ColorPalette.primaryText)
    }
}

/** The unit conversion button beside the servings: opens the unit-system choice. */
@Composable
fun UnitConversionButton(unitSystem: RMUnitSystem?, onClick: () -> Unit) {
    // A null system is shown as ORIGINAL; the when covers all three entries without an else
    // branch.
    val label = when (unitSystem ?: RMUnitSystem.ORIGINAL) {
        RMUnitSystem.ORIGINAL -> R.string.recipe_unit_system_original
        RMUnitSystem.METRIC -> R.string.recipe_unit_system_metric
        RMUnitSystem.IMPERIAL -> R.string.recipe_unit_system_imperial
    }
    IconLabelButton(stringResource(label), onClick, R.drawable.ic_scale)
}
