package app.di2

import app.ui3.A2_2
import app.ui3.o4
import app.ui3.q0_2
import app.ui3.r4_2
import app.ui3.z1_2
import app.components.ContentWrapper
import app.state.StateCallback
import androidx.compose.runtime.MutableState

/**
 * Composable lambdas taking (composer, changed flags).
 *
 * kind 0: bottom bar box, shown when enabled and the captured state is true
 * kind 1: content with a provided content color, plus an optional second slot
 * kind 2: outlined text field container
 * kind 3: text field container
 */
@Suppress("UNCHECKED_CAST")
class DrawerSurface : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * The field names fit the kind 1 constructor only. Kind 0 stores its visibility state in
     * colors and a second Boolean state in shape. Kinds 2 and 3 store their text field colors in
     * shape and drawerState.
     */
    val kind: Int
    val colors: Any?
    val enabled: Boolean
    val shape: Any?
    val drawerState: Any?

    constructor(colors: z1_2, enabled: Boolean, shape: androidx.compose.runtime.internal.ComposableLambda?, drawerState: kotlin.jvm.functions.Function2<Any?, Any?, Any?>) {
        kind = 1
        this.colors = colors
        this.enabled = enabled
        this.shape = shape
        this.drawerState = drawerState
    }

    /**
     * This is the only constructor that takes an explicit kind. Any value other than 0, 1 or 2
     * falls into the last branch.
     */
    constructor(enabled: Boolean, colors: G.k_2, shape: o4, drawerState: y0.K_2, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        this.colors = colors
        this.shape = shape
        this.drawerState = drawerState
    }

    constructor(enabled: Boolean, colors: androidx.compose.runtime.MutableState<Boolean>, drawerState: DrawerState, shape: androidx.compose.runtime.MutableState<Boolean>) {
        kind = 0
        this.enabled = enabled
        this.colors = colors
        this.drawerState = drawerState
        this.shape = shape
    }

    override fun invoke(
        o1: Any?,
        o2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                // The low two bits equal 2 when bit 1 is set and bit 0 is clear, e.g. 6 (binary
                // 110). Only then, and with B() true, R() runs.
                if (((o2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (enabled && ((colors as androidx.compose.runtime.MutableState<*>).value as Boolean)) {
                    val background = androidx.compose.ui.Modifier.background(androidx.compose.ui.graphics.Color(y0.n.d.toULong()), androidx.compose.ui.graphics.RectangleShape)
                    val measurePolicy = I.q_2.d(r0.c_2.a, false)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composer.materialize(background)
                    val factory = P0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, P0.j_2.f)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, P0.j_2.e)
                    val setKeyHash = P0.j_2.g
                    // The hash is written when the same flag that chose l(factory) over l0() is
                    // set, or when the stored value differs from keyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        f1.o_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, P0.j_2.d)
                    val state = drawerState as DrawerState
                    composerImpl.startReplaceGroup(1444834774)
                    var remembered = composerImpl.rememberedValue()
                    // No key is checked, so the callback is built once from the first shape state
                    // and kept even if a later call passes a different holder.
                    if (remembered == androidx.compose.runtime.Composer.Empty) {
                        val visibleState = shape as androidx.compose.runtime.MutableState<Boolean>
                        remembered = StateCallback(visibleState, 6)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val callback = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    Y4.d_2.b(state.navController, callback, null, composer, 48)
                    // p(true) matches the b0() call above; the inner X(1444834774) is already
                    // matched by p(false).
                    composerImpl.endNode()
                }
                return Unit
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                // shouldRun is false only when the low two bits are exactly 2; bit 0 is passed to
                // O separately.
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    composerImpl.startReplaceGroup(-864292215)
                    composerImpl.endReplaceGroup()
                    val localContentColor = q0_2.a
                    val enabledFlag = enabled
                    val slotColors = colors as z1_2
                    // When enabled, the first slot uses a and the second uses c; when disabled,
                    // they use d and f.
                    val color = if (enabledFlag) slotColors.a else slotColors.d
                    val provided = localContentColor.a(androidx.compose.ui.graphics.Color(color))
                    val label = drawerState as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                    val content = shape as androidx.compose.runtime.internal.ComposableLambda?
                    f0.b_2.a(provided, androidx.compose.runtime.internal.composableLambdaInstance(-893579015, true, app.ui3.M_2(4, content, label)), composerImpl, 56)
                    // Both branches call X with a distinct key and then p(false), so each path
                    // pairs the calls the same way whether or not content is present.
                    if (content != null) {
                        composerImpl.startReplaceGroup(-863394951)
                        val secondColor = if (enabledFlag) slotColors.c else slotColors.f
                        f0.b_2.a(
                            localContentColor.a(androidx.compose.ui.graphics.Color(secondColor)),
                            androidx.compose.runtime.internal.composableLambdaInstance(-782441013, true, ContentWrapper(content, 2)),
                            composerImpl,
                            56,
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-863072055)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val defaults = A2_2.a_3
                    val textFieldColors = shape as o4
                    defaults.a(
                        enabled,
                        false,
                        colors as G.l_2,
                        null,
                        textFieldColors,
                        drawerState as y0.K_2,
                        0.0f,
                        0.0f,
                        composerImpl,
                        100663296,
                        200,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val defaults = r4_2.a
                    val textFieldColors = shape as o4
                    val interactionSource = colors as G.k_2
                    defaults.a(enabled, interactionSource, textFieldColors, drawerState as y0.K_2, composerImpl, 114822144)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
