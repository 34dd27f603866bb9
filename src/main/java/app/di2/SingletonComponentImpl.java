package app.di2;

import A4.Y1_2;
import app.support.Utils;
import com.pellafen.PellaFenHiltApp_HiltComponents$SingletonC;
import l7.c_2;

/**
 * Application-wide component holding one provider for each app-scoped dependency.
 */
public final class SingletonComponentImpl extends PellaFenHiltApp_HiltComponents$SingletonC {
    public final SingletonComponentImpl self;
    public final Y1_2 appModule;
    public final c_2 searchProvider;
    public final c_2 profileProvider;
    public final c_2 groceryProvider;
    public final c_2 loggerProvider;
    public final c_2 shareProvider;
    public final c_2 cacheStoreProvider;
    public final c_2 mealPlanProvider;
    public final c_2 notificationProvider;
    public final c_2 recipeProvider;
    public final c_2 purchaseProvider;
    public final c_2 dataStoreProvider;
    public final c_2 cookieProvider;
    public final c_2 imageLoaderProvider;
    public final c_2 analyticsProvider;
    public final c_2 pantryProvider;
    public final c_2 appStateProvider;
    public final c_2 userSessionProvider;
    public final c_2 superwallProvider;
    public final c_2 amplitudeProvider;
    public final c_2 apiProvider;

    /**
     * appModule is assigned before any provider is built, because every wrapAsFlow call receives
     * this component.
     */
    public SingletonComponentImpl(Y1_2 appModule) {
        this.self = this;
        this.appModule = appModule;
        // Each provider comes from wrapAsFlow with a distinct index from 0 to 19. The index, not
        // the field name, decides what the provider yields, so each index must stay unique and
        // tied to its field. The assignment order does not follow the index order.
        this.appStateProvider = Utils.wrapAsFlow(this, 1);
        this.userSessionProvider = Utils.wrapAsFlow(this, 0);
        this.dataStoreProvider = Utils.wrapAsFlow(this, 2);
        this.amplitudeProvider = Utils.wrapAsFlow(this, 5);
        this.apiProvider = Utils.wrapAsFlow(this, 4);
        this.superwallProvider = Utils.wrapAsFlow(this, 3);
        this.notificationProvider = Utils.wrapAsFlow(this, 9);
        this.cookieProvider = Utils.wrapAsFlow(this, 8);
        this.loggerProvider = Utils.wrapAsFlow(this, 7);
        this.imageLoaderProvider = Utils.wrapAsFlow(this, 10);
        this.purchaseProvider = Utils.wrapAsFlow(this, 6);
        this.recipeProvider = Utils.wrapAsFlow(this, 12);
        this.cacheStoreProvider = Utils.wrapAsFlow(this, 11);
        this.shareProvider = Utils.wrapAsFlow(this, 13);
        this.groceryProvider = Utils.wrapAsFlow(this, 14);
        this.pantryProvider = Utils.wrapAsFlow(this, 16);
        this.mealPlanProvider = Utils.wrapAsFlow(this, 15);
        this.profileProvider = Utils.wrapAsFlow(this, 17);
        this.searchProvider = Utils.wrapAsFlow(this, 18);
        this.analyticsProvider = Utils.wrapAsFlow(this, 19);
    }
}
