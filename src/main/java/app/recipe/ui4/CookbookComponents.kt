/*
 * Two composables for choosing and deleting a cookbook. cookbookList shows a heading above a
 * wrapping row of titles, and each title reports its own text when tapped. showDeleteConfirm
 * builds an alert whose buttons only forward to the caller's callbacks. Neither keeps state, so
 * the caller decides what a click or a confirm does and when the dialog stops being shown.
 */
package app.recipe.ui4

import androidx.compose.material3.MaterialTheme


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

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton

import androidx.compose.ui.text.font.FontWeight

object CookbookComponents {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun cookbookList(
        cookbookTitles: List<String>,
        onCookbookClicked: (String) -> Unit
    ) {
        // An empty list still shows the heading, with nothing under it.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.text_recipe_action_cookbook),
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            // FlowRow moves titles onto a new line once a line is full, and the 8dp spacing
            // applies both between items and between lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each title's click passes that title string, so two equal titles both report the
                // same value and cannot be told apart.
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
        // These strings are read in the composable body because stringResource needs composition,
        // and the confirm lambda later reuses this value.
        val title = stringResource(R.string.delete_account_title)
        val message = stringResource(R.string.delete_account_message)
        
        // Confirming hands the dialog's title on to onConfirmDelete. onDismiss goes to the dialog
        // untouched.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { onConfirmDelete(title) }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}
