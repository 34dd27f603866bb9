package app.compose

import app.ui3.C4_2
import app.ui3.M4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.CompositionLocalMap

/**
 * Wrappers around [content]; [tag] selects plain, padded-and-centered
 * or text-styled placement.
 */
class AlignedContentLambda(
    @JvmField val content: (Any?, Any?) -> Any?,
    @JvmField val tag: Int,
) : (Any?, Any?) -> Any? {

    /**
     * p1 is the composer and p2 the changed bits. Every branch skips via R() when the low two bits
     * equal 2; tag 0 additionally needs B() to be true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content gets 0 as its changed bits, so it never inherits the caller's bits.
                    this.content.invoke(composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedBits = (p2 as Number).toInt()
                // For example, bits 2 give false, while bits 3 or 0 give true. Bit 1 is passed
                // separately as forceBit.
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    val padded = androidx.compose.ui.Modifier.padding(a0.j_2.f)
                    val centerHorizontally = r0.c_2.y
                    // Horizontal centering comes from this element; the box itself is built with
                    // r0.c_2.a.
                    val aligned = padded.then(HorizontalAlignElement(centerHorizontally))
                    val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(aligned)
                    val nodeFactory = LayoutNodes.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    LayoutNodes.set(composerImpl, boxPolicy, LayoutNodes.SetMeasurePolicy)
                    LayoutNodes.set(composerImpl, localMap, LayoutNodes.SetResolvedCompositionLocals)
                    val setKeyHash = LayoutNodes.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        LayoutNodes.setHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    LayoutNodes.set(composerImpl, materialized, LayoutNodes.SetModifier)
                    this.content.invoke(composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedBits = (p2 as Number).toInt()
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    // This is the same box as tag 1, but it is built on LayoutNodes.columnScope.a(false) with
                    // a0.j_2.g instead of androidx.compose.ui.Modifier with a0.j_2.f.
                    val padded = LayoutNodes.columnScope.a(false).padding(a0.j_2.g)
                    val centerHorizontally = r0.c_2.y
                    val aligned = padded.then(HorizontalAlignElement(centerHorizontally))
                    val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(aligned)
                    val nodeFactory = LayoutNodes.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    LayoutNodes.set(composerImpl, boxPolicy, LayoutNodes.SetMeasurePolicy)
                    LayoutNodes.set(composerImpl, localMap, LayoutNodes.SetResolvedCompositionLocals)
                    val setKeyHash = LayoutNodes.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        LayoutNodes.setHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    LayoutNodes.set(composerImpl, materialized, LayoutNodes.SetModifier)
                    this.content.invoke(composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedBits = (p2 as Number).toInt()
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                    // Unlike tags 1 and 2, no box is emitted here; content is only wrapped with
                    // the style from M4_2.a(e0.S_2.e).
                    C4_2.a(app.text.N_2.a(M4_2.a(e0.S_2.e, composerImpl), 0L, 0L, null, null, 0L, 0L, null, 16744447), this.content, composerImpl,
                            0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
