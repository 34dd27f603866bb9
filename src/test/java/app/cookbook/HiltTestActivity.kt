package app.cookbook

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * A plain activity whose Hilt component comes from the application's components (as the app's
 * own activity gets it), so screens that take their view models from hiltViewModel() can run in a
 * test.
 */
class HiltTestActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    private val manager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    companion object {
        /** Declares the activity to Robolectric's package manager before the compose rule starts it. */
        val registered = object : ExternalResource() {
            override fun before() {
                val context = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, HiltTestActivity::class.java))
            }
        }
    }
}
