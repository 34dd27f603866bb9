/*
 * Composes one cell for a given scope, index, composer and changed flags, with kind choosing the
 * cell. Kind 0 shows an EntryItem row, kind 1 a thumbnail card for a name string, and any other
 * kind a CollectionItem card with image, caption and title. Each branch first works out the dirty
 * flags, then either composes the cell or calls R(). state and extraState are untyped and cast per
 * kind: b0_2 values for kinds 0 and 2, and a RecipeListViewModel and a C7.b_2 for kind 1.
 * Callbacks and effects are created only when the value from L() is the f0.k_2.a sentinel or a
 * change check fires, and are then passed to i0.
 */
package app.cookbook.screen

import N0.M_2
import N0.V_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.text.N_2
import cards.ThumbnailCards
import app.recipe.ui3.ItemClickAction
import coil3.compose.SingletonAsyncImageKt
import collections.CollectionItem
import collections.OpenCollectionAction
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostThumbnail
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import entries.EntryItem
import f0.W
import f0.b0_2
import f0.b1_2
import f0.m0_2
import kotlin.jvm.functions.Function0
import rows.EntryRows
import theme.AppColors
import thumbnails.ThumbnailActions
import thumbnails.ThumbnailLoadEffect

/**
 * A four-argument function object. items is indexed directly by the index argument, so every
 * requested index must hold the element type that the chosen kind casts to.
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
                val composer = p3 as f0.l_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // The scope bits (mask 6) are filled in only when the caller left them zero: 4 if
                // g(itemScope) returns true, else 2. The index bits (mask 0x30) get 32 or 16 the
                // same way.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as f0.p_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as f0.p_2).e(index)) 32 else 16)
                }
                // The cell is left out only when dirty masked with 0x93 equals 146, meaning values
                // 2, 16 and 128 are set and value 1 is clear. With changed = 0, dirty is built
                // from 2 or 4 and 16 or 32, for example 18, and never contains 128, so the cell
                // composes.
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as f0.p_2
                if (impl.O(skipBit, shouldCompose)) {
                    // An element that is not an EntryItem throws ClassCastException here.
                    val item = items[index] as EntryItem
                    impl.X(1898234222)
                    impl.X(-908596817)
                    var remembered = impl.L()
                    // No change check guards this handler: it is built from state and extraState
                    // only when the slot holds the f0.k_2.a sentinel.
                    if (remembered === f0.k_2.a) {
                        remembered = androidx.room.d_2(1, state as b0_2, extraState as b0_2)
                        impl.i0(remembered)
                    }
                    val onClick = remembered as C7.b_2
                    impl.p(false)
                    EntryRows.EntryRow(item, onClick, impl, 48)
                    impl.p(false)
                } else {
                    impl.R()
                }
                return n7.C_2.a
            }
            1 -> {
                val itemScope = p1 as L.k_2
                val index = (p2 as Number).toInt()
                val composer = p3 as f0.l_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as f0.p_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as f0.p_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as f0.p_2
                if (impl.O(skipBit, shouldCompose)) {
                    // The name string is the key into the thumbnail map and is passed to the load
                    // effect, the open action and the card.
                    val name = items[index] as String
                    impl.X(1463193064)
                    val viewModel = state as RecipeListViewModel
                    val thumbnails: Map<String, NetworkResponse<RMPostThumbnail>>? = viewModel.thumbnails
                    val response: NetworkResponse<RMPostThumbnail>?
                    if (thumbnails != null) {
                        response = thumbnails.get(name)
                    } else {
                        response = null
                    }
                    impl.X(-1199723443)
                    // Uses or, not ||, so all three checks run every time, even after one returns
                    // true. The effect is rebuilt when any of them reports a change.
                    val effectChanged = impl.g(response) or impl.i(viewModel) or impl.g(name)
                    var effect = impl.L()
                    val empty: W = f0.k_2.a
                    if (effectChanged || effect === empty) {
                        effect = ThumbnailLoadEffect(response, viewModel, name, null)
                        impl.i0(effect)
                    }
                    val loadEffect = effect as C7.d_2
                    impl.p(false)
                    f0.b_2.f(loadEffect, impl, name)
                    impl.X(-1199710848)
                    var toggle = impl.L()
                    // The toggle callback from ThumbnailActions is stored only on the sentinel,
                    // with no change check.
                    if (toggle === empty) {
                        toggle = ThumbnailActions.onToggle
                        impl.i0(toggle)
                    }
                    val onToggle = toggle as C7.b_2
                    impl.p(false)
                    impl.X(-1199709835)
                    val onOpen = extraState as C7.b_2
                    // The open action captures onOpen and name, so a change to either rebuilds it;
                    // ItemClickAction receives 1 as its first argument.
                    val openChanged = impl.g(onOpen) or impl.g(name)
                    var open = impl.L()
                    if (openChanged || open === empty) {
                        open = ItemClickAction(1, onOpen, name)
                        impl.i0(open)
                    }
                    val openAction = open as Function0<*>
                    // The value returned by t2.a_2.h is compared with the same sentinel before
                    // ThumbnailActions.onOptions is stored.
                    var options = t2.a_2.h(impl, false, -1199706976)
                    if (options === empty) {
                        options = ThumbnailActions.onOptions
                        impl.i0(options)
                    }
                    val onOptions = options as C7.b_2
                    impl.p(false)
                    ThumbnailCards.ThumbnailCard(name, false, false, onToggle, openAction, onOptions, response, impl, 1600944)
                    impl.p(false)
                } else {
                    impl.R()
                }
                return n7.C_2.a
            }
            else -> {
                val itemScope = p1 as L.k_2
                val index = (p2 as Number).toInt()
                val composer = p3 as f0.l_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as f0.p_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as f0.p_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val skipBit = dirty and 1
                val impl = composer as f0.p_2
                if (impl.O(skipBit, shouldCompose)) {
                    // This kind casts items to ArrayList, so any other List implementation throws
                    // ClassCastException, as does an element that is not a CollectionItem.
                    val item = (items as ArrayList<*>)[index] as CollectionItem
                    impl.X(188465067)
                    val modifier = r0.o_2.a
                    val background = y0.n.d
                    // The 8f value is the radius for every shape below and also the argument to
                    // b_2.j for the text column.
                    val radius = 8f
                    // The same Q.e_2.a(8f) shape goes to the background call with y0.n.d and to
                    // the call taking 1f and AppColors.outline.
                    val cardModifier: r0.r_2 = androidx.constraintlayout.widget.j_2.v(
                        radius,
                        Q2.u_2.l(
                            androidx.compose.foundation.a_2.b(modifier, background, Q.e_2.a(radius)),
                            1f,
                            AppColors.outline,
                            Q.e_2.a(radius)
                        ),
                        impl,
                        1945754094
                    )
                    val itemChanged = impl.g(item)
                    var remembered = impl.L()
                    // Unlike kind 0, this handler is rebuilt whenever item changes; state and
                    // extraState are not part of the check.
                    if (itemChanged || remembered === f0.k_2.a) {
                        remembered = OpenCollectionAction(item, state as b0_2, extraState as b0_2)
                        impl.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    // The modifier built from onClick goes only to the outer box node, not to the
                    // image or the texts.
                    val clickableModifier: r0.r_2 = androidx.compose.foundation.a_2.e(cardModifier, null, onClick, 7)

                    // Box
                    val boxPolicy: M_2 = I.q_2.d(r0.c_2.a, false)
                    // The box, outer column and inner column nodes are each emitted in the same
                    // order as the row in InfoMessageContent: b0(), then l(factory) when impl.O is
                    // true or l0() otherwise, then measure policy, locals, key hash and modifier.
                    val boxKeyHash = impl.P
                    val boxLocals: m0_2 = impl.m()
                    val boxModifier: r0.r_2 = r0.a_2.d(impl, clickableModifier)
                    val factory: P0.i_2 = P0.j_2.b
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    val setMeasurePolicy: P0.h_2 = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, impl, boxPolicy)
                    val setLocals: P0.h_2 = P0.j_2.e
                    f0.b_2.y(setLocals, impl, boxLocals)
                    val setKeyHash: P0.h_2 = P0.j_2.g
                    if (impl.O || impl.L() != boxKeyHash) {
                        f1.o_2.o(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier: P0.h_2 = P0.j_2.d
                    f0.b_2.y(setModifier, impl, boxModifier)

                    // Outer column: image and texts
                    val arrangement: I.e_2 = I.l_2.c
                    val horizontal: r0.h_2 = r0.c_2.y
                    // Both columns are built from the same arrangement and horizontal alignment
                    // values.
                    val columnPolicy: I.A_2 = I.y_2.a(arrangement, horizontal, impl, 0)
                    val columnKeyHash = impl.P
                    val columnLocals: m0_2 = impl.m()
                    val columnModifier: r0.r_2 = r0.a_2.d(impl, modifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, impl, columnPolicy)
                    f0.b_2.y(setLocals, impl, columnLocals)
                    if (impl.O || impl.L() != columnKeyHash) {
                        f1.o_2.o(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    f0.b_2.y(setModifier, impl, columnModifier)
                    val imageUrl = item.imageUrl
                    // The image gets 140f through c_2.e and a shape with the 8f radius on its
                    // first two corners and 0f on the other two.
                    val imageModifier: r0.r_2 = Y4.i_2.q(
                        androidx.compose.foundation.layout.c_2.e(modifier, 140f),
                        Q.e_2.c(radius, radius, 0.0f, 0.0f, 12)
                    )
                    val contentScale: V_2 = N0.j_2.a
                    // Coil's AsyncImage loads imageUrl and uses item.title as the content
                    // description.
                    SingletonAsyncImageKt.AsyncImage_10Xjiaw(
                        imageUrl, item.title, imageModifier, null, null, null, contentScale, 0.0f, null, 0,
                        false, impl, 1572864, 0, 1976
                    )

                    // Inner column: texts
                    val textsModifier: r0.r_2 = androidx.compose.foundation.layout.b_2.j(modifier, radius)
                    val textsPolicy: I.A_2 = I.y_2.a(arrangement, horizontal, impl, 0)
                    val textsKeyHash = impl.P
                    val textsLocals: m0_2 = impl.m()
                    val textsNodeModifier: r0.r_2 = r0.a_2.d(impl, textsModifier)
                    impl.b0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, impl, textsPolicy)
                    f0.b_2.y(setLocals, impl, textsLocals)
                    if (impl.O || impl.L() != textsKeyHash) {
                        f1.o_2.o(textsKeyHash, impl, textsKeyHash, setKeyHash)
                    }
                    f0.b_2.y(setModifier, impl, textsNodeModifier)
                    val typography: b1_2 = M4_2.a
                    val captionStyle: N_2 = (impl.k(typography) as L4_2).l
                    // The caption uses size 11 and the title size 14 from Y2.h_2.U, each passed
                    // alongside its style read from M4_2.a through k.
                    val captionSize = Y2.h_2.U(11)
                    C4_2.b(
                        item.caption, null, 0L, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        captionStyle, impl, 24576, 0, 131054
                    )
                    val titleStyle: N_2 = (impl.k(typography) as L4_2).k
                    val titleSize = Y2.h_2.U(14)
                    C4_2.b(
                        item.title, null, 0L, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        titleStyle, impl, 24576, 24960, 110574
                    )
                    // One p(true) is needed for each of the three b0() calls above, so adding or
                    // removing a node needs the same change here.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                    impl.p(false)
                } else {
                    impl.R()
                }
                return n7.C_2.a
            }
        }
    }
}
