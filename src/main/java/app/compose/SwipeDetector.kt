/*
 * Installs drag detection through Y0_2.b only while enabled. A DragChangeHandler and a
 * DragEndHandler, sharing the same scope, offset and maxOffset, are bundled into E.I_2 with fixed
 * start, cancel and slop handlers. A disabled detector returns Unit at once without waiting for
 * input.
 */
package app.compose

import E.Y0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Pointer input for the swipe: while [enabled], drags move the offset and
 * [DragEndHandler] runs when the drag ends.
 */
class SwipeDetector(
	@JvmField val enabled: Boolean,
	@JvmField val scope: O7.C_2,
	@JvmField val offset: A.e_2,
	@JvmField val maxOffset: Float,
	@JvmField val threshold: Float,
	@JvmField val onSwiped: Function0<*>,
) : PointerInputEventHandler {

	override fun invoke(pointerScope: J0.w_2, continuation: r7.d_2): Any? {
		if (enabled) {
			val threshold = threshold
			val onSwiped = this.onSwiped
			val scope = this.scope
			val offset = this.offset
			val maxOffset = this.maxOffset
			val onDragEnd = DragEndHandler(scope, offset, maxOffset, threshold, onSwiped)
			val onDrag = DragChangeHandler(scope, offset, maxOffset)
			val onDragStart = E.e_2.c
			val onDragCancel = E.F_2.b
			val dragStartWrapper = E.G_2(0, onDragStart)
			val dragEndWrapper = E.H_2(0, onDragEnd)
			val awaitTouchSlop = E.F_2.c
			val overSlop = kotlin.jvm.internal.z_2()
			var result = Y0_2.b(pointerScope, E.I_2(awaitTouchSlop, overSlop, null, dragStartWrapper, onDrag, onDragCancel, dragEndWrapper, null), continuation)
			val suspended = s7.a_2.COROUTINE_SUSPENDED
			// Any result that is not the suspended marker becomes Unit; the suspended marker
			// itself is returned so the coroutine can be resumed later.
			if (result !== suspended) {
				result = Unit
			}
			if (result !== suspended) {
				result = Unit
			}
			if (result === suspended) {
				return result
			}
		}
		return Unit
	}
}
