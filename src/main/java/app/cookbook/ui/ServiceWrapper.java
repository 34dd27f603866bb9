package app.cookbook.ui;

import app.ui.helpers.AppUtils;
import app.ui.util.UiHelpers;

public final class ServiceWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final androidx.navigation.NavHostController state;

    /**
     * kind comes from i2. 0 draws NavigationScaffold and anything else draws ShareNavigationBar,
     * both with label and state.
     */
    public ServiceWrapper(String str, androidx.navigation.NavHostController controller, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.state = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                UiHelpers.NavigationScaffold(this.label, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.ShareNavigationBar(this.label, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
