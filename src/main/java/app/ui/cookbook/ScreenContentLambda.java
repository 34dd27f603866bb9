/*
 * Provides five shared composable bodies, one per kind, as static singletons that are built when
 * the class loads. ErrorStateComposables, TitleComposables and ActionComposables wrap them in
 * ComposableLambdaImpl. Kind 0 calls z_2.d with a fixed colour. Kinds 1 to 4 each resolve one
 * import-screen string resource and pass it to C4_2.b with the other arguments null or zero, so
 * only the resource differs. Every branch takes a Composer and a Number of changed flags and skips
 * its work when both checks allow it.
 */
package app.ui.cookbook;

import com.pellafen.R;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import app.ui3.C4_2;
import a0.z_2;


public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda errorStateContent;
    public static final ScreenContentLambda titleContent;
    public static final ScreenContentLambda subtitleContent;
    public static final ScreenContentLambda actionContent;
    public static final ScreenContentLambda footerContent;

    /**
     * 0 is errorStateContent, 1 is titleContent, 2 is subtitleContent, 3 is actionContent and 4 is
     * footerContent, and any other value behaves like 4.
     */
    public final int kind;

    static {
        // A wrapper class that reads one of these fields from its static block first runs this
        // block, so the wrappers never see null.
        errorStateContent = new ScreenContentLambda(0);
        titleContent = new ScreenContentLambda(1);
        subtitleContent = new ScreenContentLambda(2);
        actionContent = new ScreenContentLambda(3);
        footerContent = new ScreenContentLambda(4);
    }

    public ScreenContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The cast is done once before the switch, so every kind needs a Composer as its first
        // argument.
        Composer content = (Composer) obj;
        switch (i) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Work is skipped only when the low two bits of the flags equal 2 and the composer
                // reports skipping. For example, flags 6 (binary 110) give 2 and may skip, while
                // flags 7 give 3 and always compose.
                if ((intValue & 3) != 2 || !((Composer) content).getSkipping()) {
                    // ColorKt.Color builds the colour from a packed ARGB long, and the other
                    // values go to z_2.d as they stand.
                    z_2.d(null, 1, ColorKt.Color(4292596948L), content, 432, 1);
                } else {
                    ((Composer) content).skipToGroupEnd();
                }
                // Every branch returns Unit.INSTANCE, whether it emitted or not.
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) content).getSkipping()) {
                    // Resolves R.string.import_title_recipe again each time this branch composes,
                    // and the trailing 262142 is passed as it stands.
                    C4_2.b(StringResources_androidKt.stringResource(R.string.import_title_recipe, content, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((Composer) content).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((Composer) content).getSkipping()) {
                    // Same shape as kind 1, with R.string.import_title_select_cookbooks.
                    C4_2.b(StringResources_androidKt.stringResource(R.string.import_title_select_cookbooks, content, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((Composer) content).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((Composer) content).getSkipping()) {
                    // Same shape as kind 1, with R.string.import_report_mistake_title.
                    C4_2.b(StringResources_androidKt.stringResource(R.string.import_report_mistake_title, content, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((Composer) content).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 4 and any unknown kind land here and show R.string.import_title_save.
            default:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((Composer) content).getSkipping()) {
                    C4_2.b(StringResources_androidKt.stringResource(R.string.import_title_save, content, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((Composer) content).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
