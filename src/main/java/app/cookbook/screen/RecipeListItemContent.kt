package app.cookbook.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

import app.readonly.UiNodes

import androidx.compose.ui.materialize



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy
import N0.V_2
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import androidx.compose.ui.text.TextStyle
import cards.ThumbnailCards
import app.recipe.ui3.ItemClickAction
import coil3.compose.SingletonAsyncImageKt
import collections.CollectionItem
import collections.OpenCollectionAction
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import entries.EntryItem
import Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import kotlin.jvm.functions.Function0
import rows.EntryRows
import theme.AppColors
import thumbnails.ThumbnailActions
import thumbnails.ThumbnailLoadEffect

/**
 * kind picks the layout: 0 for entry rows, 1 for thumbnail cards keyed by a name, anything else
 * for collection cards. items must hold the element type that branch casts to, or the cast throws.
 */
class RecipeListItemContent(
    @JvmField val items: List<*>,
    @JvmField val state: Any?,
    @JvmField val extraState: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.n(4), C7.f_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as L.k_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // The index check fills mask 6 with 4 or 2 when the caller leaves it clear. Mask
                // 0x30 gets 32 or 16 the same way.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // 0x93 is 147, and the compared value 146 is 0x80|0x10|0x02. Example: changed 0,
                // both checks false gives dirty 2|16 = 18, and 18 and 147 = 18, so the body
                // composes. With 0x80 also set, the result is 146 and the else branch runs.
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, skipBit)) {
                    val item = items[index] as EntryItem
                    impl.startReplaceGroup(1898234222)
                    impl.startReplaceGroup(-908596817)
                    var remembered = impl.rememberedValue()
                    // Only the empty sentinel triggers creation. The handler keeps the state and
                    // extraState it was first built with.
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = androidx.room.d_2(1, state as androidx.compose.runtime.MutableState<Any?>, extraState as androidx.compose.runtime.MutableState<Any?>)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    EntryRows.EntryRow(item, onClick, impl, 48)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val itemScope = p1 as L.k_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, skipBit)) {
                    val name = items[index] as String
                    impl.startReplaceGroup(1463193064)
                    val viewModel = state as RecipeListViewModel
                    val thumbnails: Map<String, NetworkResponse<RMPostThumbnail>>? = viewModel.thumbnails
                    val response: NetworkResponse<RMPostThumbnail>?
                    if (thumbnails != null) {
                        response = thumbnails.get(name)
                    } else {
                        response = null
                    }
                    impl.startReplaceGroup(-1199723443)
                    // The non-short-circuit or evaluates all three checks on every pass. With || a
                    // later check would be skipped once an earlier one returned true.
                    val effectChanged = impl.changed(response) or impl.changedInstance(viewModel) or impl.changed(name)
                    var effect = impl.rememberedValue()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    if (effectChanged || effect === empty) {
                        effect = ThumbnailLoadEffect(response, viewModel, name, null)
                        impl.updateRememberedValue(effect)
                    }
                    val loadEffect = effect as Function2<Any?, Any?, Any?>
                    impl.endReplaceGroup()
                    f0.b_2.f(loadEffect, impl, name)
                    impl.startReplaceGroup(-1199710848)
                    var toggle = impl.rememberedValue()
                    // ThumbnailActions.onToggle is a shared value, so it is stored once and never
                    // replaced.
                    if (toggle === empty) {
                        toggle = ThumbnailActions.onToggle
                        impl.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-1199709835)
                    val onOpen = extraState as Function1<Any?, Any?>
                    val openChanged = impl.changed(onOpen) or impl.changed(name)
                    var open = impl.rememberedValue()
                    // The open action is rebuilt whenever onOpen or name changes. A click
                    // therefore always passes the current name.
                    if (openChanged || open === empty) {
                        open = ItemClickAction(1, onOpen, name)
                        impl.updateRememberedValue(open)
                    }
                    val openAction = open as Function0<*>
                    var options = impl.endReplaceGroup(); impl.startReplaceGroup(-1199706976)
                    if (options === empty) {
                        options = ThumbnailActions.onOptions
                        impl.updateRememberedValue(options)
                    }
                    val onOptions = options as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    ThumbnailCards.ThumbnailCard(name, false, false, onToggle, openAction, onOptions, response, impl, 1600944)
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val itemScope = p1 as L.k_2
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, skipBit)) {
                    // This branch requires items to be an ArrayList. Any other List implementation
                    // fails the cast.
                    val item = (items as ArrayList<*>)[index] as CollectionItem
                    impl.startReplaceGroup(188465067)
                    val modifier = androidx.compose.ui.Modifier
                    val background = y0.n.d
                    // This one radius is shared by the card background, the 1-unit outline, the
                    // image's top corners and the text padding.
                    val radius = 8f
                    val cardModifier: androidx.compose.ui.Modifier = androidx.constraintlayout.widget.j_2.v(
                        radius,
                        Q2.u_2.l(
                            modifier.background(androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)),
                            1f,
                            AppColors.outline,
                            androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
                        ),
                        impl,
                        1945754094
                    )
                    val itemChanged = impl.changed(item)
                    var remembered = impl.rememberedValue()
                    // The action is rebuilt only when item changes. state and extraState are taken
                    // from the first creation.
                    if (itemChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = OpenCollectionAction(item, state as androidx.compose.runtime.MutableState<Any?>, extraState as androidx.compose.runtime.MutableState<Any?>)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    val clickableModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.a_2.e(cardModifier, null, onClick, 7)

                    // Box
                    val boxPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = impl.compositeKeyHashCode.hashCode()
                    val boxLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val boxModifier: androidx.compose.ui.Modifier = impl.materialize(clickableModifier)
                    val factory: Function0<Any?> = UiNodes.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy: Function2<Any?, Any?, Any?> = UiNodes.SetMeasurePolicy
                    UiNodes.set(setMeasurePolicy, impl, boxPolicy)
                    val setLocals: Function2<Any?, Any?, Any?> = UiNodes.SetResolvedCompositionLocals
                    UiNodes.set(setLocals, impl, boxLocals)
                    val setKeyHash: Function2<Any?, Any?, Any?> = UiNodes.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        UiNodes.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier: Function2<Any?, Any?, Any?> = UiNodes.SetModifier
                    UiNodes.set(setModifier, impl, boxModifier)

                    // Outer column: image and texts
                    val arrangement: I.e_2 = Arrangement.Top
                    val horizontal: r0.h_2 = Alignment.Start
                    val columnPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.columnMeasurePolicy(arrangement, horizontal, impl, 0)
                    val columnKeyHash = impl.compositeKeyHashCode.hashCode()
                    val columnLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val columnModifier: androidx.compose.ui.Modifier = impl.materialize(modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    UiNodes.set(setMeasurePolicy, impl, columnPolicy)
                    UiNodes.set(setLocals, impl, columnLocals)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        UiNodes.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    UiNodes.set(setModifier, impl, columnModifier)
                    val imageUrl = item.imageUrl
                    val imageModifier: androidx.compose.ui.Modifier = modifier.height(140f.dp).clip(Q.e_2.c(radius, radius, 0.0f, 0.0f, 12))
                    val contentScale: V_2 = N0.j_2.a
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(
                        imageUrl, item.title, imageModifier, null, null, null, contentScale, 0.0f, null, 0,
                        false, impl, 1572864, 0, 1976
                    )

                    // Inner column: texts
                    val textsModifier: androidx.compose.ui.Modifier = modifier.padding(radius.dp)
                    val textsPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.columnMeasurePolicy(arrangement, horizontal, impl, 0)
                    val textsKeyHash = impl.compositeKeyHashCode.hashCode()
                    val textsLocals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
                    val textsNodeModifier: androidx.compose.ui.Modifier = impl.materialize(textsModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    UiNodes.set(setMeasurePolicy, impl, textsPolicy)
                    UiNodes.set(setLocals, impl, textsLocals)
                    if (impl.inserting || impl.rememberedValue() != textsKeyHash) {
                        UiNodes.setCompositeKeyHash(textsKeyHash, impl, textsKeyHash, setKeyHash)
                    }
                    UiNodes.set(setModifier, impl, textsNodeModifier)
                    val typography: androidx.compose.runtime.ProvidableCompositionLocal = M4_2.a
                    val captionStyle: androidx.compose.ui.text.TextStyle = (impl.consume(typography) as androidx.compose.material3.Typography).l
                    // The caption is 11 and the title 14, passed as explicit sizes alongside the
                    // typography styles.
                    val captionSize = 11.sp
                    C4_2.b(
                        item.caption, null, 0L, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, impl, 24576, 0, 131054
                    )
                    val titleStyle: androidx.compose.ui.text.TextStyle = (impl.consume(typography) as androidx.compose.material3.Typography).k
                    val titleSize = 14.sp
                    C4_2.b(
                        item.title, null, 0L, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        titleStyle, impl, 24576, 24960, 110574
                    )
                    impl.endNode()
                    impl.endNode()
                    impl.endNode()
                    impl.endReplaceGroup()
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
