package app.recipe.ui;

import R7.p0_2;
import androidx.lifecycle.E_2;
import f0.b0_2;
import kotlin.jvm.functions.Function0;

/**
 * Captures every argument of RecipeImportContent, so the same call can be replayed with whatever
 * composer it is invoked with.
 */
public final class ShareScreenLambda implements C7.d_2 {
    public final b0_2 uiState;
    public final C7.d_2 onSave;
    public final C7.d_2 onNutrition;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final boolean isLoading;
    public final Function0 onCopy;
    public final E_2 lifecycleOwner;
    public final p0_2 navController;
    public final C7.d_2 onImport;

    public ShareScreenLambda(b0_2 state, p0_2 navController, E_2 lifecycleOwner, C7.d_2 onImport, C7.d_2 onSave, C7.d_2 onNutrition, Function0 onCopy, Function0 onOpen, Function0 onDismiss, boolean isLoading, Function0 onRetry, int i) {
        this.uiState = state;
        this.navController = navController;
        this.lifecycleOwner = lifecycleOwner;
        this.onImport = onImport;
        this.onSave = onSave;
        this.onNutrition = onNutrition;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        f0.l_2 c = (f0.l_2) composer;
        int changedInt = ((Integer) changed).intValue();
        // The caller's changed value is not forwarded. Every call passes the same flags, computed
        // from 49.
        int changedFlags = f0.b_2.B(49);
        RecipeImportScreenKt.RecipeImportContent(this.uiState, this.navController, this.lifecycleOwner, this.onImport, this.onSave, this.onNutrition, this.onCopy, this.onOpen, this.onDismiss, this.isLoading, this.onRetry, c, changedFlags);
        return n7.C_2.a;
    }
}
