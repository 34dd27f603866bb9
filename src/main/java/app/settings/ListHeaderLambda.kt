/*
 * Renders one lazy-list header row with an add icon and the new-cookbook label. The class is
 * itself the item's content function: invoke builds the row as a composable lambda and runs it on
 * the composer it was handed. Tapping anywhere on the full-width row passes the route string to
 * onAction.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import com.pellafen.R

/**
 * Header item of the cookbook choice list (app.posteditor.ActionHandler kind 3): "New cookbook",
 * which hands the "createCookbook" route to [onAction]. [kind] is the merged class's selector.
 */
class ListHeaderLambda(val onAction: Function1<Any?, Any?>, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The row is wrapped in a lambda so that it can be run on the caller's composer below, not
        // in a composition of its own.
        val content: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().clickable { onAction("createCookbook") }.padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The icon has no content description because the text beside it already names the
                // action.
                Icon(Icons.Filled.Add, contentDescription = null, tint = ColorPalette.Accent)
                // Icon and text share the accent colour, so the whole row reads as one action.
                Text(stringResource(R.string.cookbook_new), fontSize = 16.sp, color = ColorPalette.Accent, fontWeight = FontWeight.SemiBold)
            }
        }
        // A composable lambda is called at runtime with a composer and a changed mask, so the cast
        // lets invoke run the row directly. Passing 0 gives no knowledge about changed arguments,
        // so nothing is skipped on that basis.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
