/*
 * Produces the content of four top bars as composable function bodies chosen by $id. Ids 1, 3, 5
 * and the default branch each call TopBars.topBar with a title. For navigation content, each of
 * these passes a remembered new instance of this class that holds the same FlowController and the
 * id one lower (0, 2, 4 or 6). Those even ids call IconButtons.iconButton with a Function0 made
 * from DispatchAction and the FlowController, so a bar body and its icon body always share one
 * controller. Every body returns Unit, and depending on obj2 and B() it may instead end at R().
 */
package app.cookbook;

import app.mealplan.ui.MealPlanSecondaryTopBar;
import app.mealplan.ui.MealPlanTopBar;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation2.FlowController;
import app.settings.DispatchAction;
import app.ui3.IconButtons;
import app.ui3.TopBarColors;
import app.ui3.TopBarDefaults;
import app.ui3.TopBars;
import composable.ComposableLambdaFactory;
import functions.Function1;
import functions.Function2;
import graphics.Color2;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import post.screen.PostScreenComposables;
import post.screen.PostScreenLambda;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyComposerValue;

public final class ComposableContentLambda implements Function2 {
    /**
     * 0, 2, 4 and 6 select the icon bodies, 1, 3 and 5 the bar bodies, and any other value, such
     * as 7, selects the default bar body.
     */
    public final int $id;
    /**
     * The only state shared between a bar body and the icon body it creates; the icon bodies bind
     * it into DispatchAction and also pass it to i as the value checked.
     */
    public final FlowController $navController;

    public ComposableContentLambda(FlowController flowController, int i) {
        this.$id = i;
        this.$navController = flowController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyComposerValue emptyComposerValue = Composables.EMPTY;
        Unit unit = Unit.a;
        FlowController flowController = this.$navController;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the two low bits of obj2 equal 2 and B() also returns true,
                // in which case only R() runs. For obj2 = 6, 6 & 3 = 2, so B() decides; for obj2 =
                // 1 the body runs without calling B(). The same test opens every case.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.X(-1681585116);
                    boolean zI = composerImpl.i(flowController);
                    Object objL = composerImpl.L();
                    // A new DispatchAction with code 4 is made and handed to i0 only when
                    // i(flowController) returns true or L() gave Composables.EMPTY. Otherwise the
                    // object from L() is cast to Function0 and used, so one action instance can
                    // serve many invocations.
                    if (zI || objL == emptyComposerValue) {
                        objL = new DispatchAction(flowController, 4);
                        composerImpl.i0(objL);
                    }
                    final Function0 function0 = (Function0) objL;
                    composerImpl.p(false);
                    // Passes backBar, the wrapper around ErrorOrBackLambda.backInstance, as the
                    // sixth argument.
                    IconButtons.iconButton(function0, null, false, null, null, ScreenComposables.backBar, composerImpl, 1572864, 62);
                } else {
                    ((ComposerImpl) composer).R();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    float f = TopBarDefaults.defaultSize;
                    TopBarColors topBarColors = TopBarDefaults.colors(Color2.barContainer, 0L, 0L, 0L, 0L, composer2, 62);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.X(684313764);
                    Object objL2 = composerImpl2.L();
                    // Unlike the icon bodies, this block has no i(...) test: the Function1 is made
                    // only while L() gives Composables.EMPTY, so later invocations keep the first
                    // one and a new FlowController does not replace it.
                    if (objL2 == emptyComposerValue) {
                        objL2 = new com.superwall.sdk.network.a_2(23);
                        composerImpl2.i0(objL2);
                    }
                    Function1 function1 = (Function1) objL2;
                    composerImpl2.p(false);
                    Modifier modifierA = androidx.compose.ui.draw.a_2.a(modifierCompanion, function1);
                    // Pairs with case 0: the navigation slot wraps, through rememberLambda, a
                    // ComposableContentLambda with id 0 and this flowController, and the title is
                    // ScreenComposables.errorBar.
                    TopBars.topBar(ScreenComposables.errorBar, modifierA, ComposableLambdaFactory.rememberLambda(1023578999, new ComposableContentLambda(flowController, 0), composerImpl2), null, 0.0f, null, topBarColors, composerImpl2, 390, 184);
                } else {
                    ((ComposerImpl) composer2).R();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).B()) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    composerImpl3.X(435460633);
                    boolean zI2 = composerImpl3.i(flowController);
                    Object objL3 = composerImpl3.L();
                    if (zI2 || objL3 == emptyComposerValue) {
                        // Same pattern as case 0, with DispatchAction code 16 and the post
                        // screen's navigation icon.
                        objL3 = new DispatchAction(flowController, 16);
                        composerImpl3.i0(objL3);
                    }
                    final Function0 function02 = (Function0) objL3;
                    composerImpl3.p(false);
                    IconButtons.iconButton(function02, null, false, null, null, PostScreenComposables.navigationIcon, composerImpl3, 1572864, 62);
                } else {
                    ((ComposerImpl) composer3).R();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer4).B()) {
                    // Passes null where cases 1, 5 and default pass a modifier and colors, touches
                    // no remembered value itself, and wraps case 2 as its navigation content.
                    TopBars.topBar(PostScreenComposables.title, null, ComposableLambdaFactory.rememberLambda(1759458405, new ComposableContentLambda(flowController, 2), composer4), null, 0.0f, null, null, composer4, 390, 250);
                } else {
                    ((ComposerImpl) composer4).R();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer5).B()) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    composerImpl4.X(479955256);
                    boolean zI3 = composerImpl4.i(flowController);
                    Object objL4 = composerImpl4.L();
                    if (zI3 || objL4 == emptyComposerValue) {
                        // Same pattern as case 0, with code 17 and the meal-plan navigation icon.
                        objL4 = new DispatchAction(flowController, 17);
                        composerImpl4.i0(objL4);
                    }
                    final Function0 function03 = (Function0) objL4;
                    composerImpl4.p(false);
                    IconButtons.iconButton(function03, null, false, null, null, MealPlanTopBar.navigationIcon, composerImpl4, 1572864, 62);
                } else {
                    ((ComposerImpl) composer5).R();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer6).B()) {
                    float f3 = TopBarDefaults.defaultSize;
                    TopBarColors topBarColors2 = TopBarDefaults.colors(Color2.barContainer, 0L, 0L, 0L, 0L, composer6, 62);
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    composerImpl5.X(-348935440);
                    Object objL5 = composerImpl5.L();
                    // PostScreenLambda(8) is made only while L() gives Composables.EMPTY, as in
                    // case 1.
                    if (objL5 == emptyComposerValue) {
                        objL5 = new PostScreenLambda(8);
                        composerImpl5.i0(objL5);
                    }
                    Function1 function12 = (Function1) objL5;
                    composerImpl5.p(false);
                    Modifier modifierA2 = androidx.compose.ui.draw.a_2.a(modifierCompanion, function12);
                    // Pairs with case 4 through a ComposableContentLambda with id 4.
                    TopBars.topBar(MealPlanTopBar.title, modifierA2, ComposableLambdaFactory.rememberLambda(-843843995, new ComposableContentLambda(flowController, 4), composerImpl5), null, 0.0f, null, topBarColors2, composerImpl5, 390, 184);
                } else {
                    ((ComposerImpl) composer6).R();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer7).B()) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                    composerImpl6.X(191220408);
                    boolean zI4 = composerImpl6.i(flowController);
                    Object objL6 = composerImpl6.L();
                    if (zI4 || objL6 == emptyComposerValue) {
                        // Same pattern as case 0, with code 18 and the secondary meal-plan
                        // navigation icon.
                        objL6 = new DispatchAction(flowController, 18);
                        composerImpl6.i0(objL6);
                    }
                    final Function0 function04 = (Function0) objL6;
                    composerImpl6.p(false);
                    IconButtons.iconButton(function04, null, false, null, null, MealPlanSecondaryTopBar.navigationIcon, composerImpl6, 1572864, 62);
                } else {
                    ((ComposerImpl) composer7).R();
                }
                return unit;
            // Reached for id 7 and for every id outside 0 to 6. It pairs with case 6 and, unlike
            // cases 1 and 5, builds the remembered Function1 and the modifier before calling
            // TopBarDefaults.colors.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer8).B()) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                    composerImpl7.X(1715203184);
                    Object objL7 = composerImpl7.L();
                    if (objL7 == emptyComposerValue) {
                        objL7 = new PostScreenLambda(13);
                        composerImpl7.i0(objL7);
                    }
                    Function1 function13 = (Function1) objL7;
                    composerImpl7.p(false);
                    Modifier modifierA3 = androidx.compose.ui.draw.a_2.a(modifierCompanion, function13);
                    float f5 = TopBarDefaults.defaultSize;
                    TopBarColors topBarColors3 = TopBarDefaults.colors(Color2.barContainer, 0L, 0L, 0L, 0L, composerImpl7, 62);
                    TopBars.topBar(MealPlanSecondaryTopBar.title, modifierA3, ComposableLambdaFactory.rememberLambda(-1319239768, new ComposableContentLambda(flowController, 6), composerImpl7), null, 0.0f, null, topBarColors3, composerImpl7, 390, 184);
                } else {
                    ((ComposerImpl) composer8).R();
                }
                return unit;
        }
    }
}
