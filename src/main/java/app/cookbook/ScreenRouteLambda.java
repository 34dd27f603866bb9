/*
 * Route bodies for the cookbook screen ($id 0) and the recipe post screen ($id 1), chosen by which
 * constructor built the instance. The same fields hold different types in each form, so the casts
 * in invoke must match the constructor used. The cookbook body remembers a navigate-by-route
 * callback and a refresh callback, then passes them with the stored states to CookbookScreen. The
 * post body remembers a back-handler callback, then remembers one callback per view-model action
 * and passes them, with the view model's user, nutrition and cookbooks streams, to
 * RecipePostContent. Each remembered callback is stored with updateRememberedValue and reused
 * until its checks report a change or its slot is empty.
 */
package app.cookbook;

import android.content.Context;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.cookbook.screen2.CookbookScreenKt;
import app.recipe.post.PostScreenKt;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.post.RMPostScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;
import post.screen.PostScreenCallback;

public final class ScreenRouteLambda implements Function4 {
    public final int $id;
    /**
     * In the cookbook form, a Boolean MutableState that is read on every invocation and passed to
     * CookbookScreen as a plain Boolean.
     */
    public final Object $model;
    /**
     * In the cookbook form, the RMCookbookScreenViewModel.
     */
    public final Object $viewModel;
    public final String $route;
    public final Function0 $onBack;
    public final Function1 $onNavigate;
    public final MutableState $visible;
    public final MutableState $loading;
    /**
     * Captured by the remembered navigate callback of each form; the changedInstance check on it
     * guards only that callback.
     */
    public final NavHostController navController;
    /**
     * In the cookbook form, a Function1 passed to CookbookScreen as its fifth argument.
     */
    public final Object $pageState;
    public final MutableState $flag;

    /**
     * Post-screen form ($id 1). $model is the post view model, $viewModel a Context and $pageState
     * the serving-size state.
     */
    public ScreenRouteLambda(RMPostScreenViewModel rMPostScreenViewModel, Context context, String str, Function0 function0, Function1 function1, MutableState mutableState, MutableState mutableState2, NavHostController flowController, MutableIntState observableState, MutableState mutableState3) {
        // This constructor always sets $id to 1 and the other one sets 0, so invoke's default
        // branch serves only post instances.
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
     * Cookbook form. The argument order differs from the field order: the second Function1 goes to
     * $pageState and the fourth MutableState to $model, so swapping them changes which value
     * reaches each CookbookScreen parameter.
     */
    public ScreenRouteLambda(MutableState mutableState, RMCookbookScreenViewModel rMCookbookScreenViewModel, Function1 function1, Function0 function0, Function1 function12, MutableState mutableState2, MutableState mutableState3, NavHostController flowController, MutableState mutableState4, String str) {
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
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry flowEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                Composer composer2 = composer;
                // Each replace group here and below is closed by its own endReplaceGroup before
                // the next one opens.
                composer2.startReplaceGroup(236039492);
                NavHostController flowController = this.navController;
                boolean zI = composer2.changedInstance(flowController);
                Object objL = composer2.rememberedValue();
                // Fetched once and compared against both remembered values in this body.
                Object emptyComposerValue = Composer.Companion.getEmpty();
                // The stored callback is replaced only when changedInstance(flowController) is true
                // or the slot still holds the empty marker. Otherwise the earlier instance is reused.
                if (zI || objL == emptyComposerValue) {
                    // Opens a route of the cookbook's own graph (selectCookbook, createCookbook).
                    objL = (Function1<String, Unit>) route -> {
                        // Calls navigate with the route given by the screen and null for the other
                        // two arguments.
                        flowController.navigate(route, null, null);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL);
                }
                Function1 function1 = (Function1) objL;
                composer2.endReplaceGroup();
                // Read outside any group on every invocation and passed to CookbookScreen as its
                // ninth argument.
                boolean zBooleanValue = ((Boolean) ((MutableState) this.$model).getValue()).booleanValue();
                composer2.startReplaceGroup(236043811);
                RMCookbookScreenViewModel rMCookbookScreenViewModel = (RMCookbookScreenViewModel) this.$viewModel;
                boolean zI1 = composer2.changedInstance(rMCookbookScreenViewModel);
                String str = this.$route;
                // The refresh callback captures both the view model and $route, so a change in
                // either, or an empty slot, builds a new one; otherwise refreshCookbook keeps the
                // route captured earlier.
                boolean zI2 = zI1 | composer2.changed(str);
                Object objL2 = composer2.rememberedValue();
                if (zI2 || objL2 == emptyComposerValue) {
                    // Pull to refresh reloads this cookbook.
                    objL2 = (Function0<Unit>) () -> {
                        rMCookbookScreenViewModel.refreshCookbook(str);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL2);
                }
                Function0 function0 = (Function0) objL2;
                composer2.endReplaceGroup();
                Function1 function12 = (Function1) this.$pageState;
                // The remembered navigate callback goes eighth and the refresh callback tenth; the
                // stored $onNavigate and $onBack go third and fourth, so the two navigate
                // functions reach the screen separately.
                CookbookScreenKt.CookbookScreen(this.$visible, rMCookbookScreenViewModel, this.$onNavigate, this.$onBack, function12, this.$loading, this.$flag, function1, zBooleanValue, function0, composer2, 1572864);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope animatedScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry flowEntry2 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                Composer composer2 = composer3;
                // The back callback depends on the view model, the Context, the route, $onBack and
                // $onNavigate. A change in any of them, or an empty slot, builds a new
                // PostScreenCallback with last argument 0, and the chained | runs every check each
                // time.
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
                Object emptyComposerValue2 = Composer.Companion.getEmpty();
                // On a rebuild, the new callback is stored before use; otherwise the stored object
                // is cast to Function0.
                if (z4 || objL3 == emptyComposerValue2) {
                    PostScreenCallback postScreenCallback = new PostScreenCallback(rMPostScreenViewModel, (Context) this.$viewModel, this.$route, this.$onBack, this.$onNavigate, 0);
                    composer2.updateRememberedValue(postScreenCallback);
                    objL3 = postScreenCallback;
                }
                Function0 function03 = (Function0) objL3;
                composer2.endReplaceGroup();
                // Enabled is fixed to true, so back presses go to the remembered callback whenever
                // this body is composed.
                BackHandlerKt.BackHandler(true, function03, composer2, 0, 0);
                // Keyed by the view model's hash code. Every replace group below is closed by its
                // own endReplaceGroup, so this group is closed by the endMovableGroup after
                // RecipePostContent.
                composer2.startMovableGroup(964159158, Integer.valueOf(rMPostScreenViewModel.hashCode()));
                // These three streams are fetched from the view model on every invocation, not
                // remembered, and passed unchanged to RecipePostContent as its sixth to eighth
                // arguments.
                StateFlow user = rMPostScreenViewModel.getUser();
                androidx.lifecycle.LiveData nutritionResult = rMPostScreenViewModel.getNutritionResult();
                androidx.lifecycle.LiveData cookbooksResult = rMPostScreenViewModel.getCookbooksResult();
                // This group and the next five each key only on
                // changedInstance(rMPostScreenViewModel), so a new view model rebuilds all six
                // action callbacks while a new Context or route leaves them as they are.
                composer2.startReplaceGroup(964173752);
                boolean zI4 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL4 = composer2.rememberedValue();
                if (zI4 || objL4 == emptyComposerValue2) {
                    // Each view-model method is handed on as a function of its own arity, which
                    // must agree with the cast further down: 2 here and for updateRecipeImageUrl
                    // (Function2), 3 for deletePost (Function3), and 0 for tryAgainClick,
                    // onSubscribe and pullToRefresh (Function0).
                    objL4 = (Function2<String, List<String>, Unit>) (title, ingredients) -> {
                        // Forwards title and ingredients to calculateNutrition unchanged.
                        rMPostScreenViewModel.calculateNutrition(title, ingredients);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL4);
                }
                Object stepCallbacks = objL4;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964175664);
                boolean zI5 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL5 = composer2.rememberedValue();
                if (zI5 || objL5 == emptyComposerValue2) {
                    // Forwards postId and both Function0 callbacks to deletePost in the order
                    // received.
                    objL5 = (Function3<String, Function0<Unit>, Function0<Unit>, Unit>) (postId, restartApp, onSuccess) -> {
                        rMPostScreenViewModel.deletePost(postId, restartApp, onSuccess);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL5);
                }
                Object stepCallbacks2 = objL5;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964177658);
                boolean zI6 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL6 = composer2.rememberedValue();
                if (zI6 || objL6 == emptyComposerValue2) {
                    objL6 = (Function2<byte[], Function0<Unit>, Unit>) (image, onSuccess) -> {
                        rMPostScreenViewModel.updateRecipeImageUrl(image, onSuccess);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL6);
                }
                Object stepCallbacks3 = objL6;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964179731);
                boolean zI7 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL7 = composer2.rememberedValue();
                if (zI7 || objL7 == emptyComposerValue2) {
                    objL7 = (Function0<Unit>) () -> {
                        rMPostScreenViewModel.tryAgainClick();
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL7);
                }
                Object stepCallbacks4 = objL7;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964187665);
                boolean zI8 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL8 = composer2.rememberedValue();
                if (zI8 || objL8 == emptyComposerValue2) {
                    objL8 = (Function0<Unit>) () -> {
                        rMPostScreenViewModel.onSubscribe();
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL8);
                }
                Object stepCallbacks5 = objL8;
                composer2.endReplaceGroup();
                // Read between groups on every invocation and passed as a plain Boolean, the
                // seventeenth argument of RecipePostContent.
                boolean zBooleanValue2 = ((Boolean) this.$visible.getValue()).booleanValue();
                composer2.startReplaceGroup(964191091);
                boolean zI9 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL9 = composer2.rememberedValue();
                if (zI9 || objL9 == emptyComposerValue2) {
                    objL9 = (Function0<Unit>) () -> {
                        rMPostScreenViewModel.pullToRefresh();
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL9);
                }
                Object stepCallbacks6 = objL9;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964162201);
                // Same five checks as the back-handler group, in one expression; the
                // non-short-circuit | runs every check even after one returns true.
                boolean zI10 = composer2.changedInstance(rMPostScreenViewModel) | composer2.changedInstance(context) | composer2.changed(str2) | composer2.changed(function02) | composer2.changed(function13);
                Object objL10 = composer2.rememberedValue();
                if (zI10 || objL10 == emptyComposerValue2) {
                    // Same inputs as the back-handler callback but with last argument 1; the
                    // result goes to RecipePostContent as its third argument.
                    PostScreenCallback postScreenCallback2 = new PostScreenCallback(rMPostScreenViewModel, (Context) this.$viewModel, this.$route, this.$onBack, this.$onNavigate, 1);
                    composer2.updateRememberedValue(postScreenCallback2);
                    objL10 = postScreenCallback2;
                }
                Function0 function04 = (Function0) objL10;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(964164965);
                NavHostController flowController2 = this.navController;
                boolean zI11 = composer2.changedInstance(flowController2);
                Object objL11 = composer2.rememberedValue();
                // Only the NavHostController is checked; the route string comes from the caller at
                // each call.
                if (zI11 || objL11 == emptyComposerValue2) {
                    // Opens a route of the recipe's own graph (rating, selectCookbook,
                    // fullImageView/..., addToGroceryList, addToMealPlan).
                    objL11 = (Function1<String, Unit>) route -> {
                        flowController2.navigate(route, null, null);
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL11);
                }
                Function1 function12 = (Function1) objL11;
                composer2.endReplaceGroup();
                // The stored objects are cast back to the arities they were built with and placed
                // ninth to twelfth: calculateNutrition, updateRecipeImageUrl, deletePost,
                // tryAgainClick. This order must match RecipePostContent's positions.
                Function2 function2 = (Function2) stepCallbacks;
                Function2 function22 = (Function2) stepCallbacks3;
                Function3 function3 = (Function3) stepCallbacks2;
                Function0 function05 = (Function0) stepCallbacks4;
                composer2.startReplaceGroup(964184542);
                boolean zI12 = composer2.changedInstance(rMPostScreenViewModel);
                Object objL12 = composer2.rememberedValue();
                if (zI12 || objL12 == emptyComposerValue2) {
                    // Depends only on the view model, so only that check can rebuild it. Opening the
                    // editor from the menu is tracked.
                    objL12 = (Function0<Unit>) () -> {
                        rMPostScreenViewModel.trackEditRecipe();
                        return Unit.INSTANCE;
                    };
                    composer2.updateRememberedValue(objL12);
                }
                Function0 function06 = (Function0) objL12;
                composer2.endReplaceGroup();
                // onSubscribe goes sixteenth and pullToRefresh eighteenth, around the Boolean from
                // $visible.
                Function0 function07 = (Function0) stepCallbacks5;
                Function0 function08 = (Function0) stepCallbacks6;
                Function1 function14 = this.$onNavigate;
                // The post constructor stores a MutableIntState here; it goes thirteenth, followed
                // by $flag.
                MutableIntState observableState = (MutableIntState) this.$pageState;
                // The second argument is null; the remembered navigate callback goes fourth and
                // the stored $onNavigate fifth.
                PostScreenKt.RecipePostContent(this.$loading, null, function04, function12, function14, user, nutritionResult, cookbooksResult, function2, function22, function3, function05, observableState, this.$flag, function06, function07, zBooleanValue2, function08, composer2, 0, 0);
                // Matches the movable group started right after the back handler.
                composer2.endMovableGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
