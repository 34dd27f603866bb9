/*
 * Adapts a two-argument content lambda, called with a composer and a changed-bits integer, to one
 * of four rendering paths selected by tag. Tag 0 forwards straight to content. Tags 1 and 2 emit a
 * box layout node whose modifier is padded and then horizontally centered, and run content inside
 * it; they differ only in their padding arguments. Any other tag hands content to C4_2.a together
 * with a text style built from the M4_2 typography. Every path returns Unit.
 */
package app.compose

import app.ui3.C4_2
import app.ui3.M4_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import f0.m0_2

/**
 * Wrappers around [content]; [tag] selects plain, padded-and-centered
 * or text-styled placement.
 */
class AlignedContentLambda(
    @JvmField val content: (Any?, Any?) -> Any?,
    @JvmField val tag: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val composer = p1 as f0.l_2
                // Content is bypassed only when the low two bits of p2 equal 2 and B() is true.
                // For example, p2 = 6 gives 6 and 3 = 2, so B() decides, while p2 = 1 always runs
                // content with a zero changed value.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    this.content.invoke(composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as f0.l_2
                val changedBits = (p2 as Number).toInt()
                // With p2 = 2, shouldRun is false and forceBit is 0; with p2 = 3, shouldRun is
                // true and forceBit is 1. Both values go to O, and R() is called when O returns
                // false.
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(forceBit, shouldRun)) {
                    // Tag 1 pads from the empty modifier r0.o_2.a with a0.j_2.f, while tag 2
                    // starts from I.B_2.a.a(false) with a0.j_2.g; this is the only difference
                    // between the two branches.
                    val padded = androidx.compose.foundation.layout.b_2.i(r0.o_2.a, a0.j_2.f)
                    val centerHorizontally = r0.c_2.y
                    val aligned = padded.then(HorizontalAlignElement(centerHorizontally))
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap: m0_2 = composerImpl.m()
                    val materialized = r0.a_2.d(composerImpl, aligned)
                    val nodeFactory = P0.j_2.b
                    // The node is emitted in this order: b0, then l with the factory when O is set
                    // or l0 otherwise, then the measure policy, locals, key hash and modifier
                    // setters, then content, followed by p(true). Tag 2 repeats the identical
                    // sequence.
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composerImpl, boxPolicy)
                    f0.b_2.y(P0.j_2.e, composerImpl, localMap)
                    val setKeyHash = P0.j_2.g
                    // The key hash is written when O is set or when the value returned by L() no
                    // longer equals the captured P.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, materialized)
                    this.content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as f0.l_2
                val changedBits = (p2 as Number).toInt()
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(forceBit, shouldRun)) {
                    val padded = androidx.compose.foundation.layout.b_2.i(I.B_2.a.a(false), a0.j_2.g)
                    val centerHorizontally = r0.c_2.y
                    val aligned = padded.then(HorizontalAlignElement(centerHorizontally))
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap: m0_2 = composerImpl.m()
                    val materialized = r0.a_2.d(composerImpl, aligned)
                    val nodeFactory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composerImpl, boxPolicy)
                    f0.b_2.y(P0.j_2.e, composerImpl, localMap)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f0.b_2.y(P0.j_2.d, composerImpl, materialized)
                    this.content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            else -> {
                val composer = p1 as f0.l_2
                val changedBits = (p2 as Number).toInt()
                val shouldRun = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composer as f0.p_2
                if (composerImpl.O(forceBit, shouldRun)) {
                    // N_2.a receives the M4_2 style for e0.S_2.e plus literal zero and null
                    // arguments and 16744447; content itself is passed as C4_2.a's second
                    // argument.
                    C4_2.a(app.text.N_2.a(M4_2.a(e0.S_2.e, composerImpl), 0L, 0L, null, null, 0L, 0L, null, 16744447), this.content, composerImpl,
                            0)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
        }
    }
}
