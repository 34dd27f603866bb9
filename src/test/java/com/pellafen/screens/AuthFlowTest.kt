package com.pellafen.screens

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import backend.BackendServer
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.repository.RMOnboardingRepository
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.splash.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.LocalAuthAccounts

/** Splash routing, sign in, sign up by linking the anonymous account, and forgot password. */
@RunWith(AndroidJUnit4::class)
class AuthFlowTest {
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

    private val app get() = ApplicationProvider.getApplicationContext<PellaFenHiltApp>()
    private val singleton get() = app.generatedComponent() as SingletonComponentImpl

    /** The view-model component the Hilt factory builds for one view model. */
    private fun viewModels() = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle())

    /** Runs the main looper, its clock too, until [done] holds (view models work on viewModelScope). */
    private fun until(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun splashRoute(): String {
        var route: String? = null
        (viewModels().provider32.get() as SplashViewModel).onAppStart { to, _ -> route = to }
        until { route != null }
        return route!!
    }

    @Test
    fun splashRoutesByUserAndOnboardingStep() {
        assertEquals("welcome", splashRoute())
        runBlocking { (singleton.searchProvider.get() as RMOnboardingRepository).saveCurrentStep(3) }
        assertEquals("onboarding", splashRoute())
        LocalAuthAccounts.addAccount("ann@example.com", "secret1")
        runBlocking { (singleton.cacheStoreProvider.get() as AccountService).signInWithEmail("ann@example.com", "secret1") {} }
        assertEquals("base", splashRoute())
    }

    @Test
    fun signInChecksThePasswordAndOpensHome() {
        LocalAuthAccounts.addAccount("bob@example.com", "secret1")
        val model = viewModels().provider31.get() as SignInViewModel
        var failed = false
        var opened: Pair<String, String>? = null
        model.onSignInClick("bob@example.com", "wrong-password", { to, pop -> opened = to to pop }, { failed = true })
        until { failed }
        assertNull(app.session.getSession())

        model.onSignInClick("bob@example.com", "secret1", { to, pop -> opened = to to pop }, { failed = true })
        until { opened != null }
        assertEquals("base" to "sign_in", opened)
        assertNotNull(app.session.getSession())
    }

    @Test
    fun signUpLinksTheAnonymousAccount() {
        val accounts = singleton.cacheStoreProvider.get() as AccountService
        var anonymous = false
        runBlocking { accounts.signInAnonymously("EN", { anonymous = true }, {}) }
        until { anonymous }
        val uid = Firebase.auth.currentUser!!.uid

        var opened: String? = null
        var failed = false
        (viewModels().provider27.get() as RMSignUpViewModel)
            .onSignUpWithEmail("cat@example.com", "secret1", { to, _ -> opened = to }, { failed = true })
        until { opened != null || failed }
        assertEquals("base", opened)
        // The same user, now with an e-mail and password.
        assertEquals(uid, Firebase.auth.currentUser!!.uid)
        assertFalse(Firebase.auth.currentUser!!.isAnonymous)
    }

    @Test
    fun forgotPasswordSendsTheResetMailOnlyToAKnownAccount() {
        LocalAuthAccounts.addAccount("dan@example.com", "secret1")
        val model = viewModels().provider3.get() as RMForgotPasswordViewModel
        var sent = false
        var failed = false
        model.sendPasswordResetEmail("nobody@example.com", { sent = true }, { failed = true })
        until { failed }
        model.sendPasswordResetEmail("dan@example.com", { sent = true }, { failed = true })
        until { sent }
        assertEquals("dan@example.com", LocalAuthAccounts.sentEmails().last().email)
    }
}
