/*
 * Defers one of three actions behind Function0, picked by kind: finishing an Activity, calling
 * toggleAllIngredientsSelection on a RMMealPlanViewModel, or building a timeout report on a
 * connection pool. The constructor only stores the kind, the target and the flag. invoke reads
 * them each time it runs, so the object can be passed around as a callback. Kinds 0 and 1 return
 * C_2.a.
 */
package app.ui.cookbook;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;

import com.pellafen.screens.meal_plan.RMMealPlanViewModel;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Shorthand for kind 0, and the target must be a Context for the cast in invoke.
     */
    public DeferredAction(Context context, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.target = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Activity activity = null;
        C_2 unit = C_2.a;
        boolean z = this.flag;
        switch (i) {
            case 0:
                // Only a true flag with an Activity context calls finish(). A false flag, or a
                // context that is not an Activity such as an application context, just returns
                // C_2.a.
                if (z) {
                    Context activityContext = (Context) this.target;
                    if (activityContext instanceof Activity) {
                        activity = (Activity) activityContext;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            // The flag is negated before the call, so a true flag passes false and a false flag
            // passes true.
            case 1:
                ((RMMealPlanViewModel) this.target).toggleAllIngredientsSelection(!z);
                return unit;
            default:
                z2.g_2 pool = (z2.g_2) this.target;
                pool.getClass();
                // True names the reader side and false the writer side. The message then has a
                // writer section filled through pool.b, followed by a reader section filled
                // through pool.a.
                String connectionKind = z ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + connectionKind + " connection.");
                builder.append("\n\n");
                builder.append("Writer pool:");
                builder.append('\n');
                pool.b.d(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.a.d(builder);
                String message = builder.toString();
                try {
                    android.support.v4.media.session.b_2.E(5, message);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
        }
    }
}
