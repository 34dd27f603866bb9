package com.pellafen

import app.di2.ActivityInjector
import app.di2.ComposableSingletons
import app.postEditor.content.ActionRunner
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.amplitude.android.Amplitude
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMNotificationRequester
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

@Suppress("UNCHECKED_CAST")
class PellaFenActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    lateinit var amplitude: Amplitude

    @Volatile
    var componentManager: ActivityComponentManager? = null

    val componentLock = Any()
    @JvmField
    var injected = false


    init {
        // Injects dependencies once a context is available
        addOnContextAvailableListener(ActivityInjector(this, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {




        // The flag is set before super.onCreate, which initHiltState calls, so it applies from the
        // window's first frame.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        // This must precede the amplitude read below, because amplitude is lateinit and throws
        // until the context-available listener has filled it.
        initHiltState(savedInstanceState)



        // This is the device-level language, ignoring any app override; locales[0] is the top
        // preference.
        val systemLanguageCode = Resources.getSystem()
            .configuration
            .locales[0]
            .language

        RMLocalization.setAppLanguage(
            this,
            RMLocalization.getAppLanguage(
                this,
                systemLanguageCode
            )
        )

        // Light system bars with transparent scrims, whatever the system's night mode.
        enableEdgeToEdge(
            SystemBarStyle.light(0, 0),
            SystemBarStyle.light(0, 0)
        )


        RMNotificationRequester.registerLauncher(
            this,
            ActionRunner(this, 6) as () -> Unit
        )


        // This runs on every onCreate, so a recreated activity, for example after rotation, logs
        // another launch.
        amplitude.track(
            "RMEventAppLaunched",
            mapOf("RMParameterPlatform" to "ANDROID")
        )

        setContent(content = ComposableSingletons.secondComposable as @Composable () -> Unit)

    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )


    fun initHiltState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedState()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the saved-state holder initSavedState set up; nothing happens when none was.
        componentManager().clearSavedStateHandleHolders()
    }


    private fun initSavedState() {
        // Only a Hilt application (a component manager) has the components behind the holders.
        if (application is GeneratedComponentManager<*>) {
            // Sets up the activity's saved-state holder with the activity's view-model creation
            // extras unless it already holds valid ones, so a holder kept across recreation
            // keeps them.
            componentManager().initSavedStateHandleHolders()
        }
    }


    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }


    /**
     * The second null check inside the lock makes sure only one ActivityComponentManager is ever stored, even under
     * concurrent first calls.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}
