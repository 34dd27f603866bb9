/*
 * Passes an ActionInvoker built from the stored label and p2.y_2 to a0.z_2.e together with an icon
 * lambda. Kind 0 uses NavIconLambdas.backLambda and other kinds use
 * BottomBarLambdas.settingsLambda. Each pass reuses the value returned by L() unless the checks
 * below force a new ActionInvoker.
 */
package app.cookbook.ui;

import bottombar.BottomBarLambdas;
import kotlin.jvm.functions.Function0;

public final class StepActionSurface implements C7.d_2 {
    public final int kind;
    public final String label;
    public final p2.y_2 action;

    public StepActionSurface(String str, p2.y_2 controller, int i) {
        this.kind = i;
        this.label = str;
        this.action = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f0.l_2 composer2 = (f0.l_2) obj;
                // Nothing changed and the composer may skip: leave the group as it is
                if ((((Number) obj2).intValue() & 3) == 2) {
                    f0.p_2 composerImpl = (f0.p_2) composer2;
                    if (composerImpl.B()) {
                        composerImpl.R();
                        break;
                    }
                }
                f0.p_2 composerImpl2 = (f0.p_2) composer2;
                composerImpl2.X(-1580663529);
                // Uses the non-short-circuit | so that both g(label) and i(action) run on every
                // pass, even when the first already returned true.
                boolean changed = composerImpl2.g(this.label) | composerImpl2.i(this.action);
                Object remembered = composerImpl2.L();
                // A new ActionInvoker is built when either check returned true or L() gave
                // f0.k_2.a, and it is then handed to i0; otherwise the earlier instance is reused.
                if (changed || remembered == f0.k_2.a) {
                    remembered = new ActionInvoker(this.label, this.action, 0);
                    composerImpl2.i0(remembered);
                }
                composerImpl2.p(false);
                a0.z_2.e((Function0) remembered, null, false, null, null, NavIconLambdas.backLambda, composerImpl2, 1572864, 62);
                break;
            default:
                f0.l_2 composer3 = (f0.l_2) obj;
                // Same skip test as kind 0, followed by the same caching under its own key, with
                // an ActionInvoker of kind 1.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    f0.p_2 composerImpl3 = (f0.p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.R();
                        break;
                    }
                }
                f0.p_2 composerImpl4 = (f0.p_2) composer3;
                composerImpl4.X(1563025606);
                boolean changed2 = composerImpl4.g(this.label) | composerImpl4.i(this.action);
                Object remembered2 = composerImpl4.L();
                if (changed2 || remembered2 == f0.k_2.a) {
                    // Any kind other than 0 lands here, so the invoker always gets 1 in this
                    // branch.
                    remembered2 = new ActionInvoker(this.label, this.action, 1);
                    composerImpl4.i0(remembered2);
                }
                composerImpl4.p(false);
                a0.z_2.e((Function0) remembered2, null, false, null, null, BottomBarLambdas.settingsLambda, composerImpl4, 1572864, 62);
                break;
        }
        return n7.C_2.a;
    }
}
