package app.di2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back actions for the route screens, chosen by kind. Kinds 0, 3, 6, 10 and 12 behave differently.
 * Every other kind, including an unknown value, pops the back stack.
 */
public final class NavigateAction implements Function0 {
    public final int kind;
    public final AppNavigator navigator;

    public NavigateAction(AppNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    /** Goes back when there is an earlier entry, else opens [route] with a cleared back stack. */
    private void goBackOrOpen(String route) {
        if (this.navigator.getNavController().getPreviousBackStackEntry() != null) {
            this.navigator.goBack();
        } else {
            this.navigator.navigateClearingBackStack(route);
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            // Opens splash by route name without popping the current entry first.
            this.navigator.navigateTo("splash");
            return Unit.INSTANCE;
            case 1:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 2:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 3:
            // The import screen: opened with a cleared back stack (browser, pasted text), it leaves for home.
            goBackOrOpen("base");
            return Unit.INSTANCE;
            case 4:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 5:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 6:
            // Log in: opened from welcome with a cleared back stack, it goes back to welcome.
            goBackOrOpen("welcome");
            return Unit.INSTANCE;
            case 7:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 8:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 9:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 10:
            {
                // Goes back if there is an earlier screen, otherwise to the welcome screen.
                AppNavigator navigator = this.navigator;
                if (navigator.getNavController().getPreviousBackStackEntry() != null) {
                    navigator.goBack();
                } else {
                    navigator.navigateTo("welcome");
                }
                return Unit.INSTANCE;
            }
            case 11:
            this.navigator.goBack();
            return Unit.INSTANCE;
            case 12:
            // Forgot password: opened from log in with a cleared back stack, it goes back to log in.
            goBackOrOpen("sign_in");
            return Unit.INSTANCE;
            default:
            this.navigator.goBack();
            return Unit.INSTANCE;
        }
    }
}
