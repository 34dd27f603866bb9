package app.di3

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Provides Remote Config; onboarding sets its in-app defaults before reading it. */
object FirebaseModule {
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
