/*
 * Turns incoming push messages into system notifications that open PellaFenActivity on a deep
 * link. handleIntent takes the raw delivery intent, copies its extras into a bundle with an added
 * google.to entry, wraps it in a RemoteMessage and calls onMessageReceived itself.
 * onMessageReceived reads the deeplink_id and deeplink_target data keys and, when a notification
 * part is present, sets up the channel, the tap intent and the posted notification. onNewToken
 * only logs the token.
 */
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
import com.pellafen.PellaFenActivity
import com.pellafen.R

import androidx.collection.ArrayMap

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.RemoteMessage

import kotlin.random.Random

/**
 * Every delivered push message with extras is rebuilt here and passed straight to onMessageReceived, so
 * a notification is posted only when that method builds one.
 */
class FcmService : FirebaseMessagingService() {

    @Override
    override fun handleIntent(intent: Intent) {
        try {
            // Intents without extras, intents other than push messages, and any exception during
            // the rebuild, fall back to the default handling.
            if (intent.extras != null && intent.action == "com.google.android.c2dm.intent.RECEIVE" &&
                (intent.getStringExtra("message_type") ?: "gcm") == "gcm") {
                // buildTo is merged after the copied extras, and putAll overwrites keys, so its
                // google.to value wins over any extra with that key.
                val buildTo = Bundle()
                val data = ArrayMap<String, String?>()
                if (TextUtils.isEmpty("FcmService")) {
                    throw IllegalArgumentException("Invalid to: " + "FcmService")
                }
                buildTo.putString("google.to", "FcmService")
                // Extras are read with getString, so an extra that is not a String is kept under
                // its key with a null value.
                for (key in intent.extras!!.keySet()) {
                    data[key] = intent.extras?.getString(key)
                }
                val message = Bundle()
                for ((key, value) in data) {
                    message.putString(key, value)
                }
                message.putAll(buildTo)
                buildTo.remove("from")
                val incomingMessage = RemoteMessage(message)
                // Calling onMessageReceived directly, without super.handleIntent, means the
                // library's own handling of this intent does not run on this path.
                onMessageReceived(incomingMessage)

            } else {
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            super.handleIntent(intent)
        }
    }

    @Override
    override fun onMessageReceived(msg: RemoteMessage) {
        Log.d("FcmService", "Message data payload: " + msg.data)
        var deeplinkID: String? = null
        var deeplinkTarget: String? = null
        if (!msg.data.isEmpty()) {
            deeplinkID = msg.data["deeplink_id"]
            deeplinkTarget = msg.data["deeplink_target"]
        }

        // The notification part, parsed from the raw bundle on first use. It is null for
        // data-only messages, and then nothing is shown.
        val messagNotification: RemoteMessage.Notification? = msg.notification

        if (messagNotification != null) {
            Log.d("FcmService", "Message Notification Body: " + messagNotification.body)
            val context: Context = applicationContext
            val title = messagNotification.title ?: applicationContext.getString(R.string.app_name)
            val body = "${messagNotification.body}"
            val deeplinkIdText = deeplinkID ?: ""
            val deeplinkTargetText = deeplinkTarget ?: ""

            val manager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose ID already exists does not change its importance, so the
            // per-message call is harmless. FCM100 must match the ID given to the builder below.
            val channel = NotificationChannel("FCM100", "FCMMessage", NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(false)
            manager.createNotificationChannel(channel)

            // Deep link into the production or staging web host, as the recipe route declares it
            // (https://cookapp.example/p/{postId} when the target is "p")
            val uri = Uri.parse(
                (if ("prod" == "prod") "https://cookapp.example" else "https://staging.cookapp.example") +
                    "/" + deeplinkTargetText + "/" + deeplinkIdText
            )
            val intent = Intent(Intent.ACTION_VIEW, uri, context, PellaFenActivity::class.java)
            // NEW_TASK with CLEAR_TASK makes a tap replace any existing task of the app instead of
            // stacking on it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val stackBuilder = TaskStackBuilder.create(context)
            // Parent activities declared for PellaFenActivity are put under it, so Back leads to
            // them rather than out of the app.
            stackBuilder.addNextIntentWithParentStack(intent)
            val pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)

            val notificationBuilder = NotificationCompat.Builder(context, "FCM100")
            notificationBuilder.setSmallIcon(R.drawable.notification_icon)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            // 1 equals NotificationCompat.PRIORITY_HIGH, which only matters before Android 8.0;
            // later versions use the channel importance.
            notificationBuilder.priority = 1
            notificationBuilder.setContentIntent(pendingIntent)
            // A random ID makes each message post its own notification instead of replacing the
            // previous one.
            manager.notify(Random.nextInt(), notificationBuilder.build())
        }
    }

    @Override
    override fun onNewToken(token: String) {
        Log.d("FcmService", "FCMToken: $token")
    }
}
