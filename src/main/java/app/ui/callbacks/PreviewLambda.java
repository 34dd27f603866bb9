package app.ui.callbacks;

import androidx.compose.material3.TopAppBarColors;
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

/**
 * One class serves fifteen bodies, chosen by kind. Outer kinds build a bar and place a lower-kind
 * PreviewLambda in its slot: 1→0, 3→2, 5→4, 7→6, 12→11, and default→13. Kind 8 nests a
 * ThreeArgCallback instead. The same content is passed down unchanged.
 */
public final class PreviewLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Function0 content;

    public PreviewLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * This constructor defaults to kind 3, the bar whose action slot renders kind 2.
     */
    public PreviewLambda(Function0 content) {
        this.kind = 3;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Function0 content = this.content;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kinds outside 0–13 fall into the default branch, so a new kind needs its own case above
        // it.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Every branch repeats this guard. When changedArg & 3 is 2 (for example 2, 6 or
                // 10) and B() returns true, R() is called and the branch returns without emitting
                // anything.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.internal.ComposableLambdaImpl label = HeaderFooterLambdas.footerContent;
                // Kind 0 hands content directly to the button as its action, with
                // HeaderFooterLambdas.footerContent as the body. Kind 1 wraps this branch.
                a0.z_2.p(this.content, null, false, null, null, null, label, composer, 805306368, 510);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 1 only adds the ContentWrapper layer. The inner kind must stay 0 to keep
                // the footer button as the body.
                CursorUtils.ContentWrapper(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1307951531, true, new PreviewLambda(0, content), composer, 54), composer, 6);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Each X(...) in this class is followed by p(false) before the next composable
                // call, and the two must stay paired.
                composerImpl.startReplaceGroup(-53635735);
                // The DelegatingAction is rebuilt when g(content) is true or L() returns androidx.compose.runtime.Composer.Companion.getEmpty().
                // Otherwise the stored instance is reused.
                boolean changed = composerImpl.changed(content);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DelegatingAction(10, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // The button receives the remembered wrapper rather than content itself, with
                // CommonComposablesA.lambdaTwo as its icon.
                androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, null, CommonComposablesA.lambdaTwo, composerImpl, 1572864, 62);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 3, 5, 7 and 12 share this colour set: y0.n.d for the first two arguments
                // and ColorPalette.contentColor for the other three.
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(581639261);
                // This draw callback does not depend on content. It is created only when L()
                // returns androidx.compose.runtime.Composer.Companion.getEmpty(), and every later pass reuses it.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new com.superwall.sdk.network.a_2(26);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                // The bar title is CommonComposablesA.lambdaOne, and its action slot is a kind-2
                // PreviewLambda carrying the same content.
                a0.y_2.e(CommonComposablesA.lambdaOne, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1647686918, true, new PreviewLambda(2, content), composerImpl, 54), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 4 passes content straight to the button with no remembered wrapper. Kind 5
                // nests this branch.
                androidx.compose.material3.IconButtonKt.IconButton(this.content, null, false, null, null, null, MealPlanBarContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1364541991);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new SwitchedLambda(26);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                // Kind 5 nests kind 4 under MealPlanBarContent.title, using the same once-built
                // draw callback pattern as kind 3.
                a0.y_2.e(MealPlanBarContent.title, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-212713817, true, new PreviewLambda(4, content), composerImpl, 54), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 6 is the icon button that kind 7 nests.
                androidx.compose.material3.IconButtonKt.IconButton(this.content, null, false, null, null, null, MealPlanSecondaryBarContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1046398715);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new MealPlanLambda(1);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                // Kind 7 nests kind 6 under MealPlanSecondaryBarContent.title, with the draw
                // callback built once.
                a0.y_2.e(MealPlanSecondaryBarContent.title, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1166426489, true, new PreviewLambda(6, content), composerImpl, 54), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the first colour is set here. The other four are 0 and the last argument is
                // 62 rather than 32, unlike kinds 3, 5, 7 and 12.
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-7529195);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new MealPlanLambda(17);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                // Here the nested lambda sits in the fourth argument with the third left null, and
                // the two ints are 3078 and 180. The other bars fill the third argument and pass
                // 390 and 184.
                a0.y_2.e(ToolbarTitleContent.title, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(792094487, true, new ThreeArgCallback(3, content), composerImpl, 54), 0.0f, null, colors, composerImpl, 3078, 180);
                return unit;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(780200653);
                // The DelegatingAction(29, content) is rebuilt when g(content) is true or L()
                // returns androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                boolean changed = composerImpl.changed(content);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DelegatingAction(29, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, null, RecipeIconContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.material3.IconButtonKt.IconButton(this.content, null, false, null, null, null, MealPlanIconContent.icon, composer, 1572864, 62);
                return unit;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(1526025879);
                // This follows the same rebuild rule as kind 9, but the action is
                // PostDeleteCallback(1, content). Kind 12 nests this branch.
                boolean changed = composerImpl.changed(content);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PostDeleteCallback(1, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, null, MealPlanHeaderContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                long baseColor = y0.n.d;
                long contentColor = ColorPalette.contentColor;
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(baseColor, baseColor, contentColor, contentColor, contentColor, composer, 32);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(809903581);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new PostScreenLambda(5);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                // Kind 12 puts a kind-11 PreviewLambda in the action slot under
                // MealPlanHeaderContent.title.
                a0.y_2.e(MealPlanHeaderContent.title, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-924277811, true, new PreviewLambda(11, content), composerImpl, 54), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(407272045);
                // Kind 13 wraps content in PostDeleteCallback(2, content) and is nested by the
                // default branch.
                boolean changed = composerImpl.changed(content);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PostDeleteCallback(2, content);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                androidx.compose.material3.IconButtonKt.IconButton(onClick, null, false, null, null, null, MealPlanToolbarContent.icon, composerImpl, 1572864, 62);
                return unit;
            }
            // This branch handles kind 14 and any other unlisted value. It nests kind 13 under
            // MealPlanToolbarContent.title.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // This uses the same single-colour set as kind 8.
                androidx.compose.material3.TopAppBarColors colors = I4_2.b(y0.n.d, 0L, 0L, 0L, 0L, composer, 62);
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(1442767962);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new PostScreenLambda(11);
                    composerImpl.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function1 drawCallback = (kotlin.jvm.functions.Function1) remembered;
                composerImpl.endReplaceGroup();
                a0.y_2.e(MealPlanToolbarContent.title, androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, drawCallback), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(451331389, true, new PreviewLambda(13, content), composerImpl, 54), null, 0.0f, null, colors, composerImpl, 390, 184);
                return unit;
            }
        }
    }
}
