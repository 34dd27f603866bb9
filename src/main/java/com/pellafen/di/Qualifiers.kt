package com.pellafen.di

import javax.inject.Qualifier
import javax.inject.Scope

/** The DataStore that holds the backend ID token (`auth_token`). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthPrefsStore

/** The DataStore of the user's app preferences (selected tab, caches, rating and purchase keys). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RMUserPreferencesStore

/** Bindings that live as long as one signed-in user's session. */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class RMUserScope
