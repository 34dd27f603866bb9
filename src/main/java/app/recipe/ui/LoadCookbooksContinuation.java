package app.recipe.ui;

import android.content.Context;
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel;

/**
 * Coroutine body that makes both view-model calls directly and finishes without suspending.
 */
public final class LoadCookbooksContinuation extends t7.j_2 implements C7.d_2 {
    public final RMShareExtensionCookbookSelectionViewModel cookbookViewModel;
    public final RMShareExtensionRecipeImportViewModel importViewModel;
    public final Context context;
    public final String text;

    public LoadCookbooksContinuation(RMShareExtensionCookbookSelectionViewModel rMShareExtensionCookbookSelectionViewModel, String str, RMShareExtensionRecipeImportViewModel rMShareExtensionRecipeImportViewModel, Context context, r7.d_2 continuation) {
        super(2, continuation);
        this.cookbookViewModel = rMShareExtensionCookbookSelectionViewModel;
        this.text = str;
        this.importViewModel = rMShareExtensionRecipeImportViewModel;
        this.context = context;
    }

    @Override
    public final r7.d_2 create(Object obj, r7.d_2 continuation) {
        return new LoadCookbooksContinuation(this.cookbookViewModel, this.text, this.importViewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r7.d_2 continuation = (r7.d_2) obj2;
        LoadCookbooksContinuation loadCookbooksContinuation = (LoadCookbooksContinuation) create((O7.C_2) obj, continuation);
        n7.C_2 unit = n7.C_2.a;
        loadCookbooksContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Y2.g_2.h0(obj);
        // Cookbooks always load, even without shared text, and they load before any import starts.
        this.cookbookViewModel.loadCookbooks();
        String str = this.text;
        // Only import when shared text was actually provided.
        if (str != null && !L7.s_2.s0(str)) {
            // The text goes to the import view model unchanged, together with the captured
            // context.
            this.importViewModel.fetchRecipeFromTextOrUrl(str, this.context);
        }
        return n7.C_2.a;
    }
}
