/*
 * Drives the push service directly with an intent shaped like a delivered message, then reads what
 * the notification manager received through Robolectric's shadows: exactly one notification, its
 * title and text, and the intent its content PendingIntent carries. The service is only created,
 * never started or bound, so handleIntent is the sole entry point.
 */
package com.pellafen.core

import app.support.SettleMainLooper
import org.junit.Rule
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pellafen.PellaFenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 39: a push message with a deep link posts a notification that opens that link in the app. */
@RunWith(AndroidJUnit4::class)
class FcmServiceTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @Test
    fun pushWithDeepLinkPostsANotificationOpeningIt() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        // As the push service delivers it: the notification and data keys as intent extras.
        val delivered = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "New recipe")
            .putExtra("gcm.n.body", "Tomato soup is ready")
            .putExtra("deeplink_target", "p")
            .putExtra("deeplink_id", "42")
        service.handleIntent(delivered)

        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails on zero or on more than one posted notification, so a duplicate post also
        // fails the test.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New recipe", shadowOf(posted).contentTitle)
        assertEquals("Tomato soup is ready", shadowOf(posted).contentText)
        // The PendingIntent's shadow keeps the intents it was built with; the last one is the
        // intent that opens the app.
        val opened = shadowOf(posted.contentIntent).savedIntents.last()
        // Worked example: deeplink_target "p" and deeplink_id "42" are expected to become the path
        // segments /p/42 of the opened link.
        assertEquals(Uri.parse("https://cookapp.example/p/42"), opened.data)
        assertEquals(PellaFenActivity::class.java.name, opened.component!!.className)
    }
}
