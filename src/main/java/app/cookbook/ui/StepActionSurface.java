package app.cookbook.ui;

import bottombar.BottomBarLambdas;
import kotlin.jvm.functions.Function0;

/**
 * Draws one action button per kind. Kind 0 uses NavIconLambdas.backLambda as its content, and any
 * other kind uses BottomBarLambdas.settingsLambda.
 */
public final class StepActionSurface implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final androidx.navigation.NavHostController action;

    public StepActionSurface(String str, androidx.navigation.NavHostController controller, int i) {
        this.kind = i;
        this.label = str;
        this.action = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // Nothing changed and the composer may skip: leave the group as it is
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                composerImpl2.startReplaceGroup(-1580663529);
                // Both calls run on every pass, because | does not short-circuit as || would.
                boolean changed = composerImpl2.changed(this.label) | composerImpl2.changedInstance(this.action);
                Object remembered = composerImpl2.rememberedValue();
                // A new ActionInvoker is built and stored only when a call above returned true or
                // L() gave the androidx.compose.runtime.Composer.Companion.getEmpty() marker. Otherwise the stored one is reused.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ActionInvoker(this.label, this.action, 0);
                    composerImpl2.updateRememberedValue(remembered);
                }
                composerImpl2.endReplaceGroup();
                androidx.compose.material3.IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, NavIconLambdas.backLambda, composerImpl2, 1572864, 62);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // Same mask test as kind 0. For example, 2 and 6 give 2 after & 3 and match, while
                // 3 gives 3 and does not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer3;
                composerImpl4.startReplaceGroup(1563025606);
                boolean changed2 = composerImpl4.changed(this.label) | composerImpl4.changedInstance(this.action);
                Object remembered2 = composerImpl4.rememberedValue();
                if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // This is ActionInvoker kind 1 against kind 0 above. The key passed to X also
                    // differs between the branches.
                    remembered2 = new ActionInvoker(this.label, this.action, 1);
                    composerImpl4.updateRememberedValue(remembered2);
                }
                composerImpl4.endReplaceGroup();
                androidx.compose.material3.IconButtonKt.IconButton((Function0) remembered2, null, false, null, null, null, BottomBarLambdas.settingsLambda, composerImpl4, 1572864, 62);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
