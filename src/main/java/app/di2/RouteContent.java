/*
 * Renders the screen for one navigation route, chosen by routeIndex, with every navigation
 * callback bound to the shared AppNavigator. Navigation calls invoke with the back stack entry
 * second and the composer third; the first and fourth arguments are never read. Each case reads
 * its route arguments from the entry. Inside one replace group it then remembers each callback,
 * rebuilding it only when the navigator changed or its slot is still empty, so the screen receives
 * the same instances on later recompositions. Back buttons go through NavigateAction, whose kind
 * sets what back does on that screen.
 */
package app.di2;

import account.AccountOptionsScreenKt;
import account.AccountScreensKt;
import android.os.BaseBundle;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.search.SearchRecipesScreenKt;
import browser.BrowserScreenKt;
import common.CommonScreensKt;
import content.ContentScreensKt;
import content.ContentSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import post.PostScreenKt;
import settings.SettingsScreenKt;
import util.ComposerSupport;
import web.WebScreenKt;

// Content of the navigation routes; routeIndex picks the screen.
public final class RouteContent implements Function4 {
    /**
     * Cases 0 to 11 each draw one screen; any other value, negative ones included, falls to the
     * default action screen.
     */
    public final int routeIndex;
    /**
     * Captured by every callback built here; a different navigator instance on a later composition
     * makes each remembered callback be rebuilt around it.
     */
    public final AppNavigator navigator;

    public RouteContent(AppNavigator navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Route indexes and NavigateAction kinds are not matched one to one; each case names the
        // back kind it needs, for example case 1 uses kind 3 and case 11 uses kind 12.
        switch (routeIndex) {
            case 0:
            {
                NavBackStackEntry entry = (NavBackStackEntry) arg2;
                Composer composer = (Composer) arg3;
                // The URL is read from the saved state handle rather than the route arguments, so
                // a value placed there before navigating here is picked up; when none was set, a
                // fixed start page is loaded.
                String browserUrl = (String) entry.getSavedStateHandle().get("browserUrl");
                String url = browserUrl == null ? "https://app.example/get-started-browser" : browserUrl;
                Composer composerImpl = (Composer) composer;
                // The replace group gives the remembered slots their own place in the slot table;
                // slots are read by position, so the remember steps inside must keep the same
                // order on every composition, or a stored callback of another type would reach the
                // wrong cast.
                composerImpl.startReplaceGroup(-1278987216);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Rebuilt when the navigator differs from the last composition, or on first
                // composition when the slot still holds the empty marker; otherwise the stored
                // instance is reused, which keeps the screen's back parameter equal between
                // recompositions.
                if (changed || backValue == empty) {
                    // Kind 2 simply pops the back stack.
                    backValue = new NavigateAction(navigator, 2);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                // The second slot's changed check comes from ComposerSupport.nextGroupChanged with
                // its own group key, again comparing the navigator.
                boolean callbackChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278985543, navigator);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new PopUpRouteHandler(navigator, 0);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function2 pairCallback = (Function2) callbackValue;
                // The group is closed before the screen is called, so the screen's own slots sit
                // outside it.
                composerImpl.endReplaceGroup();
                BrowserScreenKt.BrowserScreen(url, null, onBack, false, null, pairCallback, composerImpl, 0, 26);
                return Unit.INSTANCE;
            }
            case 1:
            {
                NavBackStackEntry entry = (NavBackStackEntry) arg2;
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278969887);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 6);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean backChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278967824, navigator);
                Object backValue = composerImpl.rememberedValue();
                if (backChanged || backValue == empty) {
                    // Kind 3 goes back when an earlier entry exists, otherwise opens the base
                    // route with a cleared stack, so an import page with nothing behind it still
                    // has somewhere to go.
                    backValue = new NavigateAction(navigator, 3);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                // Arguments may be absent; then url is null and the screen is given no address.
                BaseBundle bundle = entry.getArguments();
                // WebScreen takes the route handler first and the back action second.
                WebScreenKt.WebScreen(callback, onBack, null, bundle != null ? bundle.getString("url") : null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 2:
            {
                NavBackStackEntry entry = (NavBackStackEntry) arg2;
                Composer composer = (Composer) arg3;
                BaseBundle bundle = entry.getArguments();
                String postId;
                // A missing bundle and a missing postId both give an empty id rather than null.
                if (bundle == null || (postId = bundle.getString("postId")) == null) {
                    postId = "";
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278877879);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 9);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean backChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278875568, navigator);
                Object backValue = composerImpl.rememberedValue();
                if (backChanged || backValue == empty) {
                    backValue = new NavigateAction(navigator, 5);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                // Route of the screen below this one, or null when the post screen is the first
                // entry; it is read on each composition, not remembered.
                NavBackStackEntry previousEntry = navigator.getNavController().getPreviousBackStackEntry();
                NavDestination destination;
                String previousRoute;
                if (previousEntry != null && (destination = previousEntry.getDestination()) != null) {
                    previousRoute = destination.getRoute();
                } else {
                    previousRoute = null;
                }
                PostScreenKt.PostScreen(postId, callback, onBack, previousRoute, null, null, null, null, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278844031);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 11);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean backChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278841968, navigator);
                Object backValue = composerImpl.rememberedValue();
                if (backChanged || backValue == empty) {
                    // Kind 7 pops the back stack.
                    backValue = new NavigateAction(navigator, 7);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                // The view model argument is null, so the screen takes the route's own.
                SearchRecipesScreenKt.SearchRecipesScreen(callback, onBack, null, composerImpl, 0, 0);
                return Unit.INSTANCE;
            }
            case 4:
            {
                NavBackStackEntry entry = (NavBackStackEntry) arg2;
                Composer composer = (Composer) arg3;
                BaseBundle bundle = entry.getArguments();
                String start;
                // The start argument defaults to empty; SettingsNavAction's default kind navigates
                // with start=profile, which arrives here as profile.
                if (bundle == null || (start = bundle.getString("start")) == null) {
                    start = "";
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278807408);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || backValue == empty) {
                    // Kind 8 pops the back stack.
                    backValue = new NavigateAction(navigator, 8);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                // Here the back action takes the first slot and the route handler the second, the
                // reverse of case 1; each case keeps its own fixed order.
                boolean callbackChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278805879, navigator);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 12);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                composerImpl.endReplaceGroup();
                SettingsScreenKt.SettingsScreen(start, null, null, onBack, callback, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 5:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1279088959);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 10);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean pairChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1279086825, navigator);
                Object pairValue = composerImpl.rememberedValue();
                if (pairChanged || pairValue == empty) {
                    // This group remembers three callbacks in turn (route handler, pair handler,
                    // back), each later one checked under its own key.
                    pairValue = new PopUpRouteHandler(navigator, 1);
                    composerImpl.updateRememberedValue(pairValue);
                }
                Function2 pairCallback = (Function2) pairValue;
                boolean backChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1279084080, navigator);
                Object backValue = composerImpl.rememberedValue();
                if (backChanged || backValue == empty) {
                    // Kind 6 goes back if possible, else opens welcome with a cleared back stack.
                    backValue = new NavigateAction(navigator, 6);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                AccountScreensKt.AccountScreen(callback, pairCallback, onBack, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 6:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278768511);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 14);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean backChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278776573, navigator);
                Object backValue = composerImpl.rememberedValue();
                if (backChanged || backValue == empty) {
                    // Kind 10 goes back if possible, else navigates to welcome without clearing
                    // the stack, unlike kind 6.
                    backValue = new NavigateAction(navigator, 10);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                AccountScreensKt.AccountEntryScreen(null, callback, onBack, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 7:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278764031);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object callbackValue = composerImpl.rememberedValue();
                // Only one slot is remembered in this group, so the empty marker is compared
                // inline.
                if (changed || callbackValue == Composer.Companion.getEmpty()) {
                    callbackValue = new RouteHandler(navigator, 15);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                composerImpl.endReplaceGroup();
                // This screen receives no back action, only the route handler.
                CommonScreensKt.SimpleScreen(null, callback, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 8:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278735472);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || backValue == empty) {
                    // Kind 11 pops the back stack.
                    backValue = new NavigateAction(navigator, 11);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                boolean callbackChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1278733951, navigator);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 16);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                composerImpl.endReplaceGroup();
                ContentScreensKt.ContentScreen(null, onBack, callback, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 9:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1279080048);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || backValue == empty) {
                    // Kind 9 pops the back stack; this group remembers back, route handler and
                    // pair handler in that order.
                    backValue = new NavigateAction(navigator, 9);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                boolean callbackChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1279078527, navigator);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 13);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                boolean pairChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1279076393, navigator);
                Object pairValue = composerImpl.rememberedValue();
                if (pairChanged || pairValue == empty) {
                    pairValue = new PopUpRouteHandler(navigator, 2);
                    composerImpl.updateRememberedValue(pairValue);
                }
                Function2 pairCallback = (Function2) pairValue;
                composerImpl.endReplaceGroup();
                ContentSupportKt.ContentChoiceScreen(null, onBack, callback, pairCallback, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 10:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1278704816);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                if (changed || backValue == Composer.Companion.getEmpty()) {
                    // Kind 13 has no case of its own in NavigateAction, so it takes the default
                    // branch and pops the back stack.
                    backValue = new NavigateAction(navigator, 13);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                composerImpl.endReplaceGroup();
                ContentScreensKt.ContentConfirmScreen(onBack, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            case 11:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1279070672);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object backValue = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || backValue == empty) {
                    // Kind 12 goes back if possible, else opens sign_in with a cleared back stack.
                    backValue = new NavigateAction(navigator, 12);
                    composerImpl.updateRememberedValue(backValue);
                }
                Function0 onBack = (Function0) backValue;
                boolean callbackChanged = ComposerSupport.nextGroupChanged(composerImpl, false, -1279069151, navigator);
                Object callbackValue = composerImpl.rememberedValue();
                if (callbackChanged || callbackValue == empty) {
                    callbackValue = new RouteHandler(navigator, 17);
                    composerImpl.updateRememberedValue(callbackValue);
                }
                Function1 callback = (Function1) callbackValue;
                composerImpl.endReplaceGroup();
                AccountOptionsScreenKt.AccountOptionsScreen(onBack, callback, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
            // Reached for routeIndex 12 and above and for any negative value.
            default:
            {
                Composer composer = (Composer) arg3;
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1279064937);
                AppNavigator navigator = this.navigator;
                boolean changed = composerImpl.changed(navigator);
                Object pairValue = composerImpl.rememberedValue();
                if (changed || pairValue == Composer.Companion.getEmpty()) {
                    pairValue = new PopUpRouteHandler(navigator, 3);
                    composerImpl.updateRememberedValue(pairValue);
                }
                Function2 pairCallback = (Function2) pairValue;
                composerImpl.endReplaceGroup();
                // The action screen gets only the pair handler and no back action.
                CommonScreensKt.ActionScreen(pairCallback, null, null, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
