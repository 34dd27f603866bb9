package app.postEditor.content

import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorSection
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel

/**
 * kind picks the branch, and p1 must have the type that branch casts to. Kind 4 falls to the else
 * branch.
 */
internal class ViewModelActions(val viewModel: RMPostEditorContentViewModel, val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { // Remove the instruction at the index
                val index = p1 as Int
                viewModel.removeItem(EditorSection.INSTRUCTIONS, index)
            }
            1 -> { // Add an instruction
                 val item = p1 as EditInstruction
                 viewModel.addItem(EditorSection.INSTRUCTIONS, item)
            }
            2 -> { // Remove the ingredient at the index
                val index = p1 as Int
                viewModel.removeItem(EditorSection.INGREDIENTS, index)
            }
            3 -> { // Add an ingredient
                 val item = p1 as EditIngredient
                 viewModel.addItem(EditorSection.INGREDIENTS, item)
            }
            else -> { // Uploaded main image url
                // A failed upload brings null: the image stays as it was, and the flag clears.
                val url = p1 as String?
                url?.let { viewModel.setMainImageUrl(it) }
                // The url is set first, so it is in place by the time the uploading flag clears.
                viewModel.setMainImageUploading(false)
            }
        }
    }
}
