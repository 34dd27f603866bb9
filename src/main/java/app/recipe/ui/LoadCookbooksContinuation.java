/*
 * Coroutine body for the share flow: it always starts loading cookbooks and, when the shared text
 * is not blank, starts fetching a recipe from that text or URL. invoke builds a fresh instance
 * through create and runs invokeSuspend once, then returns Unit. invokeSuspend has no suspension
 * point, so one call completes the whole body.
 */
package app.recipe.ui;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel;

public final class LoadCookbooksContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RMShareExtensionCookbookSelectionViewModel cookbookViewModel;
    public final RMShareExtensionRecipeImportViewModel importViewModel;
    public final Context context;
    public final String text;

    public LoadCookbooksContinuation(RMShareExtensionCookbookSelectionViewModel rMShareExtensionCookbookSelectionViewModel, String str, RMShareExtensionRecipeImportViewModel rMShareExtensionRecipeImportViewModel, Context context, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke accepts.
        super(2, continuation);
        this.cookbookViewModel = rMShareExtensionCookbookSelectionViewModel;
        this.text = str;
        this.importViewModel = rMShareExtensionRecipeImportViewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the four captured values into a new instance bound to the given continuation; the
        // scope argument is not read.
        return new LoadCookbooksContinuation(this.cookbookViewModel, this.text, this.importViewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException.
        LoadCookbooksContinuation loadCookbooksContinuation = (LoadCookbooksContinuation) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        loadCookbooksContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before either view model is called.
        ResultKt.throwOnFailure(obj);
        // Cookbooks are loaded even when the text is null or blank.
        this.cookbookViewModel.loadCookbooks();
        String str = this.text;
        // Only import when shared text was actually provided.
        if (str != null && !StringsKt.isBlank(str)) {
            // For example, text made only of spaces is blank and skips this call, while " abc "
            // reaches it.
            this.importViewModel.fetchRecipeFromTextOrUrl(str, this.context);
        }
        return Unit.INSTANCE;
    }
}
