package com.pellafen

import app.di2.ActivityInjector
import app.di2.ComposableSingletons
import app.postEditor.content.ActionRunner
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider.Factory
import com.amplitude.android.Amplitude
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMNotificationRequester
import dagger.hilt.android.internal.managers.b_2
import dagger.hilt.android.internal.managers.g_2
import app.activity.ConfigHolder
import app.activity.SyncState
import app.activity.WindowStyler
import app.base.EditorActivity
import app.component.ClearTokenAction
import app.content.RecipeEntry
import app.readonly.ComposeHelpers

class PellaFenActivity : EditorActivity(), ClearTokenAction {

    lateinit var amplitude: Amplitude

    var savedStateHolder: g_2? = null

    @Volatile
    var componentManager: b_2? = null

    val componentLock = Any()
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

        WindowStyler.apply(
            this,
            ConfigHolder(0, 0, 1, SyncState.DEFAULT),
            ConfigHolder(0, 0, 1, SyncState.DEFAULT)
        )


        RMNotificationRequester.registerLauncher(
            this,
            ActionRunner(this, 6)
        )


        // This runs on every onCreate, so a recreated activity, for example after rotation, logs
        // another launch.
        amplitude.track(
            "RMEventAppLaunched",
            mapOf("RMParameterPlatform" to "ANDROID")
        )

        RecipeEntry.setContent(this, ComposableSingletons.content)

    }

    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory {
        return ComposeHelpers.createHiltFactory(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }


    fun initHiltState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedState()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This clears the value initSavedState set; the safe call covers the case where no holder
        // was assigned.
        savedStateHolder?.a = null
    }


    private fun initSavedState() {
        if (application is ClearTokenAction) {
            val manager = componentManager()
            val holder = manager.c()
            savedStateHolder = holder
            // The value is filled only when empty, so an existing holder value survives
            // recreation.
            if (holder.a == null) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }


    override fun generatedComponent(): Any {
        return componentManager().a()
    }


    /**
     * The second null check inside the lock makes sure only one b_2 is ever stored, even under
     * concurrent first calls.
     */
    fun componentManager(): b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = b_2(this, 0)
                }
            }
        }
        return componentManager!!
    }
}
