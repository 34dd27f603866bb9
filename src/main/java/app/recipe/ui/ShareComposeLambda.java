/*
 * Composable function object that, on invoke, passes its six stored values and the composer to one
 * of three calls chosen by kind. Kind 0 goes to UiHelpers.ShareExtensionScreen with five share
 * view models, and kind 1 goes to CookbookListScreen.CookbookList with a network response and a
 * list. Any other kind goes to a0.d3_2.b with five n0.c_2 values and an I.K0_2. The first
 * constructor always yields the third case; the second takes kind as its last argument and flags
 * as the one before it.
 */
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

public final class ShareComposeLambda implements C7.d_2 {
    public final Object lambda;
    public final Object content;
    public final Object lambda2;
    public final Object lambda3;
    public final Object lambda4;
    public final Object state;
    public final int flags;
    public final int kind;

    public ShareComposeLambda(int i, n0.c_2 composableLambda, n0.c_2 composableLambda2, n0.c_2 composableLambda3, n0.c_2 composableLambda4, I.K0_2 scaffoldParams, n0.c_2 composableLambda5, int i2) {
        this.kind = 2;
        this.flags = i;
        this.content = composableLambda;
        this.lambda = composableLambda2;
        this.lambda2 = composableLambda3;
        this.lambda3 = composableLambda4;
        this.state = scaffoldParams;
        this.lambda4 = composableLambda5;
    }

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
                // In every branch the first argument must be an f0.l_2 and the second an Integer,
                // or a cast fails.
                f0.l_2 c = (f0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // flags | 1 sets the lowest bit before f0.b_2.B is applied; stored flags 6 become
                // 7, and flags 7 stay 7.
                i = f0.b_2.B(this.flags | 1);
                UiHelpers.ShareExtensionScreen((p2.y_2) this.content, (RMShareExtensionViewModel) this.lambda, (RMShareExtensionRecipeImportViewModel) this.lambda2, (RMShareExtensionCookbookSelectionViewModel) this.lambda3, (RMShareExtensionRecipeSaveViewModel) this.state, (RMShareExtensionNutritionViewModel) this.lambda4, c, i);
                return n7.C_2.a;
            }
            case 1: {
                f0.l_2 c = (f0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                i = f0.b_2.B(this.flags | 1);
                // Slots are cast by position, so here content must hold a NetworkResponse and
                // lambda2 a List, or ClassCastException is thrown.
                CookbookListScreen.CookbookList((NetworkResponse) this.content, (C7.b_2) this.lambda, (List) this.lambda2, (Function0) this.lambda3, (r0.r_2) this.state, (C7.b_2) this.lambda4, c, i);
                return n7.C_2.a;
            }
            default: {
                f0.l_2 c = (f0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike the first two branches, this one passes the constant 1 to f0.b_2.B and
                // hands flags to the call as its first argument.
                i = f0.b_2.B(1);
                a0.d3_2.b(this.flags, (n0.c_2) this.content, (n0.c_2) this.lambda, (n0.c_2) this.lambda2, (n0.c_2) this.lambda3, (I.K0_2) this.state, (n0.c_2) this.lambda4, c, i);
                return n7.C_2.a;
            }
        }
    }
}
