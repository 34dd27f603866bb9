package app.recipe.ui;

import R7.p0_2;
import androidx.lifecycle.LiveData;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Captures every argument of RecipeImportContent, so the same call can be replayed with whatever
 * composer it is invoked with.
 */
public final class ShareScreenLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState uiState;
    public final kotlin.jvm.functions.Function2 onSave;
    public final kotlin.jvm.functions.Function2 onNutrition;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final boolean isLoading;
    public final Function0 onCopy;
    public final androidx.lifecycle.LiveData lifecycleOwner;
    public final p0_2 navController;
    public final kotlin.jvm.functions.Function2 onImport;

    public ShareScreenLambda(androidx.compose.runtime.MutableState state, p0_2 navController, androidx.lifecycle.LiveData lifecycleOwner, kotlin.jvm.functions.Function2 onImport, kotlin.jvm.functions.Function2 onSave, kotlin.jvm.functions.Function2 onNutrition, Function0 onCopy, Function0 onOpen, Function0 onDismiss, boolean isLoading, Function0 onRetry, int i) {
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
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        int changedInt = ((Integer) changed).intValue();
        // The caller's changed value is not forwarded. Every call passes the same flags, computed
        // from 49.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        RecipeImportScreenKt.RecipeImportContent(this.uiState, this.navController, this.lifecycleOwner, this.onImport, this.onSave, this.onNutrition, this.onCopy, this.onOpen, this.onDismiss, this.isLoading, this.onRetry, c, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
