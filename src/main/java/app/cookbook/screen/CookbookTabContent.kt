package app.cookbook.screen

import app.ui.callbacks.PrefixUserInfo
import app.screens3.ScreenEventLambda
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.CookbookType
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.screens.base_screen.RMBaseScreenViewModel

/**
 * Page content for a pager. page must be a String tab title, or the cast throws.
 */
class CookbookTabContent(
    val response: NetworkResponse.Success<*>,
    val onItemClick: (Any?, Any?) -> Any?,
    val onCookbookSelected: (Any?) -> Any?,
    val viewModel: RMBaseScreenViewModel,
    val showAll: Boolean,
    val isBusy: f0.b0_2<*>,
    val tabState: f0.b0_2<*>
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(pageKey: Any?, page: Any?, composer: Any?, index: Any?): Any? {
        val option = page as String
        val composer2 = composer as f0.l_2
        val empty = f0.k_2.a
        // The "Cookbooks" tab shows the cookbook list, any other tab the pull-to-refresh content
        if (option == "Cookbooks") {
            val composerImpl = composer2 as f0.p_2
            composerImpl.X(-1731067750)
            // An empty uncategorized cookbook is hidden
            val items = (response.data as Iterable<*>)
                .filter { item ->
                    val cookbook = item as Cookbook
                    // Cookbooks of any other type are kept even with no posts. UNCATEGORIZED is
                    // kept only with at least one post.
                    cookbook.type != CookbookType.UNCATEGORIZED || cookbook.posts.isNotEmpty()
                }
            // Each of the four actions is rebuilt only when the viewModel instance changes or
            // nothing is stored yet. The trailing ints 8, 9, 10 and 1 select different actions on
            // the same view model.
            composerImpl.X(-887109367)
            val changed = composerImpl.i(viewModel)
            var remembered = composerImpl.L()
            if (changed || remembered === empty) {
                remembered = PrefixUserInfo(viewModel, 8)
                composerImpl.i0(remembered)
            }
            val onUncategorizedClick = remembered as () -> Any?
            composerImpl.p(false)
            composerImpl.X(-887106325)
            val changed1 = composerImpl.i(viewModel)
            var remembered1 = composerImpl.L()
            if (changed1 || remembered1 === empty) {
                remembered1 = PrefixUserInfo(viewModel, 9)
                composerImpl.i0(remembered1)
            }
            val onNavigate = remembered1 as () -> Any?
            composerImpl.p(false)
            composerImpl.X(-887101301)
            val changed2 = composerImpl.i(viewModel)
            var remembered2 = composerImpl.L()
            if (changed2 || remembered2 === empty) {
                remembered2 = ScreenEventLambda(viewModel, 1)
                composerImpl.i0(remembered2)
            }
            val onTitleSelected = remembered2 as (Any?) -> Any?
            composerImpl.p(false)
            composerImpl.X(-887096114)
            val changed3 = composerImpl.i(viewModel)
            var remembered3 = composerImpl.L()
            if (changed3 || remembered3 === empty) {
                remembered3 = PrefixUserInfo(viewModel, 10)
                composerImpl.i0(remembered3)
            }
            val onViewTypeChange = remembered3 as () -> Any?
            composerImpl.p(false)
            Y.a_2.J(
                items, onItemClick, onCookbookSelected, onUncategorizedClick, showAll, onNavigate,
                onTitleSelected, onViewTypeChange, composerImpl, 0,
            )
            // Pairs with the X call at the start of this branch. Each branch opens with one X and
            // closes with one p(false).
            composerImpl.p(false)
        } else {
            val composerImpl = composer2 as f0.p_2
            composerImpl.X(-1729989229)
            // True when isBusy holds false. isBusy must hold a Boolean.
            val isLoading = !(isBusy.value as Boolean)
            composerImpl.X(-887085592)
            val changed = composerImpl.i(viewModel)
            var remembered = composerImpl.L()
            if (changed || remembered === empty) {
                remembered = PrefixUserInfo(viewModel, 11)
                composerImpl.i0(remembered)
            }
            val onNavigateBack = remembered as () -> Any?
            composerImpl.p(false)
            H0.c_2.j(
                isLoading, onNavigateBack, null, null, null, null,
                n0.i_2.d(-1164193993, CookbookScreenSlots(onCookbookSelected, tabState, 0), composerImpl),
                composerImpl, 1572864,
            )
            composerImpl.p(false)
        }
        return Unit
    }
}
