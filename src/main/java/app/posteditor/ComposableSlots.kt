/*
 * Renders one of many small UI slot bodies, chosen by the integer kind, through the single
 * three-argument invoke that C7.e_2 requires. Each call gets a slot argument, a composer and an
 * Int of change flags. Most kinds first test those flags with B() and call R() instead of emitting
 * anything. The shared state is read on every pass, but the type of its value depends on kind:
 * Boolean for the two-way content slots, String for kind 24, TimePart for kinds 9 and 10, and
 * f1.y_2 for kind 21, so a mismatched pairing throws ClassCastException. Every branch returns
 * Unit, and the callbacks that kinds 20, 22 and 24 build from state are stored with i0 and reused
 * on later passes.
 */
package app.posteditor

import I.D0_2
import I.O0_2
import I.t0_2
import R.a0_2
import app.ui3.A2_2
import app.ui3.C4_2
import app.ui3.J2_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.R2_2
import app.actions.StateAction
import app.compose.TimePart
import app.fields.FieldLabels
import app.groceries.StateUpdater
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.topbar.TopBarSlots
import app.widgets.ActionBanner
import f0.a1_2
import f0.b0_2

/**
 * Composable slot contents selected by [kind]; [state] supplies the value each slot reads.
 */
class ComposableSlots(
    @JvmField val state: b0_2,
    @JvmField val kind: Int
) : C7.e_2 {

    // Box with a full-width placeholder text shown while the field value is empty.
    private fun textFieldDecoration(p1: Any?, p2: Any?, p3: Any?): Any {
        // The three casts run before anything is emitted, so an argument of the wrong type throws
        // ClassCastException with the composer untouched. p1 is a C7.d_2 that is invoked near the
        // end, inside both nodes, with the composer and the masked flags.
        val innerTextField = p1 as C7.d_2
        val composer = p2 as f0.l_2
        val changedArg = (p3 as Number).toInt()
        // When bits 1–2 (mask 6) are clear, i(innerTextField) decides whether 4 or 2 is merged in.
        // For example, changedArg 16 with i false becomes 18 and with i true becomes 20. A caller
        // value that already has 2 or 4 set is kept unchanged.
        val changed = if ((changedArg and 6) == 0) changedArg or (if ((composer as f0.p_2).i(innerTextField)) 4 else 2) else changedArg
        // Only the exact pattern 18 under mask 0x13 can skip. For example, 18 with B() true calls
        // R() and emits nothing. 20 masks to 16 and 19 masks to 19, so both render whatever B()
        // returns.
        if ((changed and 0x13) == 18 && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            val modifier = r0.o_2.a
            // The outer node wraps o_2.a with c_2.c(modifier, 1.0f) and uses the policy that
            // I.q_2.d builds from r0.c_2.a with false.
            val outerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val outerPolicy = I.q_2.d(r0.c_2.a, false)
            val composerImpl = composer as f0.p_2
            // P and m() are read before b0() and written into the node after it opens. The
            // captured P is also the value compared against L() below, so it must be taken before
            // the node is started.
            val outerKeyHash = composerImpl.P
            val outerLocals = composerImpl.m()
            val outerMaterialized = r0.a_2.d(composer, outerModifier)
            val constructor = P0.j_2.b
            // Create or reuse the layout node
            composerImpl.b0()
            // Whichever of l(constructor) or l0() runs, the y calls that follow re-apply policy,
            // locals and modifier, so the node's properties are refreshed on every non-skipped
            // pass.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composer, outerPolicy)
            val setLocals = P0.j_2.e
            f0.b_2.y(setLocals, composer, outerLocals)
            val setKeyHash = P0.j_2.g
            // The key hash is written through f1.o_2.o only when O is true or L() differs from the
            // captured P. When the hash matches on a later pass, no write is made.
            if (composerImpl.O || composerImpl.L() != outerKeyHash) {
                f1.o_2.o(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = P0.j_2.d
            f0.b_2.y(setModifier, composer, outerMaterialized)
            // The inner node builds its own modifier from the same o_2.a base, c_2.c(..., 1.0f)
            // followed by b_2.j(..., 0f), and uses the r0.c_2.d policy. It is nested because b0()
            // is called again before the outer node is closed.
            val innerModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0f)
            val innerPolicy = I.q_2.d(r0.c_2.d, false)
            val innerKeyHash = composerImpl.P
            val innerLocals = composerImpl.m()
            val innerMaterialized = r0.a_2.d(composer, innerModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, innerPolicy)
            f0.b_2.y(setLocals, composer, innerLocals)
            if (composerImpl.O || composerImpl.L() != innerKeyHash) {
                f1.o_2.o(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            f0.b_2.y(setModifier, composer, innerMaterialized)
            // X(-60455485) opens a group that p(false) closes right after the length test. The
            // group is emitted whether or not the placeholder text appears, so its position stays
            // stable.
            composerImpl.X(-60455485)
            // state must hold an f1.y_2 here. The text is emitted only when a.b has length 0: an
            // empty value shows it, and a value of one character or more omits it on that pass.
            if ((state.value as f1.y_2).a.b.length == 0) {
                val placeholder = ShareScreens.getLocalizedString(composer, 2131953852)
                val typography = M4_2.a
                // The style is read through k(M4_2.a) and cast to L4_2, and then its k field is
                // passed to C4_2.b together with Y2.h_2.U(16) and ColorPalette.textColor.
                val style = (composerImpl.k(typography) as L4_2).k
                val fontSize = Y2.h_2.U(16)
                C4_2.b(placeholder, null, ColorPalette.textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 24960, 0,
                        131050)
            }
            composerImpl.p(false)
            // changed and 0xe keeps only bits 1–3 for the inner field. For example, 18 becomes 2
            // and 20 becomes 4, and bit 16 is never forwarded.
            innerTextField.invoke(composer, changed and 0xe)
            // The two p(true) calls match the two b0() calls above. The inner node is closed first
            // and then the outer one, so their order cannot be swapped.
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Kind 22 only type-checks p1 as D0_2. Under mask 0x11 the value 16 with B() true leads to
     * R(); 17 masks to 17 and always renders. It passes a cached StateAction(state, 17) and
     * TopBarSlots.iconContent to a0.z_2.e, with flags 1572864 and 62.
     */
    private fun topAppBarActions(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as D0_2
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            val composerImpl = composer as f0.p_2
            composerImpl.X(-1080675760)
            // A new StateAction is built and stored with i0 when g(state) is true or L() returns
            // the f0.k_2.a marker. Otherwise the object from L() is reused, so a0.z_2.e receives
            // the same instance across passes.
            val stateChanged = composerImpl.g(state)
            var onClick = composerImpl.L()
            if (stateChanged || onClick === f0.k_2.a) {
                onClick = StateAction(state, 17)
                composerImpl.i0(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val function = onClick as () -> Unit
            composerImpl.p(false)
            a0.z_2.e(function, null, false, null, null, TopBarSlots.iconContent, composerImpl, 1572864, 62)
        }
        return Unit
    }

    /**
     * Kind 23 needs a Boolean in state. When it is true, b_2.b gets 0.0f, y0.n.d and flags 48, 5.
     * When it is false, the string for id 2131953421 is emitted with e1.x_2.t and flags 1572864,
     * 262078.
     */
    private fun primaryButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as D0_2
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            composer.R()
        } else if (state.value as Boolean) {
            val composerImpl = composer as f0.p_2
            // Each branch opens its own X key, 389687106 or 389854692, and closes it with
            // p(false), so the true and false bodies never share a group key.
            composerImpl.X(389687106)
            android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as f0.p_2
            composerImpl.X(389854692)
            C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131953421), null, 0L, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1572864, 0, 262078)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kind 24 takes p1 as a t0_2 that feeds the field's modifier. state must hold the String
     * passed to J2_2.b, and a cached StateUpdater(state, 6) is given as the C7.b_2 callback.
     */
    private fun scaffoldTextField(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as t0_2
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        // This uses the same merge as textFieldDecoration, but g(paddingValues) chooses between 4
        // and 2, and the merged flags serve only the skip test. For example, 16 with g false gives
        // 18 and skips when B() is true.
        if ((((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18)
                && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            val value = state.value as String
            // The modifier is built in order: c_2.c(o_2.a, 1.0f), then O0_2.a with paddingValues,
            // then b_2.j(..., 16f) on that result. Reordering these calls changes which modifier
            // each step wraps.
            val fieldModifier = androidx.compose.foundation.layout.b_2.j(O0_2.a(androidx.compose.foundation.layout.c_2.c(r0.o_2.a,
                    1.0f), paddingValues), 16f)
            // These four constants go unchanged into a0_2 and reach J2_2.b as its twelfth
            // argument.
            val keyboardOptions = a0_2(3, 0, 7, 118)
            val secondaryText = ColorPalette.secondaryText
            val textColor = ColorPalette.textColor
            val baseColor = y0.n.d
            // A2_2.c receives y0.n.d in its first two slots, secondaryText third, and textColor
            // fourth and in its last two color slots, with zeros in between.
            val colors = A2_2.c(baseColor, baseColor, secondaryText, textColor, 0L, 0L, 0L, 0L, textColor, textColor, composer, 1744824271)
            val composerImpl = composer as f0.p_2
            composerImpl.X(253669127)
            val stateChanged = composerImpl.g(state)
            var onValueChange = composerImpl.L()
            // This follows the caching rule of topAppBarActions: a fresh StateUpdater is made only
            // when g(state) is true or L() gives the f0.k_2.a marker.
            if (stateChanged || onValueChange === f0.k_2.a) {
                onValueChange = StateUpdater(state, 6)
                composerImpl.i0(onValueChange)
            }
            // This cast is checked, so a stored object that is not a C7.b_2 throws here, before
            // J2_2.b is reached.
            val callback = onValueChange as C7.b_2
            composerImpl.p(false)
            J2_2.b(value, callback, fieldModifier, false, null, null, FieldLabels.label, null, null, false, null, keyboardOptions, null, true, 0, 0, null, colors,
                    composerImpl, 12582912, 12582912, 4030328)
        }
        return Unit
    }

    /**
     * Kind 25 has the shape of kind 23, but its true branch passes 8f with flags 54, 4. Its false
     * branch emits string 2131951826 with no style argument and zero flags.
     */
    private fun spacedButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as D0_2
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            composer.R()
        } else if (state.value as Boolean) {
            val composerImpl = composer as f0.p_2
            composerImpl.X(-2136780505)
            android.support.v4.media.session.b_2.b(8f, y0.n.d, 0.0f, composerImpl, 54, 4)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as f0.p_2
            composerImpl.X(-2136653467)
            C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951826), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262142)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kind 26 has the same true branch as kind 25. Its false branch emits string 2131953956 with
     * e1.x_2.u and flag 1572864.
     */
    private fun boldButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as D0_2
        val composer = p2 as f0.l_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            composer.R()
        } else if (state.value as Boolean) {
            val composerImpl = composer as f0.p_2
            composerImpl.X(-1299029282)
            android.support.v4.media.session.b_2.b(8f, y0.n.d, 0.0f, composerImpl, 54, 4)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as f0.p_2
            composerImpl.X(-1298796224)
            C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131953956), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1572864, 0, 262078)
            composerImpl.p(false)
        }
        return Unit
    }

    /**
     * Kinds 2 to 20 have inline branches, 21 to 26 call the private methods above, and every other
     * value, such as 0, 1, 27 or a negative number, goes to the else branch. Each path returns
     * Unit; none returns null, although the return type allows it.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            // In kind 2, a true Boolean calls b_2.b(0.0f, 0L, 0.0f, ...) with flags 0, 7. A false
            // Boolean emits string 2131953653 in y0.n.d with e1.x_2.t and the style read through
            // k(M4_2.a).
            2 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                // All D0_2 slot kinds share this skip rule: only (changed and 0x11) == 16 with B()
                // true avoids work. For example, 16 or 48 mask to 16, while 0 or 17 always render.
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1245192996)
                    android.support.v4.media.session.b_2.b(0.0f, 0L, 0.0f, composerImpl, 0, 7)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1245124703)
                    val text = ShareScreens.getLocalizedString(composerImpl, 2131953653)
                    val textColor = y0.n.d
                    val style = (composerImpl.k(M4_2.a) as L4_2).k
                    C4_2.b(text, null, textColor, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0, false, 0, 0, style, composerImpl,
                            1573248, 0, 131002)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 3 differs from kind 2 in its false branch. It adds b_2.l(o_2.a, 8f, 0.0f, 2) as
            // the text modifier and uses e1.x_2.u with flag 1572912.
            3 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-59835246)
                    android.support.v4.media.session.b_2.b(0.0f, 0L, 0.0f, composerImpl, 0, 7)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-59743517)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952100), androidx.compose.foundation.layout.b_2.l(r0.o_2.a, 8f, 0.0f, 2),
                            0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1572912, 0,
                            262076)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kinds 4, 5, 11, 12 and 13 share one shape. A true value calls b_2.b with y0.n.d and
            // flags 48, 5, and a false value emits plain text. They differ only in X keys and
            // string id.
            4 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1545879625)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1545791523)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951992), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            5 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1103197317)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1103117213)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951990), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 6 replaces b_2.b with R2_2.a, sized by c_2.k(o_2.a, 24f) and colored with
            // ColorPalette.textColor. Kinds 7 and 14 repeat this, and kind 17 uses y0.n.d.
            6 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1516296708)
                    val indicatorColor = ColorPalette.textColor
                    R2_2.a(androidx.compose.foundation.layout.c_2.k(r0.o_2.a, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f, composerImpl, 54,
                            60)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1516117342)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951826), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            7 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-983171611)
                    val indicatorColor = ColorPalette.textColor
                    R2_2.a(androidx.compose.foundation.layout.c_2.k(r0.o_2.a, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f, composerImpl, 54,
                            60)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-982962795)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952070), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kinds 8 and 16 pass the same string id, 2131953670, and the same arguments. Only
            // their X keys differ, so both give the same output for the same Boolean.
            8 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1666070176)
                    android.support.v4.media.session.b_2.b(0.0f, 0L, 0.0f, composerImpl, 0, 7)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1665977052)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131953670), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 9 needs a TimePart in state, and its border and background depend on equality
            // with TimePart.HOURS. Kind 10 repeats this with MINUTES, so two slots built on one
            // state highlight at most one of the two.
            9 -> {
                val innerTextField = p1 as C7.d_2
                val composer = p2 as f0.l_2
                var changed = (p3 as Number).toInt()
                // This is the same flag merge as in textFieldDecoration. For example, 0 with i
                // true becomes 4 and renders, and 16 with i false becomes 18 and may skip.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as f0.p_2).i(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val modifier = r0.o_2.a
                    val borderWidth = 2f
                    val selection: a1_2 = state
                    val value = selection.value as TimePart
                    val part = TimePart.HOURS
                    // Any value other than HOURS, MINUTES included, gets the y0.n.g border and
                    // ColorPalette.unselectedBackground.
                    val borderColor = if (value == part) ColorPalette.accent else y0.n.g
                    val cornerRadius = 8f
                    // Highlight border and background when this part is selected
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(Q2.u_2.l(modifier,
                            borderWidth, borderColor, Q.e_2.a(cornerRadius)), if (selection.value as TimePart == part) ColorPalette.selectedBackground else ColorPalette.unselectedBackground, Q.e_2.a(cornerRadius)), 4f,
                            cornerRadius)
                    // A single node uses the r0.c_2.e policy. Unlike textFieldDecoration there is
                    // no inner node and no X group, so one p(true) closes everything after
                    // innerTextField.
                    val measurePolicy = I.q_2.d(r0.c_2.e, false)
                    val composerImpl = composer as f0.p_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = r0.a_2.d(composer, boxModifier)
                    val constructor = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                    f0.b_2.y(P0.j_2.e, composer, locals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f0.b_2.y(P0.j_2.d, composer, materialized)
                    // The field is invoked inside the node, before p(true), with changed and 0xe.
                    // For example, changed 4 forwards 4 and changed 18 forwards 2.
                    innerTextField.invoke(composer, changed and 0xe)
                    composerImpl.p(true)
                }
                return Unit
            }
            // Kind 10 is the same code as kind 9, compared against TimePart.MINUTES.
            10 -> {
                val innerTextField = p1 as C7.d_2
                val composer = p2 as f0.l_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as f0.p_2).i(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as f0.p_2).B()) {
                    composer.R()
                } else {
                    val modifier = r0.o_2.a
                    val borderWidth = 2f
                    val selection: a1_2 = state
                    val value = selection.value as TimePart
                    val part = TimePart.MINUTES
                    val borderColor = if (value == part) ColorPalette.accent else y0.n.g
                    val cornerRadius = 8f
                    // Highlight border and background when this part is selected
                    val boxModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.b(Q2.u_2.l(modifier,
                            borderWidth, borderColor, Q.e_2.a(cornerRadius)), if (selection.value as TimePart == part) ColorPalette.selectedBackground else ColorPalette.unselectedBackground, Q.e_2.a(cornerRadius)), 4f,
                            cornerRadius)
                    val measurePolicy = I.q_2.d(r0.c_2.e, false)
                    val composerImpl = composer as f0.p_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = r0.a_2.d(composer, boxModifier)
                    val constructor = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                    f0.b_2.y(P0.j_2.e, composer, locals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    f0.b_2.y(P0.j_2.d, composer, materialized)
                    innerTextField.invoke(composer, changed and 0xe)
                    composerImpl.p(true)
                }
                return Unit
            }
            // In kind 11, a true value gives b_2.b with y0.n.d. A false value gives string
            // 2131951711 with zero flags.
            11 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-353228658)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-353156738)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951711), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // In kind 12, a false value emits string 2131951720, and a true value is the same as
            // in kind 11.
            12 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(1118377934)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(1118449792)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951720), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // In kind 13, a false value emits string 2131951701, and a true value is the same as
            // in kind 11.
            13 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1377261074)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1377188999)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131951701), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // In kind 14, a false value emits string 2131952105 with e1.x_2.u and flag 1572864.
            14 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(721346096)
                    val indicatorColor = ColorPalette.textColor
                    R2_2.a(androidx.compose.foundation.layout.c_2.k(r0.o_2.a, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f, composerImpl, 54,
                            60)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(721515387)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952105), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 15 matches the true branch of kinds 25 and 26 (8f, flags 54, 4). Its false
            // value shows string 2131952097 with no style argument.
            15 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(168429730)
                    android.support.v4.media.session.b_2.b(8f, y0.n.d, 0.0f, composerImpl, 54, 4)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(168572516)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952097), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            16 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-203436709)
                    android.support.v4.media.session.b_2.b(0.0f, 0L, 0.0f, composerImpl, 0, 7)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-203343585)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131953670), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 17 uses R2_2.a with y0.n.d rather than ColorPalette.textColor. Its false value
            // shows string 2131952096 with e1.x_2.u.
            17 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(736437587)
                    val indicatorColor = y0.n.d
                    R2_2.a(androidx.compose.foundation.layout.c_2.k(r0.o_2.a, 24f), indicatorColor, 0.0f, 0L, 0, 0.0f, composerImpl, 54,
                            60)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(736611466)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952096), null, 0L, 0L, null, e1.x_2.u, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            // In kind 18, a true value passes ColorPalette.outlineColor to b_2.b. A false value
            // emits string 2131952160 with e1.x_2.s.
            18 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-624903638)
                    android.support.v4.media.session.b_2.b(0.0f, ColorPalette.outlineColor, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-624725853)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952160), null, 0L, 0L, null, e1.x_2.s, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            // In kind 19, a false value emits string 2131952163 with e1.x_2.t, and a true value
            // uses y0.n.d with flags 48, 5.
            19 -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-623477948)
                    android.support.v4.media.session.b_2.b(0.0f, y0.n.d, 0.0f, composerImpl, 48, 5)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-623294335)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952163), null, 0L, 0L, null, e1.x_2.t, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composerImpl, 1572864, 0, 262078)
                    composerImpl.p(false)
                }
                return Unit
            }
            // Kind 20 takes p1 as z.u_2 and runs no skip test. p3 is only cast, so it must still
            // be a Number but its bits are never read.
            20 -> {
                p1 as z.u_2
                val composer = p2 as f0.l_2
                (p3 as Number).toInt()
                val composerImpl = composer as f0.p_2
                composerImpl.X(1906467729)
                var onClick = composerImpl.L()
                // Unlike kinds 22 and 24, g(state) is not checked here. A StateAction(state, 7) is
                // built and stored only when L() returns the f0.k_2.a marker.
                if (onClick === f0.k_2.a) {
                    onClick = StateAction(state, 7)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val function = onClick as () -> Unit
                composerImpl.p(false)
                // Banner receives the action and the constant 6, not any flags taken from p3.
                ActionBanner.Banner(function, composerImpl, 6)
                return Unit
            }
            // Kinds 21 to 26 delegate to the private methods, each with the same three arguments
            // and a Unit result.
            21 -> return textFieldDecoration(p1, p2, p3)
            22 -> return topAppBarActions(p1, p2, p3)
            23 -> return primaryButtonContent(p1, p2, p3)
            24 -> return scaffoldTextField(p1, p2, p3)
            25 -> return spacedButtonContent(p1, p2, p3)
            26 -> return boldButtonContent(p1, p2, p3)
            else -> {
                p1 as D0_2
                val composer = p2 as f0.l_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    composer.R()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1432672153)
                    android.support.v4.media.session.b_2.b(8f, y0.n.d, 0.0f, composerImpl, 54, 4)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-1432545239)
                    C4_2.b(ShareScreens.getLocalizedString(composerImpl, 2131952099), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262142)
                    composerImpl.p(false)
                }
                return Unit
            }
        }
    }

}
