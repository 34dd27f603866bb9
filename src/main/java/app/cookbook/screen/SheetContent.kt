/*
 * Composes parts of a sheet, with kind choosing what each call draws. Kind 0 shows a header
 * section, an a0.z_2.d call, a grid filled by GridItems and a trailing I.d_2.d call. Kind 1 shows
 * one menu entry. Kinds 2 and 3 and every other value wrap a SheetBody numbered 6, 7 or 8 in
 * SheetParts.Section. state and scope are passed unchanged to whatever callback or body the kind
 * creates, and every path returns n7.C_2.a.
 */
package app.cookbook.screen

import I.v0_2
import actions.MenuAction
import f0.b0_2
import kotlin.jvm.functions.Function0
import menu.MenuLambdas
import sheetbody.GridItems
import sheetbody.SheetBody
import sheets.SheetParts
import y0.G_2

class SheetContent(
    @JvmField val state: b0_2,
    @JvmField val scope: b0_2,
    @JvmField val kind: Int,
) : C7.e_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Kinds 2, 3 and the else branch differ only in the group key and the SheetBody number.
        // Any kind outside 0 to 3, negatives included, lands in the else branch.
        when (kind) {
            0 -> {
                p1 as I.B_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                // Each branch uses the same skip test: changed masked with 0x11 must equal 16 and
                // B() must return true. For example, 16 can skip, while 17 (17 and 0x11 = 17)
                // always composes.
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    SheetParts.Section(SheetLambdas.header, composer, 6)
                    val modifier = r0.o_2.a
                    a0.z_2.d(
                        androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 12f, 1),
                        0.0f,
                        G_2.d(4294044899L),
                        composer,
                        390,
                        2,
                    )
                    val gridState: L.C_2 = L.E_2.a(composer)
                    val columns = L.a_2()
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    // v0_2 receives 16, 8, 16, 8 in that order, and the same 8 also sets both the
                    // row and column spacing.
                    val contentPadding = v0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val rowSpacing: I.i_2 = I.l_2.h(verticalPadding)
                    val columnSpacing: I.i_2 = I.l_2.h(verticalPadding)
                    val gridModifier: r0.r_2 = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        296f,
                    )
                    val impl = composer as f0.p_2
                    impl.X(-1466532960)
                    var remembered = impl.L()
                    // GridItems is created with state, scope and 11 only when the slot holds the
                    // f0.k_2.a sentinel; no change check covers state or scope.
                    if (remembered === f0.k_2.a) {
                        remembered = GridItems(state, scope, 11)
                        impl.i0(remembered)
                    }
                    val gridContent = remembered as C7.b_2
                    impl.p(false)
                    r7.g_2.c(
                        columns,
                        gridModifier,
                        gridState,
                        contentPadding,
                        rowSpacing,
                        columnSpacing,
                        null,
                        false,
                        null,
                        gridContent,
                        impl,
                        1772592,
                    )
                    // horizontalPadding (16f) is reused as the c_2.e argument for the trailing
                    // call.
                    I.d_2.d(impl, androidx.compose.foundation.layout.c_2.e(modifier, horizontalPadding))
                }
            }
            1 -> {
                p1 as I.B_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val menuLabel: n0.c_2 = MenuLambdas.itemLabel
                    val impl = composer as f0.p_2
                    impl.X(309915833)
                    var remembered = impl.L()
                    // MenuAction(state, scope, 8) is built on the same sentinel-only condition as
                    // GridItems and becomes the entry's click callback.
                    if (remembered === f0.k_2.a) {
                        remembered = MenuAction(state, scope, 8)
                        impl.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.p(false)
                    a0.o_2.b(
                        menuLabel,
                        onClick,
                        null,
                        null,
                        false,
                        null,
                        null,
                        impl,
                        54,
                        508,
                    )
                }
            }
            2 -> {
                p1 as I.B_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    // The SheetBody is wrapped by n0.i_2.d under its own key before
                    // SheetParts.Section gets it. Kind 2 uses body 6, kind 3 body 7 and the else
                    // branch body 8.
                    SheetParts.Section(
                        n0.i_2.d(
                            1462520560,
                            SheetBody(state, scope, 6),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
            3 -> {
                p1 as I.B_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    SheetParts.Section(
                        n0.i_2.d(
                            -1998965590,
                            SheetBody(state, scope, 7),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
            else -> {
                p1 as I.B_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    SheetParts.Section(
                        n0.i_2.d(
                            -669015552,
                            SheetBody(state, scope, 8),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
        }
        return n7.C_2.a
    }
}
