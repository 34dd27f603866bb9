/*
 * Defers one of two screen calls until a composer is supplied: kind 0 forwards to x1_2.a and any
 * other kind to Y0.b_2.K. The four Object fields and the handler are stored untyped and cast
 * inside invoke. The constructor arguments must therefore match the types the chosen kind expects,
 * or invoke throws ClassCastException.
 */
package app.ui3;

import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel;

import kotlin.jvm.functions.Function0;

public final class ImportScreenLambda implements C7.d_2 {
    public final int kind;
    public final int changedFlags;
    public final Object source;
    public final Object state;
    public final Object model;
    public final Object extra;
    public final n7.e_2 handler;

    public ImportScreenLambda(Object source, Object state, Object model, Object extra, n7.e_2 handler, int changedFlags, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.model = model;
        this.extra = extra;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    @Override // C7.d_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f0.l_2 composer = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                // Both branches force bit 0 of the stored flags before f0.b_2.B, so 0 becomes 1.
                int changed = f0.b_2.B(this.changedFlags | 1);
                n0.c_2 content = (n0.c_2) this.handler;
                x1_2.a((f0_2) this.source, (j2_2) this.state, (k3_2) this.model, (L4_2) this.extra, content, composer, changed);
                return n7.C_2.a;
            }
            default: {
                f0.l_2 composer = (f0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed = f0.b_2.B(this.changedFlags | 1);
                // In this branch extra holds the callback and handler the listener, whereas in
                // kind 0 handler is the content.
                Function0 callback = (Function0) this.extra;
                C7.b_2 listener = (C7.b_2) this.handler;
                Y0.b_2.K((String) this.source, (p2.y_2) this.state, (RMInAppImportScreenViewModel) this.model, callback, listener, composer, changed);
                return n7.C_2.a;
            }
        }
    }
}
