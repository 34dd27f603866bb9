/*
 * Builds the app-wide objects of the dependency graph, one per index, from Hilt's application
 * context and the static factory methods of the app's modules. Each branch either calls a
 * constructor directly or calls a module factory and passes the result through Dagger's null check
 * before returning it. Singletons that depend on each other are reached through providers on
 * component. The account service, for example, pulls in the API, a token store, the session
 * manager, Amplitude, the purchase controller and the database. Results are returned as Any and
 * cast by the caller.
 */
package app.di2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.amplitude.android.Amplitude
import com.google.gson.Gson
import com.pellafen.data.local.RMDatabase
import com.pellafen.data.repository.RMAnalyticsManager
import com.pellafen.data.repository.RMInAppImportRepository
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.data.repository.RMRatingRequestManager
import com.pellafen.di.modules.RMUserSessionManager
import com.pellafen.domain.model.RMRCPurchaseController
import com.pellafen.domain.model.RMSWDelegate
import com.pellafen.domain.repository.AccountServiceImpl
import app.cookbooks.PurchaseTracker
import app.network.api.RecipeApi
import app.datastore.AuthInterceptor
import app.datastore.AuthTokenStore
import app.di3.AuthPrefsModule
import app.di3.DatabaseModule
import app.di3.FirebaseModule
import app.di3.GsonRecipeModule
import app.di3.NetworkModule
import app.di3.ServiceModule
import app.di3.UserPreferencesModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Index-switched provider for the singleton-scoped bindings.
 */
class SingletonProvider(
    val component: SingletonComponentImpl,
    val index: Int,
) : Provider<Any> {

    /**
     * Each call runs its branch again and returns the new result, with nothing kept here. Indexes
     * 0 through 19 are handled; any other value throws AssertionError(index).
     */
    override fun get(): Any = when (index) {
        0 -> RMUserSessionManager(
            (ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appModule)),
            (component.appStateProvider.get() as DataStore<Preferences>)
        )
        // This branch and index 2 both produce a DataStore<Preferences>, from different module
        // factories. The casts cannot tell them apart; which store a consumer gets depends only on
        // which provider field it reads.
        1 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val store = UserPreferencesModule.provideUserPreferencesDataStore(context)
            Preconditions.checkNotNullFromProvides(store)
            store
        }
        2 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val store = AuthPrefsModule.provideDataStore(context)
            Preconditions.checkNotNullFromProvides(store)
            store
        }
        // The delegate is built through apiProvider, cast to RMAnalyticsManager, so creating it
        // also resolves the analytics manager's own dependencies.
        3 -> RMSWDelegate(
            (component.apiProvider.get() as RMAnalyticsManager)
        )
        // Depends on amplitudeProvider yielding Amplitude, so building the analytics manager also
        // builds or fetches that instance.
        4 -> RMAnalyticsManager(
            (component.amplitudeProvider.get() as Amplitude)
        )
        // checkNotNullFromProvides throws NullPointerException on a null context or a null
        // Amplitude, so no null is ever returned from this branch.
        5 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val amplitude = ServiceModule.provideAmplitude(context)
            Preconditions.checkNotNullFromProvides(amplitude)
            amplitude
        }
        // The purchase controller receives the RecipeApi and PurchaseTracker, both resolved
        // through component when this branch runs.
        6 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val controller = ServiceModule.provideRMRCPurchaseController(
                context,
                (component.loggerProvider.get() as RecipeApi),
                (component.imageLoaderProvider.get() as PurchaseTracker)
            )
            Preconditions.checkNotNullFromProvides(controller)
            controller
        }
        // Indexes 7, 8 and 9 form a chain: an OkHttpClient with an AuthInterceptor, a Retrofit
        // built on a client, and an API built on a Retrofit. Each step reads the type it needs
        // from a component provider rather than calling the branch directly.
        7 -> {
            val api = NetworkModule.providePellaFenApi((component.cookieProvider.get() as Retrofit))
            Preconditions.checkNotNullFromProvides(api)
            api
        }
        8 -> {
            val retrofit = NetworkModule.provideRetrofit((component.notificationProvider.get() as OkHttpClient))
            Preconditions.checkNotNullFromProvides(retrofit)
            retrofit
        }
        // A new AuthTokenStore wraps the DataStore from dataStoreProvider. Index 11 builds a
        // separate AuthTokenStore over the same provider, so the two share state only through that
        // DataStore.
        9 -> {
            val tokenStore = AuthTokenStore((component.dataStoreProvider.get() as DataStore<Preferences>))
            val client = NetworkModule.provideOkHttpClient(AuthInterceptor(tokenStore))
            Preconditions.checkNotNullFromProvides(client)
            client
        }
        // The conversion event manager takes the context, Amplitude, the RecipeApi and the
        // appStateProvider store, resolved in that argument order.
        10 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val manager = ServiceModule.provideRMConversionEventManager(
                context,
                (component.amplitudeProvider.get() as Amplitude),
                (component.loggerProvider.get() as RecipeApi),
                (component.appStateProvider.get() as DataStore<Preferences>)
            )
            Preconditions.checkNotNullFromProvides(manager)
            manager
        }
        // The providers are resolved in this order before the DAO and context checks, so all five
        // are built or fetched even if one of those checks throws NullPointerException.
        11 -> {
            val api = component.loggerProvider.get() as RecipeApi
            val tokenStore = AuthTokenStore((component.dataStoreProvider.get() as DataStore<Preferences>))
            val sessionManager = component.userSessionProvider.get() as RMUserSessionManager
            val amplitude = component.amplitudeProvider.get() as Amplitude
            val controller = component.purchaseProvider.get() as RMRCPurchaseController
            val dao = (component.recipeProvider.get() as RMDatabase).posts()
            Preconditions.checkNotNullFromProvides(dao)
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            AccountServiceImpl(api, tokenStore, sessionManager, amplitude, controller, dao, context)
        }
        12 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            val database = DatabaseModule.provideDatabase(context)
            Preconditions.checkNotNullFromProvides(database)
            database
        }
        13 -> {
            // The storage server uses the same OkHttpClient provider as the Retrofit branch.
            val server = NetworkModule.provideStorageServer((component.notificationProvider.get() as OkHttpClient))
            Preconditions.checkNotNullFromProvides(server)
            server
        }
        // This repository takes no dependencies.
        14 -> RMInAppImportRepository()
        15 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            // The reader gets its Gson from pantryProvider rather than calling provideGson
            // directly.
            val reader = GsonRecipeModule.provideRMRecipeMockReader(
                context,
                (component.pantryProvider.get() as Gson)
            )
            Preconditions.checkNotNullFromProvides(reader)
            reader
        }
        16 -> {
            val gson = GsonRecipeModule.provideGson()
            Preconditions.checkNotNullFromProvides(gson)
            gson
        }
        17 -> {
            // Unlike most branches here, the remote config factory takes no Context.
            val config = FirebaseModule.provideFirebaseRemoteConfig()
            Preconditions.checkNotNullFromProvides(config)
            config
        }
        18 -> {
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
            Preconditions.checkNotNullFromProvides(context)
            RMOnboardingRepository(context)
        }
        // The rating manager reads the appStateProvider store and reports through the analytics
        // manager.
        19 -> RMRatingRequestManager(
            (component.appStateProvider.get() as DataStore<Preferences>),
            (component.apiProvider.get() as RMAnalyticsManager)
        )
        else -> throw AssertionError(index)
    }
}
