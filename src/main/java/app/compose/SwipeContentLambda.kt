package app.compose


import androidx.compose.ui.unit.dp
import app.ui3.R2_2
import app.ui3.u0_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.CompositionLocalMap

/**
 * Three composable bodies in one class; [tag] selects the body that runs.
 */
class SwipeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * tag picks the body run by invoke: 0 is the tap background, 1 is the content slot, and any
     * other value is the refresh branch.
     */
    @JvmField val tag: Int
    @JvmField val color: Long
    /**
     * external is cast differently per branch: Function0 for tag 0, nullable androidx.compose.runtime.internal.ComposableLambda for tag 1, and
     * d0.r_2 for the non-refreshing refresh branch. A mismatched value fails with
     * ClassCastException.
     */
    @JvmField val external: Any?

    constructor(external: Any?, tag: Int, color: Long) {
        this.tag = tag
        this.color = color
        this.external = external
    }

    /**
     * This constructor fixes tag at 1, so external is always the nullable slot content.
     */
    constructor(content: androidx.compose.runtime.internal.ComposableLambda?, color: Long) {
        tag = 1
        this.external = content
        this.color = color
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyModifier = androidx.compose.ui.Modifier
        val color = this.color
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        val external = this.external
        when (tag) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // full-size background that reacts to taps
                val background = androidx.compose.foundation.layout.c_2.c.background(androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.RectangleShape)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(1309312102)
                val onTap = external as Function0<*>
                val changed = composerImpl.changed(onTap)
                var handler = composerImpl.rememberedValue()
                // The handler is rebuilt only when onTap changed or the stored value is still
                // emptyMarker. The same callback keeps reusing the stored handler.
                if (changed || handler === emptyMarker) {
                    handler = TapGestureHandler(0, onTap)
                    composerImpl.updateRememberedValue(handler)
                }
                val pointerHandler = handler as PointerInputEventHandler
                composerImpl.endReplaceGroup()
                I.q_2.a(J0.E_2.a(background, Unit, pointerHandler), composerImpl, 0)
                return Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                val content = external as androidx.compose.runtime.internal.ComposableLambda?
                val slotContent: androidx.compose.runtime.internal.ComposableLambda?
                if (content != null) {
                    composerImpl.startReplaceGroup(-1219056599)
                    slotContent = androidx.compose.runtime.internal.composableLambdaInstance(-566924201, true, a0.b0_2(color, content, 0))
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1218865515)
                    composerImpl.endReplaceGroup()
                    slotContent = null
                }
                // The state is created once from the first slotContent, which may be null. Later
                // passes never replace the state object, only its value.
                var remembered = composerImpl.rememberedValue()
                if (remembered === emptyMarker) {
                    remembered = androidx.compose.runtime.mutableStateOf(slotContent)
                    composerImpl.updateRememberedValue(remembered)
                }
                val contentState = remembered as androidx.compose.runtime.MutableState
                // keeps the last non-null content
                if (slotContent != null) {
                    contentState.setValue(slotContent)
                }
                val measurePolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(emptyModifier)
                val nodeFactory = LayoutNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                LayoutNodes.set(composer, measurePolicy, LayoutNodes.SetMeasurePolicy)
                LayoutNodes.set(composer, localMap, LayoutNodes.SetResolvedCompositionLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutNodes.setHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutNodes.set(composer, materialized, LayoutNodes.SetModifier)
                @Suppress("UNCHECKED_CAST")
                val current = contentState.getValue() as ((Any?, Any?) -> Any?)?
                if (current == null) {
                    composerImpl.startReplaceGroup(-2101783313)
                } else {
                    composerImpl.startReplaceGroup(-344894126)
                    current.invoke(composer, 0)
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                return Unit
            }
            else -> {
                val refreshing = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // p3 carries the caller's changed bits. When bits 2 and 4 are both clear, one of
                // them is filled in from refreshing; for example, 0 becomes 4 or 2.
                var changedBits = (p3 as Number).toInt()
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or (if (composerImpl.changed(refreshing)) 4 else 2)
                }
                // 0x13 keeps bits 16, 2 and 1. Only the exact pattern 18 (16+2 with bit 1 clear)
                // allows skipping, so 18 skips while 19 or 20 run.
                val shouldRun = (changedBits and 0x13) != 18
                val forceBit = changedBits and 1
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    // While refreshing, external is never read, so it need not be a d0.r_2 then.
                    if (refreshing) {
                        composerImpl.startReplaceGroup(-499784343)
                        val strokeWidth = d0.i_2.a
                        R2_2.a(emptyModifier.size(d0.i_2.c.dp), this.color, strokeWidth, 0L, 0, 0.0f, composerImpl,
                                390, 56)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-499540745)
                        val state = external as d0.r_2
                        val changed = composerImpl.changed(state)
                        var provider = composerImpl.rememberedValue()
                        // provider follows state: it is rebuilt when state changed or nothing is
                        // stored yet.
                        if (changed || provider === emptyMarker) {
                            provider = u0_2(state, 1)
                            composerImpl.updateRememberedValue(provider)
                        }
                        d0.i_2.a(provider as b0.A_2, color, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
