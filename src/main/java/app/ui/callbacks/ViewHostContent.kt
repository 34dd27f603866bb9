/*
 * Renders each EditIngredient inside a movable group keyed by the item, so its composition state
 * moves with the item when the list reorders. The shadow elevation comes from isDragging. R3_2.a
 * receives that elevation, a fixed container colour and an IngredientRowContent built from the
 * item, the interval and the view. a0.z_2.d then follows with a fixed colour before the group
 * closes.
 */
package app.ui.callbacks

import app.ui3.R3_2
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layout.intervals.IntervalSlot
import app.posteditor.EditIngredient

class ViewHostContent(val view: View) : Function6<IntervalSlot, Int, EditIngredient, Boolean, Composer, Int, Unit> {
    override fun invoke(interval: IntervalSlot, innerPadding: Int, item: EditIngredient, isDragging: Boolean, composer: Composer, changed: Int) {
        composer.startMovableGroup(-1199508889, item)
        // The row is raised while it is being dragged.
        val shadowElevation: Float = (A.j_2.a(if (isDragging) 4F else 0F, null, composer, 14).value as m1.f_2).a
        val containerColor: Long = y0.n.d
        R3_2.a(
            Modifier,
            null,
            containerColor,
            0L,
            0.0f,
            shadowElevation,
            n0.i_2.d(1940391064, IngredientRowContent(item, interval, view, 0), composer),
            composer,
            12583302,
            90
        )
        a0.z_2.d(null, 1, y0.G_2.d(4294308589L), composer, 432, 1)
        composer.endMovableGroup()
    }
}
