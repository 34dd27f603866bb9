package app.recipe.ui;

import android.content.Context;
import app.dispatch.DispatchingLambda;
import app.share.ui.ShareScreens;
import com.pellafen.share_extension.RMShareExtensionViewModel;
import androidx.compose.runtime.MutableState;

public final class ShareSheetLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;
    public final Context context;
    public final RMShareExtensionViewModel viewModel;
    public final androidx.compose.runtime.MutableState state1;
    public final androidx.compose.runtime.MutableState state2;

    /**
     * kind 0 draws the sheet body. Any other kind wraps a kind-0 copy of this lambda in a
     * container.
     */
    public ShareSheetLambda(String str, Context context, RMShareExtensionViewModel rMShareExtensionViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.kind = i;
        this.text = str;
        this.context = context;
        this.viewModel = rMShareExtensionViewModel;
        this.state1 = mutableState;
        this.state2 = mutableState2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        boolean changedInstance;
        Object rememberedValue;
        switch (this.kind) {
            case 0:
                int changedInt = ((Number) changed).intValue();
                // Nothing changed and the composer can skip: jump to the end of the group.
                if ((changedInt & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else if (!((Boolean) this.state1.getValue()).booleanValue()) {
                    if (((Boolean) this.state2.getValue()).booleanValue()) {
                        androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) c;
                        c2.startReplaceGroup(-111147764);
                        // Only the base view model is passed; the four other view-model arguments
                        // are null.
                        ShareScreens.ShareExtensionHost(this.text, this.context, this.viewModel, null, null, null, null, c2, 0);
                        c2.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.Composer c3 = (androidx.compose.runtime.Composer) c;
                        // Each X call in this branch is matched by a p(false): the inner one
                        // closes before ShareSheetContent and the outer one after it.
                        c3.startReplaceGroup(-110948620);
                        c3.startReplaceGroup(1936086836);
                        changedInstance = c3.changedInstance(this.viewModel);
                        rememberedValue = c3.rememberedValue();
                        // A new DispatchingLambda of kind 3 is built only when c3.i reports a
                        // different view model or L returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the
                        // stored one is reused.
                        if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue = new DispatchingLambda(this.viewModel, 3);
                            c3.updateRememberedValue(rememberedValue);
                        }
                        c3.endReplaceGroup();
                        ShareScreens.ShareSheetContent(this.context, (kotlin.jvm.functions.Function2) rememberedValue, c3, 0);
                        c3.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                int changedInt2 = ((Number) changed).intValue();
                if ((changedInt2 & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The wrapped copy shares this instance's text, context, view model and both
                    // states, so both kinds read the same state pair.
                    long containerColor = y0.n.d;
                    app.ui3.R3_2.a(null, null, containerColor, 0L, 0.0f, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-267649765, true, new ShareSheetLambda(this.text, this.context, this.viewModel, this.state1, this.state2, 0), c, 54), c, 12583296, 123);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
