/*
 * Builds and keeps the application-wide set of twenty providers. Each is a SingletonProvider given
 * this component and an index, and DoubleCheck wraps it so its value is made on the first get()
 * and then reused for the life of this component. The ApplicationContextModule passed in is kept
 * in appModule. retainedComponentBuilder opens the next scope by handing out builders tied to this
 * component. HiltBaseApplication creates one instance through its component manager and reads four
 * of these providers in onCreate.
 */
package app.di2;

import com.pellafen.PellaFenHiltApp_HiltComponents$SingletonC;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponentImpl extends PellaFenHiltApp_HiltComponents$SingletonC {
    public final SingletonComponentImpl self;
    public final ApplicationContextModule appModule;
    public final Provider searchProvider;
    public final Provider profileProvider;
    public final Provider groceryProvider;
    public final Provider loggerProvider;
    public final Provider shareProvider;
    public final Provider cacheStoreProvider;
    public final Provider mealPlanProvider;
    public final Provider notificationProvider;
    public final Provider recipeProvider;
    public final Provider purchaseProvider;
    public final Provider dataStoreProvider;
    public final Provider cookieProvider;
    public final Provider imageLoaderProvider;
    public final Provider analyticsProvider;
    public final Provider pantryProvider;
    public final Provider appStateProvider;
    public final Provider userSessionProvider;
    public final Provider superwallProvider;
    public final Provider amplitudeProvider;
    public final Provider apiProvider;

    /**
     * appModule is assigned before any provider is built, because every provider receives this
     * component.
     */
    public SingletonComponentImpl(ApplicationContextModule appModule) {
        this.self = this;
        this.appModule = appModule;
        // Each provider is a cached SingletonProvider with a distinct index from 0 to 19. The index, not
        // the field name, decides what the provider yields, so each index must stay unique and
        // tied to its field. The assignment order does not follow the index order.
        this.appStateProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        // Whatever index 0 yields must be an RMUserSessionManager, because
        // HiltBaseApplication.onCreate casts this provider's value to that type.
        this.userSessionProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.dataStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.amplitudeProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        this.apiProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        this.superwallProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.notificationProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
        this.cookieProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        this.loggerProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.imageLoaderProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
        // This provider (index 6) must yield an RMRCPurchaseController and superwallProvider
        // (index 3) an RMSWDelegate, to match the casts in HiltBaseApplication.onCreate.
        this.purchaseProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.recipeProvider = DoubleCheck.provider(new SingletonProvider(this, 12));
        this.cacheStoreProvider = DoubleCheck.provider(new SingletonProvider(this, 11));
        this.shareProvider = DoubleCheck.provider(new SingletonProvider(this, 13));
        this.groceryProvider = DoubleCheck.provider(new SingletonProvider(this, 14));
        this.pantryProvider = DoubleCheck.provider(new SingletonProvider(this, 16));
        this.mealPlanProvider = DoubleCheck.provider(new SingletonProvider(this, 15));
        this.profileProvider = DoubleCheck.provider(new SingletonProvider(this, 17));
        this.searchProvider = DoubleCheck.provider(new SingletonProvider(this, 18));
        this.analyticsProvider = DoubleCheck.provider(new SingletonProvider(this, 19));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new builder holding this component; the builder is not cached.
        return new ActivityRetainedCBuilder(this);
    }
}
