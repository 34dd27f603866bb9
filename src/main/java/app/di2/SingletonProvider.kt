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
import okhttp3.OkHttpClient
import y8.U_2

/**
 * Index-switched provider for the singleton-scoped bindings.
 */
class SingletonProvider(
    val component: SingletonComponentImpl,
    val index: Int,
) : l7.c_2 {

    /**
     * Each call builds a new instance. Indices 0..19 are positional, and any other index throws
     * AssertionError with the index. The casts, not the provider names, state what type each
     * component provider must yield, and a mismatch fails here with ClassCastException.
     */
    override fun get(): Any = when (index) {
        0 -> RMUserSessionManager(
            (j7.a_2.a(component.appModule)),
            (component.appStateProvider.get() as DataStore<Preferences>)
        )
        1 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            // Indices 1 and 2 build two separate DataStores from the same context, one through
            // UserPreferencesModule and one through AuthPrefsModule.
            val store = UserPreferencesModule.provideUserPreferencesDataStore(context)
            Y1.g_2.s(store)
            store
        }
        2 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val store = AuthPrefsModule.provideDataStore(context)
            Y1.g_2.s(store)
            store
        }
        3 -> RMSWDelegate(
            (component.apiProvider.get() as RMAnalyticsManager)
        )
        // Depends on storageProvider yielding Amplitude, so building the analytics manager also
        // builds or fetches that instance.
        4 -> RMAnalyticsManager(
            (component.storageProvider.get() as Amplitude)
        )
        5 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val amplitude = ServiceModule.provideAmplitude(context)
            Y1.g_2.s(amplitude)
            amplitude
        }
        6 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val controller = ServiceModule.provideRMRCPurchaseController(
                context,
                (component.loggerProvider.get() as RecipeApi),
                (component.imageLoaderProvider.get() as PurchaseTracker)
            )
            Y1.g_2.s(controller)
            controller
        }
        7 -> {
            val api = NetworkModule.providePellaFenApi((component.cookieProvider.get() as U_2))
            Y1.g_2.s(api)
            api
        }
        8 -> {
            // Retrofit and the storage server at index 13 are both built from the OkHttpClient
            // that notificationProvider returns.
            val retrofit = NetworkModule.provideRetrofit((component.notificationProvider.get() as OkHttpClient))
            Y1.g_2.s(retrofit)
            retrofit
        }
        9 -> {
            val tokenStore = AuthTokenStore((component.dataStoreProvider.get() as DataStore<Preferences>))
            // The client is given an AuthInterceptor over a fresh AuthTokenStore that reads the
            // store from dataStoreProvider.
            val client = NetworkModule.provideOkHttpClient(AuthInterceptor(tokenStore))
            Y1.g_2.s(client)
            client
        }
        10 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val manager = ServiceModule.provideRMConversionEventManager(
                context,
                (component.storageProvider.get() as Amplitude),
                (component.loggerProvider.get() as RecipeApi),
                (component.appStateProvider.get() as DataStore<Preferences>)
            )
            Y1.g_2.s(manager)
            manager
        }
        11 -> {
            val api = component.loggerProvider.get() as RecipeApi
            // A second, separate AuthTokenStore is created here over the same dataStoreProvider
            // store. The account service and the HTTP client therefore never share one token-store
            // object.
            val tokenStore = AuthTokenStore((component.dataStoreProvider.get() as DataStore<Preferences>))
            val sessionManager = component.userSessionProvider.get() as RMUserSessionManager
            val amplitude = component.storageProvider.get() as Amplitude
            val controller = component.purchaseProvider.get() as RMRCPurchaseController
            // AccountServiceImpl receives the posts() DAO rather than the database.
            val dao = (component.recipeProvider.get() as RMDatabase).posts()
            Y1.g_2.s(dao)
            val context = component.appModule.a
            Y1.g_2.s(context)
            AccountServiceImpl(api, tokenStore, sessionManager, amplitude, controller, dao, context)
        }
        12 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val database = DatabaseModule.provideDatabase(context)
            Y1.g_2.s(database)
            database
        }
        13 -> {
            val server = NetworkModule.provideStorageServer((component.notificationProvider.get() as OkHttpClient))
            Y1.g_2.s(server)
            server
        }
        14 -> RMInAppImportRepository()
        15 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            val reader = GsonRecipeModule.provideRMRecipeMockReader(
                context,
                (component.pantryProvider.get() as Gson)
            )
            Y1.g_2.s(reader)
            reader
        }
        16 -> {
            val gson = GsonRecipeModule.provideGson()
            Y1.g_2.s(gson)
            gson
        }
        17 -> {
            val config = FirebaseModule.provideFirebaseRemoteConfig()
            Y1.g_2.s(config)
            config
        }
        18 -> {
            val context = component.appModule.a
            Y1.g_2.s(context)
            RMOnboardingRepository(context)
        }
        19 -> RMRatingRequestManager(
            (component.appStateProvider.get() as DataStore<Preferences>),
            (component.apiProvider.get() as RMAnalyticsManager)
        )
        else -> throw AssertionError(index)
    }
}
