/*
 * Renders one of twenty-one composable bodies, selected by caseIndex, and each reads the single
 * shared state value. Cases 2, 4, 6, 11, 14, 18 and 20 build a button through a0.z_2.p. Each one
 * builds its click action once and caches it through L() and i0. Cases 3, 5, 7, 12, 15, 19 and the
 * else branch each wrap one of those button cases. They create a new PostEditorContent over the
 * same state, pass it through n0.i_2.d and hand the result to CursorUtils.wrapContent. The
 * remaining cases swap between two views on a Boolean, show an error line or text, or build a
 * layout node. Depending on the case, state.value must hold a Boolean, a String, a Set or a
 * composable Function2.
 */
package app.posteditor

import app.ui3.C4_2
import app.ui3.Y0_2
import app.auth.ui.AuthComposables
import app.common.SemanticsBlock
import app.compose.ContentLambdas
import app.cookbook.screen2.CookbookActionCallback
import app.keyboard.CursorUtils
import app.recipe.ui3.GroceriesShapes
import app.recipe.ui3.GroceriesTypography
import app.screens.ScreenContent
import app.settings.PrefKeysC
import app.settings.PrefKeysE
import app.settings.StateClickAction
import app.share.ui.ShareScreens
import app.theme.ColorPalette
import app.ui.helpers.AppUtils
import f0.b0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * caseIndex is fixed when the object is built, so an instance always renders the same branch.
 * state is only read here, never written. A wrapper branch builds its inner instance over the same
 * state object, so both levels see one value.
 */
class PostEditorContent(
    @JvmField val state: b0_2<*>,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The casts throw if the first argument is not an f0.l_2 or the second is not a Number. The
     * method returns Unit whether a branch renders or returns early.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f0.l_2
        // The early-return tests use only the low bits. For changed = 6, 6 and 3 gives 2, so the
        // branch returns early if B() also returns true. For changed = 0 or 1 the result is not 2,
        // so the branch always renders.
        val changed = (changedArg as Number).toInt()
        when (caseIndex) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    // On that path R() is the only call made, and nothing else in the branch runs.
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                // A null or non-Boolean value makes this cast throw. True calls b_2.b tinted with
                // ColorPalette.accent. False shows "Save changes" with the icon from b_2.t().
                // PostEditorTopBar uses case 0 for its save button content.
                if (state.value as Boolean) {
                    // Each side of the if opens with X and its own constant and closes with
                    // p(false). When editing either alternative, keep that pair balanced.
                    impl.X(-640948085)
                    android.support.v4.media.session.b_2.b(0.0f, ColorPalette.accent, 0.0f, impl, 48, 5)
                    impl.p(false)
                } else {
                    impl.X(-640768192)
                    Y0_2.b(android.support.v4.media.session.b_2.t(), "Save changes", null, 0L, impl, 48, 12)
                    impl.p(false)
                }
            }
            // This is the same Boolean swap as case 0; only the constants passed to X differ.
            1 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                if (state.value as Boolean) {
                    impl.X(-893908218)
                    android.support.v4.media.session.b_2.b(0.0f, ColorPalette.accent, 0.0f, impl, 48, 5)
                    impl.p(false)
                } else {
                    impl.X(-893760317)
                    Y0_2.b(android.support.v4.media.session.b_2.t(), "Save changes", null, 0L, impl, 48, 12)
                    impl.p(false)
                }
            }
            // This is a plain button: no colours, PrefKeysC.languageKey2 as content, and an action
            // built from PostEditorStateAction(state, 26).
            2 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(-1941176850)
                var onClick = impl.L()
                // A new action is built and handed to i0 only when L() yields f0.k_2.a. Otherwise
                // the object L() returned is reused, so the action is not rebuilt on later calls.
                if (onClick === f0.k_2.a) {
                    onClick = PostEditorStateAction(state, 26)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                // The X/p(false) pair closes before the button call, so only the action lookup
                // sits inside it.
                impl.p(false)
                a0.z_2.p(action, null, false, null, null, null, PrefKeysC.languageKey2, impl, 805306374, 510)
            }
            // This wraps case 2: PostEditorContent(state, 2) goes through n0.i_2.d with a fixed
            // key, then into CursorUtils.wrapContent.
            3 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(-1730314882, PostEditorContent(state, 2), composer), composer, 6)
            }
            // This is case 2's shape with StateClickAction(state, 3), colours from G_2.a using
            // ColorPalette.accent, and PrefKeysE.accountKey2 as content.
            4 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(1792318339)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = StateClickAction(state, 3)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                a0.z_2.p(
                    action, null, false, null, app.ui3.G_2.a(y0.n.d, ColorPalette.accent, 0L, impl, 12), null,
                    PrefKeysE.accountKey2, impl, 805306374, 494,
                )
            }
            // This wraps case 4 the same way case 3 wraps case 2.
            5 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(1273629247, PostEditorContent(state, 4), composer), composer, 6)
            }
            // This is case 4's shape with StateClickAction(state, 4), ColorPalette.accentSecondary
            // and PrefKeysE.accountKey8.
            6 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(1792401938)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = StateClickAction(state, 4)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                a0.z_2.p(
                    action, null, false, null, app.ui3.G_2.a(y0.n.d, ColorPalette.accentSecondary, 0L, impl, 12), null,
                    PrefKeysE.accountKey8, impl, 805306374, 494,
                )
            }
            // This wraps case 6.
            7 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(328136766, PostEditorContent(state, 6), composer), composer, 6)
            }
            // "Incorrect password" is drawn in ColorPalette.error only while the Boolean is true.
            // When it is false, the branch emits nothing.
            8 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                if (state.value as Boolean) {
                    Y0_2.b(ScreenContent.errorIcon(), "Incorrect password", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            // This repeats the case 0 swap under its own X constants.
            9 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                if (state.value as Boolean) {
                    impl.X(1759958437)
                    android.support.v4.media.session.b_2.b(0.0f, ColorPalette.accent, 0.0f, impl, 48, 5)
                    impl.p(false)
                } else {
                    impl.X(1760054444)
                    Y0_2.b(android.support.v4.media.session.b_2.t(), "Save changes", null, 0L, impl, 48, 12)
                    impl.p(false)
                }
            }
            // This behaves like case 8.
            10 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                if (state.value as Boolean) {
                    Y0_2.b(ScreenContent.errorIcon(), "Incorrect password", null, ColorPalette.error, composer, 3120, 4)
                }
            }
            // The button uses StateClickAction(state, 11) and ContentLambdas.buttonContent. Its
            // colours are an app.ui3.F_2 with y0.n.g in the first and third slots, plus
            // ColorPalette.textColor and ColorPalette.accentSecondary.
            11 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(1305537957)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = StateClickAction(state, 11)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                val baseColor = y0.n.g
                a0.z_2.p(
                    action, null, false, null,
                    app.ui3.F_2(baseColor, ColorPalette.textColor, baseColor, ColorPalette.accentSecondary), null,
                    ContentLambdas.buttonContent, impl, 805330950, 494,
                )
            }
            // This wraps case 11.
            12 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(1486156724, PostEditorContent(state, 11), composer), composer, 6)
            }
            13 -> {
                // Unlike the other branches, the render-or-skip decision goes to impl.O. It
                // receives bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 passes (0, false) and changed = 3 passes (1, true). When O
                // returns false, only R() runs.
                val impl = composer as f0.p_2
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    var properties = impl.L()
                    if (properties === f0.k_2.a) {
                        // SemanticsBlock(24) follows the same L()/i0 rule as the click actions. It
                        // becomes the Function1 given to X0.l_2.b on r0.o_2.a.
                        properties = SemanticsBlock(24)
                        impl.i0(properties)
                    }
                    val modifier = X0.l_2.b(r0.o_2.a, false, properties as Function1<Any?, Unit>)
                    // Layout node that hosts the composable held in the state
                    val measurePolicy = I.q_2.d(r0.c_2.a, false)
                    // The key hash, the map from m() and the materialized modifier are all read
                    // before b0() is called, because the setter calls after it use them.
                    val compoundKeyHash = impl.P
                    val localMap = impl.m()
                    val materializedModifier = r0.a_2.d(impl, modifier)
                    val nodeFactory = P0.j_2.b
                    impl.b0()
                    // The boolean field O chooses between l(nodeFactory) and l0(). Exactly one of
                    // them runs before the measure policy and local map are applied.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    f0.b_2.y(P0.j_2.f, impl, measurePolicy)
                    f0.b_2.y(P0.j_2.e, impl, localMap)
                    val setKeyHash = P0.j_2.g
                    // The hash is passed to f1.o_2.o only when the O field is true or L() differs
                    // from compoundKeyHash. An unchanged hash is therefore not written again.
                    if (impl.O || impl.L() != compoundKeyHash) {
                        f1.o_2.o(compoundKeyHash, impl, compoundKeyHash, setKeyHash)
                    }
                    // The modifier is set last. Then state.value is invoked with impl and 0 as the
                    // node's content, which must be a Function2 or the cast throws. p(true) ends
                    // the branch, unlike the p(false) calls that follow X elsewhere.
                    f0.b_2.y(P0.j_2.d, impl, materializedModifier)
                    (state.value as Function2<Any?, Any?, Any?>).invoke(impl, 0)
                    impl.p(true)
                } else {
                    impl.R()
                }
            }
            // The button uses StateClickAction(state, 18), accentSecondary colours from G_2.a, and
            // AuthComposables.buttonContent.
            14 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(-919307748)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = StateClickAction(state, 18)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                a0.z_2.p(
                    action, null, false, null, app.ui3.G_2.a(y0.n.d, ColorPalette.accentSecondary, 0L, impl, 12), null,
                    AuthComposables.buttonContent, impl, 805306374, 494,
                )
            }
            // This wraps case 14.
            15 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(-762075464, PostEditorContent(state, 14), composer), composer, 6)
            }
            // state.value must be a String, or the cast throws. It goes straight to
            // AppUtils.showText.
            16 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                AppUtils.showText(state.value as String, composer, 0)
            }
            17 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val text: String
                // The text resource is chosen by set size: exactly one element selects 2131951862,
                // while an empty set or two or more elements select 2131951861. Each lookup has
                // its own X/p(false) pair.
                if ((state.value as Set<*>).size == 1) {
                    val impl = composer as f0.p_2
                    impl.X(655121731)
                    text = ShareScreens.getLocalizedString(impl, 2131951862)
                    impl.p(false)
                } else {
                    val impl = composer as f0.p_2
                    impl.X(655127008)
                    text = ShareScreens.getLocalizedString(impl, 2131951861)
                    impl.p(false)
                }
                // Whichever message is chosen, it is drawn in ColorPalette.error.
                C4_2.b(
                    text, null, ColorPalette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 262138,
                )
            }
            // This is a plain button with CookbookActionCallback(state, 10) and
            // GroceriesTypography.buttonContent.
            18 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                val impl = composer as f0.p_2
                impl.X(883910231)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = CookbookActionCallback(state, 10)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                a0.z_2.p(action, null, false, null, null, null, GroceriesTypography.buttonContent, impl, 805306374, 510)
            }
            // This wraps case 18.
            19 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(1455422652, PostEditorContent(state, 18), composer), composer, 6)
            }
            20 -> {
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                // Colours and the modifier from androidx.compose.foundation.layout.b_2.j(r0.o_2.a,
                // 0) are computed on every non-skipped call, before the action lookup. This is the
                // only a0.z_2.p call in the class given a non-null modifier.
                val colors = app.ui3.G_2.a(y0.n.d, ColorPalette.accentSecondary, 0L, composer, 12)
                val modifier = androidx.compose.foundation.layout.b_2.j(r0.o_2.a, 0)
                val impl = composer as f0.p_2
                impl.X(1069148448)
                var onClick = impl.L()
                if (onClick === f0.k_2.a) {
                    onClick = CookbookActionCallback(state, 13)
                    impl.i0(onClick)
                }
                val action = onClick as Function0<Unit>
                impl.p(false)
                a0.z_2.p(action, modifier, false, null, colors, null, GroceriesShapes.buttonContent, impl, 805306422, 492)
            }
            else -> {
                // Index 21, negatives and any other value outside 0 to 20 land here, and this
                // branch wraps case 20.
                if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
                    composer.R()
                    return Unit
                }
                CursorUtils.wrapContent(n0.i_2.d(1984121325, PostEditorContent(state, 20), composer), composer, 6)
            }
        }
        return Unit
    }
}
