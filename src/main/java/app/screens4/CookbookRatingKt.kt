/*
 * Builds a cookbook creation screen and a rating bar in Compose, plus a pair of helpers that store
 * two floats in one Long. CookbookCreateScreen owns the name and paid-flag state. It passes the
 * same state holders to its bottom bar and its content, so edits made in the content decide
 * whether the bottom bar allows creation. RatingBar holds no state: it draws only from the rating
 * it is given and reports taps through its callback. halveSize reads a Long using the same bit
 * layout that packFloats writes, so the two must change together.
 */
package app.screens4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.cookbook.screen2.CookbookCreateContent
import app.theme.ColorPalette
import com.pellafen.R

/**
 * --- Cookbook Creation Screen ---
 */
@Composable
fun CookbookCreateScreen(
    createCookbook: (String, Boolean) -> Unit,
    navController: NavController
) {
    // Kept across recompositions. The bottom bar and the content get this same MutableState
    // object, so they read and write one value.
    val cookbookName = remember { mutableStateOf("") }
    val isPaid = remember { mutableStateOf(false) }

    // Recomputed on each recomposition from the two states. A non-empty name enables creation only
    // while isPaid is false; for example, a name of "Soups" with isPaid true gives false.
    val isCreateEnabled = cookbookName.value.isNotEmpty() && !isPaid.value

    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Scaffold(
        topBar = {
            CreateCookbookTopBar(onBackClick = { navController.popBackStack() })
        },
        bottomBar = {
            CreateCookbookBottomBar(
                createCookbook = createCookbook,
                navController = navController,
                isCreateEnabled = isCreateEnabled,
                isPaid = isPaid,
                cookbookName = cookbookName
            )
        },
        containerColor = Color.White
    ) { contentPadding ->
        CookbookCreateContent(
            contentPadding = contentPadding,
            focusRequester = focusRequester,
            cookbookName = cookbookName
        )
    }
}

// --- 1. Rating Bar ---

@Composable
fun RatingBar(
    rating: Int,
    isEditable: Boolean,
    onRatingButtonClick: () -> Unit,

    ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Text(
                text = stringResource(R.string.your_rating),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Filled stars up to the rating, outlined stars after it
            for (i in 1..5) {
                // For rating 3 this draws three filled gold stars, then two outlined gray ones. A
                // rating of 0 or below leaves all five outlined, and any rating above 5 fills all
                // five.
                Icon(
                    if (i <= rating) Icons.Filled.Star else Icons.Outlined.Star,
                    null,
                    modifier = Modifier.size(24.dp),
                    tint = if (i <= rating) Color(0xFFFFD700) else ColorPalette.Gray
                )
            }
        }

        // Only an exact 0 picks the prompt to rate. Any other value, including a negative one,
        // shows the update text.
        val textResId = if (rating == 0) R.string.rate_this_recipe else R.string.update_rating
        val buttonText = stringResource(textResId)

        // When the bar is not editable, the right side of the row stays empty and the label and
        // stars stay at the start.
        if (isEditable) {
            // "Rate/Update Rating" Button
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .clickable { onRatingButtonClick() }
            ) {
                Text(
                    text = buttonText,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = ColorPalette.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Puts the bit pattern of x in the high 32 bits and the bit pattern of y in the low 32 bits of one
 * Long.
 */
fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    val yBits = y.toRawBits().toLong()
    // The mask on y is needed because toLong sign-extends. A negative y such as -1f has its sign
    // bit set, so without the mask its upper 32 one-bits would overwrite the bits of x. The shift
    // already drops the extended bits of x.
    return (xBits shl 32) or (yBits and 0xFFFFFFFF)
}

/**
 * Splits the Long with the layout packFloats uses, halves each float and packs them again. For
 * example, packFloats(10f, 4f).halveSize() equals packFloats(5f, 2f).
 */
fun Long.halveSize() = packFloats(x = Float.fromBits((this shr 32).toInt()) / 2f,
    y = Float.fromBits((this and 0xFFFFFFFF).toInt()) / 2f)
