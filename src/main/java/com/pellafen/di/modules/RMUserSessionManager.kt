/*
 * Holds one per-sign-in holder of view-model providers and builds it from the app's Hilt singleton
 * component. createSession looks up that component through an entry point, fills a fresh
 * ViewModelProviders with memoized providers, then publishes it through the volatile session
 * field. getSession only reads that field, so it returns null until createSession has run.
 * clearSession only wipes the injected preferences store and leaves the field untouched.
 */
package com.pellafen.di.modules

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.pellafen.di.RMUserPreferencesStore
import app.di2.SingletonComponentImpl
import app.di2.ComponentProvider
import app.di2.ViewModelProviders
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import dagger.internal.DoubleCheck
import entry.AppEntryPoint
import javax.inject.Singleton

@Singleton
class RMUserSessionManager(
    private val application: Application,
    @RMUserPreferencesStore private val userStore: DataStore<Preferences>
) {
    /**
     * Volatile so that a holder published on one thread is seen by readers on other threads; a
     * second createSession call replaces the previous holder outright.
     */
    @Volatile
    @JvmField
    var session: ViewModelProviders? = null

    fun getSession(): ViewModelProviders? {
        return session
    }

    fun createSession(userId: String, token: String) {
        // The cast assumes the entry point returned for the application is SingletonComponentImpl;
        // any other type makes this throw ClassCastException before any session is built.
        val singletonComponent = (EntryPoints.get(
            Contexts.getApplication(application.applicationContext),
            AppEntryPoint::class.java
        ) as SingletonComponentImpl).self
        // Builds a new session component whose providers are backed by the singleton component.
        val component = ViewModelProviders()
        // DoubleCheck builds each provider's value once, on the first get, and then reuses it;
        // each field passes a different third argument to ComponentProvider.
        component.sessionProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 1, 0))
        component.authProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 0, 0))
        component.networkProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 2, 0))
        component.repositoryProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 3, 0))
        component.dataStoreProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 4, 0))
        component.cacheProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 5, 0))
        component.analyticsProvider = DoubleCheck.provider<Any>(ComponentProvider(singletonComponent, component, 6, 0))
        // Assigned only after all seven providers are set, so a reader never sees a half-filled
        // holder.
        session = component
    }

    /**
     * Wipes the signed-in user's preferences store on sign-out; the caller drops the in-memory
     * session itself.
     */
    suspend fun clearSession() {
        // clear() removes every key in the store inside a single edit transaction.
        userStore.edit { it.clear() }
    }
}
