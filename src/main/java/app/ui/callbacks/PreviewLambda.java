/*
 * Renders preview toolbars and their buttons from one Function0 action, with kind choosing what an
 * invoke(composer, changed) call draws. Bar kinds 3, 5, 7, 12 and default build colors with
 * I4_2.b, a modifier carrying a remembered draw callback, and a nested PreviewLambda of a paired
 * button kind that shares the same content. They pass these with a title lambda to a0.y_2.e. Kind
 * 8 nests a ThreeArgCallback instead, and kind 1 hands a nested kind 0 instance to
 * CursorUtils.ContentWrapper. Button kinds call a0.z_2.e or a0.z_2.p with content as the action,
 * either directly or inside a remembered wrapper.
 */
package app.ui.callbacks;

import app.ui3.H4_2;
import app.ui3.I4_2;

import app.groceries.CommonComposablesA;
import app.groceries.SwitchedLambda;
import app.keyboard.CursorUtils;
import app.mealplan.ui.MealPlanHeaderContent;
import app.mealplan.ui.MealPlanIconContent;
import app.mealplan.ui.MealPlanToolbarContent;
import app.mealplan2.MealPlanBarContent;
import app.mealplan2.MealPlanLambda;
import app.mealplan2.MealPlanSecondaryBarContent;
import post.screen.PostScreenLambda;
import app.recipe.ui4.PostDeleteCallback;
import app.recipe.ui4.RecipeIconContent;
import app.screens2.DelegatingAction;
import app.theme.ColorPalette;
import app.toolbar.ToolbarTitleContent;

import kotlin.jvm.functions.Function0;

public final class PreviewLambda implements C7.d_2 {
    /**
     * Pairings built in invoke: 1 nests 0, 3 nests 2, 5 nests 4, 7 nests 6, 12 nests 11, and
     * default nests 13. Kind 8 nests ThreeArgCallback kind 3, and kinds 9 and 10 are never nested
     * by this class.
     */
    public final int kind;
    public final Function0 content;

    /**
     * kind is taken as given; values outside 0 to 13 all take the default branch, which nests kind
     * 13.
     */
    public PreviewLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Fixes kind 3, the bar whose action slot holds a nested kind 2 button.
     */
    public PreviewLambda(Function0 content) {
        this.kind = 3;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // modifier is the base that each bar's draw callback is applied to. empty is the f0.k_2.a
        // value that L() results are compared with by identity, to decide whether a new value must
        // be created and stored through i0.
        r0.o_2 modifier = r0.o_2.a;
        f0.W empty = f0.k_2.a;
        Function0 content = this.content;
        // Every path returns this unit value, including the early skip returns.
        n7.C_2 unit = n7.C_2.a;
        switch (this.kind) {
            case 0: {
                f0.l_2 composer = (f0.l_2) composerArg;
                // Same low-two-bits test as OverlayContentLambda. For a changed value of 6, 6 & 3
                // is 2, and if composerImpl.B() is also true, R() is called and the branch returns
                // without drawing. For 5, 5 & 3 is 1 and drawing proceeds.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Unlike the other button kinds, kind 0 uses a0.z_2.p, with content passed
                // directly as the first argument and the footer lambda near the end.
                n0.c_2 label = HeaderFooterLambdas.footerContent;
                a0.z_2.p(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                return unit;
            }
            case 1: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // The nested kind 0 lambda shares this content, so the button inside the wrapper
                // receives the same action.
                CursorUtils.ContentWrapper(n0.i_2.d(-1307951531, new PreviewLambda(0, content), composer), composer, 6);
                return unit;
            }
            case 2: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                f0.p_2 composerImpl = (f0.p_2) composer;
                // Each remember site uses its own key with X, and the matching p(false) comes
                // right after the value is read or stored, before the button or bar is drawn.
                composerImpl.X(-53635735);
                boolean changed = composerImpl.g(content);
                Object remembered = composerImpl.L();
                // The DelegatingAction is rebuilt whenever g(content) is true or L() returns
                // empty; otherwise the instance stored by an earlier call is reused.
                if (changed || remembered == empty) {
                    remembered = new DelegatingAction(10, content);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                // CommonComposablesA.lambdaTwo fills the button's content slot; the trailing
                // 1572864 and 62 are the same in every a0.z_2.e button call here.
                a0.z_2.e(onClick, null, false, null, null, CommonComposablesA.lambdaTwo, composerImpl, 1572864, 62);
                return unit;
            }
            case 3: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Kinds 3, 5, 7 and 12 build identical colors: y0.n.d in the first two slots,
                // ColorPalette.contentColor in the next three, and 32 last. Kind 8 and default
                // instead pass y0.n.d with four zeros and 62.
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                H4_2 colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(581639261);
                Object remembered = composerImpl.L();
                // The draw callback takes only a constant and not content, so it is created only
                // when L() returns empty and reused afterwards.
                if (remembered == empty) {
                    remembered = new com.superwall.sdk.network.a_2(26);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                // The nested kind 2 lambda goes in the third argument, after the
                // CommonComposablesA title lambda and the decorated modifier.
                a0.y_2.e(CommonComposablesA.lambdaOne, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), n0.i_2.d(1647686918, new PreviewLambda(2, content), composerImpl), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 4: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Kinds 4, 6 and 10 pass content straight through as the click action with no
                // remember step; only the icon lambda differs among them.
                a0.z_2.e(this.content, null, false, null, null, MealPlanBarContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 5: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                H4_2 colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(-1364541991);
                Object remembered = composerImpl.L();
                if (remembered == empty) {
                    remembered = new SwitchedLambda(26);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                // Same layout as kind 3, with MealPlanBarContent's title, a SwitchedLambda(26)
                // draw callback and a nested kind 4 button.
                a0.y_2.e(MealPlanBarContent.title, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), n0.i_2.d(-212713817, new PreviewLambda(4, content), composerImpl), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 6: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                a0.z_2.e(this.content, null, false, null, null, MealPlanSecondaryBarContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 7: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                H4_2 colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(-1046398715);
                Object remembered = composerImpl.L();
                if (remembered == empty) {
                    remembered = new MealPlanLambda(1);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                // Same layout again, with MealPlanSecondaryBarContent's title, a MealPlanLambda(1)
                // draw callback and a nested kind 6 button.
                a0.y_2.e(MealPlanSecondaryBarContent.title, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), n0.i_2.d(-1166426489, new PreviewLambda(6, content), composerImpl), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 8: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Only the first color is set here; zeros fill the other four, unlike the shared
                // bar colors.
                H4_2 colors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(-7529195);
                Object remembered = composerImpl.L();
                if (remembered == empty) {
                    remembered = new MealPlanLambda(17);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                // Unlike the other bars, the third argument is null and the nested
                // ThreeArgCallback(3, content) goes in the fourth, with 3078 and 180 as the last
                // two values.
                a0.y_2.e(ToolbarTitleContent.title, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), null, n0.i_2.d(792094487, new ThreeArgCallback(3, content), composerImpl), 0.0f, null, colors, composerImpl, 3078, 180);
                return unit;
            }
            case 9: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(780200653);
                boolean changed = composerImpl.g(content);
                Object remembered = composerImpl.L();
                // Same rebuild rule as kind 2, here wrapping content in DelegatingAction(29) for
                // the RecipeIconContent button.
                if (changed || remembered == empty) {
                    remembered = new DelegatingAction(29, content);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                a0.z_2.e(onClick, null, false, null, null, RecipeIconContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            case 10: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                a0.z_2.e(this.content, null, false, null, null, MealPlanIconContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 11: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(1526025879);
                boolean changed = composerImpl.g(content);
                Object remembered = composerImpl.L();
                // Kinds 11 and 13 wrap content in PostDeleteCallback with codes 1 and 2, rebuilt
                // when g(content) is true or L() returns empty.
                if (changed || remembered == empty) {
                    remembered = new PostDeleteCallback(1, content);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                a0.z_2.e(onClick, null, false, null, null, MealPlanHeaderContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            case 12: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                H4_2 colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(809903581);
                Object remembered = composerImpl.L();
                if (remembered == empty) {
                    remembered = new PostScreenLambda(5);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                // Uses MealPlanHeaderContent's title, a PostScreenLambda(5) draw callback and a
                // nested kind 11 button.
                a0.y_2.e(MealPlanHeaderContent.title, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), n0.i_2.d(-924277811, new PreviewLambda(11, content), composerImpl), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 13: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(407272045);
                boolean changed = composerImpl.g(content);
                Object remembered = composerImpl.L();
                if (changed || remembered == empty) {
                    remembered = new PostDeleteCallback(2, content);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                a0.z_2.e(onClick, null, false, null, null, MealPlanToolbarContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            // Reached by any kind outside 0 to 13. It uses MealPlanToolbarContent's title, a
            // PostScreenLambda(11) draw callback, the single-color scheme and a nested kind 13
            // button.
            default: {
                f0.l_2 composer = (f0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                H4_2 colors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62);
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(1442767962);
                Object remembered = composerImpl.L();
                if (remembered == empty) {
                    remembered = new PostScreenLambda(11);
                    composerImpl.i0(remembered);
                }
                C7.b_2 drawCallback = (C7.b_2) remembered;
                composerImpl.p(false);
                a0.y_2.e(MealPlanToolbarContent.title, androidx.compose.ui.draw.a_2.a(modifier, drawCallback), n0.i_2.d(451331389, new PreviewLambda(13, content), composerImpl), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
        }
    }
}
