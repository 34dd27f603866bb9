package app.posteditor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di2.asComposable
import com.pellafen.R

/**
 * The texts of the editor's two dialogs (PostEditorScreenContent): the nutrition question asked
 * before saving changed ingredients (EditorComposables.composeSnackbar), and the title and text of
 * the save-or-discard question asked on leaving with unsaved changes.
 */
object PostEditorDialogTexts {
    val firstDialogText: @Composable () -> Unit = EditorComposables.composeSnackbar.asComposable()

    val secondDialogTitle: @Composable () -> Unit = { Text(stringResource(R.string.editor_discard_changes)) }

    val secondDialogText: @Composable () -> Unit = EditorComposables.composeDivider.asComposable()
}
