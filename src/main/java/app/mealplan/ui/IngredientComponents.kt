/*
 * Builds an ingredient checklist screen. IngredientRow draws one tappable row: a 40dp thumbnail,
 * the ingredient text and a checkbox. The row holds no checked state of its own. ingredientsSheet
 * drops heading entries from post.ingredients and keeps the selected postIngredientIds in a
 * snapshot list, where every line starts out selected. It turns the selected ingredients into
 * plain strings scaled to the chosen servings and unit system. It then passes the items,
 * selections and strings to the top bar, bottom bar and content lambda inside a Scaffold.
 */
package app.mealplan.ui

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
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.toAnnotatedString
import app.theme.ColorPalette
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.pellafen.data.model.NumberExtensions
import com.pellafen.data.model.RMPostIngredient
import com.pellafen.data.model.displayString
import com.pellafen.data.network.model.Ingredient
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.screens.post.RMPostScreenViewModel

/**
 * The row keeps no state of its own. A tap on the row reports !checked and the Checkbox reports
 * its new value, so the box only changes when the caller updates checked.
 */
@Composable
fun IngredientRow(
    ingredient: Ingredient,
    text: CharSequence,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
            .clickable { onCheckedChange(!checked) },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(40.dp)) {
                if (ingredient.id != null) {
                    val painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                                .data("file:///android_asset/ingredients/ingredient-${ingredient.id}@2x.jpg")
                                .build()
                    )
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    val position = R.drawable.ingredient_placeholder
                    val painter = painterResource(position)
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(10.dp),
                    )
                }
            }

            Column(
                modifier = Modifier.heightIn(min = 40.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The width is capped at 200dp, so long text wraps within that width. The
                // palette's textPrimary value goes through toULong before it is wrapped in a
                // Color.
                Text(
                    text = text.toAnnotatedString(),
                    modifier = Modifier.widthIn(max = 200.dp),
                    color = Color(ColorPalette.textPrimary.toULong()),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 15.sp
                )
            }
        }
        Row {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = ColorPalette.primary,
                    uncheckedColor = ColorPalette.muted,
                    checkmarkColor = ColorPalette.onPrimary,
                    disabledCheckedColor = ColorPalette.disabledPrimary
                ))
            // This trailing 16dp spacer mirrors the outer row's 16dp start padding, so the
            // checkbox sits inset from the right edge.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

@Composable
fun ingredientsSheet(
    model: RMPostScreenViewModel,
    post: RMPost,
    servingSize: MutableIntState,
    system: MutableState<RMUnitSystem>,
    popUpScreen: () -> Unit
) {
    // These states survive recomposition. showOptionsSheet is passed to the content as showDialog,
    // and bottomBarState is passed to the bottom bar.
    val showOptionsSheet = remember { mutableStateOf(false) }
    val hapticFeedback = LocalHapticFeedback.current
    val bottomBarState = remember { mutableStateOf(false) }
    // Only entries with a null heading are kept. If post.ingredients is null, this stays null, and
    // selectedItems below becomes an empty list.
    val ingredients = post.ingredients?.filter { it.heading == null }
    // The list is keyed on the filtered ingredients. When they change, the selection is rebuilt
    // with every postIngredientId, so all lines start checked again and earlier unchecks are lost.
    val selections: SnapshotStateList<Int> = remember(ingredients) {
        SnapshotStateList<Int>().also { list ->
            ingredients?.forEach {
                list.add(it.postIngredientId)
            }
        }
    }

    // This filters in ingredient order, not in the order items were selected, so the shared
    // strings follow the recipe's listing.
    val selectedItems = ingredients?.filter { selections.contains(it.postIngredientId) } ?: emptyList()
    val sharedTexts = selectedItems.map { ingredient ->
        val ratio = with(NumberExtensions) { post.servingSize.ratioForServings(servingSize.intValue) }
        RMPostIngredient(
            id = ingredient.id,
            preProcessedText = ingredient.preProcessedText,
            qtyDisplay = ingredient.qtyDisplay,
            unitDisplay = ingredient.unitDisplay,
            quantity = ingredient.quantity,
            measurement = ingredient.measurement,
            originalUnit = ingredient.unit
        ).displayString(ratio, system.value).toAnnotatedString().text
    }

    // The background is a fixed color literal, not a palette entry. The Scaffold's contentPadding
    // is forwarded to the content lambda together with the selection and unit states.
    Scaffold(
        topBar = { IngredientsTopBar(popUpScreen) },
        bottomBar = { IngredientsBottomBar(model, post, sharedTexts, popUpScreen, selections, bottomBarState) },
        containerColor = Color(0xFFF5F2ED),
        contentColor = Color(ColorPalette.textPrimary.toULong()),
    ) { contentPadding ->
        PostEditorContentLambda(
            items = ingredients,
            unitSystemState = system,
            servingSize = servingSize,
            showDialog = showOptionsSheet,
            hapticFeedback = hapticFeedback,
            selections = selections,
            post = post,
            contentPadding = contentPadding,
        )
    }
}
