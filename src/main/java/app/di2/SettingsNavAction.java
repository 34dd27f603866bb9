/*
 * Menu action that first sets visibleState to false and then opens the settings route. The route
 * gets a start query only when its value is not blank; the default kind passes profile, giving
 * settings?start=profile, which RouteContent case 4 reads back as its start argument.
 */
package app.di2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SettingsNavAction implements Function0 {
    public final int kind;
    public final MutableState visibleState;
    public final AppNavigator navigator;

    public SettingsNavAction(int kind, AppNavigator navigator, MutableState visibleState) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                Boolean hidden = Boolean.FALSE;
                // Hidden before navigating, so the element is already closed when the settings
                // screen appears.
                this.visibleState.setValue(hidden);
                String route = StringsKt.isBlank("") ? "settings" : "settings?start=".concat("");
                navigator.navigateTo(route);
                return Unit.INSTANCE;
            }
            default:
            {
                Boolean hidden = Boolean.FALSE;
                this.visibleState.setValue(hidden);
                String route = StringsKt.isBlank("profile") ? "settings" : "settings?start=profile";
                navigator.navigateTo(route);
                return Unit.INSTANCE;
            }
        }
    }
}
