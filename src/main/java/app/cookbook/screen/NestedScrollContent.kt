package app.cookbook.screen

class NestedScrollContent(
    val padding: Float,
    val nestedScroll: Q0.H0_2,
    val scrollState: I0.d_2,
    val contentPadding: B.D0_2,
    val content: n0.c_2
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as f0.l_2
        // This lambda takes one flag argument, so it tests mask 3 rather than the 0x11 used by the
        // three-argument slots.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else {
            val modifier = E7.a_2.Z(
                androidx.compose.ui.input.nestedscroll.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f), padding,
                    ),
                    nestedScroll,
                    scrollState,
                ),
                contentPadding,
                true,
            )
            // Box node that hosts the content
            val measurePolicy = I.q_2.d(r0.c_2.a, false)
            val composer1 = composer as f0.p_2
            // The hash and locals are read before b0, matching the order used by the other node
            // builders in this package.
            val compositeKeyHash = composer1.P
            val localMap = composer1.m()
            val materialized = r0.a_2.d(composer, modifier)
            val factory = P0.j_2.b
            composer1.b0()
            if (composer1.O) {
                composer1.l(factory)
            } else {
                composer1.l0()
            }
            f0.b_2.y(P0.j_2.f, composer, measurePolicy)
            f0.b_2.y(P0.j_2.e, composer, localMap)
            val setCompositeKeyHash = P0.j_2.g
            if (composer1.O || composer1.L() != compositeKeyHash) {
                f1.o_2.o(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
            }
            f0.b_2.y(P0.j_2.d, composer, materialized)
            // Runs after the node is set up and before p(true), so the content is placed inside
            // this Box.
            content.invoke(composer, 0)
            composer1.p(true)
        }
        return Unit
    }
}
