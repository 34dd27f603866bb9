/*
 * Decides whether to show the Play in-app review prompt and runs it, spacing prompts more than
 * thirty days apart by storing each attempt's time in the user preferences DataStore.
 * maybeRequestReview checks eligibility, then either runs completion at once or hands off to
 * requestReview. requestReview logs an analytics event, saves the timestamp and starts the review
 * flow, posting completion to the main thread when that flow ends.
 */
package com.pellafen.data.repository

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.cookbooks.PreferenceKeys
import com.google.android.play.core.review.ReviewManagerFactory
import com.pellafen.di.RMUserPreferencesStore
import com.pellafen.domain.model.RMUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class RMRatingRequestManager @Inject constructor(
    @RMUserPreferencesStore val dataStore: DataStore<Preferences>,
    private val analyticsManager: RMAnalyticsManager
) {
    suspend fun maybeRequestReview(context: Context, currentUser: RMUser?, completion: () -> Unit) {
        if (!shouldRequestRating(currentUser)) {
            completion()
            return
        }

        requestReview(context, completion)
    }

    private suspend fun shouldRequestRating(currentUser: RMUser?): Boolean {
        val minimumRecipeCount = 2
        // A null user skips the import check and goes straight to the time check.
        if (currentUser != null && !currentUser.hasMoreImportsThan(minimumRecipeCount)) return false

        val lastRequestForTimestamp =
            dataStore.data.first()[PreferenceKeys.lastRatingRequestTimestampKey] ?: 0L
        // 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms, and the elapsed time must be strictly
        // greater.
        val thirtyDaysInMilliseconds = 30L * 24 * 60 * 60 * 1000
        return System.currentTimeMillis() - lastRequestForTimestamp > thirtyDaysInMilliseconds
    }

    private suspend fun requestReview(context: Context, completion: () -> Unit) {
        analyticsManager.trackEvent("RMEventRatingRequested")
        // The timestamp is saved before the flow starts, so even a failed prompt holds off the
        // next one for thirty days.
        dataStore.edit { settings ->
            settings[PreferenceKeys.lastRatingRequestTimestampKey] = System.currentTimeMillis()
        }

        // Captured before the parameter is shadowed by the application context below, because
        // launching the review needs an Activity.
        val activity = context as? Activity
        val context = context.applicationContext ?: context
        // Request the review flow; without a usable Play Store connection the task fails with review error -1
        val manager = ReviewManagerFactory.create(context)
        val flow = manager.requestReviewFlow()
        // On success the review flow is launched from the activity; completion is posted to the main looper.
        flow.addOnCompleteListener { task ->
            if (task.isSuccessful && activity != null) {
                manager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                    Handler(Looper.getMainLooper()).post { completion() }
                }
            } else {
                Handler(Looper.getMainLooper()).post { completion() }
            }
        }
    }
}
