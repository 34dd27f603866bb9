/*
 * Resumable coroutine body. The first entry compares the offset with threshold times maxOffset and
 * starts A.e_2.c toward maxOffset or 0. Whichever entry finishes calls onSnapped only if the open
 * target was chosen.
 */
package app.compose

import A.U0_2

/**
 * Settles the offset fully open when it passed the threshold, otherwise closes it;
 * calls [onSnapped] only after settling open.
 */
class SnapToEdgeAction(
	@JvmField val offset: A.e_2,
	@JvmField val maxOffset: Float,
	@JvmField val threshold: Float,
	@JvmField val onSnapped: Function0<*>,
	continuation: r7.d_2?,
) : t7.j_2(2, continuation), (Any?, Any?) -> Any? {
	/**
	 * Keeps the open decision across suspension: the local open is lost when invokeSuspend returns
	 * the suspended marker, so it is re-read from here on resume.
	 */
	@JvmField var opened: Int = 0
	@JvmField var state: Int = 0

	override fun create(value: Any?, completion: r7.d_2): r7.d_2 {
		val maxOffset = this.maxOffset
		val threshold = threshold
		return SnapToEdgeAction(offset, maxOffset, threshold, onSnapped, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1 as O7.C_2, p2 as r7.d_2) as SnapToEdgeAction).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? {
		val suspended = s7.a_2.COROUTINE_SUSPENDED
		val currentState = this.state
		val open: Int
		if (currentState != 0) {
			if (currentState != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			open = opened
			Y2.g_2.h0(result)
		} else {
			Y2.g_2.h0(result)
			val current = (offset.d() as Number).toFloat()
			val maxOffset = this.maxOffset
			// The comparison is strict. With maxOffset 200 and threshold 0.5 the cutoff is 100, so
			// 120 targets 200 while exactly 100 targets 0.
			if (current > threshold * maxOffset) {
				open = 1
			} else {
				open = 0
			}
			val target: Float
			if (open != 0) {
				target = maxOffset * 1
			} else {
				target = 0.0f
			}
			val spec: U0_2 = A.f_2.r(300, 6, null)
			opened = open
			this.state = 1
			if (A.e_2.c(offset, target, spec, null, null, this, 12) === suspended) {
				return suspended
			}
		}
		if (open != 0) {
			this.onSnapped.invoke()
		}
		return Unit
	}
}
