package app.recipe.ui;

import app.ui.cookbook.CookbookListScreen;
import app.ui.util.UiHelpers;
import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel;
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel;
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel;
import com.pellafen.share_extension.RMShareExtensionViewModel;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ShareComposeLambda implements kotlin.jvm.functions.Function2 {
    public final Object lambda;
    public final Object content;
    public final Object lambda2;
    public final Object lambda3;
    public final Object lambda4;
    public final Object state;
    public final int flags;
    public final int kind;

    /**
     * This constructor always sets kind 2. Its arguments do not follow field order: the first int
     * becomes flags and the scaffold parameters go into state.
     */
    public ShareComposeLambda(int i, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda2, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda3, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda4, I.K0_2 scaffoldParams, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda5, int i2) {
        this.kind = 2;
        this.flags = i;
        this.content = composableLambda;
        this.lambda = composableLambda2;
        this.lambda2 = composableLambda3;
        this.lambda3 = composableLambda4;
        this.state = scaffoldParams;
        this.lambda4 = composableLambda5;
    }

    /**
     * i becomes flags and i2 becomes kind. The six objects fill the fields in order and must match
     * the types that invoke casts them to for that kind.
     */
    public ShareComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.lambda = obj2;
        this.lambda2 = obj3;
        this.lambda3 = obj4;
        this.state = obj5;
        this.lambda4 = obj6;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kinds 0 and 1 forward the stored flags with the low bit set; for example, flags
                // 6 is passed to B as 7.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiHelpers.ShareExtensionScreen((androidx.navigation.NavHostController) this.content, (RMShareExtensionViewModel) this.lambda, (RMShareExtensionRecipeImportViewModel) this.lambda2, (RMShareExtensionCookbookSelectionViewModel) this.lambda3, (RMShareExtensionRecipeSaveViewModel) this.state, (RMShareExtensionNutritionViewModel) this.lambda4, c, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 1 reads content as a NetworkResponse, lambda2 as a List and state as an
                // androidx.compose.ui.Modifier.
                CookbookListScreen.CookbookList((NetworkResponse) this.content, (kotlin.jvm.functions.Function1) this.lambda, (List) this.lambda2, (Function0) this.lambda3, (androidx.compose.ui.Modifier) this.state, (kotlin.jvm.functions.Function1) this.lambda4, c, i);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Kind 2 passes flags as the first argument of d3_2.b and uses fixed flags
                // computed from 1 for the last.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                a0.d3_2.b(this.flags, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.lambda, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.lambda2, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.lambda3, (I.K0_2) this.state, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.lambda4, c, i);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
