/*
 * Builds a confirmation dialog body as nested layout nodes: a full-size box holding a column with
 * label as title, helpers as message text, and a full-width row of two buttons. The dismiss button
 * invokes color. The confirm button runs a remembered ConfirmClickAction built from container,
 * value and color, and both its enabled flag and its content follow the Boolean held in value. Tag
 * 0 emits this tree directly; other tags wrap a tag-0 instance under a fixed key and pass it to
 * H0.c_2.h.
 */
package app.compose

import I.A0_2
import I.C0_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import androidx.compose.foundation.layout.FillElement
import app.common.StateContentLambda
import app.theme.ColorPalette
import f0.b1_2
import f0.m0_2

/**
 * Dialog content with a title, a message and two buttons; [tag] 0 draws the
 * content, any other tag wraps it in a composable lambda.
 */
class SwipeActionContent(
	@JvmField val label: String,
	@JvmField val helpers: String,
	@JvmField val color: Function0<*>,
	@JvmField val container: Function1<*, *>,
	@JvmField val value: f0.b0_2,
	@JvmField val tag: Int,
) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (tag) {
			0 -> {
				val composer = p1 as f0.l_2
				val composerImpl = composer as f0.p_2
				// Early exit: when the low two bits of p2 are 2 and B() is true, only R() runs and
				// no node is emitted.
				if (((p2 as Number).toInt() and 3) == 2) {
					if (composerImpl.B()) {
						composerImpl.R()
						return Unit
					}
				}
				val emptyModifier = r0.o_2.a
				val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
				val boxPolicy = I.q_2.d(r0.c_2.e, false)
				val boxKeyHash = composerImpl.P
				val boxLocals: m0_2 = composerImpl.m()
				val boxModifier = r0.a_2.d(composer, fillMaxSize)
				val nodeFactory = P0.j_2.b
				// Each of the three nodes (box, column and row) is emitted in the same order: b0,
				// then l or l0 depending on O, then the measure policy, locals, conditional key
				// hash and modifier setters. Children are emitted only after the modifier is set.
				composerImpl.b0()
				if (composerImpl.O) {
					composerImpl.l(nodeFactory)
				} else {
					composerImpl.l0()
				}
				val setMeasurePolicy = P0.j_2.f
				f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
				val setLocals = P0.j_2.e
				f0.b_2.y(setLocals, composer, boxLocals)
				val setKeyHash = P0.j_2.g
				if (composerImpl.O || composerImpl.L() != boxKeyHash) {
					f1.o_2.o(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
				}
				val setModifier = P0.j_2.d
				f0.b_2.y(setModifier, composer, boxModifier)

				// rounded card, 300 wide
				val background = y0.n.d
				val corner = 24f
				val cardModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.b(emptyModifier,
						background, Q.e_2.a(corner)), corner), 300f)
				val centerHorizontally = r0.c_2.y
				val columnPolicy = I.y_2.a(I.l_2.c, centerHorizontally, composer, 48)
				val columnKeyHash = composerImpl.P
				val columnLocals: m0_2 = composerImpl.m()
				val columnModifier = r0.a_2.d(composer, cardModifier)
				composerImpl.b0()
				if (composerImpl.O) {
					composerImpl.l(nodeFactory)
				} else {
					composerImpl.l0()
				}
				f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
				f0.b_2.y(setLocals, composer, columnLocals)
				if (composerImpl.O || composerImpl.L() != columnKeyHash) {
					f1.o_2.o(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
				}
				f0.b_2.y(setModifier, composer, columnModifier)

				val localTypography: b1_2 = M4_2.a
				// The title and message styles come from the same typography local, as fields h
				// and k of L4_2 respectively.
				val titleStyle = (composerImpl.k(localTypography) as L4_2).h
				val bold = e1.x_2.u
				val titleColor = ColorPalette.titleColor
				C4_2.b(label, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0,
						131002)
				I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 8f))
				val bodyStyle = (composerImpl.k(localTypography) as L4_2).k
				val messageColor = ColorPalette.messageColor
				val textAlign = l1.k_2(5)
				C4_2.b(helpers, null, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 130042)
				val gap = 16f
				I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, gap))

				// button row
				val rowModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
				val rowPolicy: C0_2 = A0_2.a(I.l_2.b, r0.c_2.v, composer, 6)
				val rowKeyHash = composerImpl.P
				val rowLocals: m0_2 = composerImpl.m()
				val rowMaterialized = r0.a_2.d(composer, rowModifier)
				composerImpl.b0()
				if (composerImpl.O) {
					composerImpl.l(nodeFactory)
				} else {
					composerImpl.l0()
				}
				f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
				f0.b_2.y(setLocals, composer, rowLocals)
				if (composerImpl.O || composerImpl.L() != rowKeyHash) {
					f1.o_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
				}
				f0.b_2.y(setModifier, composer, rowMaterialized)
				val dismissColors: app.ui3.F_2 = app.ui3.G_2.a(background, ColorPalette.dismissButtonColor, 0L, composer, 12)
				val noPadding = androidx.compose.foundation.layout.b_2.j(emptyModifier, 0f)
				val dismissContent = ComposableSlots.dismissButtonContent
				val onDismiss = this.color
				a0.z_2.p(onDismiss, noPadding, false, null, dismissColors, null, dismissContent, composer, 805306416, 492)
				I.d_2.d(composer, androidx.compose.foundation.layout.c_2.o(emptyModifier, gap))
				// X with this fixed key is matched by the p(false) below, bracketing the
				// remembered click action.
				composerImpl.X(549081484)
				val onConfirm = container
				val changed = composerImpl.g(onConfirm) or composerImpl.g(onDismiss)
				var action = composerImpl.L()
				val busy = this.value
				// A new ConfirmClickAction is built and stored with i0 when either g check on
				// onConfirm or onDismiss is true, or when L() returns the empty marker f0.k_2.a.
				// Otherwise the stored instance is reused, so the click lambda stays the same
				// object while both callbacks are unchanged.
				if (changed || action === f0.k_2.a) {
					action = ConfirmClickAction(onConfirm, busy, onDismiss, 0)
					composerImpl.i0(action)
				}
				val confirmClick = action as Function0<*>
				composerImpl.p(false)
				// confirm stays disabled while busy
				a0.z_2.p(confirmClick, null, !(busy.getValue() as Boolean), null, app.ui3.G_2.a(background, ColorPalette.confirmButtonColor, background, composer, 8), null,
						n0.i_2.d(2130665237, StateContentLambda(busy, 8), composer), composer, 805306368, 490)
				t2.a_2.w(composerImpl, true, true, true)
				return Unit
			}
			else -> {
				val composer = p1 as f0.l_2
				if (((p2 as Number).toInt() and 3) == 2) {
					val composerImpl = composer as f0.p_2
					if (composerImpl.B()) {
						composerImpl.R()
						return Unit
					}
				}
				val onConfirm = container
				val busy = this.value
				// On every call the wrapper builds a tag-0 instance with identical fields and
				// passes it through n0.i_2.d with key 1267749673.
				H0.c_2.h(n0.i_2.d(1267749673, SwipeActionContent(label, helpers, this.color, onConfirm, busy, 0), composer), composer, 6)
				return Unit
			}
		}
	}
}
