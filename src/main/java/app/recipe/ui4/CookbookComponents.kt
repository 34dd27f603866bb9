package app.recipe.ui4

import app.ui3.M4_2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellafen.R

import dialogs.ConfirmDialogs

import androidx.compose.ui.text.font.FontWeight

/**
 * Composables for picking a cookbook and confirming a delete. State and actions come from the
 * caller.
 */
object CookbookComponents {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun cookbookList(
        cookbookTitles: List<String>,
        onCookbookClicked: (String) -> Unit
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.text_recipe_action_cookbook),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.t,
                style = M4_2.a.current.h
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One clickable text per title, passed back as is. Duplicate titles give chips
                // that report the same string, so a caller cannot tell them apart. An empty list
                // shows only the heading.
                cookbookTitles.forEach { title ->
                    Text(
                        text = title,
                        modifier = Modifier.clickable { onCookbookClicked(title) }
                    )
                }
            }
        }
    }

    @Composable
    fun showDeleteConfirm(
        onConfirmDelete: (String) -> Unit,
        onDismiss: () -> Unit
    ) {
        val title = stringResource(R.string.delete_account_title)
        val message = stringResource(R.string.delete_account_message)
        
        // The dialog's String result is forwarded unchanged to onConfirmDelete. onDismiss goes to
        // the dialog untouched.
        ConfirmDialogs.confirmDialog(
            title = title,
            message = message,
            onDismiss = onDismiss,
            onConfirmDelete = { onConfirmDelete(it) }
        )
    }
}
