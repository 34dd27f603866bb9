package com.pellafen.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.pellafen.MainActivity
import com.pellafen.app.R

import q.a_2

import x2.m_2

import xd.s_2
import xd.v_2

import yj.c_2

/**
 * Every delivered intent with extras is rebuilt here and passed straight to onMessageReceived, so
 * a notification is posted only when that method builds one.
 */
class FcmService : FirebaseMessagingService() {

    @Override
    override fun handleIntent(intent: Intent) {
        try {
            // Intents without extras, and any exception during the rebuild, fall back to the
            // default handling.
            if (intent.extras != null) {
                val buildTo = Bundle()
                val data = a_2<String, String?>()
                if (TextUtils.isEmpty("FcmService")) {
                    throw IllegalArgumentException("Invalid to: " + "FcmService")
                }
                buildTo.putString("google.to", "FcmService")
                for (key in intent.extras!!.keySet()) {
                    // Bundle.getString returns null for non-String values, so those keys arrive
                    // with a null value.
                    data[key] = intent.extras?.getString(key)
                }
                val message = Bundle()
                for ((key, value) in data) {
                    message.putString(key, value)
                }
                // Copied after the data keys, so "google.to" overwrites any extra with the same
                // key.
                message.putAll(buildTo)
                buildTo.remove("from")
                val incomingMessage = v_2(message)
                onMessageReceived(incomingMessage)

            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            super.handleIntent(intent)
        }
    }

    @Override
    override fun onMessageReceived(msg: v_2) {
        Log.d("FcmService", "Message data payload: " + msg.G())
        var deeplinkID: String? = null
        var deeplinkTarget: String? = null
        // Deeplink keys are read only from a non-empty data map; missing keys stay null.
        if (!msg.G().isEmpty()) {
            deeplinkID = msg.G()["deeplink_id"]
            deeplinkTarget = msg.G()["deeplink_target"]
        }

        // Builds the notification from the raw bundle when it has not been parsed yet
        if (msg.x == null && s_2.l(msg.v)) {
            msg.x = v_2.a_2(s_2(msg.v))
        }
        // When this is still null, as for data-only messages, nothing is shown.
        val messagNotification: v_2.a_2? = msg.x

        if (messagNotification != null) {
            Log.d("FcmService", "Message Notification Body: " + messagNotification.b)
            val context: Context = applicationContext
            val title = messagNotification.a ?: applicationContext.getString(R.string.app_name)
            // A null body renders as the text "null".
            val body = "${messagNotification.b}"
            val deeplinkIdText = deeplinkID ?: ""
            val deeplinkTargetText = deeplinkTarget ?: ""

            val manager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Re-creating an existing channel ID does not reset its importance, so later changes
            // to IMPORTANCE_HIGH are ignored on installed devices.
            val channel = NotificationChannel("FCM100", "FCMMessage", NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)

            // Deep link into the production or staging web host
            val uri = Uri.parse(
                (if ("prod" == "prod") "https://www.web.example" else "https://www.web.staging.example") +
                    "/" + deeplinkTargetText + "/" + deeplinkIdText
            )
            val intent = Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
            // NEW_TASK is required when starting from a service context. CLEAR_TASK replaces any
            // running task of the app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntentWithParentStack(intent)
            // Intents differing only in extras share one PendingIntent. Here the URI differs per
            // link, so each deeplink gets its own.
            val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)

            val notificationBuilder = m_2(context, "FCM100")
            notificationBuilder.s.icon = R.drawable.notification_icon
            notificationBuilder.e = m_2.b(title)
            notificationBuilder.f = m_2.b(body)
            notificationBuilder.c(true)
            notificationBuilder.j = 1
            notificationBuilder.g = pendingIntent
            manager.notify(c_2.v.b(), notificationBuilder.a())
        }
    }

    @Override
    override fun onNewToken(token: String) {
        Log.d("FcmService", "FCMToken: $token")
    }
}
