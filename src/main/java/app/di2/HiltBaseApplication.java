/*
 * Application base that builds the singleton dependency component lazily through a component
 * manager. Once per instance, before the platform's onCreate runs, it fills the app's fields from
 * that component. The constructor gives the manager a factory that wraps this application in an
 * ApplicationContextModule, and generatedComponent() forwards to the manager. onCreate reads four
 * singleton providers and builds a token store around the data store they supply.
 */
package app.di2;

import android.app.Application;
import androidx.datastore.core.DataStore;
import app.datastore.AuthTokenStore;
import com.pellafen.PellaFenHiltApp;
import com.pellafen.di.modules.RMUserSessionManager;
import com.pellafen.domain.model.RMRCPurchaseController;
import com.pellafen.domain.model.RMSWDelegate;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes any later onCreate call skip injection while still reaching
        // super.onCreate.
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl applicationComponent = (SingletonComponentImpl) this.componentManager.generatedComponent();
            // Assumes this instance is a PellaFenHiltApp and the component is a
            // SingletonComponentImpl; any other subclass throws ClassCastException.
            PellaFenHiltApp app = (PellaFenHiltApp) this;
            SingletonComponentImpl singleton = (SingletonComponentImpl) applicationComponent;
            app.session = (RMUserSessionManager) singleton.userSessionProvider.get();
            // A new token store is made on each injection, while the data store it wraps comes
            // from the component's cached provider.
            app.tokenManager = new AuthTokenStore((DataStore) singleton.dataStoreProvider.get());
            app.superwallDelegate = (RMSWDelegate) singleton.superwallProvider.get();
            app.purchaseController = (RMRCPurchaseController) singleton.purchaseProvider.get();
        }
        super.onCreate();
    }

    public HiltBaseApplication() {
        // The component manager is created with this application, so the component is not built
        // until generatedComponent() is called.
        this.componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));
    }
}
