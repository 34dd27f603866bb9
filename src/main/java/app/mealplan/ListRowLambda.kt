package app.mealplan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.cookbook.CookbookItem
import com.pellafen.data.network.model.Cookbook

/**
 * Row item of the cookbook choice list (app.posteditor.ActionHandler kind 3): the cookbook at the
 * item's index, ticked when it is in [selected]; a tap hands it to [onRowAction].
 */
class ListRowLambda(val rows: List<*>, val onRowAction: Function1<Any?, Any?>, val selected: List<*>, val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val cookbook = rows[index] as Cookbook
        val content: @Composable () -> Unit = {
            CookbookItem(cookbook, cookbook in selected, { onRowAction(cookbook) }, {})
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
