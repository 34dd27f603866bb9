/*
 * Serves as a navigation destination's composable body: it implements Function4 directly, and a
 * private flag fixed at construction picks which of two pages it renders. Both pages share the
 * import view model. The create page sends the new name to createCookbook. The list page observes
 * cookbooksResult and passes selectedCookbooksDraft to the list for ticking.
 */
package app.importer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.compose
import app.mealplan.ui.SubScreenTopBar
import app.screens4.CookbookCreateScreen
import app.theme.ColorPalette
import app.ui.cookbook.CookbookList
import com.pellafen.R
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

/**
 * Two pages of the import graph, told apart by the constructor's argument order:
 * "selectCookbook" (view model first) lists the cookbooks with a tick for the draft selection (the
 * bottom bar's Done commits it) and "New cookbook"; "createCookbook" (nav controller first) names
 * a new cookbook, creates it and returns to the list.
 */
class TrackStartTrialState private constructor(
    private val viewModel: RMInAppImportScreenViewModel,
    private val navController: NavHostController,
    private val create: Boolean,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Overload resolution by argument types picks the page, and this order builds the list page
     * (create = false). Swapping the arguments at a call site silently switches the page.
     */
    constructor(viewModel: RMInAppImportScreenViewModel, navController: NavHostController) : this(viewModel, navController, false)

    /**
     * With the controller first, this overload builds the create page (create = true).
     */
    constructor(navController: NavHostController, viewModel: RMInAppImportScreenViewModel) : this(viewModel, navController, true)

    /**
     * The changed mask is not used here.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            // create never changes after construction, so a given instance renders the same page
            // on every recomposition.
            if (create) {
                // The second argument of the create callback is ignored. popBackStack is only
                // called from inside the lambda handed to createCookbook, not directly on tap.
                CookbookCreateScreen(
                    createCookbook = { name, _ -> viewModel.createCookbook(name) { navController.popBackStack() } },
                    navController = navController,
                )
            } else {
                // cookbooksResult is nullable: when it is null, cookbooks is null and the list
                // receives a null response. Otherwise the LiveData's latest value is observed, and
                // the page recomposes when it changes.
                val cookbooks = viewModel.cookbooksResult?.observeAsState()
                // remember keyed on the view model keeps one handler across recompositions, so
                // CookbookList receives a stable callback until the view model changes.
                val onSelect = remember(viewModel) { CookbookActionHandler(viewModel, kind = 1) }
                Column(Modifier.fillMaxSize()) {
                    // The back arrow only pops the stack; nothing on this page commits the draft
                    // selection.
                    SubScreenTopBar(stringResource(R.string.import_title_select_cookbooks)) { navController.popBackStack() }
                    // The whole row is tappable: clickable comes before padding in the chain, so
                    // taps inside the padded area also navigate.
                    Row(
                        Modifier.fillMaxWidth().clickable { navController.navigate("createCookbook") }
                            .padding(horizontal = 16.dp, vertical = 14.dp).testTag("import_new_cookbook"),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null, tint = ColorPalette.Accent)
                        Text(stringResource(R.string.cookbook_new), fontSize = 16.sp, color = ColorPalette.Accent, fontWeight = FontWeight.SemiBold)
                    }
                    // resetDraft is a no-op, so the list cannot clear the draft from here. goTo
                    // forwards any route the list asks for to the same controller.
                    CookbookList(
                        cookbookResponse = cookbooks?.value,
                        onCookbookSelected = onSelect,
                        draftCookbooks = viewModel.selectedCookbooksDraft,
                        resetDraft = {},
                        modifier = Modifier,
                        goTo = { route -> navController.navigate(route) },
                    )
                }
            }
        }
    }
}
