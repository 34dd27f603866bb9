/*
 * A single Function1 that dispatches on kind to one of several unrelated callbacks, each casting
 * target and the argument to the types its branch needs. Kinds 0 to 6 have their own branches, and
 * any other kind falls through to forwarding a Cookbook to RMPostScreenViewModel. The secondary
 * constructor fixes kind 5. Callers must pair each kind with a target of the matching type,
 * because a mismatch only shows up as a cast failure when invoke runs.
 */
package app.cookbook

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.recipe.ui.CookbookMatchLambda
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.MealType
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.post.RMPostScreenViewModel

class MultiActionLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The second argument is not stored.
     */
    constructor(target: app.navigation2.K_2, other: app.navigation2.B_2) : this(target, 5)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Toggles the cookbook in the selection list
                val data = p1 as Cookbook
                val list = target as SnapshotStateList<Cookbook>
                // At the first entry with the same id, the list and a CookbookMatchLambda for data
                // go to o7.s_2.s0 and the call returns without adding anything; data is appended
                // only when no id matches, so this branch never adds an id twice.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val cb = iterator.next()
                    if (cb.id == data.id) {
                        o7.s_2.s0(list, CookbookMatchLambda(data, 1))
                        return Unit
                    }
                }
                list.add(data)
                return Unit
            }
            1 -> {
                val data = p1 as f1.y_2
                val vm = target as RMImportFromTextViewModel
                vm.onTextChanged(data)
                return Unit
            }
            2 -> {
                val data = p1 as n8.I_2
                val vm = target as n8.w_2
                // The literal "listRecursively" is passed as the second argument, and the view
                // model's return value is returned.
                val result = "listRecursively"
                return vm.onPathResult(data, result)
            }
            3 -> {
                // Putting in a label when the element is the collection itself stops a
                // self-containing collection from recursing into its own toString.
                return if (p1 === (target as o7.a_2)) "(this Collection)" else p1.toString()
            }
            4 -> {
                val data = p1 as MutableMap.MutableEntry<*, *>
                val map = target as o7.f_2
                val entryKey = data.key
                // Key and value are each checked against the map, so an entry that refers to the
                // map prints "(this Map)" instead of recursing.
                val key = if (entryKey === map) "(this Map)" else entryKey.toString()
                val entryValue = data.value
                val value = if (entryValue === map) "(this Map)" else entryValue.toString()
                return "$key=$value"
            }
            5 -> {
                // Resolves the back stack entry against the target's destination
                val data = p1 as p2.j_2
                // A null destination or a null lookup yields null, and a lookup equal to the
                // destination returns the entry unchanged.
                val destination = data.b ?: return null
                val impl = data.t
                impl.a()
                val controller = target as app.navigation2.K_2
                val result = controller.c(destination) ?: return null
                if (result == destination) {
                    return data
                }
                return controller.b().b(result, result.b(impl.a()))
            }
            6 -> {
                // Draws a vertical stripe in the meal type's colour along the left edge
                val data = p1 as A0.f_2
                val strokeWidth = data.V(12)
                val color = when (target as MealType) {
                    // The colour literals are passed as they are; BREAKFAST and SNACK share the
                    // same value.
                    MealType.BREAKFAST -> y0.G_2.d(4294959858L)
                    MealType.LUNCH -> y0.G_2.d(4294962364L)
                    MealType.DINNER -> y0.G_2.d(4291555569L)
                    MealType.SNACK -> y0.G_2.d(4294959858L)
                }
                // start packs an x of 0 into the high 32 bits and a y of 0 into the low 32 bits.
                val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val height = Float.fromBits((data.c() and 0xffffffffL).toInt())
                // end keeps x at 0 and takes the height from the low 32 bits of data.c(), so the
                // stripe runs from (0, 0) to (0, height) with width data.V(12).
                val end = (height.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32)
                A0.f_2.W(data, color, start, end, strokeWidth, 0, 496)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 6 lands here.
                val data = p1 as Cookbook
                val vm = target as RMPostScreenViewModel
                vm.onCookbookSelected(data)
                return Unit
            }
        }
    }
}
