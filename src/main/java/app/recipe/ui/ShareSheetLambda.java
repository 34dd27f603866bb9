/*
 * Composable function object whose two kinds nest. Any kind other than 0 calls app.ui3.R3_2.a with
 * y0.n.d and, as content, a new kind 0 copy of itself built through n0.i_2.d. Kind 0 draws nothing
 * while state1 holds true. Otherwise it shows the share extension host when state2 holds true, or
 * the share sheet content with a remembered DispatchingLambda when it does not.
 */
package app.recipe.ui;

import android.content.Context;
import app.dispatch.DispatchingLambda;
import app.share.ui.ShareScreens;
import com.pellafen.share_extension.RMShareExtensionViewModel;
import f0.b0_2;

public final class ShareSheetLambda implements C7.d_2 {
    public final int kind;
    public final String text;
    public final Context context;
    public final RMShareExtensionViewModel viewModel;
    public final b0_2 state1;
    public final b0_2 state2;

    public ShareSheetLambda(String str, Context context, RMShareExtensionViewModel rMShareExtensionViewModel, b0_2 mutableState, b0_2 mutableState2, int i) {
        this.kind = i;
        this.text = str;
        this.context = context;
        this.viewModel = rMShareExtensionViewModel;
        this.state1 = mutableState;
        this.state2 = mutableState2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        f0.l_2 c = (f0.l_2) composer;
        boolean changedInstance;
        Object rememberedValue;
        switch (this.kind) {
            case 0:
                // For changed 6, 6 & 3 is 2, so skipping depends on B(); changed 5 gives 1 and
                // always goes on to read the states.
                int changedInt = ((Number) changed).intValue();
                // Nothing changed and the composer can skip: jump to the end of the group.
                if ((changedInt & 3) == 2 && ((f0.p_2) c).B()) {
                    ((f0.p_2) c).R();
                } else if (!((Boolean) this.state1.getValue()).booleanValue()) {
                    if (((Boolean) this.state2.getValue()).booleanValue()) {
                        f0.p_2 c2 = (f0.p_2) c;
                        c2.X(-111147764);
                        // The four remaining view model slots are passed as null, so the host
                        // receives only the text, the context and this view model.
                        ShareScreens.ShareExtensionHost(this.text, this.context, this.viewModel, null, null, null, null, c2, 0);
                        c2.p(false);
                    } else {
                        f0.p_2 c3 = (f0.p_2) c;
                        c3.X(-110948620);
                        c3.X(1936086836);
                        changedInstance = c3.i(this.viewModel);
                        rememberedValue = c3.L();
                        // A DispatchingLambda with code 3 is built and stored only when
                        // c3.i(viewModel) returns true or the stored value equals f0.k_2.a;
                        // otherwise the value read through L() is reused.
                        if (changedInstance || rememberedValue == f0.k_2.a) {
                            rememberedValue = new DispatchingLambda(this.viewModel, 3);
                            c3.i0(rememberedValue);
                        }
                        c3.p(false);
                        ShareScreens.ShareSheetContent(this.context, (C7.d_2) rememberedValue, c3, 0);
                        c3.p(false);
                    }
                }
                return n7.C_2.a;
            default:
                int changedInt2 = ((Number) changed).intValue();
                if ((changedInt2 & 3) == 2 && ((f0.p_2) c).B()) {
                    ((f0.p_2) c).R();
                } else {
                    long containerColor = y0.n.d;
                    // The nested copy receives the same two state objects, so its reads of state1
                    // and state2 see the same values as this instance.
                    app.ui3.R3_2.a(null, null, containerColor, 0L, 0.0f, 0.0f, n0.i_2.d(-267649765, new ShareSheetLambda(this.text, this.context, this.viewModel, this.state1, this.state2, 0), c), c, 12583296, 123);
                }
                return n7.C_2.a;
        }
    }
}
