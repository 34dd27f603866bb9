/*
 * Builds Compose content for the image import screen, switching on kind. Any kind other than 0
 * wraps a new kind-0 instance with n0.i_2.d and passes it to CursorUtils.ThemedContent, so the
 * themed wrapper composes the kind-0 branch inside it. Kind 0 remembers a ResetImportLambda keyed
 * on the view model and hands it to a0.z_2.p, together with a colour set and
 * RecipeEntry.resetButtonContent as the button content.
 */
package app.compose;

import app.keyboard.CursorUtils;
import app.theme.ColorPalette;
import com.pellafen.shared.view_model.RMImageImportViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Content with the button that resets the image import view model. */
public final class ImageImportContentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 draws the reset button, and any other value wraps a kind-0
     * instance in themed content.
     */
    public final int kind;
    public final RMImageImportViewModel model;

    public ImageImportContentLambda(RMImageImportViewModel rmimageimport, int kind) {
        this.kind = kind;
        this.model = rmimageimport;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        f0.l_2 composer = (f0.l_2) obj;
        f0.p_2 composerimpl;
        switch (kind) {
            case 0:
                // R() is called instead of composing only when the low two bits of the second
                // argument equal 2 and B() returns true; e.g. flags 6 (binary 110) give 2 and can
                // take this path, while flags 7 give 3 and always compose.
                if ((((Number) obj1).intValue() & 3) == 2 && (composerimpl = (f0.p_2) composer).B()) {
                    composerimpl.R();
                } else {
                    composerimpl = (f0.p_2) composer;
                    composerimpl.X(1305556013);
                    boolean flag = composerimpl.i(model);
                    Object obj2 = composerimpl.L();
                    // remembered reset callback, recreated when the view model changes
                    if (flag || obj2 == f0.k_2.a) {
                        // Kind 1 is passed, which ResetImportLambda treats the same as kind 0,
                        // since both of its branches call reset.
                        obj2 = new ResetImportLambda(model, 1);
                        composerimpl.i0(obj2);
                    }
                    Function0 function0 = (Function0) obj2;
                    composerimpl.p(false);
                    // The same base colour fills the first and third slots of F_2, paired with the
                    // content colour and the disabled content colour.
                    long baseColor = y0.n.g;
                    a0.z_2.p(
                        function0, null, false, null,
                        new app.ui3.F_2(baseColor, ColorPalette.contentColor, baseColor, ColorPalette.disabledContentColor),
                        null, RecipeEntry.resetButtonContent, composerimpl, 805330944, 494);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) obj1).intValue() & 3) == 2 && (composerimpl = (f0.p_2) composer).B()) {
                    composerimpl.R();
                } else {
                    CursorUtils.ThemedContent(
                        n0.i_2.d(
                            670109494,
                            new ImageImportContentLambda(model, 0),
                            composer),
                        composer, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
