package app.ui.cookbook;

import R7.p0_2;

import app.cookbooks.UserDetailsOfImport;

import app.ui2.ComposeHelpers;

import androidx.lifecycle.E_2;

import com.pellafen.data.network.model.RMImportingResult;

import kotlin.jvm.functions.Function0;

import n7.C_2;

/**
 * Holds every argument of ComposeHelpers.ImportResultContent so that invoke can repeat the call
 * with identical values.
 */
public final class ImportingResultContent implements C7.d_2 {
    public final RMImportingResult importingResult;
    public final UserDetailsOfImport importState;
    public final p0_2 pageState;
    public final E_2 owner;
    public final C7.d_2 contentSlot;
    public final C7.d_2 footerSlot;
    public final Function0 onBack;
    public final boolean enabled;
    public final Function0 onDone;
    public final int flags;

    public ImportingResultContent(RMImportingResult importingResult, UserDetailsOfImport importState, p0_2 pageState, E_2 owner, C7.d_2 contentSlot, C7.d_2 footerSlot, Function0 onBack, boolean enabled, Function0 onDone, int flags) {
        this.importingResult = importingResult;
        this.importState = importState;
        this.pageState = pageState;
        this.owner = owner;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
        this.onBack = onBack;
        this.enabled = enabled;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.l_2 it = (f0.l_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before f0.b_2.B transforms the stored flags; for example, 6 becomes 7
        // first. The incoming int is ignored.
        int changed = f0.b_2.B(this.flags | 1);
        RMImportingResult importingResult = this.importingResult;
        UserDetailsOfImport importState = this.importState;
        p0_2 pageState = this.pageState;
        E_2 owner = this.owner;
        C7.d_2 contentSlot = this.contentSlot;
        C7.d_2 footerSlot = this.footerSlot;
        Function0 onBack = this.onBack;
        boolean enabled = this.enabled;
        Function0 onDone = this.onDone;
        // Arguments follow the callee's parameter order, with the composer and the transformed
        // flags last.
        ComposeHelpers.ImportResultContent(importingResult, importState, pageState, owner, contentSlot, footerSlot, onBack, enabled, onDone, it, changed);
        return C_2.a;
    }
}
