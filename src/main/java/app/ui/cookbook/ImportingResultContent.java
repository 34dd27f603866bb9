package app.ui.cookbook;

import R7.p0_2;

import app.cookbooks.UserDetailsOfImport;

import app.ui2.ComposeHelpers;

import androidx.lifecycle.LiveData;

import com.pellafen.data.network.model.RMImportingResult;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Holds every argument of ComposeHelpers.ImportResultContent so that invoke can repeat the call
 * with identical values.
 */
public final class ImportingResultContent implements kotlin.jvm.functions.Function2 {
    public final RMImportingResult importingResult;
    public final UserDetailsOfImport importState;
    public final p0_2 pageState;
    public final androidx.lifecycle.LiveData owner;
    public final kotlin.jvm.functions.Function2 contentSlot;
    public final kotlin.jvm.functions.Function2 footerSlot;
    public final Function0 onBack;
    public final boolean enabled;
    public final Function0 onDone;
    public final int flags;

    public ImportingResultContent(RMImportingResult importingResult, UserDetailsOfImport importState, p0_2 pageState, androidx.lifecycle.LiveData owner, kotlin.jvm.functions.Function2 contentSlot, kotlin.jvm.functions.Function2 footerSlot, Function0 onBack, boolean enabled, Function0 onDone, int flags) {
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
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before f0.b_2.B transforms the stored flags; for example, 6 becomes 7
        // first. The incoming int is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RMImportingResult importingResult = this.importingResult;
        UserDetailsOfImport importState = this.importState;
        p0_2 pageState = this.pageState;
        androidx.lifecycle.LiveData owner = this.owner;
        kotlin.jvm.functions.Function2 contentSlot = this.contentSlot;
        kotlin.jvm.functions.Function2 footerSlot = this.footerSlot;
        Function0 onBack = this.onBack;
        boolean enabled = this.enabled;
        Function0 onDone = this.onDone;
        // Arguments follow the callee's parameter order, with the composer and the transformed
        // flags last.
        ComposeHelpers.ImportResultContent(importingResult, importState, pageState, owner, contentSlot, footerSlot, onBack, enabled, onDone, it, changed);
        return kotlin.Unit.INSTANCE;
    }
}
