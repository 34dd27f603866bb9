/*
 * Renders one page of a tabbed cookbook screen. A page titled "Cookbooks" shows a CookbooksGrid of
 * the cookbooks in response. Any other page shows a PullToRefreshBox whose content is
 * CookbookScreenSlots kind 0, reading tabState. Callbacks bound to viewModel are
 * TrackingActionCallback or ScreenEventLambda instances kept in replace groups and rebuilt only
 * when viewModel is a different instance. The parent callbacks onItemClick and onCookbookSelected
 * are wrapped in new lambdas on each pass.
 */
package app.cookbook.screen

import app.readonly.asComposable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.compose
import app.screens3.ScreenEventLambda
import app.screens3.TrackingActionCallback
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

/**
 * Implements a four-argument function for a pager page. page must be the tab title String and
 * composer a Composer.
 */
class CookbookTabContent(
    val response: NetworkResponse.Success<*>,
    val onItemClick: (Any?, Any?) -> Any?,
    val onCookbookSelected: (Any?) -> Any?,
    val viewModel: RMBaseScreenViewModel,
    val showAll: Boolean,
    val isBusy: androidx.compose.runtime.MutableState<*>,
    val tabState: androidx.compose.runtime.MutableState<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(pageKey: Any?, page: Any?, composer: Any?, index: Any?): Any? {
        val option = page as String
        val composer2 = composer as androidx.compose.runtime.Composer
        val empty = androidx.compose.runtime.Composer.Empty
        // The "Cookbooks" tab shows the cookbook list, any other tab the pull-to-refresh content
        if (option == "Cookbooks") {
            val composerImpl = composer2 as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-1731067750)
            // An empty uncategorized cookbook is hidden
            val items = (response.data as Iterable<*>)
                .filter { item ->
                    val cookbook = item as Cookbook
                    // Worked example: an uncategorized cookbook with 0 posts is dropped, one with
                    // 3 posts is kept, and a cookbook of any other type is kept even with no
                    // posts. A non-Cookbook element throws at the cast just above.
                    cookbook.type != CookbookType.UNCATEGORIZED || cookbook.posts.isNotEmpty()
                }
            composerImpl.startReplaceGroup(-887109367)
            // changedInstance compares by identity, so a new viewModel instance rebuilds this
            // callback even if it equals the old one. The same holds for the three groups that
            // follow.
            val changed = composerImpl.changedInstance(viewModel)
            var remembered = composerImpl.rememberedValue()
            if (changed || remembered === empty) {
                remembered = TrackingActionCallback(viewModel, 8)
                composerImpl.updateRememberedValue(remembered)
            }
            val onUncategorizedClick = remembered as () -> Any?
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-887106325)
            val changed1 = composerImpl.changedInstance(viewModel)
            var remembered1 = composerImpl.rememberedValue()
            if (changed1 || remembered1 === empty) {
                remembered1 = TrackingActionCallback(viewModel, 9)
                composerImpl.updateRememberedValue(remembered1)
            }
            val onNavigate = remembered1 as () -> Any?
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-887101301)
            val changed2 = composerImpl.changedInstance(viewModel)
            var remembered2 = composerImpl.rememberedValue()
            if (changed2 || remembered2 === empty) {
                remembered2 = ScreenEventLambda(viewModel, 1)
                composerImpl.updateRememberedValue(remembered2)
            }
            val onTitleSelected = remembered2 as (Any?) -> Any?
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-887096114)
            val changed3 = composerImpl.changedInstance(viewModel)
            var remembered3 = composerImpl.rememberedValue()
            if (changed3 || remembered3 === empty) {
                remembered3 = TrackingActionCallback(viewModel, 10)
                composerImpl.updateRememberedValue(remembered3)
            }
            val onViewTypeChange = remembered3 as () -> Any?
            composerImpl.endReplaceGroup()
            // filter already returns a List whose elements were each cast to Cookbook, so this
            // cast cannot fail.
            val cookbooks = items as List<Cookbook>
            composerImpl.compose {
                // onUncategorizedClick refreshes (kind 8), onNavigate tracks the new-cookbook tap
                // (9), onViewTypeChange the uncategorized tap (10); showAll is the refreshing flag.
                CookbooksGrid(
                    cookbooks, { title, done -> onItemClick(title, done) }, { route -> onCookbookSelected(route) },
                    { onUncategorizedClick() }, showAll, { onNavigate() }, { title -> onTitleSelected(title) }, { onViewTypeChange() },
                )
            }
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer2 as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-1729989229)
            // isRefreshing receives the negation of isBusy.value, which must be a Boolean. For
            // example, isBusy false gives isRefreshing true.
            val isLoading = !(isBusy.value as Boolean)
            composerImpl.startReplaceGroup(-887085592)
            val changed = composerImpl.changedInstance(viewModel)
            var remembered = composerImpl.rememberedValue()
            if (changed || remembered === empty) {
                remembered = TrackingActionCallback(viewModel, 11)
                composerImpl.updateRememberedValue(remembered)
            }
            // Passed as onRefresh, so a pull runs TrackingActionCallback kind 11 on viewModel.
            val onNavigateBack = remembered as () -> Any?
            composerImpl.endReplaceGroup()
            // This lambda is created with composableLambdaInstance on each pass rather than stored
            // in a group. It renders CookbookScreenSlots kind 0, which treats tabState as the list
            // of recipe ids and sends routes to onCookbookSelected.
            val recipes = androidx.compose.runtime.internal.composableLambdaInstance(-1164193993, true, CookbookScreenSlots(onCookbookSelected, tabState, 0)).asComposable<@Composable BoxScope.() -> Unit>()
            composerImpl.compose {
                PullToRefreshBox(isRefreshing = isLoading, onRefresh = { onNavigateBack() }, modifier = Modifier.fillMaxSize(), content = recipes)
            }
            composerImpl.endReplaceGroup()
        }
        // Both tab branches close their own replace group before returning Unit.
        return Unit
    }
}
