/*
 * Shows the cookbooks as a two-column grid inside a pull-to-refresh box, and owns one local flag,
 * showCreate, that opens a bottom sheet for naming a new cookbook. Taps leave through callbacks:
 * the new-card tap reports onTapNewCookbook and opens the sheet, and a cookbook tap reports the
 * open (uncategorized, or by title) and then navigates. The sheet's title goes to
 * onCreateCookbook, whose success callback closes the sheet. The caller owns the refresh state and
 * the cookbook list.
 */
package app.cookbook.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipe.list.RecipeImage
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import ui.composables.TitleEditorField

/**
 * The home "Cookbooks" page: a pull-to-refresh grid with a "New cookbook" card first, then one card
 * per cookbook. Opening a cookbook goes to "cookbook/<id>"; the uncategorized one (recipes in no
 * cookbook) to "cookbook/UNCATEGORIZED". A new cookbook is named in a sheet and created with
 * [onCreateCookbook] (title, onSuccess).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CookbooksGrid(
    cookbooks: List<Cookbook>,
    onCreateCookbook: (String, () -> Unit) -> Unit,
    openScreen: (String) -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    onTapNewCookbook: () -> Unit,
    onOpenCookbook: (String) -> Unit,
    onOpenUncategorized: () -> Unit,
) {
    // This state lives only across recompositions, so the flag resets to closed if the grid leaves
    // composition.
    var showCreate by remember { mutableStateOf(false) }
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        // The 96dp bottom padding lets the last row scroll clear of the bottom edge. Rows and
        // columns are both spaced 16dp apart.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 96.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Lazy grid keys must be unique, so cookbook ids must differ from each other and from
            // the fixed key "new" of the create card.
            item(key = "new") {
                NewCookbookCard {
                    // onTapNewCookbook only reports the tap; setting showCreate is what opens the
                    // sheet.
                    onTapNewCookbook()
                    showCreate = true
                }
            }
            items(cookbooks.size, key = { cookbooks[it].id }) { index ->
                val cookbook = cookbooks[index]
                CookbookCard(cookbook) {
                    // The uncategorized cookbook uses a fixed route segment instead of its id.
                    // Other cookbooks report their title but navigate by id, so id 42 titled
                    // "Soups" opens "cookbook/42".
                    if (cookbook.type == CookbookType.UNCATEGORIZED) {
                        onOpenUncategorized()
                        openScreen("cookbook/UNCATEGORIZED")
                    } else {
                        onOpenCookbook(cookbook.title)
                        openScreen("cookbook/" + cookbook.id)
                    }
                }
            }
        }
    }
    // The sheet exists only while showCreate is true. A dismiss gesture clears the flag, and
    // skipPartiallyExpanded opens the sheet fully at once.
    if (showCreate) {
        ModalBottomSheet(
            onDismissRequest = { showCreate = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color.White,
        ) {
            // The sheet closes once the cookbook exists; the list refreshes through the repository.
            TitleEditorField("") { title, done ->
                onCreateCookbook(title) {
                    // done runs before the flag drops. The sheet stays open until onCreateCookbook
                    // calls back.
                    done()
                    showCreate = false
                }
            }
        }
    }
}

@Composable
private fun NewCookbookCard(onClick: () -> Unit) {
    // Clipping before clickable keeps the press ripple inside the rounded corners.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
        // This square box matches the square image of CookbookCard, so the create card lines up
        // with the cookbook cards in its row.
        Box(
            Modifier.fillMaxWidth().aspectRatio(1f)
                .border(1.dp, Color(ColorPalette.border.toULong()), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(32.dp), tint = Color(ColorPalette.accent.toULong()))
        }
        Text(
            stringResource(R.string.cookbook_new),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color(ColorPalette.textPrimary.toULong()),
        )
    }
}

@Composable
private fun CookbookCard(cookbook: Cookbook, onClick: () -> Unit) {
    // The uncategorized cookbook shows a localized name instead of its stored title.
    val title = if (cookbook.type == CookbookType.UNCATEGORIZED) stringResource(R.string.cookbook_uncategorized) else cookbook.title
    val count = cookbook.posts.size
    // Exactly one recipe picks the singular string; any other count, including 0, picks the
    // plural. The chosen string goes through convertPositionalPlaceholders before format fills in
    // the count, so 3 fills the plural string with 3.
    val countText = stringResource(if (count == 1) R.string.cookbook_recipe_count_singular else R.string.cookbook_recipe_count_plural)
        .convertPositionalPlaceholders().format(count)
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
        // The first image URL fills the square, or null when the cookbook has no images, with the
        // selected-background color drawn behind it.
        RecipeImage(
            cookbook.imageUrls.firstOrNull(),
            Modifier.fillMaxWidth().aspectRatio(1f).background(Color(ColorPalette.selectedBackground.toULong())),
            RoundedCornerShape(16.dp),
            null,
            false,
        )
        Text(
            title,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color(ColorPalette.textPrimary.toULong()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(countText, fontSize = 13.sp, color = Color(ColorPalette.secondaryText.toULong()))
    }
}
