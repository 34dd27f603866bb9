package app.compose

/**
 * Moves the offset by the horizontal drag amount, kept within 0..maxOffset.
 */
class DragOffsetAction(
	@JvmField val offset: androidx.compose.animation.core.Animatable,
	@JvmField val dragAmount: x0.b_2,
	@JvmField val maxOffset: Float,
	continuation: kotlin.coroutines.Continuation?,
) : t7.j_2(2, continuation), (Any?, Any?) -> Any? {
	@JvmField var state: Int = 0

	override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
		return DragOffsetAction(offset, dragAmount, maxOffset, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation) as DragOffsetAction).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
		val currentState = state
		if (currentState != 0) {
			if (currentState != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			kotlin.ResultKt.throwOnFailure(result)
		} else {
			kotlin.ResultKt.throwOnFailure(result)
			val animatable = offset
			val current = (animatable.d() as Number).toFloat()
			// x component of the packed offset
			val moved = Float.fromBits((dragAmount.a shr 32).toInt()) + current
			// For example, current 180 with drag x 30 and maxOffset 200 gives 210, held at 200.
			// Current 10 with drag x -25 gives 0.
			val clamped = moved.coerceIn(0.0f, maxOffset)
			// This is set before the call so a resume in state 1 only checks result; any other
			// state throws.
			state = 1
			if (animatable.f(clamped, this) === suspended) {
				return suspended
			}
		}
		return Unit
	}
}
