/*
 * Draws one ingredient as a row: a 40dp thumbnail followed by a single line of text. The
 * ingredient's fields are copied into an RMPostIngredient, whose displayString extension builds
 * the text from a ratio computed from originalServings and servings and from the chosen unit
 * system. That string is then turned into an annotated string for the Text. The thumbnail is read
 * from the app's bundled assets by ingredient id, and a drawable icon stands in when the id is
 * null.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.pellafen.data.model.NumberExtensions
import com.pellafen.data.model.RMPostIngredient
import com.pellafen.data.model.displayString
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.RMUnitSystem
import app.text.toAnnotatedString
import com.pellafen.R

/* ------------------------------------------------------------------
   Ingredient row
   ------------------------------------------------------------------ */
@Composable
fun IngredientRow(
    ingredient: Ingredient,
    servings: Int,
    originalServings: Int,
    system: RMUnitSystem,
) {
    // The ratio is computed inside the NumberExtensions scope with originalServings as receiver
    // and servings as argument. Swapping the two would change the ratio passed to displayString.
    val ratio = with(NumberExtensions) { originalServings.ratioForServings(servings) }
    val post = RMPostIngredient(
        id = ingredient.id,
        preProcessedText = ingredient.preProcessedText,
        qtyDisplay = ingredient.qtyDisplay,
        unitDisplay = ingredient.unitDisplay,
        quantity = ingredient.quantity,
        measurement = ingredient.measurement,
        originalUnit = ingredient.unit,
    )
    val displayText = post.displayString(ratio, system)
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding after size shrinks the content area rather than the box. The box stays 40dp
        // square, while its content gets 32dp by 40dp, leaving an 8dp gap before the text.
        Box(
            modifier = Modifier.size(40.dp).padding(end = 8.dp),
        ) {
            if (ingredient.id != null) {
                val context = LocalContext.current
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data("file:///android_asset/ingredients/ingredient-${ingredient.id}@2x.jpg")
                        .build()
                )
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // The fallback icon is inset a further 8dp on every side of the 32dp by 40dp
                // content area, so it draws at about 16dp by 24dp.
                Image(
                    painter = painterResource(R.drawable.ic_photo),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                        .padding(8.dp),
                )
            }
        }
        // Description + quantity on same line
        Column {
            Row {
                Text(
                    displayText.toAnnotatedString(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
