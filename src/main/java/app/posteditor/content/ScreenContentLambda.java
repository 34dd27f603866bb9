/*
 * Wraps a screen-level composable call as a two-argument callable taking the composer and an
 * Integer. The stored object and flag go to one of three composable entry points picked by kind,
 * together with f0.b_2.B(1). The first constructor takes kind from its caller and the second fixes
 * it at 1. The stored object's type must match what the chosen kind casts it to, or the call
 * throws ClassCastException.
 */
package app.postEditor.content;

import com.pellafen.screens.PellaFenAppViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import f0.l_2;

import n7.C_2;

import app.readonly.F_2;

public final class ScreenContentLambda implements C7.d_2 {
    public final boolean $belowRoot;
    public final Object $viewModel;
    public final int kind;

    public ScreenContentLambda(PellaFenAppViewModel viewModel, boolean z, int i, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$belowRoot = z;
    }

    /**
     * Used for kind 1, which is the only branch that casts the stored object to C7.d_2.
     */
    public ScreenContentLambda(boolean z, C7.d_2 content, int i) {
        this.kind = 1;
        this.$belowRoot = z;
        this.$viewModel = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                int changed = f0.b_2.B(1);
                android.support.v4.media.session.b_2.f((RMPostEditorInfoViewModel) this.$viewModel, this.$belowRoot, composer, changed);
                return C_2.a;
            case 1:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = f0.b_2.B(1);
                Y2.h_2.e(this.$belowRoot, (C7.d_2) this.$viewModel, composer2, changed2);
                return C_2.a;
            default:
                l_2 composer3 = (l_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = f0.b_2.B(1);
                F_2.o((RMOnboardingViewModel) this.$viewModel, this.$belowRoot, composer3, changed3);
                return C_2.a;
        }
    }
}
