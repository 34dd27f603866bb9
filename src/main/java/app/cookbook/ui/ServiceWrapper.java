/*
 * Replays a navigation composable with a stored label and p2.y_2. Kind 0 calls
 * UiHelpers.NavigationScaffold and every other kind calls AppUtils.ShareNavigationBar.
 */
package app.cookbook.ui;

import app.ui.helpers.AppUtils;
import app.ui.util.UiHelpers;

public final class ServiceWrapper implements C7.d_2 {
    public final int kind;
    public final String label;
    public final p2.y_2 state;

    public ServiceWrapper(String str, p2.y_2 controller, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.state = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Only 0 is tested, so kinds 1, 2 or any other value all draw the share bar.
        switch (i) {
            case 0:
                UiHelpers.NavigationScaffold(this.label, this.state, composer, f0.b_2.B(1));
                return n7.C_2.a;
            default:
                AppUtils.ShareNavigationBar(this.label, this.state, composer, f0.b_2.B(1));
                return n7.C_2.a;
        }
    }
}
