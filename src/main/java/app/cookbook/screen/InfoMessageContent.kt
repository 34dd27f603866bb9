package app.cookbook.screen

import D0.K_2
import I.A0_2
import I.C0_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import f0.m0_2
import theme.AppColors
import y0.M_2

/**
 * Draws an info icon followed by a message chosen from count. When showIcon is false, only the
 * Unit result is returned.
 */
class InfoMessageContent(@JvmField val showIcon: Boolean, @JvmField val count: Int) : C7.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as f0.l_2
        // If the low two bits of p2 equal 2 and the composer check passes, the row below is not
        // built.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else if (showIcon) {
            val modifier = r0.o_2.a
            I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
            val alignment: r0.i_2 = r0.c_2.w
            val rowPolicy: C0_2 = A0_2.a(I.l_2.h(8f), alignment, composer, 54)
            val impl = composer as f0.p_2
            val keyHash = impl.P
            val locals: m0_2 = impl.m()
            val rowModifier: r0.r_2 = r0.a_2.d(composer, modifier)
            val factory: P0.i_2 = P0.j_2.b
            impl.b0()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.l0()
            }
            f0.b_2.y(P0.j_2.f, composer, rowPolicy)
            f0.b_2.y(P0.j_2.e, composer, locals)
            val setKeyHash: P0.h_2 = P0.j_2.g
            if (impl.O || impl.L() != keyHash) {
                f1.o_2.o(keyHash, impl, keyHash, setKeyHash)
            }
            f0.b_2.y(P0.j_2.d, composer, rowModifier)

            // Outlined info icon, built once and cached
            var icon: D0.g_2? = r7.g_2.d
            // The vector is built only while the shared field is null. Every later call reuses the
            // stored instance instead of rebuilding the path.
            if (icon == null) {
                val builder = D0.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = K_2.a
                val fill = M_2(y0.n.b)
                val path = D0.h_2(0)
                // Every coordinate in this path falls inside the 24 by 24 viewport given to the
                // builder.
                path.m(11.0f, 7.0f)
                path.j(2.0f)
                path.p(2.0f)
                path.j(-2.0f)
                path.c()
                path.m(11.0f, 11.0f)
                path.j(2.0f)
                path.p(6.0f)
                path.j(-2.0f)
                path.c()
                path.m(12.0f, 2.0f)
                path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.o(4.48f, 10.0f, 10.0f, 10.0f)
                path.o(10.0f, -4.48f, 10.0f, -10.0f)
                path.n(17.52f, 2.0f, 12.0f, 2.0f)
                path.c()
                path.m(12.0f, 20.0f)
                path.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.o(3.59f, -8.0f, 8.0f, -8.0f)
                path.o(8.0f, 3.59f, 8.0f, 8.0f)
                path.o(-3.59f, 8.0f, -8.0f, 8.0f)
                path.c()
                D0.e_2.a(builder, path.a, fill)
                icon = builder.b()
                r7.g_2.d = icon
            }

            val tint = AppColors.infoTint
            Y0_2.b(icon, "Info Icon", androidx.compose.foundation.layout.c_2.k(modifier, 16f), tint, composer, 3504, 0)
            // Three cases share one tint and style. Above one and exactly one each pick their own
            // string and format count into it. Zero or a negative count shows a fixed string with
            // no number.
            val total = this.count
            if (total > 0) {
                impl.X(-1926521454)
                C4_2.b(
                    String.format(
                        K7.n.F(composer, if (total > 1) 2131951835 else 2131951838).convertPositionalPlaceholders(),
                        total
                    ),
                    null,
                    tint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (impl.k(M4_2.a) as L4_2).l,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.p(false)
            } else {
                impl.X(-1925806656)
                C4_2.b(
                    K7.n.F(composer, 2131951869),
                    null,
                    tint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (impl.k(M4_2.a) as L4_2).l,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.p(false)
            }
            impl.p(true)
        }
        return n7.C_2.a
    }
}
