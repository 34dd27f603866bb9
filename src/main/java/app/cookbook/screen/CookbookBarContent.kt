/*
 * Draws one of two pieces of a cookbook screen bar, picked by kind. Kind 0 builds a clickable
 * full-width column that holds a bordered box with an "Add Cookbook" icon, followed by a text
 * label. Any other kind builds an icon button wired to onNavigateBack. Both branches read their
 * change flags from the third argument and take the R() path only when (changed and 0x11) equals
 * 16 and composer.B() returns true. Kind 0 stores its click action as a StateClickAction so later
 * passes can reuse it. The other branch reads isLoading on every pass to decide whether the button
 * is enabled.
 */
package app.cookbook.screen

import app.shared.StateClickAction
import app.theme.ColorPalette
import app.toolbar.NavigationIcons

/**
 * Implements a three-argument function so it can serve as a composable body. p2 must be the f0.l_2
 * composer and p3 a Number, or the casts throw.
 */
class CookbookBarContent(
    val onNavigateBack: () -> Any?,
    val isLoading: f0.b0_2<*>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        // Only the value 0 selects the add tile; 1 and every other value take the icon-button
        // branch.
        if (kind == 0) {
            // Worked example: changed = 0x10 gives (0x10 and 0x11) = 16, so the R() path is
            // possible; changed = 0x11 gives 17, so the content is always built.
            if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                (composer as f0.p_2).R()
            } else {
                val base = r0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                val composer1 = composer as f0.p_2
                composer1.X(-120004167)
                val changedCallback = composer1.g(onNavigateBack)
                var remembered = composer1.L()
                // A new StateClickAction is stored in two cases: when g reports that
                // onNavigateBack differs, or when the value read back is the f0.k_2.a sentinel.
                // Otherwise the earlier instance is reused.
                if (changedCallback || remembered === f0.k_2.a) {
                    remembered = StateClickAction(onNavigateBack, isLoading, 10)
                    composer1.i0(remembered)
                }
                val onClick = remembered as () -> Any?
                composer1.p(false)
                val clickable = androidx.compose.foundation.a_2.e(fullWidth, null, onClick, 7)
                // Column node holding the bordered icon box and the label
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer1, 0)
                val columnHash = composer1.P
                val columnLocals = composer1.m()
                val columnModifier = r0.a_2.d(composer1, clickable)
                val factory = P0.j_2.b
                // The box block further down reuses factory and the four setter values taken from
                // P0.j_2 here, in the same order: measure policy, locals, hash, then modifier.
                composer1.b0()
                if (composer1.O) {
                    composer1.l(factory)
                } else {
                    composer1.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composer1, columnPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composer1, columnLocals)
                val setHash = P0.j_2.g
                // The hash setter runs only when O is set or the stored value differs from
                // columnHash, so an equal hash causes no extra write.
                if (composer1.O || composer1.L() != columnHash) {
                    f1.o_2.o(columnHash, composer1, columnHash, setHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composer1, columnModifier)
                val boxSize = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(base, 120f), 1.0f,
                )
                // tint feeds both the border and the icon, so both follow
                // ColorPalette.actionContainer together.
                val tint = ColorPalette.actionContainer
                val bordered = Q2.u_2.l(boxSize, 1f, tint, Q.e_2.a(16f))
                // Box node with the centered icon
                val boxPolicy = I.q_2.d(r0.c_2.e, false)
                val boxHash = composer1.P
                val boxLocals = composer1.m()
                val boxModifier = r0.a_2.d(composer1, bordered)
                composer1.b0()
                if (composer1.O) {
                    composer1.l(factory)
                } else {
                    composer1.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer1, boxPolicy)
                f0.b_2.y(setLocals, composer1, boxLocals)
                if (composer1.O || composer1.L() != boxHash) {
                    f1.o_2.o(boxHash, composer1, boxHash, setHash)
                }
                f0.b_2.y(setModifier, composer1, boxModifier)
                app.ui3.Y0_2.b(
                    K7.n.A(), "Add Cookbook", androidx.compose.foundation.layout.c_2.k(base, 32f), tint,
                    composer1, 3504, 0,
                )
                composer1.p(true)
                // Sits between the bordered box and the label; its modifier is built from base
                // with 8f.
                I.d_2.d(composer1, androidx.compose.foundation.layout.c_2.e(base, 8f))
                app.ui3.C4_2.b(
                    K7.n.F(composer1, 2131951825), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0,
                    false, 0, 0, (composer1.k(app.ui3.M4_2.a) as app.ui3.L4_2).k, composer1, 1572864, 0, 131006,
                )
                composer1.p(true)
            }
        } else {
            if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                (composer as f0.p_2).R()
            } else {
                // isLoading.value must be a Boolean. For example, true yields enabled = false, and
                // that flag is passed as the third argument of a0.z_2.p.
                val enabled = !(isLoading.value as Boolean)
                val content = ColorPalette.actionContainer
                val disabledContent = ColorPalette.disabledContent
                val transparent = y0.n.g
                // The same transparent value fills two of the four color slots; actionContainer
                // and disabledContent fill the other two.
                val colors = app.ui3.F_2(transparent, content, transparent, disabledContent)
                val icon = NavigationIcons.navigationIcon
                a0.z_2.p(onNavigateBack, null, enabled, null, colors, null, icon, composer, 805306368, 490)
            }
        }
        // Both branches return Unit, including the R() path.
        return Unit
    }
}
