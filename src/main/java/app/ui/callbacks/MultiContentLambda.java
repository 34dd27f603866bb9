/*
 * Stores up to three arguments and a number so that invoke can later replay one of four composable
 * calls with a given Composer. Variant 0 calls android.support.v4.media.session.b_2.k, 1 calls
 * a0.z_2.c, 2 calls RecipeListContent.PostIdsList and 3 calls RecipeScreens.OnboardingPageContent.
 * The first and third constructors fix the variant, while the middle one takes it as an argument.
 */
package app.ui.callbacks;

import app.ui3.C3_2;

import androidx.compose.runtime.Composer;

import app.recipe.list.RecipeListContent;
import app.recipe.ui2.RecipeScreens;

import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiContentLambda implements Function2 {
    public final int variant;
    public final Object leading;
    public final Object middle;
    public final int number;
    public final Object trailing;

    public MultiContentLambda(int number, int changed, String leading, String middle, String trailing) {
        this.variant = 3;
        this.leading = leading;
        this.middle = middle;
        this.number = number;
        this.trailing = trailing;
    }

    /**
     * The caller's variant must match what is stored. For variant 1, leading must be a C3_2 and
     * middle an r0.r_2; for variant 2, leading must be a List and middle a RecipeListViewModel.
     * Otherwise the casts in invoke throw.
     */
    public MultiContentLambda(Object leading, Object middle, n7.e_2 trailing, int number, int variant) {
        this.variant = variant;
        this.leading = leading;
        this.middle = middle;
        this.trailing = trailing;
        this.number = number;
    }

    public MultiContentLambda(String leading, int number, Function0 middle, Function1 trailing, int changed) {
        this.variant = 0;
        this.leading = leading;
        this.number = number;
        this.middle = middle;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 passes the fixed value 385 through f0.b_2.B, and number goes to the
                // call as an ordinary argument.
                int changed = f0.b_2.B(385);
                Function0 onClick = (Function0) this.middle;
                Function1 onChange = (Function1) this.trailing;
                android.support.v4.media.session.b_2.k((String) this.leading, this.number, onClick, onChange, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = f0.b_2.B(this.number | 1);
                r0.r_2 modifier = (r0.r_2) this.middle;
                n0.c_2 content = (n0.c_2) this.trailing;
                a0.z_2.c((C3_2) this.leading, modifier, content, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For variants 1 and 2, number holds the captured changed flags, so its lowest bit
                // is set before the f0.b_2.B call.
                int changed3 = f0.b_2.B(this.number | 1);
                RecipeListViewModel viewModel = (RecipeListViewModel) this.middle;
                Function1 onSelect = (Function1) this.trailing;
                RecipeListContent.PostIdsList((List) this.leading, viewModel, onSelect, composer3, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 3 passes the fixed value 1 through f0.b_2.B, and number goes to
                // OnboardingPageContent as an ordinary argument.
                int changed4 = f0.b_2.B(1);
                int number = this.number;
                String str = (String) this.trailing;
                RecipeScreens.OnboardingPageContent((String) this.leading, (String) this.middle, number, str, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
