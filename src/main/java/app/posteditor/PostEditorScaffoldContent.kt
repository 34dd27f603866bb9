/*
 * Hosts the post editor's navigation inside the scaffold body, starting at the "editor" route. The
 * host fills the space left by the scaffold's inner padding. Its destinations come from a
 * remembered PostEditorNavGraph that holds every view model, state and callback the screens need.
 */
package app.posteditor

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

@Composable
fun PostEditorScaffoldContent(
    innerPadding: PaddingValues,
    onAction: Function1<*, *>,
    context: Context,
    viewModel: RMPostEditorScreenViewModel,
    contentViewModel: RMPostEditorContentViewModel,
    infoViewModel: RMPostEditorInfoViewModel,
    nutritionViewModel: RMPostEditorNutritionViewModel,
    postResultState: MutableState<*>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    sixthState: MutableState<*>,
    seventhState: MutableState<*>,
    eighthState: MutableState<*>,
    ninthState: MutableState<*>,
    label: String,
    onDone: () -> Unit,
    navController: NavHostController,
) {
    // consumeWindowInsets after padding stops descendants from applying the same system-bar insets
    // a second time.
    val modifier = Modifier
        .fillMaxSize()
        .padding(innerPadding)
        .consumeWindowInsets(innerPadding)
    // The graph is rebuilt only when one of these keys changes. secondState through ninthState are
    // captured but are not keys, so the remembered graph keeps the instances it saw when it was
    // built.
    val graph = remember(
        postResultState,
        onAction,
        viewModel,
        contentViewModel,
        infoViewModel,
        nutritionViewModel,
        navController,
        onDone,
        context,
        label,
        firstState
    ) {
        PostEditorNavGraph(
            onAction,
            context,
            viewModel,
            contentViewModel,
            infoViewModel,
            nutritionViewModel,
            postResultState,
            secondState,
            thirdState,
            fourthState,
            fifthState,
            sixthState,
            seventhState,
            eighthState,
            ninthState,
            firstState,
            label,
            onDone,
            navController
        )
    }
    // The builder only delegates to the remembered graph, which registers the destinations on this
    // NavGraphBuilder receiver.
    NavHost(
        navController = navController,
        startDestination = "editor",
        modifier = modifier,
        builder = { graph.invoke(this) }
    )
}
