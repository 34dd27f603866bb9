/*
 * Puts six composable calls behind one invoke(composer, changed) callback, picked by kind and fed
 * from a shared label and action pair. invoke casts label and action to the types the chosen call
 * expects, so kind and the stored values must match.
 */
package app.ui.callbacks;

import app.math.FloatMath;
import app.recipe.ui4.UnitSelectorKt;
import app.ui4.ComposeScreens;

import com.pellafen.data.network.model.RMUnitSystem;

import kotlin.jvm.functions.Function0;

public final class ItemLambda implements C7.d_2 {
    public final int kind;
    public final n7.e_2 action;
    public final Object label;
    public final int flags;

    /**
     * Sets kind 0; the changed parameter is not stored.
     */
    public ItemLambda(int flags, int changed, String label, Function0 action) {
        this.kind = 0;
        this.label = label;
        this.flags = flags;
        this.action = action;
    }

    /**
     * kind comes from the caller: 2 to 4 pick their own branches, and any value other than 0 to 4
     * reaches the UnitSystemSelector branch.
     */
    public ItemLambda(Object label, n7.e_2 action, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    public ItemLambda(Function0 action, Function0 label, int flags) {
        this.kind = 1;
        this.action = action;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        n7.e_2 action = this.action;
        Object label = this.label;
        f0.l_2 composer = (f0.l_2) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // Unlike the other branches, flags goes in unchanged as the first argument, and
                // the flag word is the fixed 385 passed through f0.b_2.B.
                ComposeScreens.ActionButton(this.flags, f0.b_2.B(385), composer, (String) label, (Function0) action);
                return n7.C_2.a;
            case 1:
                ((Number) changedArg).intValue();
                ComposeScreens.SubscriptionActions((Function0) action, (Function0) label, composer, f0.b_2.B(this.flags | 1));
                return n7.C_2.a;
            case 2:
                // Branches from kind 2 onward never unbox changedArg.
                FloatMath.StateContent((R7.p0_2) label, (Function0) action, composer, f0.b_2.B(this.flags | 1));
                return n7.C_2.a;
            case 3:
                ComposeScreens.UnitSystemConverter((RMUnitSystem) label, (Function0) action, composer, f0.b_2.B(this.flags | 1));
                return n7.C_2.a;
            case 4:
                app.ui3.C4_2.a((app.text.N_2) label, (C7.d_2) action, composer, f0.b_2.B(this.flags | 1));
                return n7.C_2.a;
            default:
                UnitSelectorKt.UnitSystemSelector((RMUnitSystem) label, (C7.b_2) action, composer, f0.b_2.B(this.flags | 1));
                return n7.C_2.a;
        }
    }
}
