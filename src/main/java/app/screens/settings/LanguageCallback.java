/*
 * Packs five small UI actions into one Function0, picked by kind: logging the auto-translate
 * toggle and then running a follow-up, clearing a flag state and maybe finishing the Activity,
 * handing a DeferredAction and NavigationCallback to a handler, setting a state to true and
 * running a callback, or clearing or filling a list of ingredient ids. The constructors differ
 * only in parameter order; the meaning of target, flag and extra depends on kind, and each is cast
 * when invoke runs.
 */
package app.screens.settings;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ui.cookbook.DeferredAction;
import app.recipe.ui.NavigationCallback;

import com.pellafen.data.network.model.Ingredient;
import com.pellafen.screens.settings.RMLanguageViewModel;

import f0.b0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LanguageCallback implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object extra;

    /**
     * Used with target as the first argument; kind and the roles of target and extra come from the
     * caller.
     */
    public LanguageCallback(Object target, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    public LanguageCallback(boolean flag, Object target, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Fixes kind 3, with extra as the callback to run and target as the state that is set to true.
     */
    public LanguageCallback(boolean flag, Function0 extra, b0_2 target) {
        this.kind = 3;
        this.flag = flag;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The event name depends only on flag, for example true logs
                // RMEventTurnOnAutoTranslate; the extra callback runs after the event is logged.
                boolean autoTranslate = this.flag;
                ((RMLanguageViewModel) this.target).amplitudeManager
                        .logEvent(autoTranslate ? "RMEventTurnOnAutoTranslate" : "RMEventTurnOffAutoTranslate", o7.v_2.a);
                Function0 function0 = (Function0) this.extra;
                function0.invoke();
                return n7.C_2.a;
            case 1:
                b0_2 mutableState = (b0_2) this.extra;
                // The state is set to false before any finish, and it is set even when flag is
                // false or the context is not an Activity.
                mutableState.setValue(Boolean.FALSE);
                if (this.flag) {
                    Context context = (Context) this.target;
                    // A Context that is not an Activity, such as an application context, becomes
                    // null, so nothing is finished.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.finish();
                        break;
                    }
                }
                break;
            case 2:
                boolean flag2 = this.flag;
                Context context2 = (Context) this.extra;
                DeferredAction deferredAction = new DeferredAction(context2, flag2);
                NavigationCallback navigationCallback = new NavigationCallback(context2, 3);
                C7.d_2 handler = (C7.d_2) this.target;
                handler.invoke(deferredAction, navigationCallback);
                break;
            case 3:
                boolean flag3 = this.flag;
                // With flag false, neither the state nor the callback is touched.
                if (flag3) {
                    ((b0_2) this.target).setValue(Boolean.TRUE);
                    ((Function0) this.extra).invoke();
                    break;
                }
                break;
            default:
                boolean clearAll = this.flag;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.target;
                // With clearAll true the list is emptied and extra is never read; otherwise ids
                // are appended to what the list already holds, and a null ingredient list adds
                // nothing.
                if (clearAll) {
                    snapshotStateList.clear();
                    break;
                } else {
                    ArrayList<Ingredient> ingredients = (ArrayList) this.extra;
                    if (ingredients != null) {
                        for (Ingredient ingredient : ingredients) {
                            snapshotStateList.add(Integer.valueOf(ingredient.getPostIngredientId()));
                        }
                        break;
                    }
                }
                break;
        }
        return n7.C_2.a;
    }
}
