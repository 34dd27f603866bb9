/*
 * Serves as the body of the editor page's navigation destination. The graph calls invoke with the
 * animation scope, the back-stack entry and a composer, and all seventeen captured values are
 * forwarded to PostEditorScreenContent unchanged. The MutableStates belong to whoever built this
 * route, so the flags the content writes, such as saving, the dialog flags and the title error,
 * are the same objects the creator holds and keep their values across recompositions of this page.
 */
package app.posteditor

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

/**
 * The editor graph's "editor" page (PostEditorNavGraph): the recipe's title, photo, ingredients
 * and steps with the editor's dialogs, drawn by [PostEditorScreenContent] with the states it was
 * given, in the same order.
 */
class PostEditorEditRoute(
    @JvmField val onNavigate: Function1<*, *>,
    @JvmField val context: Context,
    @JvmField val screenViewModel: RMPostEditorScreenViewModel,
    @JvmField val contentViewModel: RMPostEditorContentViewModel,
    @JvmField val infoViewModel: RMPostEditorInfoViewModel,
    @JvmField val nutritionViewModel: RMPostEditorNutritionViewModel,
    @JvmField val saveResult: MutableState<*>,
    @JvmField val saveEnabled: MutableState<*>,
    @JvmField val ingredientsChanged: MutableState<*>,
    @JvmField val nutritionChanged: MutableState<*>,
    @JvmField val titleError: MutableState<*>,
    @JvmField val nutritionDialog: MutableState<*>,
    @JvmField val saving: MutableState<*>,
    @JvmField val discardDialog: MutableState<*>,
    @JvmField val previousRoute: String,
    @JvmField val onClose: () -> Unit,
    @JvmField val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * scope, entry and changed are not read. The page gets everything from the constructor, so
     * nothing depends on navigation arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // At runtime a @Composable () -> Unit is called with a Composer and a changed mask, which
        // the cast below relies on. Passing 0 states nothing about the arguments, so this lambda
        // does not take its skip path and composes the page each time it is invoked.
        val content: @Composable () -> Unit = {
            PostEditorScreenContent(
                onNavigate, context, screenViewModel, contentViewModel, infoViewModel, nutritionViewModel,
                saveResult, saveEnabled, ingredientsChanged, nutritionChanged, titleError, nutritionDialog,
                saving, discardDialog, previousRoute, onClose, navController,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
