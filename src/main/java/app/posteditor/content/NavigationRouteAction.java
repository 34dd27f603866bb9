/*
 * Maps kind to a navigation route string and passes it to the onNavigate callback when invoked.
 * Almost every kind sends a fixed route and returns C_2.a. Kinds 10 and 11 instead hand the same
 * callback to GoogleBillingWrapper and return whatever that call returns.
 */
package app.postEditor.content;

import com.superwall.sdk.billing.GoogleBillingWrapper;

import kotlin.jvm.functions.Function0;

import n7.C_2;

public final class NavigationRouteAction implements Function0 {
    public final C7.b_2 $onNavigate;
    /**
     * Kinds 7 and 15 both send "welcome". Kind 20 and the default both send "addToGroceryList", so
     * any kind above 20 or below 0 also navigates there.
     */
    public final int kind;

    public NavigationRouteAction(int kind, C7.b_2 onNavigate) {
        this.kind = kind;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Routes are passed exactly as written, so renaming a destination means changing
                // every case that sends it, for example both "welcome" cases.
                this.$onNavigate.invoke("info");
                return C_2.a;
            case 1:
                this.$onNavigate.invoke("nutrition");
                return C_2.a;
            case 2:
                this.$onNavigate.invoke("profile");
                return C_2.a;
            case 3:
                this.$onNavigate.invoke("account");
                return C_2.a;
            case 4:
                this.$onNavigate.invoke("language");
                return C_2.a;
            case 5:
                this.$onNavigate.invoke("createCookbook");
                return C_2.a;
            case 6:
                this.$onNavigate.invoke("import_from_text");
                return C_2.a;
            case 7:
                this.$onNavigate.invoke("welcome");
                return C_2.a;
            case 8:
                this.$onNavigate.invoke("forgot_password");
                return C_2.a;
            case 9:
                this.$onNavigate.invoke("sign_in");
                return C_2.a;
            case 10:
                // The callback object itself is passed on rather than invoked, so this class sends
                // no route string for kinds 10 and 11.
                return GoogleBillingWrapper.g(this.$onNavigate);
            case 11:
                return GoogleBillingWrapper.a(this.$onNavigate);
            case 12:
                this.$onNavigate.invoke("splash");
                return C_2.a;
            case 13:
                this.$onNavigate.invoke("search_recipes");
                return C_2.a;
            case 14:
                this.$onNavigate.invoke("import?url={url}");
                return C_2.a;
            case 15:
                this.$onNavigate.invoke("welcome");
                return C_2.a;
            case 16:
                this.$onNavigate.invoke("sign_up");
                return C_2.a;
            case 17:
                this.$onNavigate.invoke("rating");
                return C_2.a;
            case 18:
                this.$onNavigate.invoke("selectCookbook");
                return C_2.a;
            case 19:
                this.$onNavigate.invoke("addToMealPlan");
                return C_2.a;
            case 20:
                this.$onNavigate.invoke("addToGroceryList");
                return C_2.a;
            default:
                this.$onNavigate.invoke("addToGroceryList");
                return C_2.a;
        }
    }
}
