/*
 * Draws one grocery ingredient line with a 40 dp image, the rich-text name and a trailing
 * checkbox. Tapping the row or the checkbox reports the new checked state through onCheckedChange.
 * The row keeps no state of its own, so the caller must pass the new value back as isChecked for
 * the checkbox to change.
 */
package app.screens.mealplan

import com.pellafen.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.pellafen.data.network.model.RMGroceriesIngredientRecipe
import app.theme.ColorPalette
import app.ui.util.UiHelpers

@Composable
fun IngredientRow(recipe: RMGroceriesIngredientRecipe, displayText: CharSequence, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Read here because only the asset image request needs a Context.
    val context = LocalContext.current
    // A tap anywhere on the full-width box sends the inverse of isChecked, so false sends true.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onCheckedChange(!isChecked) })
    ) {
        // SpaceBetween pushes the image-and-name group to the start and the checkbox to the end;
        // the trailing Spacer stands in for end padding.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 40 dp slot keeps rows aligned whichever image branch is taken.
                Box(modifier = Modifier.size(40.dp)) {
                    if (recipe.id != null) {
                        // Ingredient image
                        val imagePath = "file:///android_asset/ingredients/ingredient-${recipe.id}@2x.jpg"
                        // Coil loads the asset asynchronously; without a content description the
                        // image is treated as decorative.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = ImageRequest.Builder(context)
                                    .data(imagePath)
                                    .build()
                            ),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize()
                        )
                    } else {
                        // The 8 dp inset draws the placeholder at 24 dp inside the 40 dp slot.
                        Image(
                            painter = painterResource(R.drawable.ingredient_placeholder),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(8.dp)
                        )
                    }
                }
                // The minimum height matches the image, so a one-line name centres against it. The
                // name is capped at 200 dp wide, so it wraps instead of pushing the checkbox away.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.heightIn(min = 40.dp)
                ) {
                    // Ingredient name
                    Text(
                        modifier = Modifier.widthIn(max = 200.dp),
                        text = UiHelpers.toRichTextSpans(displayText),
                        color = ColorPalette.ingredientText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 15.sp
                    )
                }
            }
            Row {
                // Passes the checkbox's new value straight through, so it matches what the row tap
                // sends.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(
                        checkedColor = ColorPalette.checkboxChecked,
                        uncheckedColor = ColorPalette.checkboxUnchecked,
                        checkmarkColor = ColorPalette.checkmark,
                        disabledCheckedColor = ColorPalette.checkboxDisabledChecked
                    )
                )
                // Mirrors the 16 dp start padding of the outer Row.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
