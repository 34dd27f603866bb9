package app.postEditor.content;

import com.pellafen.screens.PellaFenAppViewModel;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.readonly.F_2;

/**
 * Forwards to one of three screen functions chosen by kind. $viewModel holds either a view model
 * or a content lambda, depending on the kind.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $belowRoot;
    public final Object $viewModel;
    public final int kind;

    public ScreenContentLambda(PellaFenAppViewModel viewModel, boolean z, int i, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$belowRoot = z;
    }

    /**
     * Always kind 1, so case 1 can cast $viewModel back to the content lambda passed here.
     */
    public ScreenContentLambda(boolean z, kotlin.jvm.functions.Function2 content, int i) {
        this.kind = 1;
        this.$belowRoot = z;
        this.$viewModel = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The changed value passed down is always B(1), whatever the caller supplied.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.f((RMPostEditorInfoViewModel) this.$viewModel, this.$belowRoot, composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Y2.h_2.e(this.$belowRoot, (kotlin.jvm.functions.Function2) this.$viewModel, composer2, changed2);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                F_2.o((RMOnboardingViewModel) this.$viewModel, this.$belowRoot, composer3, changed3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
