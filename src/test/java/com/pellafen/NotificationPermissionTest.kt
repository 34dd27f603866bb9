package com.pellafen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.support.SettleMainLooper
import app.support.TrackedEvents
import backend.BackendServer
import com.superwall.sdk.Superwall
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The paywall's "show_notifications_request" action asks for POST_NOTIFICATIONS through the launcher PellaFenActivity registers. */
@RunWith(AndroidJUnit4::class)
class NotificationPermissionTest {
    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = BackendServer.start()
            System.setProperty("pellafen.api.url", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop()
    }

    @get:Rule val settle = SettleMainLooper()

    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Job 6: a denied prompt tracks no acceptance; once granted, the same action tracks RMNotificationsAccepted. */
    @Test
    fun customActionAsksAndTracksOnlyAGrant() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        ActivityScenario.launch(PellaFenActivity::class.java).use { scenario ->
            val tracked = TrackedEvents()
            scenario.onActivity { activity ->
                activity.amplitude.add(tracked)
                // The app's Superwall delegate (RMSWDelegate) hears the paywall's custom action.
                Superwall.instance.delegate!!.handleCustomPaywallAction("show_notifications_request")
                val asked = shadowOf(activity).lastRequestedPermission
                assertEquals(listOf(permission), asked.requestedPermissions.toList())
                activity.onRequestPermissionsResult(asked.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
            }
            shadowOf(ApplicationProvider.getApplicationContext<PellaFenHiltApp>()).grantPermissions(permission)
            scenario.onActivity { Superwall.instance.delegate!!.handleCustomPaywallAction("show_notifications_request") }
            until { "RMNotificationsAccepted" in tracked.names && tracked.names.count { it == "show_notifications_request" } == 2 }
            // Two prompts asked, one acceptance tracked (the denied prompt tracked none).
            // Launch and session events may arrive at any time; only the prompt's own events are counted.
            val promptEvents = listOf("RMEventShowNotificationPrompt", "RMEventShowNotificationPrompt", "RMNotificationsAccepted",
                "show_notifications_request", "show_notifications_request")
            assertEquals(promptEvents, tracked.names.filter { it in promptEvents }.sorted())
        }
    }
}
