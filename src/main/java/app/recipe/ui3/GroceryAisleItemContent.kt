/*
 * Renders the list entry at a given index, choosing its layout by entry type. A GroceryItemEntry
 * becomes an animated GroceryItemRow followed by a thin divider, with an extra top divider when it
 * is at index 0 and groupType is not AISLE. A GroceryAisleEntry becomes a divider followed by a
 * header row with the uppercased aisle name, plus a clickable action text only for the aisle whose
 * id is "checked_items". Any other entry type ends the call with an exception. The remove, click
 * and action callbacks are wrapped once and stored, and each is rebuilt only when its inputs
 * change.
 */
package app.recipe.ui3

import A.U0_2

import I.A0_2
import I.C0_2

import J0.C_2

import app.ui3.C4_2
import app.ui3.w0_2
import app.ui3.z_2

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement

import com.pellafen.data.network.model.RMGroceriesAisle
import com.pellafen.data.network.model.RMGroceriesItem

import e1.x_2

import f0.W
import f0.m0_2

import groceryitem.GroceryItemViews

import grocerylist.GroceryAisleEntry
import grocerylist.GroceryGroupType
import grocerylist.GroceryItemEntry
import grocerylist.GroceryListEntry

import theme.AppColors

import y0.G_2

/**
 * One instance serves every index: items, groupType and the three callbacks are shared by all
 * rows, and only index differs between calls.
 */
class GroceryAisleItemContent(
    @JvmField val items: List<GroceryListEntry>,
    @JvmField val groupType: GroceryGroupType,
    @JvmField val onItemRemove: C7.d_2<*, *, *>,
    @JvmField val onItemClick: C7.b_2<*, *>,
    @JvmField val onCheckedItemsClick: () -> Unit,
) : kotlin.jvm.internal.n<n7.C_2>(4), C7.f_2<K.c_2, Int, f0.l_2, Int, n7.C_2> {
    /**
     * The bits of changed and the results of g and e are merged into dirty, which then decides
     * whether to emit anything or call R.
     */
    override fun c(scope: K.c_2, index: Int, composer: f0.l_2, changed: Int): n7.C_2 {
        var dirty: Int
        // When neither bit of 6 is set in changed, the scope is checked with g, adding 4 if it
        // reports a change and 2 otherwise.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as f0.p_2).g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Likewise, when neither bit of 0x30 is set, e(index) adds 32 or 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as f0.p_2).e(index)) 32 else 16)
        }
        // For example, with changed 0, g false and e false, dirty is 2 or 16 = 18, and 18 and 0x93
        // = 18, so shouldCompose is true; the result is 146 only when changed carries the 128 bit
        // and the 1 bit is clear.
        val shouldCompose = (dirty and 0x93) != 146
        val forceBit = dirty and 1
        val composerImpl = composer as f0.p_2
        // When O returns false, nothing is emitted and R is called instead.
        if (composerImpl.O(forceBit, shouldCompose)) {
            // The index must lie within items, since List.get throws for any position outside it.
            val entry = items[index]
            composerImpl.X(1048714701)
            val isItem = entry is GroceryItemEntry
            val empty: W = f0.k_2.a
            if (isItem) {
                composerImpl.X(1048722853)
                composerImpl.X(-381811961)
                val aisleGrouping = GroceryGroupType.AISLE
                // Top divider for the first item when items are not grouped by aisle
                if (groupType != aisleGrouping && index == 0) {
                    z_2.d(null, 12f, G_2.d(4294308589L), composerImpl, 432, 1)
                }
                composerImpl.p(false)
                val itemEntry = entry as GroceryItemEntry
                val groceryItem: RMGroceriesItem = itemEntry.item
                // Placement uses 300 and both fades use 200, and they are passed in the order
                // fade-in, placement, fade-out to LazyLayoutAnimateItemElement.
                val placementSpec: U0_2 = A.f_2.r(300, 6, null)
                val fadeInSpec: U0_2 = A.f_2.r(200, 6, null)
                val fadeOutSpec: U0_2 = A.f_2.r(200, 6, null)
                val element = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
                composerImpl.X(-381801011)
                val removeChanged = composerImpl.g(onItemRemove)
                var onRemove = composerImpl.L()
                // The remove wrapper is J0.C_2, not n7.C_2, and it is rebuilt only when
                // onItemRemove changes, because it captures no data from the entry.
                if (removeChanged || onRemove === empty) {
                    onRemove = C_2(onItemRemove, 2)
                    composerImpl.i0(onRemove)
                }
                val removeAction = onRemove as C7.b_2<*, *>
                composerImpl.p(false)
                composerImpl.X(-381798422)
                // The click check also covers entry, so each row's GroceryItemClick captures its
                // own itemEntry and is rebuilt when the entry at this index changes.
                val clickChanged = composerImpl.g(onItemClick) or composerImpl.i(entry)
                var onClick = composerImpl.L()
                if (clickChanged || onClick === empty) {
                    onClick = GroceryItemClick(0, onItemClick, itemEntry)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composerImpl.p(false)
                GroceryItemViews.GroceryItemRow(element, groceryItem, removeAction, clickAction, composerImpl, 0)
                // Every item row is followed by a 1f divider, including the last one.
                z_2.d(null, 1f, G_2.d(4294044899L), composerImpl, 432, 1)
                composerImpl.p(false)
            } else {
                // Entries that are neither item nor aisle still get their X/p pair before the
                // L2.c_2(0) exception is thrown.
                if (entry !is GroceryAisleEntry) {
                    composerImpl.X(-381812490)
                    composerImpl.p(false)
                    throw L2.c_2(0)
                }
                composerImpl.X(1049820005)
                // Every aisle header is preceded by a 12f divider, whatever groupType is.
                z_2.d(null, 12f, G_2.d(4294308589L), composerImpl, 432, 1)

                // Aisle header row
                val modifier: r0.o_2 = r0.o_2.a
                val headerModifier: r0.r_2 = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    16f
                )
                val rowPolicy: C0_2 = A0_2.a(I.l_2.f, r0.c_2.w, composerImpl, 54)
                val rowKeyHash = composerImpl.P
                val rowLocals: m0_2 = composerImpl.m()
                val rowMaterialized: r0.r_2 = r0.a_2.d(composerImpl, headerModifier)
                val constructor: P0.i_2 = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(P0.j_2.f, composerImpl, rowPolicy)
                f0.b_2.y(P0.j_2.e, composerImpl, rowLocals)
                val setCompositeKeyHash: P0.h_2 = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    f1.o_2.o(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                f0.b_2.y(P0.j_2.d, composerImpl, rowMaterialized)
                composerImpl.X(808431549)
                val aisle: RMGroceriesAisle = entry.aisle
                // Prefer the localized name resource when the aisle has one
                val title: String
                // A non-null nameRes wins over name; for example, an aisle with no nameRes and the
                // name "Dairy" shows "DAIRY".
                if (aisle.nameRes != null) {
                    title = K7.n.F(composerImpl, aisle.nameRes!!).uppercase()
                } else {
                    title = aisle.name.uppercase()
                }
                composerImpl.p(false)
                val headerColor = AppColors.aisleHeaderText
                val bold: x_2 = x_2.t
                C4_2.b(
                    title, modifier, headerColor, Y2.h_2.U(16), null, bold, null, Y2.h_2.T(0.8), null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 102261168, 0, 261800
                )
                composerImpl.X(808451311)
                // The checked items section gets an extra clickable action text
                if (aisle.id == "checked_items") {
                    val actionText = K7.n.F(composerImpl, 2131952156)
                    val fontSize = Y2.h_2.U(14)
                    val lineHeight = Y2.h_2.U(20)
                    val actionColor = AppColors.actionText
                    val letterSpacing = Y2.h_2.T(0.1)
                    val fontWeight: x_2 = x_2.s
                    composerImpl.X(808470017)
                    // The action wrapper is rebuilt only when onCheckedItemsClick changes, so a
                    // new instance is not made on each call.
                    val checkedClickChanged = composerImpl.g(onCheckedItemsClick)
                    var onActionClick = composerImpl.L()
                    if (checkedClickChanged || onActionClick === empty) {
                        onActionClick = w0_2(onCheckedItemsClick, 1)
                        composerImpl.i0(onActionClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val actionClick = onActionClick as () -> Unit
                    composerImpl.p(false)
                    C4_2.b(
                        actionText, androidx.compose.foundation.a_2.e(modifier, null, actionClick, 7), actionColor,
                        fontSize, null, fontWeight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                        composerImpl, 102261120, 48, 259752
                    )
                }
                // This call runs for every aisle header, whether or not the action text was shown.
                t2.a_2.w(composerImpl, false, true, false)
            }
            composerImpl.p(false)
        } else {
            composerImpl.R()
        }
        // Every path that does not throw returns n7.C_2.a.
        return n7.C_2.a
    }
}
