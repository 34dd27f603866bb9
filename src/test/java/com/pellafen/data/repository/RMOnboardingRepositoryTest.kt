/*
 * Checks the onboarding repository against Robolectric's application context, reading one value
 * from each flow with first(). The saved step starts null and the completed flag false; a saved
 * step reads back as 3, clearing removes it, and setting completion turns the flag true.
 * runBlocking keeps these suspend calls in order on the test thread.
 */
package com.pellafen.data.repository

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import app.support.SettleMainLooper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding step and the completed flag persist in onboarding_prefs. */
@RunWith(RobolectricTestRunner::class)
class RMOnboardingRepositoryTest {
    @get:Rule val settle = SettleMainLooper()

    @Test
    fun stepIsSavedAndClearedAndCompletionSticks() = runBlocking {
        val repository = RMOnboardingRepository(ApplicationProvider.getApplicationContext())
        assertEquals(null, repository.savedCurrentStep.first())
        assertEquals(false, repository.dataFlow.first())

        repository.saveCurrentStep(3)
        assertEquals(3, repository.savedCurrentStep.first())
        repository.clearStepAndContinuation()
        assertEquals(null, repository.savedCurrentStep.first())

        // Completion is set after the step is cleared, so the flag is checked with no step saved.
        repository.setOnboardingCompleted()
        assertEquals(true, repository.dataFlow.first())
    }
}
