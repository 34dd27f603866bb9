/*
 * Holds three composable bodies that share the captured color and an untyped external value, whose
 * meaning depends on tag. Tag 0 treats external as a tap callback and draws a full-size background
 * with a remembered TapGestureHandler. Tag 1 treats it as optional slot content and hosts the
 * latest non-null content in a box. Any other tag reads p1 as a refreshing flag and external as a
 * d0.r_2 state, choosing between R2_2.a and d0.i_2.a. Only this last body reads p1 and p3.
 */
package app.compose

import app.ui3.R2_2
import app.ui3.u0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import f0.m0_2

/**
 * Three composable bodies in one class; [tag] selects the body that runs.
 */
class SwipeContentLambda : (Any?, Any?, Any?) -> Any? {
    @JvmField val tag: Int
    @JvmField val color: Long
    @JvmField val external: Any?

    constructor(external: Any?, tag: Int, color: Long) {
        this.tag = tag
        this.color = color
        this.external = external
    }

    /**
     * This constructor fixes tag to 1, so external must then be null or an n0.c_2.
     */
    constructor(content: n0.c_2?, color: Long) {
        tag = 1
        this.external = content
        this.color = color
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = r0.o_2.a
        val color = this.color
        val emptyMarker = f0.k_2.a
        val external = this.external
        when (tag) {
            0 -> {
                val composer = p2 as f0.l_2
                // full-size background that reacts to taps
                val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, y0.G_2.a)
                val composerImpl = composer as f0.p_2
                composerImpl.X(1309312102)
                val onTap = external as Function0<*>
                val changed = composerImpl.g(onTap)
                var handler = composerImpl.L()
                // The handler is recreated and stored via i0 only when the g check on onTap is
                // true or the slot holds the empty marker; otherwise the same pointer handler
                // instance is reused.
                if (changed || handler === emptyMarker) {
                    handler = TapGestureHandler(0, onTap)
                    composerImpl.i0(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                composerImpl.p(false)
                I.q_2.a(J0.E_2.a(background, Unit, pointerHandler), composerImpl, 0)
                return Unit
            }
            1 -> {
                val composer = p2 as f0.l_2
                val composerImpl = composer as f0.p_2
                val content = external as n0.c_2?
                val slotContent: n0.c_2?
                if (content != null) {
                    composerImpl.X(-1219056599)
                    // Non-null content is wrapped together with color in a0.b0_2 under key
                    // -566924201. Each branch pairs its own X key with a p(false).
                    slotContent = n0.i_2.d(-566924201, a0.b0_2(color, content, 0), composerImpl)
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-1218865515)
                    composerImpl.p(false)
                    slotContent = null
                }
                var remembered = composerImpl.L()
                // The state is created once from the first slotContent, which may be null; later
                // calls only write into it.
                if (remembered === emptyMarker) {
                    remembered = f0.b_2.u(slotContent)
                    composerImpl.i0(remembered)
                }
                val contentState = remembered as f0.b0_2
                // keeps the last non-null content
                if (slotContent != null) {
                    contentState.setValue(slotContent)
                }
                val measurePolicy = I.q_2.d(r0.c_2.e, false)
                val keyHash = composerImpl.P
                val localMap: m0_2 = composerImpl.m()
                val materialized = r0.a_2.d(composer, emptyModifier)
                val nodeFactory = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                f0.b_2.y(P0.j_2.e, composer, localMap)
                val setKeyHash = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                f0.b_2.y(P0.j_2.d, composer, materialized)
                @Suppress("UNCHECKED_CAST")
                val current = contentState.getValue() as ((Any?, Any?) -> Any?)?
                if (current == null) {
                    composerImpl.X(-2101783313)
                } else {
                    composerImpl.X(-344894126)
                    current.invoke(composer, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
            else -> {
                val refreshing = p1 as Boolean
                val composer = p2 as f0.l_2
                val composerImpl = composer as f0.p_2
                var changedBits = (p3 as Number).toInt()
                // When bits 1 and 2 of changedBits are both clear, h(refreshing) fills them in:
                // true adds 4 and false adds 2. For example, 0 with refreshing false becomes 2,
                // and 2 and 0x13 = 2 differs from 18, so shouldRun is true. A value of 18 stays 18
                // and gives shouldRun false.
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or (if (composerImpl.h(refreshing)) 4 else 2)
                }
                val shouldRun = (changedBits and 0x13) != 18
                val forceBit = changedBits and 1
                if (composerImpl.O(forceBit, shouldRun)) {
                    if (refreshing) {
                        composerImpl.X(-499784343)
                        val strokeWidth = d0.i_2.a
                        R2_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, d0.i_2.c), this.color, strokeWidth, 0L, 0, 0.0f, composerImpl,
                                390, 56)
                        composerImpl.p(false)
                    } else {
                        composerImpl.X(-499540745)
                        // external is cast to d0.r_2 here. The u0_2 wrapper is rebuilt only when g
                        // reports the state as changed or nothing is stored yet.
                        val state = external as d0.r_2
                        val changed = composerImpl.g(state)
                        var provider = composerImpl.L()
                        if (changed || provider === emptyMarker) {
                            provider = u0_2(state, 1)
                            composerImpl.i0(provider)
                        }
                        d0.i_2.a(provider as b0.A_2, color, composerImpl, 0)
                        composerImpl.p(false)
                    }
                } else {
                    composerImpl.R()
                }
                return Unit
            }
        }
    }
}
