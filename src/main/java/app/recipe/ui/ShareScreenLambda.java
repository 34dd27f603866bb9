/*
 * Function object that recomposes the recipe import content with eleven values captured at
 * construction, passing them in constructor order together with the composer. The changed argument
 * is unboxed, but the flags always come from updateChangedFlags applied to the constant 49, so
 * every invocation passes the same flags.
 */
package app.recipe.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LiveData;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ShareScreenLambda implements Function2 {
    public final MutableState uiState;
    public final Function2 onSave;
    public final Function2 onNutrition;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final boolean isLoading;
    public final Function0 onCopy;
    public final LiveData lifecycleOwner;
    public final StateFlow navController;
    public final Function2 onImport;

    public ShareScreenLambda(MutableState state, StateFlow navController, LiveData lifecycleOwner, Function2 onImport, Function2 onSave, Function2 onNutrition, Function0 onCopy, Function0 onOpen, Function0 onDismiss, boolean isLoading, Function0 onRetry, int i) {
        // The stored types are kept as given: navController holds a StateFlow and lifecycleOwner a
        // LiveData.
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
        Composer c = (Composer) composer;
        // A changed argument that is not an Integer makes this cast throw ClassCastException.
        int changedInt = ((Integer) changed).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // The argument order follows the constructor, not the order in which the fields are
        // declared.
        RecipeImportScreenKt.RecipeImportContent(this.uiState, this.navController, this.lifecycleOwner, this.onImport, this.onSave, this.onNutrition, this.onCopy, this.onOpen, this.onDismiss, this.isLoading, this.onRetry, c, changedFlags);
        return Unit.INSTANCE;
    }
}
