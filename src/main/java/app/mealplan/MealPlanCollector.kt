/*
 * Implements a single FlowCollector that acts as one of fourteen behaviours picked by kind (0 to
 * 13), and any other kind treats each value as a user change. The state and target values are cast
 * to whatever the chosen kind needs, so passing the wrong types fails with a ClassCastException on
 * the first emit. Some kinds act as flow operators: forwarding while capturing errors, skipping
 * the first value, take-while and first-match. Others turn Compose Interaction streams into focus,
 * hover, press and ripple state on UI nodes. The lists, counters and refs passed as state are
 * changed in place, so they carry what earlier emits left behind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mealplan

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.ui.interaction.FocusTrackingNode
import app.ui.interaction.InteractionFlagsHolder
import app.ui.interaction.OffsetInteractionMapper
import app.ui.interaction.PressTrackingNode
import app.ui.ripple.DefaultTweenSpec
import app.ui.ripple.RippleIndicationNode
import app.ui.ripple.RippleStateLayer
import com.pellafen.data.network.model.Cookbook
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

// Collector whose behaviour is selected by [kind]; [state] and [target] hold the values each kind works on.
class MealPlanCollector(val kind: Int, val state: Any?, val target: Any?) : FlowCollector<Any?> {

	/**
	 * Uses kind 4: values pass downstream while the predicate holds, and the first failing value
	 * aborts the flow.
	 */
	constructor(predicate: suspend (Any?) -> Boolean, collector: FlowCollector<Any?>) : this(4, predicate, collector)

	/**
	 * Uses kind 5: the first value that matches the predicate is stored in result, and then
	 * collection aborts.
	 */
	constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(5, predicate, result)

	/**
	 * Emits START only for a positive count and only the first time, because the BooleanRef latch
	 * stays set after that. For example, counts 0, 2 and 3 produce exactly one START.
	 */
	suspend fun emitStartOnce(i: Int) {
		if (i > 0) {
			val started = state as Ref.BooleanRef
			if (!started.element) {
				started.element = true
				(target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
			}
		}
	}

	/**
	 * A null user invokes the state callback with "splash". Otherwise the meal plan for the
	 * current week loads first, then the cookbooks. The safe calls skip both cookbook steps when
	 * the repository is null.
	 */
	suspend fun onUserChanged(user: RMUser?) {
		if (user == null) {
			(state as (String) -> Unit).invoke("splash")
		} else {
			val viewModel = target as RMMealPlanViewModel
			viewModel.loadMealPlanForCurrentWeek()
			viewModel.cookbookRepository?.loadCookbooks()
			viewModel.cookbookRepository?.syncCookbooks(false)
		}
	}

	/**
	 * Dispatches on kind for every value, and each branch casts value, state and target to its own
	 * types.
	 */
	override suspend fun emit(value: Any?) {
		when (kind) {
			// Open Focus interactions are kept in the list, and an Unfocus removes the Focus it
			// refers to. The flag is true while any Focus is still open.
			0 -> {
				val prev = value as Interaction
				val pending = state as ArrayList<Interaction>
				if (prev is FocusInteraction.Focus) {
					pending.add(prev)
				} else if (prev is FocusInteraction.Unfocus) {
					pending.remove(prev.focus)
				}
				(target as MutableState<Boolean>).value = !pending.isEmpty()
			}
			// Keeps the interactions that are still active, then rebuilds the flags from the full
			// list on every emit. For example, an open hover plus a press gives 2 or 4 = 6.
			1 -> {
				val prev = value as Interaction
				val shouldTransform = prev is HoverInteraction.Enter || prev is FocusInteraction.Focus || prev is PressInteraction.Press
				val buf = state as MutableObjectList<Interaction>
				if (shouldTransform) {
					buf.add(prev)
				} else if (prev is HoverInteraction.Exit) {
					buf.remove(prev.enter)
				} else if (prev is FocusInteraction.Unfocus) {
					buf.remove(prev.focus)
				} else if (prev is PressInteraction.Release) {
					buf.remove(prev.press)
				} else if (prev is PressInteraction.Cancel) {
					buf.remove(prev.press)
				}
				// Bit flags: 1 = focused, 2 = hovered, 4 = pressed
				var flags = 0
				for (i in 0 until buf.size) {
					val item = buf[i]
					if (item is HoverInteraction.Enter) {
						flags = flags or 2
					} else if (item is FocusInteraction.Focus) {
						flags = flags or 1
					} else if (item is PressInteraction.Press) {
						flags = flags or 4
					}
				}
				(target as InteractionFlagsHolder).flags.set(flags)
			}
			// Records any exception thrown by the downstream collector in holder before rethrowing
			// it, so the caller can check it after the flow ends.
			2 -> {
				val holder = target as Ref.ObjectRef<Throwable?>
				try {
					(state as FlowCollector<Any?>).emit(value)
				} catch (e: Throwable) {
					holder.element = e
					throw e
				}
			}
			// The counter starts at zero. The first value only raises it to 1, and every later
			// value is forwarded.
			3 -> {
				// Skips the first value, forwards the rest
				val seen = state as Ref.IntRef
				if (seen.element >= 1) {
					(target as FlowCollector<Any?>).emit(value)
				} else {
					seen.element += 1
				}
			}
			4 -> {
				val predicate = state as suspend (Any?) -> Boolean
				if (predicate(value)) {
					(target as FlowCollector<Any?>).emit(value)
				} else {
					// Stops collection at the first value the predicate rejects, and that value is
					// not emitted.
					throw AbortFlowException(this)
				}
			}
			5 -> {
				val predicate = state as suspend (Any?) -> Boolean
				if (predicate(value)) {
					val result = target as Ref.ObjectRef<Any?>
					result.element = value
					// Aborts right after storing the value, so later values are never tested.
					throw AbortFlowException(this)
				}
			}
			6 -> emitStartOnce((value as Number).toInt())
			7 -> {
				// Finds the first cookbook whose id equals target and emits null when none
				// matches, so downstream also sees the case where nothing was found.
				val cookbooks = value as List<Cookbook>
				val cookbookID = target as String
				val match = cookbooks.firstOrNull { it.id == cookbookID }
				(state as FlowCollector<Any?>).emit(match)
			}
			8 -> {
				// Sends each new constraint state to the listener together with the fixed WorkSpec
				// held in target.
				val update = value as ConstraintsState
				(state as OnConstraintsStateChangedListener).onConstraintsStateChanged(target as WorkSpec, update)
			}
			// Animates only when both offsets are specified and the y value differs. Any other
			// case, such as a change in x only or an unspecified offset, snaps straight to the new
			// value.
			9 -> {
				val next = value as Offset
				val anim = state as Animatable<Offset, AnimationVector2D>
				val cur = anim.value
				if (cur.isSpecified &&
					next.isSpecified &&
					cur.y != next.y) {
					(target as CoroutineScope).launch {
						anim.animateTo(next)
					}
				} else {
					anim.snapTo(next)
				}
			}
			10 -> {
				val prev = value as Interaction
				val node = state as RippleIndicationNode
				// Press interactions go to the ripple handler once the node has a valid size.
				// Until then they are queued in pendingInteractions.
				if (prev is PressInteraction) {
					if (node.hasValidSize) {
						node.handlePressInteraction(prev)
					} else {
						node.pendingInteractions.add(prev)
					}
				} else {
					var state = node.stateLayer
					// Creates the state layer the first time a non-press interaction arrives, with
					// alpha starting at 0, and invalidates the draw when it does.
					if (state == null) {
						val refLifecycle = RippleStateLayer()
						refLifecycle.bounded = node.bounded
						refLifecycle.rippleAlpha = node.rippleAlpha
						refLifecycle.animatedAlpha = Animatable(0.0f)
						refLifecycle.interactions = ArrayList()
						node.invalidateDraw()
						node.stateLayer = refLifecycle
						state = refLifecycle
					}
					val shouldTransform = prev is HoverInteraction.Enter
					val pendingCount = state.interactions as ArrayList<Interaction>
					if (shouldTransform) {
						pendingCount.add(prev)
					} else if (prev is HoverInteraction.Exit) {
						pendingCount.remove(prev.enter)
					} else if (prev is FocusInteraction.Focus) {
						pendingCount.add(prev)
					} else if (prev is FocusInteraction.Unfocus) {
						pendingCount.remove(prev.focus)
					} else if (prev is DragInteraction.Start) {
						pendingCount.add(prev)
					} else if (prev is DragInteraction.Stop) {
						pendingCount.remove(prev.start)
					} else if (prev is DragInteraction.Cancel) {
						pendingCount.remove(prev.start)
					} else {
						// Interaction types not listed above leave the layer unchanged.
						return
					}
					// The most recent open interaction is the one the layer shows. Alpha animates
					// only when that interaction changes.
					val next = pendingCount.lastOrNull()
					if (next != state.currentInteraction) {
						val scope = target as CoroutineScope
						val layer = state
						if (next != null) {
							state.rippleAlpha.invoke()
							// The target alpha comes from the incoming interaction: 0.08 for
							// hover, 0.1 for focus, 0.16 for drag start, and 0 otherwise.
							val alpha = when (prev) {
								is HoverInteraction.Enter -> 0.08f
								is FocusInteraction.Focus -> 0.1f
								is DragInteraction.Start -> 0.16f
								else -> 0.0f
							}
							val spec = when (next) {
								is HoverInteraction.Enter -> DefaultTweenSpec
								is FocusInteraction.Focus -> TweenSpec<Float>(45, 0, LinearEasing)
								is DragInteraction.Start -> TweenSpec<Float>(45, 0, LinearEasing)
								else -> DefaultTweenSpec
							}
							scope.launch {
								layer.animatedAlpha.animateTo(alpha, spec)
							}
						} else {
							// Fades to zero once no interaction is open, using a 150 ms linear
							// tween when the layer last showed a drag.
							val spec = if (state.currentInteraction is DragInteraction.Start) {
								TweenSpec<Float>(150, 0, LinearEasing)
							} else {
								DefaultTweenSpec
							}
							scope.launch {
								layer.animatedAlpha.animateTo(0.0f, spec)
							}
						}
						state.currentInteraction = next
					}
				}
			}
			// Works like kind 0 but writes to the node, calling onFocusStateChanged only when
			// isFocused actually flips.
			11 -> {
				val prev = value as Interaction
				val pending = state as ArrayList<Interaction>
				if (prev is FocusInteraction.Focus) {
					pending.add(prev)
				} else if (prev is FocusInteraction.Unfocus) {
					pending.remove(prev.focus)
				}
				val boolVal = !pending.isEmpty()
				val issuer = target as FocusTrackingNode
				if (boolVal != issuer.isFocused) {
					issuer.isFocused = boolVal
					issuer.onFocusStateChanged()
				}
			}
			12 -> {
				val prev = value as Interaction
				// Counts presses that are still open: Press adds one, and Release or Cancel
				// subtracts one. After two presses and one release the count is 1, so the node
				// stays pressed.
				val count = state as Ref.IntRef
				if (prev is PressInteraction.Press) {
					count.element += 1
				} else if (prev is PressInteraction.Release) {
					count.element -= 1
				} else if (prev is PressInteraction.Cancel) {
					count.element -= 1
				}
				val isBlocked = count.element > 0
				val target = target as PressTrackingNode
				// Invalidates measurement only when the pressed state changes, not on every emit.
				if (target.isPressed != isBlocked) {
					target.isPressed = isBlocked
					target.invalidateMeasurement()
				}
			}
			13 -> {
				val msg = value as Interaction
				val out = state as FlowCollector<Any?>
				val mapper = target as OffsetInteractionMapper
				val rewritten = when (msg) {
					is PressInteraction.Press -> {
						// Shifts the press by the mapper's delta. For example, a press at (100,
						// 50) with a delta of (10, 20) becomes (90, 30).
						val mapped = msg.pressPosition - mapper.delta
						val replacement = PressInteraction.Press(mapped)
						// Remembers which rewritten press belongs to each original, so that a
						// later Release or Cancel can name the rewritten one.
						mapper.mappedPresses[msg] = replacement
						replacement
					}
					is PressInteraction.Cancel -> {
						// A Cancel whose press was never mapped passes through unchanged.
						val removed = (mapper.mappedPresses.remove(msg.press)) as PressInteraction.Press?
						if (removed != null) PressInteraction.Cancel(removed) else msg
					}
					is PressInteraction.Release -> {
						val removed = mapper.mappedPresses.remove(msg.press) as PressInteraction.Press?
						if (removed != null) PressInteraction.Release(removed) else msg
					}
					else -> msg
				}
				out.emit(rewritten)
			}
			else -> onUserChanged(value as RMUser?)
		}
	}
}
