package com.pellafen

import app.di2.ActivityInjector
import app.di2.ShareContentLambda
import app.postEditor.content.ActionRunner
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import com.amplitude.android.Amplitude
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMNotificationRequester
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

@Suppress("UNCHECKED_CAST")
class RMShareActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    lateinit var amplitude: Amplitude


    @Volatile
    var componentManager: ActivityComponentManager? = null


    val componentLock = Any()


    @JvmField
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

        // Light system bars with transparent scrims, whatever the system's night mode.
        enableEdgeToEdge(
            SystemBarStyle.light(0, 0),
            SystemBarStyle.light(0, 0)
        )

        RMNotificationRequester.registerLauncher(this, ActionRunner(this, 5) as () -> Unit)


        setContent(
            content = composableLambdaInstance(1137768542, true, ShareContentLambda(this, 1)) as @Composable () -> Unit
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the saved-state holder initSavedState set up; nothing happens when none was.
        componentManager().clearSavedStateHandleHolders()
    }


    /**
     * This wraps the default factory instead of replacing it, so the super factory stays the
     * fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory
        )


    fun initHiltState(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedState()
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
     * Double-checked locking: the volatile read skips the lock once set, and the inner check stops
     * two racing threads from each creating an ActivityComponentManager.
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
