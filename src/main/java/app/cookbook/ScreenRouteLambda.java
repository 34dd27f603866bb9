package app.cookbook;

import android.content.Context;
import androidx.lifecycle.LiveData;
import animation.AnimatedScope;
import app.cookbook.screen2.CookbookScreenKt;
import app.navigation2.FlowController;
import app.navigation2.FlowEntry;
import app.posteditor.NavigateRouteCallback;
import app.recipe.post.PostScreenKt;
import app.settings.ActionLambda;
import app.settings.ScreenActionReference;
import app.support.Utils;
import ui.composables.ConversionEventMapper;
import callbacks.ViewModelCallbacks;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.post.RMPostScreenViewModel;
import flow.ObservableFlow;
import functions.ComposableItem;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import post.screen.PostScreenCallback;
import post.screen.SubscribeAction;
import reference.DeletePostReference;
import reflect.StepCallbacks;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyComposerValue;
import runtime.MutableState;
import runtime.ObservableState;

/**
 * Route content for two screens, chosen by $id: 0 shows the cookbook screen and 1 the recipe post
 * screen. The same fields hold different types for each $id, and invoke casts them back. A field
 * filled by the other constructor throws ClassCastException.
 */
public final class ScreenRouteLambda implements ComposableItem {
    public final int $id;
    public final Object $model;
    public final Object $viewModel;
    public final String $route;
    public final Function0 $onBack;
    public final Function1 $onNavigate;
    public final MutableState $visible;
    public final MutableState $loading;
    public final FlowController navController;
    public final Object $pageState;
    public final MutableState $flag;

    /**
     * Post-screen form ($id 1). $model is the post view model, $viewModel a Context and $pageState
     * an ObservableState.
     */
    public ScreenRouteLambda(RMPostScreenViewModel rMPostScreenViewModel, Context context, String str, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, FlowController flowController, ObservableState observableState, MutableState mutableState3) {
        this.$id = 1;
        this.$model = rMPostScreenViewModel;
        this.$viewModel = context;
        this.$route = str;
        this.$onBack = function0;
        this.$onNavigate = function1;
        this.$visible = mutableState;
        this.$loading = mutableState2;
        this.navController = flowController;
        this.$pageState = observableState;
        this.$flag = mutableState3;
    }

    /**
     * Cookbook form ($id 0). $model is a Boolean MutableState, $viewModel the cookbook view model
     * and $pageState a Function1. Argument order differs from field order: for example, the third
     * argument becomes $onNavigate and the fourth becomes $onBack.
     */
    public ScreenRouteLambda(MutableState mutableState, RMCookbookScreenViewModel rMCookbookScreenViewModel, Function1 function1, Function0 function0, Function1 function12, MutableState mutableState2, MutableState mutableState3, FlowController flowController, MutableState mutableState4, String str) {
        this.$id = 0;
        this.$visible = mutableState;
        this.$viewModel = rMCookbookScreenViewModel;
        this.$onNavigate = function1;
        this.$onBack = function0;
        this.$pageState = function12;
        this.$loading = mutableState2;
        this.$flag = mutableState3;
        this.navController = flowController;
        this.$model = mutableState4;
        this.$route = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$id) {
            case 0: {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                FlowEntry flowEntry = (FlowEntry) obj2;
                Composer composer = (Composer) obj3;
                Utils.checkComposableArgs((Number) obj4, animatedScope, "$this$composable", flowEntry, "it");
                ComposerImpl composer2 = (ComposerImpl) composer;
                composer2.startReplaceGroup(236039492);
                FlowController flowController = this.navController;
                boolean zI = composer2.changedInstance(flowController);
                Object objL = composer2.rememberedValue();
                EmptyComposerValue emptyComposerValue = Composables.EMPTY;
                // The stored callback is replaced only when i(flowController) is true or the slot
                // still holds Composables.EMPTY. Otherwise the earlier instance is reused.
                if (zI || objL == emptyComposerValue) {
                    objL = new NavigateRouteCallback(flowController, 3);
                    composer2.updateRememberedValue(objL);
                }
                Function1 function1 = (Function1) objL;
                composer2.endReplaceGroup();
                // Read on every invocation, so CookbookScreen gets the current Boolean from
                // $model.
                boolean zBooleanValue = ((Boolean) ((MutableState) this.$model).getValue()).booleanValue();
                composer2.startReplaceGroup(236043811);
                RMCookbookScreenViewModel rMCookbookScreenViewModel = (RMCookbookScreenViewModel) this.$viewModel;
                boolean zI1 = composer2.changedInstance(rMCookbookScreenViewModel);
                String str = this.$route;
                // Using | rather than || keeps both checks running on every pass. The action is
                // rebuilt when either the view-model check or the route check is true.
                boolean zI2 = zI1 | composer2.changed(str);
                Object objL2 = composer2.rememberedValue();
                if (zI2 || objL2 == emptyComposerValue) {
                    objL2 = new ActionLambda(19, rMCookbookScreenViewModel, str);
                    composer2.updateRememberedValue(objL2);
                }
                Function0 function0 = (Function0) objL2;
                composer2.endReplaceGroup();
                Function1 function12 = (Function1) this.$pageState;
                // $pageState goes in as the fifth argument. The remembered navigation callback,
                // the Boolean and the action come just before the composer.
                CookbookScreenKt.CookbookScreen(this.$visible, rMCookbookScreenViewModel, this.$onNavigate, this.$onBack, function12, this.$loading, this.$flag, function1, zBooleanValue, function0, composer2, 1572864);
                return Unit.a;
            }
            default: {
                AnimatedScope animatedScope2 = (AnimatedScope) obj;
                FlowEntry flowEntry2 = (FlowEntry) obj2;
                Composer composer3 = (Composer) obj3;
                Utils.checkComposableArgs((Number) obj4, animatedScope2, "$this$composable", flowEntry2, "it");
                ComposerImpl composer2 = (ComposerImpl) composer3;
                composer2.startReplaceGroup(964155953);
                RMPostScreenViewModel rMPostScreenViewModel = (RMPostScreenViewModel) this.$model;
                boolean zI3 = composer2.changedInstance(rMPostScreenViewModel);
                Context context = (Context) this.$viewModel;
                boolean z1 = zI3 | composer2.changedInstance(context);
                String str2 = this.$route;
                boolean z2 = z1 | composer2.changed(str2);
                Function0 function02 = this.$onBack;
                boolean z3 = z2 | composer2.changed(function02);
                Function1 function13 = this.$onNavigate;
                boolean z4 = z3 | composer2.changed(function13);
                Object objL3 = composer2.rememberedValue();
                EmptyComposerValue emptyComposerValue2 = Composables.EMPTY;
                if (z4 || objL3 == emptyComposerValue2) {
                    PostScreenCallback postScreenCallback = new PostScreenCallback(rMPostScreenViewModel, (Context) this.$viewModel, this.$route, this.$onBack, this.$onNavigate, 0);
                    composer2.updateRememberedValue(postScreenCallback);
                    objL3 = postScreenCallback;
                }
                Function0 function03 = (Function0) objL3;
                composer2.endReplaceGroup();
                // The back handler gets variant 0 of PostScreenCallback. RecipePostContent later
                // gets variant 1, which is built from the same five checked inputs.
                ConversionEventMapper.backHandler(false, function03, composer2, 0);
                // Keyed by the view model's hash code. Every X call below is closed by its own
                // p(false), so this call is matched by the p(false) after RecipePostContent.
                composer2.V(964159158, rMPostScreenViewModel.hashCode());
                ObservableFlow user = rMPostScreenViewModel.getUser();
                androidx.lifecycle.LiveData nutritionResult = rMPostScreenViewModel.getNutritionResult();
                androidx.lifecycle.LiveData cookbooksResult = rMPostScreenViewModel.getCookbooksResult();
                composer2.startReplaceGroup(964173752);
                boolean zI4 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL4 = composer2.rememberedValue();
                if (zI4 || objL4 == emptyComposerValue2) {
                    // The first constructor argument is the arity and must agree with the cast
                    // further down. It is 2 here and for updateRecipeImageUrl (Function2), 3 for
                    // deletePost (Function3), and 0 for tryAgainClick, onSubscribe and
                    // pullToRefresh (Function0). The strings name the referenced method and its
                    // JVM signature.
                    objL4 = new ViewModelCallbacks(2, rMPostScreenViewModel, RMPostScreenViewModel.class, "calculateNutrition", "calculateNutrition(Ljava/lang/String;Ljava/util/List;)V", 0, 15);
                    composer2.updateRememberedValue(objL4);
                }
                StepCallbacks stepCallbacks = (StepCallbacks) objL4;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964175664);
                boolean zI5 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL5 = composer2.rememberedValue();
                if (zI5 || objL5 == emptyComposerValue2) {
                    // deletePost takes a String and two Function0 callbacks, hence arity 3.
                    objL5 = new DeletePostReference(3, rMPostScreenViewModel, RMPostScreenViewModel.class, "deletePost", "deletePost(Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0, 2);
                    composer2.updateRememberedValue(objL5);
                }
                StepCallbacks stepCallbacks2 = (StepCallbacks) objL5;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964177658);
                boolean zI6 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL6 = composer2.rememberedValue();
                if (zI6 || objL6 == emptyComposerValue2) {
                    objL6 = new ViewModelCallbacks(2, rMPostScreenViewModel, RMPostScreenViewModel.class, "updateRecipeImageUrl", "updateRecipeImageUrl([BLkotlin/jvm/functions/Function0;)V", 0, 16);
                    composer2.updateRememberedValue(objL6);
                }
                StepCallbacks stepCallbacks3 = (StepCallbacks) objL6;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964179731);
                boolean zI7 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL7 = composer2.rememberedValue();
                if (zI7 || objL7 == emptyComposerValue2) {
                    objL7 = new ScreenActionReference(0, rMPostScreenViewModel, RMPostScreenViewModel.class, "tryAgainClick", "tryAgainClick()V", 0, 19);
                    composer2.updateRememberedValue(objL7);
                }
                StepCallbacks stepCallbacks4 = (StepCallbacks) objL7;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964187665);
                boolean zI8 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL8 = composer2.rememberedValue();
                if (zI8 || objL8 == emptyComposerValue2) {
                    objL8 = new ScreenActionReference(0, rMPostScreenViewModel, RMPostScreenViewModel.class, "onSubscribe", "onSubscribe()V", 0, 20);
                    composer2.updateRememberedValue(objL8);
                }
                StepCallbacks stepCallbacks5 = (StepCallbacks) objL8;
                composer2.endReplaceGroup();
                // RecipePostContent gets the current value of $visible as a plain Boolean.
                boolean zBooleanValue2 = ((Boolean) this.$visible.getValue()).booleanValue();
                composer2.startReplaceGroup(964191091);
                boolean zI9 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL9 = composer2.rememberedValue();
                if (zI9 || objL9 == emptyComposerValue2) {
                    objL9 = new ScreenActionReference(0, rMPostScreenViewModel, RMPostScreenViewModel.class, "pullToRefresh", "pullToRefresh()V", 0, 21);
                    composer2.updateRememberedValue(objL9);
                }
                StepCallbacks stepCallbacks6 = (StepCallbacks) objL9;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964162201);
                // Same five checks as the back-handler callback. All of them run on each pass,
                // because | does not short-circuit.
                boolean zI10 = composer2.changedInstance(rMPostScreenViewModel) | composer2.changedInstance(context) | composer2.changed(str2) | composer2.changed(function02) | composer2.changed(function13);
                Object objL10 = composer2.rememberedValue();
                if (zI10 || objL10 == emptyComposerValue2) {
                    PostScreenCallback postScreenCallback2 = new PostScreenCallback(rMPostScreenViewModel, (Context) this.$viewModel, this.$route, this.$onBack, this.$onNavigate, 1);
                    composer2.updateRememberedValue(postScreenCallback2);
                    objL10 = postScreenCallback2;
                }
                Function0 function04 = (Function0) objL10;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964164965);
                FlowController flowController2 = this.navController;
                boolean zI11 = composer2.changedInstance(flowController2);
                Object objL11 = composer2.rememberedValue();
                if (zI11 || objL11 == emptyComposerValue2) {
                    objL11 = new NavigateRouteCallback(flowController2, 7);
                    composer2.updateRememberedValue(objL11);
                }
                Function1 function12 = (Function1) objL11;
                composer2.endReplaceGroup();
                // At the call, the order is calculateNutrition, then updateRecipeImageUrl, then
                // deletePost, which is not the order they were built in. Swapping the two
                // Function2 values would still compile.
                Function2 function2 = (Function2) stepCallbacks;
                Function2 function22 = (Function2) stepCallbacks3;
                Function3 function3 = (Function3) stepCallbacks2;
                Function0 function05 = (Function0) stepCallbacks4;
                composer2.startReplaceGroup(964184542);
                boolean zI12 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL12 = composer2.rememberedValue();
                if (zI12 || objL12 == emptyComposerValue2) {
                    // Depends only on the view model, so only that check can rebuild it.
                    objL12 = new SubscribeAction(rMPostScreenViewModel, 0);
                    composer2.updateRememberedValue(objL12);
                }
                Function0 function06 = (Function0) objL12;
                composer2.endReplaceGroup();
                Function0 function07 = (Function0) stepCallbacks5;
                Function0 function08 = (Function0) stepCallbacks6;
                Function1 function14 = this.$onNavigate;
                ObservableState observableState = (ObservableState) this.$pageState;
                // $loading comes first and null second. The list ends with the $visible Boolean
                // and the pullToRefresh action before the composer.
                PostScreenKt.RecipePostContent(this.$loading, null, function04, function12, function14, user, nutritionResult, cookbooksResult, function2, function22, function3, function05, observableState, this.$flag, function06, function07, zBooleanValue2, function08, composer2, 0);
                // Matches the V call made right after the back handler.
                composer2.endReplaceGroup();
                return Unit.a;
            }
        }
    }
}
