package app.cookbook;

import animation.AnimatedScope;

import app.screens4.CookbookRatingKt;
import app.navigation2.FlowController;
import app.navigation2.FlowEntry;
import app.support.Utils;

import callbacks.ViewModelCallbacks;

import com.pellafen.screens.PellaFenAppViewModel;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import functions.ComposableItem;
import functions.Function1;
import functions.Function2;

import lang.Unit;

import app.readonly.ComposeHelpers;

import reflect.StepCallbacks;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

/**
 * Route content chosen by $id: 0 shows the cookbook create screen, 1 the onboarding content, and
 * any other value the onboarding prompt. $model and $argument are cast according to $id, so they
 * must match it or a ClassCastException follows.
 */
public final class NavRouteLambda implements ComposableItem {
    public final int $id;
    public final PellaFenAppViewModel $model;
    public final Object $argument;

    /**
     * For $id 0, pass an RMCookbookScreenViewModel and a FlowController. For 1, pass an
     * RMOnboardingViewModel and a Boolean MutableState. Otherwise, pass an RMOnboardingViewModel
     * and a Function1.
     */
    public NavRouteLambda(PellaFenAppViewModel pellaFenAppViewModel, Object obj, int i) {
        this.$id = i;
        this.$model = pellaFenAppViewModel;
        this.$argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$id) {
            case 0: {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                FlowEntry flowEntry = (FlowEntry) obj2;
                Composer composer = (Composer) obj3;
                Utils.checkComposableArgs((Number) obj4, animatedScope, "$this$composable", flowEntry, "it");
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.X(236264787);
                RMCookbookScreenViewModel rMCookbookScreenViewModel = (RMCookbookScreenViewModel) this.$model;
                boolean zI = composerImpl.i(rMCookbookScreenViewModel);
                Object objL = composerImpl.L();
                if (zI || objL == Composables.EMPTY) {
                    // Arity 2 matches the (String, Function0) signature and the Function2 cast at
                    // the call below. It is rebuilt only when the view-model check is true or the
                    // slot is empty.
                    objL = new ViewModelCallbacks(2, rMCookbookScreenViewModel, RMCookbookScreenViewModel.class, "createCookbook", "createCookbook(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0, 9);
                    composerImpl.i0(objL);
                }
                StepCallbacks stepCallbacks = (StepCallbacks) objL;
                composerImpl.p(false);
                CookbookRatingKt.CookbookCreateScreen(0, (Function2) stepCallbacks, composerImpl, (FlowController) this.$argument);
                return Unit.a;
            }
            case 1: {
                AnimatedScope animatedScope2 = (AnimatedScope) obj;
                FlowEntry flowEntry2 = (FlowEntry) obj2;
                Composer composer2 = (Composer) obj3;
                Utils.checkComposableArgs((Number) obj4, animatedScope2, "$this$composable", flowEntry2, "it");
                // Read on each invocation, so the content gets the current Boolean.
                boolean zBooleanValue = ((Boolean) ((MutableState) this.$argument).getValue()).booleanValue();
                ComposeHelpers.OnboardingContent((RMOnboardingViewModel) this.$model, zBooleanValue, composer2, 0);
                return Unit.a;
            }
            default: {
                AnimatedScope animatedScope3 = (AnimatedScope) obj;
                FlowEntry flowEntry3 = (FlowEntry) obj2;
                Composer composer3 = (Composer) obj3;
                Utils.checkComposableArgs((Number) obj4, animatedScope3, "$this$composable", flowEntry3, "it");
                ComposeHelpers.OnboardingPrompt((RMOnboardingViewModel) this.$model, (Function1) this.$argument, composer3, 0);
                return Unit.a;
            }
        }
    }
}
