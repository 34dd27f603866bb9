/*
 * Replays one ImportedRecipeContent call. The constructor stores each argument as a reference,
 * without copying or checking it. invoke passes them back in the same order, together with the
 * Composer it receives and flags derived from the stored ones. Because the StateFlow, the LiveData
 * and the callbacks are shared rather than copied, the replayed call sees their current values and
 * not the values they had at construction.
 */
package app.ui.cookbook;

import kotlinx.coroutines.flow.StateFlow;

import app.cookbooks.UserDetailsOfImport;

import app.ui2.ImportedRecipeContentKt;

import androidx.lifecycle.LiveData;

import com.pellafen.data.network.model.RMImportingResult;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument of ImportedRecipeContent (the importing result that R8 merged into
 * ComposeHelpers as ImportResultContent) so that invoke can repeat the call with identical values.
 */
public final class ImportingResultContent implements Function2 {
    public final RMImportingResult importingResult;
    public final UserDetailsOfImport importState;
    public final StateFlow pageState;
    public final LiveData owner;
    public final Function2 contentSlot;
    public final Function2 footerSlot;
    public final Function0 onBack;
    public final boolean enabled;
    public final Function0 onDone;
    /**
     * Changed flags of the call being replayed, and only invoke reads them.
     */
    public final int flags;

    /**
     * Stores references only, so a null argument is kept as is and reaches ImportedRecipeContent
     * unchanged.
     */
    public ImportingResultContent(RMImportingResult importingResult, UserDetailsOfImport importState, StateFlow pageState, LiveData owner, Function2 contentSlot, Function2 footerSlot, Function0 onBack, boolean enabled, Function0 onDone, int flags) {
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
        // The first argument must be a Composer and the second an Integer, or the casts fail with
        // ClassCastException.
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags transforms the stored flags; for example, 6 becomes 7
        // first. The incoming int is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RMImportingResult importingResult = this.importingResult;
        UserDetailsOfImport importState = this.importState;
        StateFlow pageState = this.pageState;
        LiveData owner = this.owner;
        Function2 contentSlot = this.contentSlot;
        Function2 footerSlot = this.footerSlot;
        Function0 onBack = this.onBack;
        boolean enabled = this.enabled;
        Function0 onDone = this.onDone;
        // The Composer and the recomputed flags follow the nine stored values, which keep the
        // constructor's order.
        ImportedRecipeContentKt.ImportedRecipeContent(importingResult, importState, pageState, owner, contentSlot, footerSlot, onBack, enabled, onDone, it, changed);
        // Unit.INSTANCE is returned whatever the composable did, so the caller gets no result from
        // the replay.
        return Unit.INSTANCE;
    }
}
