/*
 * Packs three different composable bodies behind one two-argument invoke, chosen by kind. Kind 0
 * picks a colour from an l2_2 palette according to the enabled and selected flags, then renders
 * the content with it through b0.w_2.b. Kind 1 forwards its fields to A2_2.a_3.a, and any other
 * kind renders an RMMealPlanItem through Y2.g_2.h. The second constructor fixes kind 1 and takes
 * typed arguments; the first takes kind as a parameter and leaves subject, detail and content to
 * be cast in invoke.
 */
package app.ui3;

import com.pellafen.data.network.model.RMMealPlanItem;

import kotlin.jvm.functions.Function0;

public final class MealPlanItemLambda implements C7.d_2 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final Object subject;
    public final Object detail;
    public final Object content;

    public MealPlanItemLambda(Object subject, boolean selected, boolean enabled, Object detail, n7.e_2 content, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.selected = selected;
        this.enabled = enabled;
        this.detail = detail;
        this.content = content;
    }

    public MealPlanItemLambda(boolean selected, boolean enabled, G.l_2 subject, o4 detail, y0.K_2 content) {
        this.kind = 1;
        this.selected = selected;
        this.enabled = enabled;
        this.subject = subject;
        this.detail = detail;
        this.content = content;
    }

    @Override // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f0.l_2 composer = (f0.l_2) obj;
                int changed = ((Number) obj2).intValue();
                // shouldCompose is false only when the low two bits of changed equal 2: 6 & 3 = 2
                // gives false, while 5 & 3 = 1 gives true. O then decides, together with bit 0,
                // whether the body runs or R is called.
                boolean shouldCompose = (changed & 3) != 2;
                f0.p_2 composerImpl = (f0.p_2) composer;
                if (composerImpl.O(changed & 1, shouldCompose)) {
                    app.text.N_2 style = M4_2.a(e0.M_2.c, composerImpl);
                    // A disabled item always gets colors.g, whatever selected says; an enabled
                    // item gets colors.b when selected and colors.e otherwise. The chosen colour
                    // goes through z.N_2.a with detail, and field a of the resulting y0.n is what
                    // b0.w_2.b receives.
                    l2_2 colors = (l2_2) this.subject;
                    b0.w_2.b(
                            ((y0.n)
                                            z.N_2.a(
                                                            !this.enabled
                                                                    ? colors.g
                                                                    : this.selected
                                                                            ? colors.b
                                                                            : colors.e,
                                                            (A.r0_2) this.detail,
                                                            composerImpl,
                                                            12)
                                                    .getValue())
                                    .a,
                            style,
                            (C7.d_2) this.content,
                            composerImpl,
                            0);
                } else {
                    composerImpl.R();
                }
                return n7.C_2.a;
            }
            case 1: {
                f0.l_2 composer = (f0.l_2) obj;
                int changed = ((Number) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                f0.p_2 composerImpl = (f0.p_2) composer;
                if (composerImpl.O(changed & 1, shouldCompose)) {
                    A2_2.a_3.a(
                            this.selected,
                            this.enabled,
                            (G.l_2) this.subject,
                            null,
                            (o4) this.detail,
                            (y0.K_2) this.content,
                            0.0f,
                            0.0f,
                            composerImpl,
                            100663296,
                            200);
                } else {
                    composerImpl.R();
                }
                return n7.C_2.a;
            }
            default: {
                f0.l_2 composer = (f0.l_2) obj;
                f0.p_2 composerImpl;
                // Unlike the other kinds, this branch calls R only when the low two bits equal 2
                // and B() returns true. Because of short-circuit evaluation, B() is not called at
                // all for other masks.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (f0.p_2) composer).B()) {
                    composerImpl.R();
                } else {
                    Y2.g_2.h(
                            null,
                            (RMMealPlanItem) this.subject,
                            this.selected,
                            this.enabled,
                            false,
                            false,
                            null,
                            (Function0) this.detail,
                            (Function0) this.content,
                            composer,
                            0,
                            113);
                }
                return n7.C_2.a;
            }
        }
    }
}
