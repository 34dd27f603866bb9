// App composables of the UiHelpers class that do not build: the editable step row, the discard
// dialog, the bottom sheet, the language option row, the image-uploading badge, the settings nav
// host, the share-extension screen and top bar and the route top bar. Their R8-merged lambda and
// restart classes (B6.*, M6.*, P6.*, G6.*, D6.*, C6.*, u6.*, L6.*), the step item A6.e_2, K7.n.m
// and the Q6.a_2 colours are not in the tree, so this file is not in the build. The share screen
// is built from a copy with real names (app/share/ui/ShareExtensionScreen.kt); the build draws the
// uploading badge with app.ui.callbacks.ImageUploadingIndicator and the language rows with
// app.components.LanguageOptionRow (H6.d_2 is app.ui.LanguageOption).
package app.ui.util

import A6.V_2
import B.g0_2
import B.h0_2
import B.w0_2
import B6.T_2
import B6.U_2
import B6.k0_2
import D0.o_2
import D0.p_2
import D0.w_2
import E.y0_2
import I.A0_2
import I.v0_2
import L.C_2
import L7.s_2
import M.H_2
import M.S_2
import M.i0_2
import M.u0_2
import N.I_2
import P6.P_2
import P6.v_2
import Q0.o0
import app.ui3.C4_2
import app.ui3.F3_2
import app.ui3.I4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.S2_2
import app.ui3.U2_2
import app.ui3.d3_2
import app.ui3.z_2
import app.text.E_2
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.work.q_2
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.pellafen.data.network.model.Instruction
import com.pellafen.screens.settings.RMSettingsViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import e1.x_2
import f0.W
import f0.a1_2
import f0.b0_2
import f0.f0_2
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.B_2
import kotlin.math.abs
import app.readonly.A_2
import app.readonly.F_2
import app.modifier.r_2
import y0.G_2
import y0.M_2
import y0.n
import y0.u_2

/**
 * Provides static composable functions that all follow one call shape against the composer passed
 * in. Every function casts its composer to f0.p_2, calls cmp.Z with its own fixed key and, where
 * it compares arguments, folds the flags from cmp.g, cmp.h or cmp.i into changed to get a dirty
 * value. The body is replaced by cmp.R() when the masked dirty bits show every compared argument
 * equal and cmp.B() is true. Lambdas, states and scopes are read with cmp.L() and stored with
 * cmp.i0 only when the read returns f0.k_2.a or a key differs. Layout nodes are opened with
 * cmp.b0, made with cmp.l or cmp.l0 depending on cmp.O, filled through the P0.j_2 setters and
 * closed with cmp.p(true), innermost first. After the body or the skip, every function sets d on
 * cmp.t() when that is not null.
 */
abstract class UiHelpersScreens {

    companion object {
        /**
         * Builds one step row by handing item.f, a wrapped remove action, onExpand, onCollapse and
         * a wrapped content lambda to K7.n.m. B6.G_2 gets isHeader as its first argument, so
         * header and non-header items go through the same content builder, which also receives
         * focusRequester and the remaining callbacks.
         */
        @JvmStatic
        fun editableStepRow(
            item: A6.e_2,
            onValueChange: C7.b_2,
            onFocus: () -> Unit,
            onNext: () -> Unit,
            onRemove: () -> Unit,
            onExpand: () -> Unit,
            onCollapse: () -> Unit,
            focusRequester: w0.o_2,
            onImageClick: () -> Unit,
            onRemoveImage: () -> Unit,
            composer: f0.l_2,
            changed: Int,
        ) {
            // The cast throws ClassCastException for a composer of any other type, and every later
            // call relies on f0.p_2 members.
            val cmp = composer as f0.p_2
            cmp.Z(716599540)
            // Each argument has its own pair of flag values: the lower one when the composer
            // reports it equal to the last call (2, 16, 128, …), the higher one when it differs
            // (4, 32, 256, …).
            val dirty = changed or (if (cmp.g(item)) 4 else 2) or (if (cmp.i(onValueChange)) 32 else 16) or
                    (if (cmp.i(onFocus)) 256 else 128) or (if (cmp.i(onNext)) 2048 else 1024) or
                    (if (cmp.i(onRemove)) 16384 else 8192) or (if (cmp.i(onExpand)) 131072 else 65536) or
                    (if (cmp.i(onCollapse)) 1048576 else 524288) or (if (cmp.g(focusRequester)) 8388608 else 4194304) or
                    (if (cmp.i(onImageClick)) 67108864 else 33554432) or
                    (if (cmp.i(onRemoveImage)) 536870912 else 268435456)
            // The masked bits equal 306783378 only when every argument took its "equal" flag and
            // bit 0 of changed is clear. Only then, and with cmp.B() true, is the body skipped.
            if ((dirty and 0x12492493) == 306783378 && cmp.B()) {
                // On this path K7.n.m is not called and neither wrapped lambda is built.
                cmp.R()
            } else {
                // isHeader is true only for V_2.HEADER; every other value of item.b reaches B6.G_2
                // as false.
                val isHeader = item.b == V_2.HEADER
                // B6.j_2 gets the literal 1 and onRemove. This action goes to K7.n.m as its second
                // argument, separate from the onRemove that the content builder also receives.
                val removeAction = n0.i_2.d(813843706, B6.j_2(1, onRemove), cmp)
                val content = n0.i_2.d(
                    1659282774,
                    B6.G_2(isHeader, item, onImageClick, onRemoveImage, focusRequester, onRemove, onFocus, onNext, onValueChange),
                    cmp
                )
                // Shifting right by 6 moves the onExpand flags (65536/131072) to 1024/2048 and the
                // onCollapse flags (524288/1048576) to 8192/16384. The masks 0x1c00 and 0xe000
                // then pick them out for K7.n.m.
                val shifted = dirty shr 6
                // Example: onExpand differing sets 131072; 131072 shr 6 is 2048, which survives
                // the 0x1c00 mask, so K7.n.m sees that slot as changed. The literal 0x30030 is
                // ORed in whatever dirty holds, null fills the third argument and 4 is passed
                // unchanged.
                K7.n.m(
                    item.f, removeAction, null, onExpand, onCollapse, content, cmp,
                    (shifted and 0x1c00) or 0x30030 or (shifted and 0xe000), 4
                )
            }
            // When cmp.t() is not null, its d gets the original arguments and the unmodified
            // changed value.
            val scope = cmp.t()
            if (scope != null) {
                // B6.E_2 receives changed, not dirty, so the flags gathered in this call are not
                // carried into it.
                scope.d = B6.E_2(
                    item, onValueChange, onFocus, onNext, onRemove, onExpand, onCollapse, focusRequester,
                    onImageClick, onRemoveImage, changed
                )
            }
        }

        /**
         * Shows content through F_2.c with onDismissRequest as its first argument. The content is
         * wrapped under a fixed key with M6.k_2, which receives both content and onDismissRequest.
         * changed comes first in the parameter list but is ORed in the same way as in the other
         * functions.
         */
        @JvmStatic
        fun dismissibleDialog(changed: Int, content: C7.b_2, composer: f0.l_2, onDismissRequest: () -> Unit) {
            val cmp = composer as f0.p_2
            cmp.Z(366775794)
            val dirty = (if (cmp.i(onDismissRequest)) 4 else 2) or changed or (if (cmp.i(content)) 32 else 16)
            // Worked example: with both arguments equal, dirty has 2 and 16 set, so dirty and 0x13
            // is 18 and the body may be skipped. Either argument differing, or bit 0 of changed
            // being set, makes it run.
            if ((dirty and 0x13) == 18 && cmp.B()) {
                cmp.R()
            } else {
                // dirty and 0xe keeps only the onDismissRequest flag, since that is F_2.c's first
                // argument. Example: onDismissRequest equal gives 2, and 2 or 0x180 passes 386.
                F_2.c(
                    onDismissRequest, null, n0.i_2.d(358838587, M6.k_2(1, content, onDismissRequest), cmp), cmp,
                    (dirty and 0xe) or 0x180, 2
                )
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = M6.j_2(onDismissRequest, content, changed, 0)
            }
        }

        /**
         * Draws background, then an animated scrim, then a sheet of height sheetHeight that slides
         * by an offset held in an A.e_2. A coroutine scope, the converted height and the offset
         * feed both the visibility effect and the drag handler, and a back handler is added only
         * while visible. On the body path scope.d receives r0.o_2.a, 0.5f and 300 in the modifier,
         * threshold and duration slots.
         */
        @JvmStatic
        fun bottomSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            content: n0.c_2,
            background: n0.c_2,
            modifier: r_2,
            sheetHeight: Float,
            animationDuration: Int,
            scrimColor: Long,
            cornerRadius: Float,
            dismissThreshold: Float,
            dragEnabled: Boolean,
            composer: f0.l_2,
            changed: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(319622516)
            // Only visible is compared; the other slots take the fixed 0x186000.
            val dirty = changed or (if (cmp.h(visible)) 4 else 2) or 0x186000
            var currentModifier: r_2
            var currentThreshold = dismissThreshold
            var currentDuration = animationDuration
            // 0x186000 supplies only bits 0x80000 and 0x2000 of the mask and an equal visible
            // supplies 2. The remaining bits of 306783378 (0x12492492) must already be set in
            // changed for the skip to happen.
            if ((0x12492493 and dirty) == 306783378 && cmp.B()) {
                cmp.R()
                currentModifier = modifier
            } else {
                val base = r0.o_2.a
                var scopeValue = cmp.L()
                val empty: W = f0.k_2.a
                // The scope from f0.b_2.n is stored on the first pass and reused afterwards; it is
                // one of the keys of the drag handler below.
                if (scopeValue == empty) {
                    scopeValue = f0.b_2.n(cmp)
                    cmp.i0(scopeValue)
                }
                val coroutineScope = scopeValue as O7.C_2
                // The converted height keys both the animation effect and the drag handler, so a
                // change in it rebuilds both.
                val sheetHeightPx = (cmp.k(o0.h) as m1.c_2).V(sheetHeight)
                cmp.X(470148479)
                var offsetValue = cmp.L()
                // The offset is created only once. Later changes of visible do not recreate it;
                // only the effect built below receives visible.
                if (offsetValue == empty) {
                    // A hidden sheet starts pushed down by its full height
                    val initialOffset = if (visible) 0.0f else 1 * sheetHeightPx
                    // Example: visible false with sheetHeightPx 600 gives an initial offset of
                    // 600; visible true gives 0.
                    offsetValue = A.f_2.a(initialOffset)
                    cmp.i0(offsetValue)
                }
                val offset = offsetValue as A.e_2
                cmp.p(false)
                cmp.X(470155114)
                // The effect is rebuilt when visible has flag 4, when sheetHeightPx differs, or
                // when offset is a different object.
                val visibilityChanged = ((dirty and 0xe) == 4) or cmp.d(sheetHeightPx) or cmp.i(offset)
                var effectValue = cmp.L()
                if (visibilityChanged || effectValue == empty) {
                    // P6.o_2 gets visible, sheetHeightPx, offset and null, so the stored effect
                    // holds the visible value from the pass that rebuilt it.
                    effectValue = P6.o_2(visible, sheetHeightPx, offset, null)
                    cmp.i0(effectValue)
                }
                val animateOffset = effectValue as C7.d_2
                cmp.p(false)
                f0.b_2.f(animateOffset, cmp, visible)
                cmp.X(470164191)
                // The back handler is registered only while visible.
                if (visible) {
                    cmp.X(470165425)
                    val onDismissChanged = cmp.i(onDismiss)
                    var backValue = cmp.L()
                    if (onDismissChanged || backValue == empty) {
                        // B6.F_2 gets the literal 25 and onDismiss. A differing onDismiss replaces
                        // the stored lambda, so the handler passed to Y4.d_2.a calls the current
                        // callback.
                        backValue = B6.F_2(25, onDismiss)
                        cmp.i0(backValue)
                    }
                    val onBack = backValue as () -> Unit
                    cmp.p(false)
                    // Y4.d_2.a gets false first. When visible turns false this block is not
                    // emitted at all.
                    Y4.d_2.a(false, onBack, cmp, 0)
                }
                cmp.p(false)
                // The outer node fills the whole size with a policy from I.q_2.d(r0.c_2.a, false).
                // The background and scrim are laid out in it, and the sheet is placed with its
                // own alignment.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxHash = cmp.P
                val boxLocalMap = cmp.m()
                val boxModifier = r0.a_2.d(cmp, fillMaxSize)
                val constructor = P0.j_2.b
                cmp.b0()
                // cmp.O chooses between cmp.l(constructor) and cmp.l0(). The column below repeats
                // the same branch with the same P0.j_2.b constructor.
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, cmp, boxPolicy)
                val setLocalMap = P0.j_2.e
                f0.b_2.y(setLocalMap, cmp, boxLocalMap)
                val setHash = P0.j_2.g
                // The hash setter runs only when cmp.O is true or the stored value differs from
                // boxHash, so an unchanged hash skips f1.o_2.o.
                if (cmp.O || cmp.L() != boxHash) {
                    f1.o_2.o(boxHash, cmp, boxHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, cmp, boxModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // Inside this node the background is emitted first, then the scrim animation, then
                // the sheet.
                background.invoke(cmp, 6)
                // Enter and exit both pass 300 to A.f_2.r.
                androidx.compose.animation.b_2.c(
                    visible, null, z.E_2.c(A.f_2.r(300, 6, null), 2), z.E_2.d(A.f_2.r(300, 6, null), 2), null,
                    n0.i_2.d(-1492489134, P6.q_2(onDismiss, 0, scrimColor), cmp), cmp, 196608, 18
                )
                // The sheet's height uses sheetHeight before conversion. sheetHeightPx is used
                // only for the initial offset, the visibility effect and the drag handler.
                val sized = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b, sheetHeight)
                cmp.X(-1164975839)
                val offsetChanged = cmp.i(offset)
                var offsetLambda = cmp.L()
                if (offsetChanged || offsetLambda == empty) {
                    // k0_2 gets offset and the literal 2. It is rebuilt only when cmp.i reports
                    // offset as a different object.
                    offsetLambda = k0_2(offset, 2)
                    cmp.i0(offsetLambda)
                }
                val offsetProvider = offsetLambda as C7.b_2
                cmp.p(false)
                val offsetModifier = androidx.compose.foundation.layout.b_2.g(sized, offsetProvider)
                val sheetModifier = androidx.compose.foundation.a_2.b(
                    boxScope.align(offsetModifier, r0.c_2.f), n.d,
                    if (java.lang.Float.compare(cornerRadius, 0f) > 0) {
                        Q.e_2.c(cornerRadius, 0.0f, 0.0f, cornerRadius, 6)
                    } else {
                        G_2.a
                    }
                )
                val unit = n7.C_2.a
                cmp.X(-1164950128)
                // The drag handler is rebuilt only when coroutineScope, offset or sheetHeightPx
                // change.
                val dragChanged = cmp.i(coroutineScope) or cmp.i(offset) or cmp.d(sheetHeightPx)
                var dragValue = cmp.L()
                if (dragChanged || dragValue == empty) {
                    // Besides the three keys, v_2 gets dragEnabled, 0.5f and onDismiss.
                    val dragHandler = v_2(dragEnabled, coroutineScope, offset, sheetHeightPx, 0.5f, onDismiss)
                    cmp.i0(dragHandler)
                    dragValue = dragHandler
                }
                val handler = dragValue as PointerInputEventHandler
                cmp.p(false)
                // J0.E_2.a gets the shaped sheet modifier, unit and handler, and base is appended
                // after it. The column inside uses the policy I.y_2.a builds from I.l_2.c and
                // r0.c_2.y.
                val draggable = J0.E_2.a(sheetModifier, unit, handler).then(base)
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, cmp, 0)
                val columnHash = cmp.P
                val columnLocalMap = cmp.m()
                val columnModifier = r0.a_2.d(cmp, draggable)
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                f0.b_2.y(setMeasurePolicy, cmp, columnPolicy)
                f0.b_2.y(setLocalMap, cmp, columnLocalMap)
                if (cmp.O || cmp.L() != columnHash) {
                    f1.o_2.o(columnHash, cmp, columnHash, setHash)
                }
                f0.b_2.y(setModifier, cmp, columnModifier)
                // content receives I.B_2.a as its first argument and 54 as its changed value.
                content.invoke(I.B_2.a, cmp, 54)
                // These close the column node first, then the outer node.
                cmp.p(true)
                cmp.p(true)
                // On the body path scope.d gets these three values rather than the parameters; on
                // the skip path the parameters are passed on unchanged.
                currentModifier = base
                currentThreshold = 0.5f
                currentDuration = 300
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = P6.n(
                    visible, onDismiss, content, background, currentModifier, sheetHeight, currentDuration,
                    scrimColor, cornerRadius, currentThreshold, dragEnabled, changed
                )
            }
        }

        /**
         * Lays out a full-width row with option.b as text on the left and a U2_2.a control showing
         * selected inside a box. The row's clickable lambda calls onSelect, and the text uses the
         * L4_2.k style read from M4_2.a with font size Y2.h_2.U(14) and colour Q6.a_2.o.
         */
        @JvmStatic
        fun selectableOptionRow(option: H6.d_2, selected: Boolean, onSelect: () -> Unit, composer: f0.l_2, changed: Int) {
            val cmp = composer as f0.p_2
            cmp.Z(-585800883)
            val dirty = (if (cmp.g(option)) 4 else 2) or changed or (if (cmp.h(selected)) 32 else 16) or
                    (if (cmp.i(onSelect)) 256 else 128)
            // Worked example: option 2, selected 16 and onSelect 128 sum to 146, so all three
            // being equal allows the skip.
            if ((dirty and 0x93) == 146 && cmp.B()) {
                cmp.R()
            } else {
                val base = r0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                cmp.X(-1518226180)
                // The click lambda is rebuilt only when onSelect has flag 256, or when nothing is
                // stored yet.
                val onSelectChanged = (dirty and 0x380) == 256
                var clickValue = cmp.L()
                if (onSelectChanged || clickValue == f0.k_2.a) {
                    // B6.F_2 gets the literal 8 and onSelect; the stored result is what the row's
                    // clickable invokes.
                    clickValue = B6.F_2(8, onSelect)
                    cmp.i0(clickValue)
                }
                val onClick = clickValue as () -> Unit
                cmp.p(false)
                // The whole full-width row, not only the control, takes the click.
                val clickable = androidx.compose.foundation.a_2.e(fullWidth, null, onClick, 6)
                val padding = 16f
                // The clickable is applied before the padding, so the 16-unit padding on both axes
                // lies inside the click area.
                val padded = androidx.compose.foundation.layout.b_2.k(clickable, padding, padding)
                val centerVertically = r0.c_2.w
                // The row is arranged with I.l_2.f and aligned with r0.c_2.w; 54 is passed as the
                // changed value.
                val rowPolicy = A0_2.a(I.l_2.f, centerVertically, cmp, 54)
                val rowHash = cmp.P
                val rowLocalMap = cmp.m()
                val rowModifier = r0.a_2.d(cmp, padded)
                val constructor = P0.j_2.b
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, cmp, rowPolicy)
                val setLocalMap = P0.j_2.e
                f0.b_2.y(setLocalMap, cmp, rowLocalMap)
                val setHash = P0.j_2.g
                if (cmp.O || cmp.L() != rowHash) {
                    f1.o_2.o(rowHash, cmp, rowHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, cmp, rowModifier)
                val textStyle = (cmp.k(M4_2.a) as L4_2).k
                val fontSize = Y2.h_2.U(14)
                val textColor = Q6.a_2.o
                C4_2.b(
                    option.b, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, cmp, 24576, 0, 131050
                )
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxHash = cmp.P
                val boxLocalMap = cmp.m()
                val boxModifier = r0.a_2.d(cmp, base)
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                f0.b_2.y(setMeasurePolicy, cmp, boxPolicy)
                f0.b_2.y(setLocalMap, cmp, boxLocalMap)
                if (cmp.O || cmp.L() != boxHash) {
                    f1.o_2.o(boxHash, cmp, boxHash, setHash)
                }
                f0.b_2.y(setModifier, cmp, boxModifier)
                cmp.X(510820072)
                // This group opens and closes with nothing in between.
                cmp.p(false)
                val selectedColor = Q6.a_2.d
                val unselectedColor = Q6.a_2.g
                // (dirty shr 3) and 0xe moves selected's 16/32 flags down to 2/4, the slot of
                // U2_2.a's first argument. Example: selected differing gives 32, and 32 shr 3 is
                // 4. 0x6030 is ORed in unchanged.
                U2_2.a(
                    selected, null, null, true, S2_2(selectedColor, unselectedColor, Q6.a_2.a, unselectedColor), cmp,
                    ((dirty shr 3) and 0xe) or 0x6030, 36
                )
                // Closes the box, then the row.
                cmp.p(true)
                cmp.p(true)
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = u6.d_2(option, selected, onSelect, changed)
            }
        }

        /**
         * Draws preview behind a 57-unit square clipped to 16-unit corners, adds a click target
         * described as "Image uploading" and a background of n.d. Inside, a row aligned with
         * r0.c_2.e and padded with 0, 3, 0, 0 shows the element from
         * android.support.v4.media.session.b_2.b in Q6.a_2.d.
         */
        @JvmStatic
        fun imageUploadingIndicator(preview: y0.y_2, composer: f0.l_2, changed: Int) {
            val cmp = composer as f0.p_2
            cmp.Z(31646907)
            // preview is never compared; only bit 0 and bit 1 of changed and cmp.B() decide the
            // skip.
            if ((changed and 3) == 2 && cmp.B()) {
                cmp.R()
            } else {
                val base = r0.o_2.a
                val sized = androidx.compose.foundation.layout.c_2.k(base, 57f)
                cmp.X(1859063667)
                var drawValue = cmp.L()
                val empty: W = f0.k_2.a
                if (drawValue == empty) {
                    // T_2 gets preview and the literal 3; the result is the draw lambda passed to
                    // androidx.compose.ui.draw.a_2.a.
                    drawValue = T_2(preview, 3)
                    cmp.i0(drawValue)
                }
                val drawPreview = drawValue as C7.b_2
                cmp.p(false)
                val withPreview = androidx.compose.ui.draw.a_2.a(sized, drawPreview)
                val cornerRadius = 16f
                // The same 16 is reused for the background shape below, so the clip and the
                // background corners match.
                val clipped = androidx.constraintlayout.widget.j_2.v(cornerRadius, withPreview, cmp, 1859075802)
                var clickValue = cmp.L()
                if (clickValue == empty) {
                    // D6.y_2 gets only the literal 21 and no caller value, so it is stored once
                    // and reused.
                    clickValue = D6.y_2(21)
                    cmp.i0(clickValue)
                }
                val onClick = clickValue as () -> Unit
                cmp.p(false)
                // The chain runs clip, then the clickable with its description, then the n.d
                // background in Q.e_2.a(16).
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.e(clipped, "Image uploading", onClick, 5), n.d,
                    Q.e_2.a(cornerRadius)
                )
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxHash = cmp.P
                val boxLocalMap = cmp.m()
                val boxMaterialized = r0.a_2.d(cmp, boxModifier)
                val constructor = P0.j_2.b
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, cmp, boxPolicy)
                val setLocalMap = P0.j_2.e
                f0.b_2.y(setLocalMap, cmp, boxLocalMap)
                val setHash = P0.j_2.g
                if (cmp.O || cmp.L() != boxHash) {
                    f1.o_2.o(boxHash, cmp, boxHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, cmp, boxMaterialized)
                val indicatorModifier = androidx.compose.foundation.layout.b_2.n(
                    androidx.compose.foundation.layout.a_2.a.align(base, r0.c_2.e), 0.0f, 3f, 0.0f, 0.0f, 13
                )
                // The inner row uses I.l_2.a and r0.c_2.v with changed 0; it closes before the
                // outer box at the two cmp.p(true) calls below.
                val rowPolicy = A0_2.a(I.l_2.a, r0.c_2.v, cmp, 0)
                val rowHash = cmp.P
                val rowLocalMap = cmp.m()
                val rowMaterialized = r0.a_2.d(cmp, indicatorModifier)
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                f0.b_2.y(setMeasurePolicy, cmp, rowPolicy)
                f0.b_2.y(setLocalMap, cmp, rowLocalMap)
                if (cmp.O || cmp.L() != rowHash) {
                    f1.o_2.o(rowHash, cmp, rowHash, setHash)
                }
                f0.b_2.y(setModifier, cmp, rowMaterialized)
                android.support.v4.media.session.b_2.b(0.0f, Q6.a_2.d, 0.0f, cmp, 48, 5)
                cmp.p(true)
                cmp.p(true)
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = C6.c_2(preview, changed, 0)
            }
        }

        /**
         * Builds the settings navigation: it resolves the view model and nav controller, reads
         * settingsViewModel.user through f0.b_2.m, runs a load effect keyed on unit, and passes
         * the controller, a start route and a graph builder to Y4.d_2.f.
         */
        @JvmStatic
        fun settingsScreen(
            section: String?,
            viewModel: RMSettingsViewModel?,
            navController: p2.y_2?,
            popUpScreen: () -> Unit,
            restartApp: C7.b_2,
            composer: f0.l_2,
            changed: Int,
        ) {
            var startSection = section
            val cmp = composer as f0.p_2
            cmp.Z(-290116125)
            // section, popUpScreen and restartApp are compared; viewModel and navController take
            // the fixed 0x90.
            val dirty = changed or (if (cmp.g(section)) 4 else 2) or 0x90 or (if (cmp.i(popUpScreen)) 2048 else 1024) or
                    (if (cmp.i(restartApp)) 16384 else 8192)
            val currentViewModel: RMSettingsViewModel?
            val currentNavController: p2.y_2?
            if ((dirty and 0x2493) == 9362 && cmp.B()) {
                cmp.R()
                currentViewModel = viewModel
                currentNavController = navController
            } else {
                cmp.T()
                val maskedDirty: Int
                // The passed viewModel and navController are kept only when bit 0 of changed is
                // set and cmp.z() is false. Otherwise the view model comes from the
                // ViewModelStoreOwner and a new nav controller is created.
                if ((changed and 1) != 0 && !cmp.z()) {
                    cmp.R()
                    // 0x3f0 covers the viewModel slot (0x70) and the navController slot (0x380),
                    // so both are cleared while the section, popUpScreen and restartApp flags
                    // stay.
                    maskedDirty = dirty and 0x3f0.inv()
                    currentViewModel = viewModel
                    currentNavController = navController
                } else {
                    cmp.Y(1890788296)
                    val owner = j2.a_2.a(cmp)
                    // Without a ViewModelStoreOwner this throws IllegalStateException instead of
                    // creating the view model.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = F_2.C(owner, cmp)
                    cmp.Y(1729797275)
                    // Uses the owner's defaultViewModelCreationExtras when it is an
                    // androidx.lifecycle.l_2, and i2.a_2.b otherwise.
                    val extras = if (owner is androidx.lifecycle.l_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        i2.a_2.b
                    }
                    // The result is cast to RMSettingsViewModel, so a value of another type throws
                    // ClassCastException.
                    val created = Y2.h_2.y0(RMSettingsViewModel::class.java, owner, factory, extras, cmp)
                    cmp.p(false)
                    cmp.p(false)
                    currentViewModel = created as RMSettingsViewModel
                    // The controller is built from an empty app.navigation2.K_2 array.
                    currentNavController = Y2.g_2.a0(emptyArray<app.navigation2.K_2>(), cmp)
                    maskedDirty = dirty and 0x3f0.inv()
                }
                cmp.q()
                // On the kept-argument path a null viewModel from the caller throws
                // NullPointerException here.
                val settingsViewModel = currentViewModel!!
                // user is a key of the graph builder below, so a new value from f0.b_2.m leads to
                // a new graph lambda.
                val user = f0.b_2.m(settingsViewModel.user, cmp, 0)
                // A null section, or one for which s_2.s0 is true, starts at the "general" route.
                if (section == null || s_2.s0(section)) {
                    startSection = null
                }
                // Example: a null section gives the route "general"; a section for which s_2.s0 is
                // false is used as given.
                val route = startSection ?: "general"
                val unit = n7.C_2.a
                cmp.X(-95887612)
                val viewModelChanged = cmp.i(settingsViewModel)
                var effectValue = cmp.L()
                val empty: W = f0.k_2.a
                if (viewModelChanged || effectValue == empty) {
                    // G6.e_2 gets the view model and null. A different view model instance
                    // replaces the stored effect, which f0.b_2.f then receives with unit.
                    effectValue = G6.e_2(settingsViewModel, null)
                    cmp.i0(effectValue)
                }
                val loadEffect = effectValue as C7.d_2
                cmp.p(false)
                f0.b_2.f(loadEffect, cmp, unit)
                cmp.X(-95879723)
                // The nav graph is rebuilt when restartApp has flag 16384, when popUpScreen has
                // 2048, or when user, the view model or the nav controller differ.
                val graphChanged = ((0xe000 and maskedDirty) == 16384) or (cmp.g(user) or cmp.i(settingsViewModel)) or
                        ((maskedDirty and 0x1c00) == 2048) or cmp.i(currentNavController)
                var graphValue = cmp.L()
                if (graphChanged || graphValue == empty) {
                    // G6.d_2 gets user, the view model, both callbacks, the resolved controller
                    // and the literal 0. The same controller also goes to Y4.d_2.f as its first
                    // argument.
                    val graphBuilder = G6.d_2(user, settingsViewModel, restartApp, popUpScreen, currentNavController, 0)
                    cmp.i0(graphBuilder)
                    graphValue = graphBuilder
                }
                val navGraph = graphValue as C7.b_2
                cmp.p(false)
                // route is Y4.d_2.f's second argument and navGraph its ninth; 0 and 1020 are
                // passed as its trailing ints.
                Y4.d_2.f(currentNavController, route, null, null, null, null, null, null, navGraph, cmp, 0, 1020)
            }
            val scope = cmp.t()
            if (scope != null) {
                // D6.w_2 gets currentViewModel and currentNavController, which on the body path
                // may be the newly created ones rather than the passed arguments.
                scope.d = D6.w_2(section, currentViewModel, currentNavController, popUpScreen, restartApp, changed, 1)
            }
        }

        /**
         * Shows a bar through a0.y_2.e with M6.i_2.a first, a draw-behind modifier from M6.q_2(1)
         * and a fourth-slot lambda built from recipeImportResult, context and showCloseDialog. The
         * colours come from I4_2.b with n.d.
         */
        @JvmStatic
        fun shareExtensionTopBar(
            recipeImportResult: b0_2,
            showCloseDialog: b0_2,
            context: Context,
            composer: f0.l_2,
            changed: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(727695693)
            // Example: all three equal gives 2 + 16 + 128 = 146, and the 0x93 mask keeps those
            // bits and bit 0. context is compared with cmp.i while the two states use cmp.g.
            if (((changed or (if (cmp.g(recipeImportResult)) 4 else 2) or (if (cmp.g(showCloseDialog)) 32 else 16) or
                        (if (cmp.i(context)) 256 else 128)) and 0x93) == 146 && cmp.B()
            ) {
                cmp.R()
            } else {
                val colors = I4_2.b(n.d, 0L, 0L, 0L, 0L, cmp, 62)
                val base = r0.o_2.a
                cmp.X(-285398984)
                var drawValue = cmp.L()
                if (drawValue == f0.k_2.a) {
                    // M6.q_2(1) takes no caller value, so it is stored once; routeTopBar builds
                    // M6.q_2(2) the same way.
                    drawValue = M6.q_2(1)
                    cmp.i0(drawValue)
                }
                val drawBehind = drawValue as C7.b_2
                cmp.p(false)
                val barModifier = androidx.compose.ui.draw.a_2.a(base, drawBehind)
                a0.y_2.e(
                    M6.i_2.a, barModifier, null,
                    n0.i_2.d(1612308606, M6.A_2(recipeImportResult, context, showCloseDialog), cmp), 0.0f, null,
                    colors, cmp, 3078, 180
                )
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = U_2(recipeImportResult, showCloseDialog, context, changed, 9)
            }
        }

        /**
         * Sets up the share screen: it resolves a nav controller, reads the current route from its
         * back stack, reads three values from the import and nutrition view models through
         * Y4.i_2.H, and keeps a snackbar state, a coroutine scope and two boolean states. All of
         * these go into d3_2.a as top bar, bottom bar, snackbar and content lambdas.
         */
        @JvmStatic
        fun shareExtensionScreen(
            navController: p2.y_2?,
            viewModel: RMShareExtensionViewModel,
            recipeImportViewModel: RMShareExtensionRecipeImportViewModel,
            cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel,
            recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel,
            nutritionViewModel: RMShareExtensionNutritionViewModel,
            composer: f0.l_2,
            changed: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(1673770996)
            // navController's slot always takes flag 2 and is never compared.
            var dirty = if ((changed and 6) == 0) changed or 2 else changed
            // Each later argument is compared only when the caller left its bits at 0. Example:
            // changed with 0x30 already set keeps that flag, and cmp.i(viewModel) is not called.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (cmp.i(viewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (cmp.i(recipeImportViewModel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (cmp.i(cookbookSelectionViewModel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (cmp.i(recipeSaveViewModel)) 16384 else 8192)
            }
            val currentNavController: p2.y_2?
            val dirtyAll = if ((0x30000 and changed) == 0) {
                dirty or (if (cmp.i(nutritionViewModel)) 131072 else 65536)
            } else {
                dirty
            }
            // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, so the skip needs every slot at its
            // lower flag, whether compared here or passed in changed, and bit 0 clear.
            if ((dirtyAll and 0x12493) == 74898 && cmp.B()) {
                cmp.R()
                currentNavController = navController
            } else {
                cmp.T()
                val resolvedNavController: p2.y_2?
                if ((changed and 1) != 0 && !cmp.z()) {
                    cmp.R()
                    resolvedNavController = navController
                } else {
                    // Outside the kept-argument path the passed navController is replaced by a
                    // newly created one.
                    resolvedNavController = Y2.g_2.a0(emptyArray<app.navigation2.K_2>(), cmp)
                }
                cmp.q()
                // context goes to the top bar, bottom bar and content builders.
                val context = cmp.k(LocalContext) as Context
                // currentRoute is null when there is no back stack entry or no destination.
                val backStackEntry = Y2.g_2.z(resolvedNavController, cmp).value as p2.j_2?
                val destination = backStackEntry?.b
                val currentRoute: String? = if (destination != null) {
                    // The value is cast to String?, so a non-string value there throws
                    // ClassCastException.
                    destination.b.e as String?
                } else {
                    null
                }
                // recipeImportResult goes to the top bar, bottom bar and content, nutritionResult
                // to the bottom bar and content, and recipeUrl only to the content.
                val recipeImportResult = Y4.i_2.H(recipeImportViewModel.recipeImportResult, cmp, 0)
                val nutritionResult = Y4.i_2.H(nutritionViewModel.nutritionResult, cmp, 0)
                val recipeUrl = Y4.i_2.H(recipeImportViewModel.recipeUrl, cmp, 0)
                cmp.X(180153265)
                var snackbarValue = cmp.L()
                val empty: W = f0.k_2.a
                if (snackbarValue == empty) {
                    // The single F3_2 is shared by the snackbar slot, through L5.j_2, and by the
                    // content lambda.
                    snackbarValue = F3_2()
                    cmp.i0(snackbarValue)
                }
                val snackbarHostState = snackbarValue as F3_2
                cmp.p(false)
                var scopeValue = cmp.L()
                if (scopeValue == empty) {
                    scopeValue = f0.b_2.n(cmp)
                    cmp.i0(scopeValue)
                }
                val coroutineScope = scopeValue as O7.C_2
                // closeDialogRef and bottomBarFlagRef hand the same remembered flags to the top
                // bar, bottom bar and content. Each flag starts as false and is created only once.
                val closeDialogRef = kotlin.jvm.internal.A_2<Any?>()
                cmp.X(180156755)
                var closeDialogValue = cmp.L()
                if (closeDialogValue == empty) {
                    closeDialogValue = f0.b_2.u(false)
                    cmp.i0(closeDialogValue)
                }
                val showCloseDialog = closeDialogValue as b0_2
                cmp.p(false)
                closeDialogRef.a = showCloseDialog
                val bottomBarFlagRef = kotlin.jvm.internal.A_2<Any?>()
                cmp.X(180158931)
                var bottomBarValue = cmp.L()
                if (bottomBarValue == empty) {
                    bottomBarValue = f0.b_2.u(false)
                    cmp.i0(bottomBarValue)
                }
                val bottomBarFlag = bottomBarValue as b0_2
                cmp.p(false)
                bottomBarFlagRef.a = bottomBarFlag
                // Of the two flags, only closeDialogRef reaches the top bar; bottomBarFlagRef goes
                // to the bottom bar and the content.
                val topBar = n0.i_2.d(
                    -297034824,
                    L6.q_2(currentRoute, recipeImportResult, closeDialogRef, context, resolvedNavController, 0), cmp
                )
                // Assigned before the bottom bar is built, so the bottom bar, the content and
                // scope.d all get the resolved controller.
                currentNavController = resolvedNavController
                val bottomBar = L6.r_2(
                    bottomBarFlagRef, cookbookSelectionViewModel, recipeImportResult, currentNavController,
                    currentRoute, context, recipeSaveViewModel, nutritionResult
                )
                // d3_2.a gets null, topBar, the wrapped bottom bar, the snackbar slot and n.d in
                // its leading slots; 806882736 and 433 are its trailing ints.
                d3_2.a(
                    null, topBar, n0.i_2.d(1528600953, bottomBar, cmp),
                    n0.i_2.d(-940730566, L5.j_2(snackbarHostState, 1), cmp), null, 0, n.d, 0L, null,
                    n0.i_2.d(
                        -84715581,
                        L6.x_2(
                            coroutineScope, snackbarHostState, context, cookbookSelectionViewModel, nutritionViewModel,
                            recipeSaveViewModel, viewModel, recipeImportResult, nutritionResult, recipeUrl,
                            closeDialogRef, bottomBarFlagRef, currentNavController
                        ),
                        cmp
                    ),
                    cmp, 806882736, 433
                )
            }
            val scope = cmp.t()
            if (scope != null) {
                // On the body path this is the resolved controller; on the skip path it is the
                // passed navController.
                scope.d = L6.p_2(
                    currentNavController, viewModel, recipeImportViewModel, cookbookSelectionViewModel,
                    recipeSaveViewModel, nutritionViewModel, changed, 0
                )
            }
        }

        /**
         * Shows a bar through a0.y_2.e whose first slot comes from B6.g0_2(currentRoute, 3) and
         * whose third comes from M6.C_2 with currentRoute and navController. It uses the same
         * colours call and the same stored draw-behind pattern as shareExtensionTopBar.
         */
        @JvmStatic
        fun routeTopBar(currentRoute: String, navController: p2.y_2, composer: f0.l_2, changed: Int) {
            val cmp = composer as f0.p_2
            cmp.Z(-592839938)
            // Only currentRoute and navController are compared; when both are equal and bit 0 is
            // clear, the bar may be skipped.
            if ((((if (cmp.g(currentRoute)) 4 else 2) or changed or (if (cmp.i(navController)) 32 else 16)) and 0x13) == 18 &&
                cmp.B()
            ) {
                cmp.R()
            } else {
                // Example: currentRoute equal (2) and navController differing (32) give 34; 34 and
                // 0x13 is 2, not 18, so this body runs.
                val colors = I4_2.b(n.d, 0L, 0L, 0L, 0L, cmp, 62)
                val base = r0.o_2.a
                cmp.X(2121032695)
                var drawValue = cmp.L()
                if (drawValue == f0.k_2.a) {
                    drawValue = M6.q_2(2)
                    cmp.i0(drawValue)
                }
                val drawBehind = drawValue as C7.b_2
                cmp.p(false)
                val barModifier = androidx.compose.ui.draw.a_2.a(base, drawBehind)
                // 390 and 184 are the trailing ints here, where shareExtensionTopBar passes 3078
                // and 180.
                a0.y_2.e(
                    n0.i_2.d(-221637438, B6.g0_2(currentRoute, 3), cmp), barModifier,
                    n0.i_2.d(123190724, M6.C_2(currentRoute, navController, 0), cmp), null, 0.0f, null, colors, cmp,
                    390, 184
                )
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = M6.z_2(currentRoute, navController, changed, 0)
            }
        }

    }
}
