/*
 * Holds eleven stored arguments and, when invoked with a composer value and an Int, passes them
 * into one of two functions. The two constructors fill fields b through x from the same eleven
 * values, differing only in parameter order and in the selector a: the first sets it to 1, the
 * second to 0.
 */
package K

import kotlin.jvm.internal.Lambda

class b_2 : Lambda<Unit>, (f0.l_2, Int) -> Unit {
    val a: Int
    val b: r0.r_2
    val c: C_2
    val d: I.v0_2
    val e: E.r_2
    val f: Boolean
    val s: B.o_2
    val t: r0.h_2
    val u: I.j_2
    val v: Function1<*, *>
    val w: Int
    val x: Int

    constructor(
        target: r0.r_2,
        state: C_2,
        insets: I.v0_2,
        behavior: E.r_2,
        enabled: Boolean,
        effect: B.o_2,
        alignment: r0.h_2,
        arrangement: I.j_2,
        content: Function1<*, *>,
        changedFlags: Int,
        changedFlagsNext: Int
    ) : super(2) {
        a = 1
        b = target
        c = state
        d = insets
        e = behavior
        f = enabled
        s = effect
        t = alignment
        u = arrangement
        v = content
        w = changedFlags
        x = changedFlagsNext
    }

    constructor(
        target: r0.r_2,
        state: C_2,
        insets: I.v0_2,
        arrangement: I.j_2,
        alignment: r0.h_2,
        behavior: E.r_2,
        enabled: Boolean,
        effect: B.o_2,
        content: Function1<*, *>,
        changedFlags: Int,
        changedFlagsNext: Int
    ) : super(2) {
        a = 0
        b = target
        c = state
        d = insets
        u = arrangement
        t = alignment
        e = behavior
        f = enabled
        s = effect
        v = content
        w = changedFlags
        x = changedFlagsNext
    }

    override fun invoke(composer: f0.l_2, changed: Int) {
        // a selects which of the two call targets is invoked again
        when (a) {
            // In this branch w is ORed with 1 before B and x is passed raw; for example, w = 4
            // becomes 5. The other branch passes both w and x through B.
            0 -> K7.n.b(f0.b_2.B(w or 1), x, s, v, e, u, d, c, composer, t, b, f)
            else -> r7.g_2.d(f0.b_2.B(w or 1), f0.b_2.B(x), s, v, e, u, d, c, composer, t, b, f)
        }
    }
}
