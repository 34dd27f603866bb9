package com.pellafen.data.repository

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cookbooks.CookbookCacheTimestampUpdate
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.r_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.pellafen.di.RMUserPreferencesStore
import com.pellafen.domain.model.RMUser
import e5.d_2
import e5.f_2
import f5.h_2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import Y2.b_2
import T7.t
import g5.a_2

@Singleton
class RMRatingRequestManager @Inject constructor(
    @RMUserPreferencesStore val dataStore: DataStore<Preferences>,
    private val analyticsManager: RMAnalyticsManager
) {
    /**
     * completion runs on every path: at once when skipped, otherwise on the main thread after the
     * review task ends in either success or failure.
     */
    suspend fun maybeRequestReview(context: Context, currentUser: RMUser?, completion: () -> Unit) {
        if (!shouldRequestRating(currentUser)) {
            completion()
            return
        }

        requestReview(context, completion)
    }

    private suspend fun shouldRequestRating(currentUser: RMUser?): Boolean {
        val minimumRecipeCount = 2
        // A null user skips the import check and is gated by time alone.
        if (currentUser != null && !currentUser.hasMoreImportsThan(minimumRecipeCount)) return false

        val lastRequestForTimestamp =
            dataStore.data.first()[CookbookCacheTimestampUpdate.lastRatingRequestTimestampKey] ?: 0L
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms.
        val thirtyDaysInMilliseconds = 30L * 24 * 60 * 60 * 1000
        return System.currentTimeMillis() - lastRequestForTimestamp > thirtyDaysInMilliseconds
    }

    private suspend fun requestReview(context: Context, completion: () -> Unit) {
        analyticsManager.trackEvent("RMEventRatingRequested")
        // The timestamp is saved before the flow starts, so a failed request still starts a new
        // 30-day wait.
        dataStore.edit { settings ->
            settings[CookbookCacheTimestampUpdate.lastRatingRequestTimestampKey] = System.currentTimeMillis()
        }

        val context = context.applicationContext ?: context
        val reviewManager = b_2(f_2(context))

        // Request the review flow; without a usable Play Store connection the task fails with review error -1
        val reviewService = reviewManager.b as f_2
        val logger = f_2.c
        logger.b("requestInAppReview (%s)", reviewService.b)
        val connection = reviewService.a
        val flow: Task<Any>
        if (connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", t.d(logger.b, "Play Store app is either not installed or not the official version"))
            }
            val errorNames = a_2.a
            val message = String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                if (!errorNames.containsKey(-1)) ""
                else "${errorNames[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${a_2.b[-1]})"
            )
            // Failure is returned as a task so the listener below still calls completion.
            flow = Tasks.forException<Any>(r_2(Status(-1, message, null, null)))
        } else {
            val source = TaskCompletionSource<Any>()
            connection.a().post(h_2(connection, source, source, d_2(reviewService, source, source)))
            flow = source.task
        }
        // The task's result is ignored, and completion is posted to the main looper.
        flow.addOnCompleteListener { task ->
            Handler(Looper.getMainLooper()).post { completion() }
        }
    }
}
