package app.compose

/**
 * Drag callback: consumes the pointer change and moves the offset by the drag amount.
 */
class DragChangeHandler(
	@JvmField val scope: O7.C_2,
	@JvmField val offset: A.e_2,
	@JvmField val maxOffset: Float,
) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val change = p1 as J0.t
		val dragAmount = p2 as x0.b_2
		change.a()
		val maxOffset = this.maxOffset
		val offset = this.offset
		// Each event builds its own action carrying only that event's amount, so moves add up
		// across events.
		val action = DragOffsetAction(offset, dragAmount, maxOffset, null)
		O7.E_2.C(scope, null, action, 3)
		return Unit
	}
}
