/*
 * Composable function object holding seven captured values that, on invoke, forwards them in
 * constructor order, plus the composer, to one of two calls chosen by kind. Kind 0 hosts the share
 * extension with the shared text, a context and five share view models. Any other kind sends the
 * same seven slots, cast to different types, to ConversionEventMapper.map. The field names fit
 * only the first case.
 */
package app.recipe.ui;

import android.content.Context;
import app.share.ui.ShareScreens;
import com.pellafen.data.network.model.RMGroceriesItem;
import com.pellafen.data.network.model.RMPost;
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel;
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel;
import com.pellafen.share_extension.RMShareExtensionViewModel;
import kotlin.jvm.functions.Function0;
import ui.composables.ConversionEventMapper;

public final class ShareDeferredLambda implements C7.d_2 {
    public final Object viewModel;
    public final Object context;
    public final Object text;
    public final int kind;
    public final Object importViewModel;
    public final Object cookbookViewModel;
    public final Object saveViewModel;
    public final Object nutritionViewModel;

    public ShareDeferredLambda(Object text, Object context, Object viewModel, Object importViewModel, Object cookbookViewModel, Object saveViewModel, Object nutritionViewModel, int i, int i2) {
        // Only 0 selects the share host; every other value falls to the mapper branch.
        this.kind = i2;
        this.text = text;
        this.context = context;
        this.viewModel = viewModel;
        this.importViewModel = importViewModel;
        this.cookbookViewModel = cookbookViewModel;
        this.saveViewModel = saveViewModel;
        this.nutritionViewModel = nutritionViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        f0.l_2 c = (f0.l_2) composer;
        switch (this.kind) {
            case 0:
                int changedInt = ((Integer) changed).intValue();
                int changedFlags = f0.b_2.B(1);
                // Casts follow the constructor's slot order, so text must be a String and context
                // a Context, or ClassCastException is thrown.
                ShareScreens.ShareExtensionHost((String) this.text, (Context) this.context, (RMShareExtensionViewModel) this.viewModel, (RMShareExtensionRecipeImportViewModel) this.importViewModel, (RMShareExtensionCookbookSelectionViewModel) this.cookbookViewModel, (RMShareExtensionRecipeSaveViewModel) this.saveViewModel, (RMShareExtensionNutritionViewModel) this.nutritionViewModel, c, changedFlags);
                return n7.C_2.a;
            default:
                int changedInt2 = ((Integer) changed).intValue();
                int changedFlags2 = f0.b_2.B(1);
                // Here the text slot must hold an r0.o_2, the context slot an RMGroceriesItem and
                // the viewModel slot an RMPost, whatever the field names say.
                ConversionEventMapper.map((r0.o_2) this.text, (RMGroceriesItem) this.context, (RMPost) this.viewModel, (Function0) this.importViewModel, (C7.b_2) this.cookbookViewModel, (C7.d_2) this.saveViewModel, (C7.d_2) this.nutritionViewModel, c, changedFlags2);
                return n7.C_2.a;
        }
    }
}
