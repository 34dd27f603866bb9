/*
 * Renders a nullable `NetworkResponse` of cookbooks as a choice list. Loading shows a spinner, an
 * error shows its message, and null or any other state shows a fallback text. A success shows the
 * cookbooks without the `UNCATEGORIZED` type, each as a checkbox row. Rows are checked by matching
 * ids in `draftCookbooks`, and taps go back through `onCookbookSelected`. A box only turns checked
 * once the caller puts that cookbook into `draftCookbooks`, which recomposes this list.
 */
package app.ui.cookbook

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse

@Composable
fun CookbookList(
    cookbookResponse: NetworkResponse<List<Cookbook>>?,
    onCookbookSelected: (Cookbook) -> Unit,
    draftCookbooks: List<Cookbook>,
    resetDraft: () -> Unit,
    modifier: Modifier,
    goTo: (String) -> Unit
) {
    // The `else` branch catches a null response, which is the state before any request result
    // exists.
    when (cookbookResponse) {
        is NetworkResponse.Loading -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        is NetworkResponse.Error -> {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The error text is shown exactly as the response carries it, centred on the full
                // area.
                Text(cookbookResponse.message)
            }
        }

        is NetworkResponse.Success -> {
            val cookbooks = cookbookResponse.data

            // For example, three cookbooks with one `UNCATEGORIZED` give two rows. If every
            // cookbook is uncategorized, the empty-list text below is shown instead.
            val filteredCookBooks =
                cookbooks.filter { cookbook -> cookbook.type != CookbookType.UNCATEGORIZED }
            if (filteredCookBooks.isNotEmpty()) {
                LazyColumn(modifier = modifier.fillMaxSize()) {
                    // A cookbook counts as selected when one with its id is in draftCookbooks.
                    items(filteredCookBooks) { cookbook ->
                        CookbookItem(
                            cookbook = cookbook,
                            selected = draftCookbooks.any { it.id == cookbook.id },
                            onClick = { onCookbookSelected(cookbook) },
                            goTo = goTo
                        )
                    }
                }
            } else {
                // Reached on a successful response whose list is empty, or became empty after
                // filtering.
                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "No cookbooks available"
                    )
                }
            }
        }

        else -> {
            // Differs from the empty-success text, so a missing response can be told apart from an
            // empty one.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "No cookbooks data available"
                )
            }
        }
    }
}

/** One cookbook of the choice list: its title and a check box showing whether it is picked. */
@Composable
fun CookbookItem(
    cookbook: Cookbook,
    selected: Boolean,
    onClick: () -> Unit,
    goTo: (String) -> Unit,
) {
    // The whole row is clickable, so tapping the title works the same as tapping the box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `onCheckedChange` ignores the new value and calls `onClick`, so the box never flips on
        // its own. Its state comes only from `selected`.
        Checkbox(
            checked = selected,
            onCheckedChange = { onClick() },
            colors = CheckboxDefaults.colors(checkedColor = ColorPalette.checkboxChecked, uncheckedColor = ColorPalette.checkboxUnchecked),
        )
        Spacer(Modifier.width(12.dp))
        // Only the title is shown; `goTo` is accepted but not called here.
        Text(cookbook.title, fontSize = 16.sp, color = ColorPalette.primaryText)
    }
}
