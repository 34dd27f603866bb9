/*
 * Suspending step that moves the offset on one drag event. On first entry it reads the offset
 * through d() and adds the x component of dragAmount. It then hands the sum, with bounds 0 and
 * maxOffset, to r7.g_2.z and passes that result to the offset's f call, suspending if f does.
 */
package app.compose

/**
 * Moves the offset by the horizontal drag amount, kept within 0..maxOffset.
 */
class DragOffsetAction(
	@JvmField val offset: A.e_2,
	@JvmField val dragAmount: x0.b_2,
	@JvmField val maxOffset: Float,
	continuation: r7.d_2?,
) : t7.j_2(2, continuation), (Any?, Any?) -> Any? {
	/**
	 * State is 0 on first entry and 1 once f has been called; any other value on resume throws.
	 */
	@JvmField var state: Int = 0

	override fun create(value: Any?, completion: r7.d_2): r7.d_2 {
		return DragOffsetAction(offset, dragAmount, maxOffset, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1 as O7.C_2, p2 as r7.d_2) as DragOffsetAction).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = s7.a_2.COROUTINE_SUSPENDED
		val currentState = state
		if (currentState != 0) {
			if (currentState != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			Y2.g_2.h0(result)
		} else {
			Y2.g_2.h0(result)
			val animatable = offset
			val current = (animatable.d() as Number).toFloat()
			// x component of the packed offset
			val moved = Float.fromBits((dragAmount.a shr 32).toInt()) + current
			val clamped = r7.g_2.z(moved, 0.0f, maxOffset)
			state = 1
			if (animatable.f(clamped, this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
