package app.cookbook;

import app.share.ui.ShareScreens;
import app.ui3.IconComposables;
import app.ui3.TextComposables;
import app.ui4.ComposeScreens;
import functions.Function2;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Two shared instances. $id 0 emits a text taken from a string resource. Any other $id emits the
 * back icon. Both take a Composer and an int flag value.
 */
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
                ComposerImpl composerImpl;
                // Nothing is emitted when the low two bits of the flag equal 2 and B() is true;
                // only R() runs then. The default branch below uses the same check.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
                    composerImpl.R();
                } else {
                    String strF = ShareScreens.stringResource(composer, 2131951868);
                    TextComposables.text(strF, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).B()) {
                    composerImpl2.R();
                } else {
                    IconComposables.icon(ComposeScreens.backIcon(), "Back", null, 0L, composer2, 48, 12);
                }
                return Unit.a;
            }
        }
    }
}
