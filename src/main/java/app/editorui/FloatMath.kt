package app.editorui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel

/** The post editor's back action (DialogAction, the top bar's back icon). */
object FloatMath {
    /**
     * On the "editor" page, unsaved changes ([saveEnabled] true) open the save-or-discard dialog
     * ([discardDialog]); without changes the editor closes through [popUpScreen]. On the "info"
     * page invalid recipe links keep the page open and raise [invalidUrls]; otherwise, and on the
     * "nutrition" page, back returns to the editor page. [previousRoute] is the route below the
     * editor; the back action itself does not depend on it.
     */
    @JvmStatic
    fun showDialog(
        previousRoute: String,
        popUpScreen: () -> Unit,
        page: String,
        infoViewModel: RMPostEditorInfoViewModel,
        navController: NavHostController,
        saveEnabled: MutableState<Any?>,
        discardDialog: MutableState<Any?>,
        invalidUrls: MutableState<Any?>,
    ) {
        when (page) {
            "editor" -> if (saveEnabled.value == true) {
                discardDialog.value = true
            } else {
                popUpScreen()
            }

            "info" -> if (infoViewModel.hasInvalidRecipeUrls()) {
                invalidUrls.value = true
            } else {
                invalidUrls.value = false
                navController.popBackStack()
            }
            else -> navController.popBackStack()
        }
    }
}
