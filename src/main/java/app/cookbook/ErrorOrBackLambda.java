/*
 * Two composable bodies chosen by $id and shared through the static titleInstance and
 * backInstance. Id 0 passes the cookbook_go_back string resource to C4_2.b, and id 1, or any other
 * id, passes the back arrow icon with the description "Back" to Y0_2.b.
 */
package app.cookbook;

import com.pellafen.R;
import app.share.ui.ShareScreens;
import app.ui3.Y0_2;
import app.ui3.C4_2;
import app.ui4.ComposeScreens;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ErrorOrBackLambda implements Function2 {
    public static final ErrorOrBackLambda titleInstance = new ErrorOrBackLambda(0);
    public static final ErrorOrBackLambda backInstance = new ErrorOrBackLambda(1);
    public final int $id;

    public ErrorOrBackLambda(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Calls skipToGroupEnd only when the two low bits of obj2 equal 2 and the composer
                // reports skipping; obj2 = 0, for example, always runs the body. The default case
                // uses the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String strF = ShareScreens.stringResource(composer, R.string.cookbook_go_back);
                    C4_2.b(strF, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    Y0_2.b(ComposeScreens.getArrowBackIcon(), "Back", null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
