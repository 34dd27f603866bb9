/*
 * Turns five untyped slots into one of several click actions. These are: releasing a swipe that
 * either shakes or resets a scroll offset, opening subscription management by platform, navigating
 * to the recipe route with a snackbar, resetting a cookbook search, deleting posts, submitting
 * joined text, and adding ingredients or a post's recipe items to the grocery list. Each
 * constructor fixes or receives the variant and fills owner, first, second, third and action, and
 * invoke casts those slots back to the types its branch expects. Several branches set a Boolean
 * MutableState to true, then start a view-model call whose completion callback carries that same
 * state and the caller's action.
 */
package app.posteditor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import animation.ScrollState;

import app.cookbook.screen2.ResetStateAction;
import app.coroutine.runtime.CoroutineLauncher;
import app.coroutine.runtime.CoroutineScope;
import app.navigation2.FlowController;
import app.readonly.CollectionsKt;
import app.support.Utils;
import app.ui.callbacks.ResetFlagAndInvoke;
import app.ui.callbacks.ResetThenCallbackCoroutine;
import app.ui.callbacks.ShakeThenCallbackCoroutine;
import app.ui.cookbook.ShowSnackbarJob;
import app.ui3.DrawerSlotState;

import com.pellafen.data.network.model.Cookbook;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.data.network.model.RMUnitSystem;
import com.pellafen.domain.model.RMSubscription;
import com.pellafen.domain.model.RMSubscriptionPlatform;
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel;
import com.pellafen.screens.meal_plan.RMMealPlanViewModel;
import com.pellafen.screens.post.RMPostScreenViewModel;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;

import runtime.MutableState;
import runtime.SwipeState;

import functions.Function1;
import functions.Function2;

import errors.UnknownPlatformException;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import core.Unit;

// Click handler shared by several screens; the variant selects which action runs.
public final class PostEditorActionCallback2 implements Function0 {
    /**
     * Chooses the invoke branch. The typed constructors fix it at 3, 4, 7 or 8, and 8 has no case
     * of its own, so it runs the default branch.
     */
    public final int variant;
    /**
     * The type held in each slot differs per variant, so a constructor must place each argument
     * where that variant's branch casts it; a mismatch only surfaces as a ClassCastException when
     * invoke runs.
     */
    public final Object owner;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object action;

    /**
     * Meal-plan grocery action: first holds the unit system, third the selected-ingredient map,
     * and second the flag set to true before the request.
     */
    public PostEditorActionCallback2(RMMealPlanViewModel owner, MutableState first, SnapshotStateMap third, MutableState second, Function0 action) {
        this.variant = 7;
        this.owner = owner;
        this.first = first;
        this.third = third;
        this.second = second;
        this.action = action;
    }

    /**
     * Handled by the default branch: second is the post whose id is sent and third the item list.
     */
    public PostEditorActionCallback2(RMPostScreenViewModel owner, RMPost second, List third, MutableState first, Function0 action) {
        this.variant = 8;
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.first = first;
        this.action = action;
    }

    /**
     * Here action is a MutableState, which branch 4 sets to an empty string; it is not a callback.
     */
    public PostEditorActionCallback2(MutableState first, RMCookbookScreenViewModel owner, Cookbook third, MutableState second, MutableState action) {
        this.variant = 4;
        this.first = first;
        this.owner = owner;
        this.third = third;
        this.second = second;
        this.action = action;
    }

    public PostEditorActionCallback2(Object owner, MutableState first, MutableState second, Object third, Object action, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
    }

    /**
     * Used for variant 1 (variant 0, the editor's save that keeps the nutrition as it is, is
     * SaveWithoutNutritionAction). Note the order: the fourth argument becomes `action` and the
     * fifth becomes `third`.
     */
    public PostEditorActionCallback2(Object owner, Object first, Object second, Function0 action, Function0 third, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.action = action;
        this.third = third;
    }

    /**
     * Second is the scope that runs the snackbar job, third the drawer slot state and action the
     * snackbar text.
     */
    public PostEditorActionCallback2(FlowController owner, CoroutineScope second, MutableState first, DrawerSlotState third, String action) {
        this.variant = 3;
        this.owner = owner;
        this.second = second;
        this.first = first;
        this.third = third;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1: {
                ScrollState scrollState = (ScrollState) this.owner;
                float floatValue = ((Number) scrollState.getValue()).floatValue();
                SwipeState swipeState = (SwipeState) this.second;
                // The shake path needs the scroll value at or below minus half the swipe value.
                // For a swipe value of 200 the threshold is -100, so a scroll value of -150 shakes
                // and then runs action, while -50 resets and then runs third.
                float threshold = -swipeState.getFloatValue() / 2.0F;
                CoroutineScope scope = (CoroutineScope) this.first;
                if (floatValue <= threshold) {
                    CoroutineLauncher.launch(scope, null, new ShakeThenCallbackCoroutine(scrollState, (Function0) this.action, swipeState, null), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, new ResetThenCallbackCoroutine(scrollState, (Function0) this.third, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RMSubscription subscription = (RMSubscription) this.owner;
                RMSubscriptionPlatform platform = subscription.getPlatform();
                int ordinal = platform.ordinal();
                // Ordinal 3 opens a web page and reaches the final return; ordinals 0 to 2 are
                // routed by the inner switch, and any higher ordinal throws
                // UnknownPlatformException.
                switch (ordinal) {
                    case 3: {
                        String manageUrl = subscription.getManageUrl();
                        // A null or empty manage URL falls back to the fixed address, so the VIEW
                        // intent is never built from a null string.
                        String url = manageUrl != null && manageUrl.length() != 0 ? subscription.getManageUrl()
                                : "https://billing.example/p/login/BILLING_PORTAL_ID";
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        ((Context) this.first).startActivity(intent);
                        break;
                    }
                    default: {
                        FlowController controller = (FlowController) this.second;
                        switch (ordinal) {
                            case 1:
                                FlowController.navigate(controller, "manage_apple_subscription");
                                return Unit.INSTANCE;
                            case 2: {
                                ((Function0) this.action).invoke();
                                FlowController.navigate(controller, "manage_android_subscription");
                                return Unit.INSTANCE;
                            }
                            case 0: {
                                ((Function0) this.third).invoke();
                                return Unit.INSTANCE;
                            }
                            default:
                                throw new UnknownPlatformException(0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean flag = Boolean.TRUE;
                ((MutableState) this.first).setValue(flag);
                FlowController.navigate((FlowController) this.owner, "recipe");
                ShowSnackbarJob job = new ShowSnackbarJob((DrawerSlotState) this.third, (String) this.action, null);
                CoroutineLauncher.launch((CoroutineScope) this.second, null, job, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ((MutableState) this.second).setValue(Boolean.TRUE);
                Boolean flag = Boolean.FALSE;
                ((MutableState) this.first).setValue(flag);
                ((MutableState) this.action).setValue("");
                String id = ((Cookbook) this.third).getId();
                ((RMCookbookScreenViewModel) this.owner).searchedRecipes("", id);
                return Unit.INSTANCE;
            }
            case 5: {
                Boolean flag = Boolean.TRUE;
                MutableState secondState = (MutableState) this.second;
                secondState.setValue(flag);
                MutableState firstState = (MutableState) this.first;
                // The current value of first is turned into a List for deletion. ResetStateAction
                // receives the selection state, the flag and the third and action states for the
                // completion step.
                List list = CollectionsKt.toList((Iterable) firstState.getValue());
                ResetStateAction resetAction = new ResetStateAction(firstState, secondState, (MutableState) this.third, (MutableState) this.action, 0);
                ((RMCookbookScreenViewModel) this.owner).deletePosts(list, resetAction);
                return Unit.INSTANCE;
            }
            case 6: {
                Boolean flag = Boolean.TRUE;
                MutableState firstState = (MutableState) this.first;
                firstState.setValue(flag);
                // The two text values are joined with one space: "Spicy" and "Soup" give "Spicy
                // Soup". Owner receives that text plus a callback holding action and the flag set
                // just above.
                String text = Utils.concat((String) ((MutableState) this.second).getValue(), " ", (String) ((MutableState) this.third).getValue());
                ResetFlagAndInvoke callback = new ResetFlagAndInvoke((Function0) this.action, firstState, 14);
                ((Function2) this.owner).invoke(text, callback);
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean flag = Boolean.TRUE;
                MutableState secondState = (MutableState) this.second;
                secondState.setValue(flag);
                RMUnitSystem value = (RMUnitSystem) ((MutableState) this.first).getValue();
                // The unit system and a Map built from the snapshot map are taken at click time
                // and sent with a callback holding action and the flag.
                Map map = ((SnapshotStateMap) this.third).toMap();
                ResetFlagAndInvoke callback = new ResetFlagAndInvoke((Function0) this.action, secondState, 16);
                ((RMMealPlanViewModel) this.owner).addSelectedIngredientsToGrocery(value, map, callback);
                return Unit.INSTANCE;
            }
            // Variant 8 and any other unmatched value end here, so such an object must hold a
            // post-screen view model in owner, an RMPost in second and a List in third.
            default: {
                Boolean flag = Boolean.TRUE;
                MutableState firstState = (MutableState) this.first;
                firstState.setValue(flag);
                String id = ((RMPost) this.second).getId();
                ResetFlagAndInvoke callback = new ResetFlagAndInvoke((Function0) this.action, firstState, 17);
                ((RMPostScreenViewModel) this.owner).postRecipeItemsToGrocery(id, (List) this.third, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
