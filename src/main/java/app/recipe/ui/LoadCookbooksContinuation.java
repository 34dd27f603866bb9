package app.recipe.ui;

import android.content.Context;
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel;

/**
 * Coroutine body that makes both view-model calls directly and finishes without suspending.
 */
public final class LoadCookbooksContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final RMShareExtensionCookbookSelectionViewModel cookbookViewModel;
    public final RMShareExtensionRecipeImportViewModel importViewModel;
    public final Context context;
    public final String text;

    public LoadCookbooksContinuation(RMShareExtensionCookbookSelectionViewModel rMShareExtensionCookbookSelectionViewModel, String str, RMShareExtensionRecipeImportViewModel rMShareExtensionRecipeImportViewModel, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cookbookViewModel = rMShareExtensionCookbookSelectionViewModel;
        this.text = str;
        this.importViewModel = rMShareExtensionRecipeImportViewModel;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadCookbooksContinuation(this.cookbookViewModel, this.text, this.importViewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        LoadCookbooksContinuation loadCookbooksContinuation = (LoadCookbooksContinuation) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadCookbooksContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Cookbooks always load, even without shared text, and they load before any import starts.
        this.cookbookViewModel.loadCookbooks();
        String str = this.text;
        // Only import when shared text was actually provided.
        if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            // The text goes to the import view model unchanged, together with the captured
            // context.
            this.importViewModel.fetchRecipeFromTextOrUrl(str, this.context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
