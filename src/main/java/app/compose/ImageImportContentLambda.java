package app.compose;

import app.keyboard.CursorUtils;
import app.theme.ColorPalette;
import com.pellafen.shared.view_model.RMImageImportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Content with the button that resets the image import view model. */
public final class ImageImportContentLambda implements Function2 {

    public final int kind;
    public final RMImageImportViewModel model;

    public ImageImportContentLambda(RMImageImportViewModel rmimageimport, int kind) {
        this.kind = kind;
        this.model = rmimageimport;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composerimpl;
        switch (kind) {
            case 0:
                // The body is skipped only when the low two bits of the second argument equal 2
                // (e.g. 6 & 3 = 2) and B() returns true.
                if ((((Number) obj1).intValue() & 3) == 2 && (composerimpl = (androidx.compose.runtime.Composer) composer).B()) {
                    composerimpl.skipToGroupEnd();
                } else {
                    composerimpl = (androidx.compose.runtime.Composer) composer;
                    composerimpl.startReplaceGroup(1305556013);
                    boolean flag = composerimpl.changedInstance(model);
                    Object obj2 = composerimpl.rememberedValue();
                    // remembered reset callback, recreated when the view model changes
                    if (flag || obj2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Kind 1 here, though ResetImportLambda behaves the same for every kind.
                        obj2 = new ResetImportLambda(model, 1);
                        composerimpl.updateRememberedValue(obj2);
                    }
                    Function0 function0 = (Function0) obj2;
                    composerimpl.endReplaceGroup();
                    // The same color fills the first and third slots of F_2.
                    long baseColor = y0.n.g;
                    a0.z_2.p(
                        function0, null, false, null,
                        new androidx.compose.material3.ButtonColors(baseColor, ColorPalette.contentColor, baseColor, ColorPalette.disabledContentColor),
                        null, RecipeEntry.resetButtonContent, composerimpl, 805330944, 494);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj1).intValue() & 3) == 2 && (composerimpl = (androidx.compose.runtime.Composer) composer).B()) {
                    composerimpl.skipToGroupEnd();
                } else {
                    // Kind 1 wraps a new kind 0 instance of this class, so kind 1 renders the kind
                    // 0 button inside ThemedContent.
                    CursorUtils.ThemedContent(
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(670109494, true, new ImageImportContentLambda(model, 0), composer, 54),
                        composer, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
