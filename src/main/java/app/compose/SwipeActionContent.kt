package app.compose


import androidx.compose.ui.unit.dp
import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import androidx.compose.foundation.layout.FillElement
import app.common.StateContentLambda
import app.theme.ColorPalette
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.CompositionLocalMap

/**
 * Dialog content with a title, a message and two buttons; [tag] 0 draws the
 * content, any other tag wraps it in a composable lambda.
 */
class SwipeActionContent(
	@JvmField val label: String,
	@JvmField val helpers: String,
	@JvmField val color: Function0<*>,
	@JvmField val container: Function1<*, *>,
	@JvmField val value: androidx.compose.runtime.MutableState,
	@JvmField val tag: Int,
) : (Any?, Any?) -> Any? {

	/**
	 * p1 is the composer and p2 the changed bits. When the low two bits equal 2 and B() is true,
	 * the body is skipped.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (tag) {
			0 -> {
				val composer = p1 as androidx.compose.runtime.Composer
				val composerImpl = composer as androidx.compose.runtime.Composer
				if (((p2 as Number).toInt() and 3) == 2) {
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return Unit
					}
				}
				val emptyModifier = androidx.compose.ui.Modifier
				// The outer box fills the available size; the card inside is sized on its own.
				val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
				val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
				val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
				val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
				val boxModifier = composer.materialize(fillMaxSize)
				val nodeFactory = LayoutNodes.Constructor
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
				LayoutNodes.set(composer, boxPolicy, setMeasurePolicy)
				val setLocals = LayoutNodes.SetResolvedCompositionLocals
				LayoutNodes.set(composer, boxLocals, setLocals)
				val setKeyHash = LayoutNodes.SetCompositeKeyHash
				if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
					LayoutNodes.setHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
				}
				val setModifier = LayoutNodes.SetModifier
				LayoutNodes.set(composer, boxModifier, setModifier)

				// rounded card, 300 wide
				val background = y0.n.d
				// corner feeds both the shape given with background and the outer b_2.j wrapper,
				// so changing it alters both.
				val corner = 24f
				val cardModifier = emptyModifier.background(androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(corner.dp)).padding(corner.dp).width(300f.dp)
				val centerHorizontally = r0.c_2.y
				val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, centerHorizontally, composer, 48)
				val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
				val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
				val columnModifier = composer.materialize(cardModifier)
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				LayoutNodes.set(composer, columnPolicy, setMeasurePolicy)
				LayoutNodes.set(composer, columnLocals, setLocals)
				if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
					LayoutNodes.setHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
				}
				LayoutNodes.set(composer, columnModifier, setModifier)

				val localTypography: androidx.compose.runtime.ProvidableCompositionLocal = M4_2.a
				val titleStyle = (composerImpl.consume(localTypography) as androidx.compose.material3.Typography).h
				val bold = e1.x_2.u
				val titleColor = ColorPalette.titleColor
				C4_2.b(label, null, titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0,
						131002)
				I.d_2.d(composer, emptyModifier.height(8f.dp))
				val bodyStyle = (composerImpl.consume(localTypography) as androidx.compose.material3.Typography).k
				val messageColor = ColorPalette.messageColor
				val textAlign = androidx.compose.ui.text.style.TextAlign(5)
				C4_2.b(helpers, null, messageColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 130042)
				// gap is both the vertical space under the message and the horizontal space
				// between the two buttons.
				val gap = 16f
				I.d_2.d(composer, emptyModifier.height(gap.dp))

				// button row
				val rowModifier = emptyModifier.fillMaxWidth(1.0f)
				val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = LayoutNodes.rowPolicy(I.l_2.b, r0.c_2.v, composer, 6)
				val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
				val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				composerImpl.startReusableNode()
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory)
				} else {
					composerImpl.useNode()
				}
				LayoutNodes.set(composer, rowPolicy, setMeasurePolicy)
				LayoutNodes.set(composer, rowLocals, setLocals)
				if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
					LayoutNodes.setHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
				}
				LayoutNodes.set(composer, rowMaterialized, setModifier)
				val dismissColors: androidx.compose.material3.ButtonColors = app.ui3.G_2.a(background, ColorPalette.dismissButtonColor, 0L, composer, 12)
				val noPadding = emptyModifier.padding(0f.dp)
				val dismissContent = ComposableSlots.dismissButtonContent
				// The color field is a Function0 that serves as the dismiss callback and is also
				// handed to the confirm action.
				val onDismiss = this.color
				a0.z_2.p(onDismiss, noPadding, false, null, dismissColors, null, dismissContent, composer, 805306416, 492)
				I.d_2.d(composer, emptyModifier.width(gap.dp))
				composerImpl.startReplaceGroup(549081484)
				val onConfirm = container
				// The action is rebuilt when either callback changes. busy is passed in but not
				// compared.
				val changed = composerImpl.changed(onConfirm) or composerImpl.changed(onDismiss)
				var action = composerImpl.rememberedValue()
				// busy must hold a Boolean, because getValue() is cast below and any other value
				// fails.
				val busy = this.value
				if (changed || action === androidx.compose.runtime.Composer.Empty) {
					action = ConfirmClickAction(onConfirm, busy, onDismiss, 0)
					composerImpl.updateRememberedValue(action)
				}
				val confirmClick = action as Function0<*>
				composerImpl.endReplaceGroup()
				// confirm stays disabled while busy
				a0.z_2.p(confirmClick, null, !(busy.getValue() as Boolean), null, app.ui3.G_2.a(background, ColorPalette.confirmButtonColor, background, composer, 8), null,
						androidx.compose.runtime.internal.composableLambdaInstance(2130665237, true, StateContentLambda(busy, 8)), composer, 805306368, 490)
				t2.a_2.w(composerImpl, true, true, true)
				return Unit
			}
			else -> {
				val composer = p1 as androidx.compose.runtime.Composer
				if (((p2 as Number).toInt() and 3) == 2) {
					val composerImpl = composer as androidx.compose.runtime.Composer
					if (composerImpl.skipping) {
						composerImpl.skipToGroupEnd()
						return Unit
					}
				}
				val onConfirm = container
				val busy = this.value
				// Any tag but 0 wraps a new instance with tag 0 and the same fields, so only tag 0
				// draws.
				H0.c_2.h(androidx.compose.runtime.internal.composableLambdaInstance(1267749673, true, SwipeActionContent(label, helpers, this.color, onConfirm, busy, 0)), composer, 6)
				return Unit
			}
		}
	}
}
