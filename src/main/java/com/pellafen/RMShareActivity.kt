package com.pellafen

import app.activity.BaseActivity
import app.activity.ConfigHolder
import app.activity.SyncState
import app.activity.WindowStyler
import app.component.ClearTokenAction
import app.compose.KeyedComposableBlock
import app.content.RecipeEntry
import app.di2.ActivityInjector
import app.di2.ShareContentLambda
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
import app.readonly.ComposeHelpers

class RMShareActivity : BaseActivity(), ClearTokenAction {

    lateinit var amplitude: Amplitude


    var savedStateHolder: g_2? = null


    @Volatile
    var componentManager: b_2? = null


    val componentLock = Any()


    var injected = false


    init {
        // Injects dependencies once a context is available
        addOnContextAvailableListener(ActivityInjector(this, 0))
    }


    override fun onCreate(savedInstanceState: Bundle?) {



        // The flag is added before super.onCreate, which runs inside initHiltState, so the screen
        // stays on from the window's first frame.
        window
            .addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )

        // This calls super.onCreate, so dependency fields are not usable above this line.
        initHiltState(savedInstanceState)

        // Resources.getSystem() reflects the device setting rather than any locale the app applied
        // to itself; locales[0] is the user's first choice.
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

        RMNotificationRequester.registerLauncher(this, ActionRunner(this, 5))


        RecipeEntry.setContent(
            this,
            KeyedComposableBlock(1137768542, ShareContentLambda(this, 1), true)
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and does nothing when initSavedState never assigned a
        // holder.
        savedStateHolder?.a = null
    }


    /**
     * This wraps the default factory instead of replacing it, so the super factory stays the
     * fallback.
     */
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


    private fun initSavedState() {
        // When the application does not implement ClearTokenAction, this is skipped and
        // savedStateHolder stays null.
        if (application is ClearTokenAction) {
            val manager = componentManager()
            val holder = manager.c()
            savedStateHolder = holder
            // The extras are set only while still null, so a holder reused across recreation keeps
            // its first value.
            if (holder.a == null) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }



    override fun generatedComponent(): Any {
        return componentManager().a()
    }


    /**
     * Double-checked locking: the volatile read skips the lock once set, and the inner check stops
     * two racing threads from each creating a b_2.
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
