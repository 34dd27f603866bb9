package app.settings

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.ActivityComponentImpl
import app.di2.SessionScopeModule
import app.di2.SingletonComponentImpl
import app.network.api.RecipeApi
import app.support.SettleMainLooper
import app.support.SignedInApp
import backend.BackendServer
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.screens.settings.RMSettingsViewModel
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The settings account changes (e-mail, password, delete) on the settings view model. */
@RunWith(AndroidJUnit4::class)
class AccountAndLanguageTest {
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

    private lateinit var signedIn: SignedInApp
    private val singleton get() = signedIn.app.generatedComponent() as SingletonComponentImpl
    private fun viewModels() = SessionScopeModule(singleton, ActivityComponentImpl(singleton), SavedStateHandle())

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        signedIn.waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun changeEmailAndPasswordThenDeleteTheAccount() { // job 33
        signedIn = SignedInApp("old@example.com")
        val settings = viewModels().provider20.get() as RMSettingsViewModel
        var outcome = ""

        settings.updateEmail("wrong-password", "new@example.com", { outcome = "bad password" }, { outcome = "taken" }) { outcome = "ok" }
        signedIn.waitUntil { outcome.isNotEmpty() }
        assertEquals("bad password", outcome)

        outcome = ""
        settings.updateEmail("secret1", "new@example.com", { outcome = "bad password" }, { outcome = "taken" }) { outcome = "ok" }
        signedIn.waitUntil { outcome.isNotEmpty() }
        assertEquals("ok", outcome)
        signedIn.waitUntil { runBlocking { (singleton.loggerProvider.get() as RecipeApi).getUser().body()!! }.email == "new@example.com" }
        assertEquals("new@example.com", Firebase.auth.currentUser!!.email)

        outcome = ""
        settings.updatePassword("secret1", "secret2", { outcome = "bad password" }) { outcome = "ok" }
        signedIn.waitUntil { outcome.isNotEmpty() }
        assertEquals("ok", outcome)
        call { signedIn.accountService.signOut() }
        call { signedIn.accountService.signInWithEmail("new@example.com", "secret2") {} }
        signedIn.waitUntil { !runBlocking { signedIn.app.tokenManager.tokenFlow.first() }.isNullOrEmpty() }

        var restartedAt: String? = null
        var deleted = false
        val again = viewModels().provider20.get() as RMSettingsViewModel
        again.deleteAccount({ deleted = true }) { restartedAt = it }
        signedIn.waitUntil { restartedAt != null }
        assertTrue(deleted)
        assertEquals("splash", restartedAt)
        assertFalse(signedIn.accountService.hasUser())
    }
}
