/*
 * Renders one of five fixed content pieces as a Compose lambda that takes a Composer and an
 * integer of change flags. Variant 0 passes the ic_back painter, the content description "Back"
 * and ColorPalette.iconTint to Y0_2.a. Variants 1 and 2 pass the dialog_cancel string to C4_2.b,
 * and variants 3 and 4 pass dialog_ok. Each branch first checks the low two bits of the flags and
 * the composer's skipping state, and skips to the group end when both allow it. LambdaConstants
 * wraps the shared singletons.
 */
package app.screens2;

import com.pellafen.R;
import app.theme.ColorPalette;

import app.ui3.C4_2;
import app.ui3.Y0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * A new ScreenLambda with the same variant behaves the same as these singletons, because
     * invoke reads nothing but the variant and its arguments.
     */
    public static final ScreenLambda BACK_BUTTON = new ScreenLambda(0);
    public static final ScreenLambda CONFIRM_BUTTON = new ScreenLambda(1);
    public static final ScreenLambda CANCEL_BUTTON = new ScreenLambda(2);
    public static final ScreenLambda DELETE_BUTTON = new ScreenLambda(3);
    public static final ScreenLambda CLOSE_BUTTON = new ScreenLambda(4);

    /**
     * Set once in the constructor, so a given instance always renders the same content.
     */
    public final int variant;

    public ScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant outside 0 to 4 falls through to the case 4 body. Every branch returns the
        // same kotlin.Unit.INSTANCE value, so the result never tells which branch ran.
        switch (variant) {
            case 0:
                // obj must be a Composer and obj2 a Number holding the change flags; arguments of
                // any other type make these casts throw ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The cast to androidx.compose.runtime.Composer happens only when the mask equals 2, because && stops before the
                // assignment otherwise.
                androidx.compose.runtime.Composer callComposer;

                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && (callComposer = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // Worked example: flags 6 give 6 & 3 = 2, so if getSkipping() is true nothing
                    // is emitted; flags 7 give 7 & 3 = 3, so the content is emitted again.
                    callComposer.skipToGroupEnd();
                } else {
                    // The painter is resolved with the same composer before the call, and the
                    // description and tint are fixed, so the flags matter here only for the skip
                    // check.
                    Y0_2.a(
                            androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0),
                            "Back",
                            null,
                            ColorPalette.iconTint,
                            composer,
                            3120,
                            4
                    );
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer callComposer2;

                if ((((Number) obj2).intValue() & 3) == 2 && (callComposer2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    callComposer2.skipToGroupEnd();
                } else {
                    // Only the resolved string, the composer and the trailing integer arguments
                    // are set; every other parameter is passed as null, zero or false.
                    C4_2.b(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dialog_cancel, composer2, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            0,
                            0,
                            262142
                    );
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer callComposer3;

                if ((((Number) obj2).intValue() & 3) == 2 && (callComposer3 = (androidx.compose.runtime.Composer) composer3).getSkipping()) {
                    callComposer3.skipToGroupEnd();
                } else {
                    // Same call as variant 1, with the same dialog_cancel string and the same
                    // fixed arguments.
                    C4_2.b(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dialog_cancel, composer3, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer3,
                            0,
                            0,
                            262142
                    );
                }

                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer callComposer4;

                if ((((Number) obj2).intValue() & 3) == 2 && (callComposer4 = (androidx.compose.runtime.Composer) composer4).getSkipping()) {
                    callComposer4.skipToGroupEnd();
                } else {
                    // Switches to the dialog_ok string; every other argument matches the two
                    // cancel branches.
                    C4_2.b(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dialog_ok, composer4, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer4,
                            0,
                            0,
                            262142
                    );
                }

                return kotlin.Unit.INSTANCE;
            case 4:
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer callComposer5;

                if ((((Number) obj2).intValue() & 3) == 2 && (callComposer5 = (androidx.compose.runtime.Composer) composer5).getSkipping()) {
                    callComposer5.skipToGroupEnd();
                } else {
                    // Variant 4 and stray values such as -1 or 5 both land here and render
                    // dialog_ok.
                    C4_2.b(
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.dialog_ok, composer5, 0),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer5,
                            0,
                            0,
                            262142
                    );
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
