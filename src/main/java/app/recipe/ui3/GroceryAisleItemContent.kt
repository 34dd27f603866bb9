package app.recipe.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.readonly.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import A.U0_2

import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy

import J0.C_2

import app.ui3.C4_2
import app.ui3.w0_2
import app.ui3.z_2

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement

import com.pellafen.data.network.model.RMGroceriesAisle
import com.pellafen.data.network.model.RMGroceriesItem

import androidx.compose.ui.text.font.FontWeight

import Any
import androidx.compose.runtime.CompositionLocalMap

import groceryitem.GroceryItemViews

import grocerylist.GroceryAisleEntry
import grocerylist.GroceryGroupType
import grocerylist.GroceryItemEntry
import grocerylist.GroceryListEntry

import theme.AppColors

import y0.G_2

/**
 * Lazy-list item content for one index of items. It draws either a grocery row or an aisle header,
 * depending on the entry type.
 */
class GroceryAisleItemContent(
    @JvmField val items: List<GroceryListEntry>,
    @JvmField val groupType: GroceryGroupType,
    @JvmField val onItemRemove: Function2<*, *, *>,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val onCheckedItemsClick: () -> Unit,
) : kotlin.jvm.internal.n<Unit>(4), C7.f_2<K.c_2, Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun c(scope: K.c_2, index: Int, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        var dirty: Int
        // Bits 6 track scope and bits 0x30 track index. For example, scope unchanged (2), index
        // unchanged (16) and bit 0x80 set give 2 | 16 | 128 = 146. That makes shouldCompose false.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        val shouldCompose = (dirty and 0x93) != 146
        val forceBit = dirty and 1
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
            // index must lie within items, otherwise this throws before any group is opened.
            val entry = items[index]
            composerImpl.startReplaceGroup(1048714701)
            val isItem = entry is GroceryItemEntry
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (isItem) {
                composerImpl.startReplaceGroup(1048722853)
                composerImpl.startReplaceGroup(-381811961)
                val aisleGrouping = GroceryGroupType.AISLE
                // Top divider for the first item when items are not grouped by aisle
                if (groupType != aisleGrouping && index == 0) {
                    z_2.d(null, 12f, androidx.compose.ui.graphics.Color(4294308589L), composerImpl, 432, 1)
                }
                composerImpl.endReplaceGroup()
                val itemEntry = entry as GroceryItemEntry
                val groceryItem: RMGroceriesItem = itemEntry.item
                // Placement animates over 300 and fades over 200. The element takes them in the
                // order fade-in, placement, fade-out.
                val placementSpec: U0_2 = androidx.compose.animation.core.tween(300)
                val fadeInSpec: U0_2 = androidx.compose.animation.core.tween(200)
                val fadeOutSpec: U0_2 = androidx.compose.animation.core.tween(200)
                val element = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
                composerImpl.startReplaceGroup(-381801011)
                val removeChanged = composerImpl.changed(onItemRemove)
                var onRemove = composerImpl.rememberedValue()
                if (removeChanged || onRemove === empty) {
                    onRemove = C_2(onItemRemove, 2)
                    composerImpl.updateRememberedValue(onRemove)
                }
                val removeAction = onRemove as Function1<*, *>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(-381798422)
                // GroceryItemClick captures itemEntry, so it is rebuilt when the entry changes as
                // well as when onItemClick changes.
                val clickChanged = composerImpl.changed(onItemClick) or composerImpl.changedInstance(entry)
                var onClick = composerImpl.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = GroceryItemClick(0, onItemClick, itemEntry)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composerImpl.endReplaceGroup()
                GroceryItemViews.GroceryItemRow(element, groceryItem, removeAction, clickAction, composerImpl, 0)
                z_2.d(null, 1f, androidx.compose.ui.graphics.Color(4294044899L), composerImpl, 432, 1)
                composerImpl.endReplaceGroup()
            } else {
                // Any entry that is neither GroceryItemEntry nor GroceryAisleEntry throws. X and
                // p(false) are still paired before the throw.
                if (entry !is GroceryAisleEntry) {
                    composerImpl.startReplaceGroup(-381812490)
                    composerImpl.endReplaceGroup()
                    throw L2.c_2(0)
                }
                composerImpl.startReplaceGroup(1049820005)
                z_2.d(null, 12f, androidx.compose.ui.graphics.Color(4294308589L), composerImpl, 432, 1)

                // Aisle header row
                val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                val headerModifier: androidx.compose.ui.Modifier = modifier.fillMaxWidth(1.0f).padding(16f.dp)
                val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized: androidx.compose.ui.Modifier = composerImpl.materialize(headerModifier)
                val constructor: Function0<Any?> = UiNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                UiNodes.set(UiNodes.SetMeasurePolicy, composerImpl, rowPolicy)
                UiNodes.set(UiNodes.SetResolvedCompositionLocals, composerImpl, rowLocals)
                val setCompositeKeyHash: Function2<Any?, Any?, Any?> = UiNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    UiNodes.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                UiNodes.set(UiNodes.SetModifier, composerImpl, rowMaterialized)
                composerImpl.startReplaceGroup(808431549)
                val aisle: RMGroceriesAisle = entry.aisle
                // Prefer the localized name resource when the aisle has one
                val title: String
                // The resource name is preferred over aisle.name. Kotlin's uppercase() is
                // locale-independent, so the same text gives the same header on every device
                // locale.
                if (aisle.nameRes != null) {
                    title = K7.n.F(composerImpl, aisle.nameRes!!).uppercase()
                } else {
                    title = aisle.name.uppercase()
                }
                composerImpl.endReplaceGroup()
                val headerColor = AppColors.aisleHeaderText
                val bold: androidx.compose.ui.text.font.FontWeight = FontWeight.SemiBold
                C4_2.b(
                    title, modifier, headerColor, 16.sp, null, bold, null, 0.8.sp, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 102261168, 0, 261800
                )
                composerImpl.startReplaceGroup(808451311)
                // The checked items section gets an extra clickable action text
                if (aisle.id == "checked_items") {
                    val actionText = composerImpl.compose { stringResource(2131952156) }
                    val fontSize = 14.sp
                    val lineHeight = 20.sp
                    val actionColor = AppColors.actionText
                    val letterSpacing = 0.1.sp
                    val fontWeight: androidx.compose.ui.text.font.FontWeight = FontWeight.Medium
                    composerImpl.startReplaceGroup(808470017)
                    val checkedClickChanged = composerImpl.changed(onCheckedItemsClick)
                    var onActionClick = composerImpl.rememberedValue()
                    if (checkedClickChanged || onActionClick === empty) {
                        onActionClick = w0_2(onCheckedItemsClick, 1)
                        composerImpl.updateRememberedValue(onActionClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val actionClick = onActionClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    // Only the action text is clickable, not the whole header row.
                    C4_2.b(
                        actionText, androidx.compose.foundation.a_2.e(modifier, null, actionClick, 7), actionColor,
                        fontSize, null, fontWeight, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                        composerImpl, 102261120, 48, 259752
                    )
                }
                t2.a_2.w(composerImpl, false, true, false)
            }
            composerImpl.endReplaceGroup()
        } else {
            // Reached when the skip check from shouldCompose and forceBit holds.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
