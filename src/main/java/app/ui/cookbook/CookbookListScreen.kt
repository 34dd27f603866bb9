package app.ui.cookbook

import androidx.compose.foundation.layout.Box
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
    // A null response, and any state not matched below, falls to the final branch, which shows its
    // own message.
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
                Text(cookbookResponse.message)
            }
        }

        is NetworkResponse.Success -> {
            val cookbooks = cookbookResponse.data

            // Uncategorized cookbooks are never listed. If every cookbook is uncategorized, the
            // empty message shows instead of a list.
            val filteredCookBooks =
                cookbooks.filter { cookbook -> cookbook.type != CookbookType.UNCATEGORIZED }
            if (filteredCookBooks.isNotEmpty()) {
                LazyColumn(modifier = modifier.fillMaxSize()) {
                    // A cookbook counts as selected when an equal one is in draftCookbooks, since
                    // membership is checked by equality.
                    items(filteredCookBooks) { cookbook ->
                        CookbookItem(
                            cookbook = cookbook,
                            selected = cookbook in draftCookbooks,
                            onClick = { onCookbookSelected(cookbook) },
                            goTo = goTo
                        )
                    }
                }
            } else {
                // This is reached for an empty list, or for one holding only uncategorized
                // cookbooks.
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
