package app.postEditor.content;

import com.superwall.sdk.billing.GoogleBillingWrapper;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Each kind sends one fixed route string to onNavigate and returns unit, except kinds 10 and 11.
 */
public final class NavigationRouteAction implements Function0 {
    public final kotlin.jvm.functions.Function1 $onNavigate;
    public final int kind;

    public NavigationRouteAction(int kind, kotlin.jvm.functions.Function1 onNavigate) {
        this.kind = kind;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onNavigate.invoke("info");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.$onNavigate.invoke("nutrition");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.$onNavigate.invoke("profile");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.$onNavigate.invoke("account");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.$onNavigate.invoke("language");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.$onNavigate.invoke("createCookbook");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.$onNavigate.invoke("import_from_text");
                return kotlin.Unit.INSTANCE;
            case 7:
                // Kinds 7 and 15 both send "welcome".
                this.$onNavigate.invoke("welcome");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.$onNavigate.invoke("forgot_password");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.$onNavigate.invoke("sign_in");
                return kotlin.Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 pass the callback to GoogleBillingWrapper and return whatever it
                // returns instead of unit.
                return GoogleBillingWrapper.g(this.$onNavigate);
            case 11:
                return GoogleBillingWrapper.a(this.$onNavigate);
            case 12:
                this.$onNavigate.invoke("splash");
                return kotlin.Unit.INSTANCE;
            case 13:
                this.$onNavigate.invoke("search_recipes");
                return kotlin.Unit.INSTANCE;
            case 14:
                // The {url} placeholder is sent literally; nothing is substituted here.
                this.$onNavigate.invoke("import?url={url}");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.$onNavigate.invoke("welcome");
                return kotlin.Unit.INSTANCE;
            case 16:
                this.$onNavigate.invoke("sign_up");
                return kotlin.Unit.INSTANCE;
            case 17:
                this.$onNavigate.invoke("rating");
                return kotlin.Unit.INSTANCE;
            case 18:
                this.$onNavigate.invoke("selectCookbook");
                return kotlin.Unit.INSTANCE;
            case 19:
                this.$onNavigate.invoke("addToMealPlan");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.$onNavigate.invoke("addToGroceryList");
                return kotlin.Unit.INSTANCE;
            // Kind 20 and every kind above it send "addToGroceryList".
            default:
                this.$onNavigate.invoke("addToGroceryList");
                return kotlin.Unit.INSTANCE;
        }
    }
}
