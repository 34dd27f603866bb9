package app.ui.callbacks;

import app.keyboard.CursorUtils;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds the clickable header. Any other kind wraps a kind-0 copy of itself in
 * CursorUtils.ContentWrapper.
 */
public final class OverlayContentLambda implements C7.d_2 {
    public final int kind;
    public final C7.b_2 callback;
    public final f0.b0_2 title;
    public final f0.b0_2 body;

    public OverlayContentLambda(C7.b_2 callback, f0.b0_2 title, f0.b0_2 body, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.l_2 composer = (f0.l_2) composerArg;
        // This guard applies when the low two bits of the changed value are 2 (for example 6 & 3
        // == 2) and B() returns true. Then R() is called and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            f0.p_2 composerImpl = (f0.p_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return n7.C_2.a;
            }
        }
        switch (this.kind) {
            case 0: {
                f0.p_2 composerImpl = (f0.p_2) composer;
                composerImpl.X(499961419);
                C7.b_2 callback = this.callback;
                boolean changed = composerImpl.g(callback);
                Object remembered = composerImpl.L();
                // The click action is rebuilt only when g(callback) is true or L() returns
                // f0.k_2.a. A change to title or body alone keeps the old TimeInputCallback.
                if (changed || remembered == f0.k_2.a) {
                    remembered = new TimeInputCallback(callback, this.title, this.body);
                    composerImpl.i0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.p(false);
                a0.z_2.p(onClick, null, false, null, null, null, HeaderFooterLambdas.headerContent, composerImpl, 805306368, 510);
                return n7.C_2.a;
            }
            default: {
                // The kind passed here must stay 0, or the wrapper would nest itself again instead
                // of the header.
                CursorUtils.ContentWrapper(n0.i_2.d(827931671, new OverlayContentLambda(this.callback, this.title, this.body, 0), composer), composer, 6);
                return n7.C_2.a;
            }
        }
    }
}
