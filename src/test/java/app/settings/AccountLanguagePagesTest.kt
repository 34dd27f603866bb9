package app.settings

import android.app.LocaleManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbook.HiltTestActivity
import app.cookbooks.StorageRepository
import app.di2.SingletonComponentImpl
import app.network.api.RecipeApi
import app.support.SettleMainLooper
import app.support.SignedInApp
import app.support.waitRunning
import app.support.waitShown
import backend.BackendServer
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pellafen.PellaFenActivity
import com.pellafen.domain.model.RMLocalization
import com.pellafen.screens.settings.RMSettingsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import settings.SettingsScreen

/** The settings account and language pages, reached from the general page as the app shows them (jobs 33 and 34). */
@RunWith(AndroidJUnit4::class)
class AccountLanguagePagesTest {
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

    val compose = createAndroidComposeRule<HiltTestActivity>()

    // The language page takes its view model from Hilt, hence an activity with Hilt components.
    @get:Rule(order = 0) val settle = SettleMainLooper()
    @get:Rule(order = 1)
    val rules: RuleChain = RuleChain.outerRule(HiltTestActivity.registered).around(compose)

    private lateinit var signedIn: SignedInApp
    private val singleton get() = signedIn.app.generatedComponent() as SingletonComponentImpl
    private var closed = false
    private var restartedAt: String? = null

    /** The settings view model the shown settings route works on; a new one opens settings again. */
    private val shown = mutableStateOf<RMSettingsViewModel?>(null)

    /** The settings route at its general page, on a new settings view model of the signed-in account. */
    private fun openSettings() {
        val viewModel = RMSettingsViewModel(
            signedIn.app, signedIn.accountService, signedIn.session.dataStoreProvider.get() as StorageRepository,
            singleton.loggerProvider.get() as RecipeApi, signedIn.analytics,
        )
        if (shown.value == null) {
            compose.setContent {
                shown.value?.let { model ->
                    key(model) {
                        SettingsScreen(null, model, rememberNavController(), { closed = true }, { restartedAt = it }, currentComposer, 1)
                    }
                }
            }
        }
        shown.value = viewModel
        compose.waitForIdle()
        signedIn.waitUntil { viewModel.getUser().value.details != null }
        compose.waitForIdle()
    }

    @Test
    fun accountPageShowsTheEmailChangesThePasswordAndDeletesTheAccount() { // job 33
        signedIn = SignedInApp("dana@example.com")
        openSettings()
        compose.onNodeWithText("Account").performClick()
        compose.onNodeWithText("dana@example.com").assertExists()

        // A new e-mail address: the page asks for the current password, then shows the new address.
        compose.onNodeWithContentDescription("Change account details").performClick()
        compose.onNodeWithText("Update email").performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("dana.new@example.com")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("secret1")
        compose.onNodeWithText("Save").performClick()
        compose.waitRunning { backendEmail() == "dana.new@example.com" }
        compose.onNodeWithText("Your e-mail address is now").assertExists()
        compose.onNode(hasText("dana.new@example.com") and !hasSetTextAction()).assertExists()
        assertEquals("dana.new@example.com", Firebase.auth.currentUser!!.email)
        compose.onNodeWithText("Done").performClick()

        // A new password: a wrong current password is refused; signing in again takes the new one.
        compose.onNodeWithContentDescription("Change account details").performClick()
        compose.onNodeWithText("Update password").performClick()
        compose.waitForIdle()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("wrong1")
        fields[1].performTextInput("secret2")
        fields[2].performTextInput("secret2")
        compose.onNodeWithText("Save").performClick()
        compose.waitRunning { compose.onAllNodes(hasText("Your current password is incorrect.")).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(closed)
        fields[0].performTextClearance()
        fields[0].performTextInput("secret1")
        compose.onNodeWithText("Save").performClick()
        compose.waitRunning { closed }
        call { signedIn.accountService.signOut() }
        call { signedIn.accountService.signInWithEmail("dana.new@example.com", "secret2") {} }
        assertEquals("dana.new@example.com", Firebase.auth.currentUser!!.email)

        closed = false
        openSettings()
        compose.onNodeWithText("Account").performClick()
        compose.onNodeWithContentDescription("Go to delete account").performClick()
        compose.waitForIdle()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("delete")
        compose.onNode(hasClickAction() and !hasSetTextAction() and hasText("Delete", substring = true, ignoreCase = true)).performClick()
        compose.waitRunning { restartedAt != null }
        assertEquals("splash", restartedAt)
        assertFalse(signedIn.accountService.hasUser())
    }

    @Test
    fun languagePageListsTheLanguagesAndAppliesAndSavesTheChosenOne() { // job 34
        signedIn = SignedInApp("polyglot@example.com")
        openSettings()
        compose.onNodeWithText("Language").performClick()
        compose.waitForIdle()
        for (label in listOf("English", "Español", "Deutsch", "Français", "Português")) {
            compose.onNodeWithText(label).assertExists()
        }

        // The switch saves with the language the page shows; a new language takes effect on the
        // next start of the page (on a device the locale change recreates the activity).
        compose.onNode(isToggleable()).performClick()
        compose.waitRunning { backendPreferences().autoTranslate }

        compose.onNodeWithText("Deutsch").performClick()
        compose.waitRunning { backendPreferences().language == "de" }
        assertEquals("de", RMLocalization.getAppLanguage(signedIn.app, "en"))
        assertTrue(backendPreferences().autoTranslate)
    }

    @Test
    fun chosenLanguageShowsInTheDrawerAndSettingsAfterANewStart() {
        signedIn = SignedInApp("babel@example.com")
        startAndChoose("More", "Settings", "Language", "Deutsch", "de")
        startAndChoose("Mehr", "Einstellungen", "Sprache", "Español", "es", "Konto", "Erste Schritte", "Abmelden")
        startAndChoose("Más", "Ajustes", "Idioma", null, null, "Cuenta", "Primeros pasos", "Cerrar sesión")
    }

    /**
     * Starts the launcher activity in the application locales the app set (on a device the
     * platform applies them to the new start), opens settings from the drawer ([more], then
     * [settings]), checks [shown], and picks [choice] on the language page until the account has [iso].
     */
    private fun startAndChoose(more: String, settings: String, language: String, choice: String?, iso: String?, vararg shown: String) {
        val locales = signedIn.app.getSystemService(LocaleManager::class.java)!!.applicationLocales
        if (!locales.isEmpty) RuntimeEnvironment.setQualifiers("+" + locales.toLanguageTags())
        ActivityScenario.launch(PellaFenActivity::class.java).use {
            compose.waitShown(more)
            compose.onNodeWithText(more).performClick()
            compose.onNodeWithText(settings).performClick()
            compose.waitShown(language)
            for (text in shown) compose.onNodeWithText(text).assertExists()
            if (choice == null) return
            compose.onNodeWithText(language).performClick()
            compose.waitShown(choice)
            compose.onNodeWithText(choice).performClick()
            compose.waitRunning { backendPreferences().language == iso }
        }
    }

    private fun backendEmail() = call { (singleton.loggerProvider.get() as RecipeApi).getUser().body()!! }.email

    private fun backendPreferences() = call { (singleton.loggerProvider.get() as RecipeApi).getUser().body()!! }.preferences

    /** Runs [block] off the main thread while the main looper keeps running. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun <T> call(block: suspend () -> T): T {
        val result = kotlinx.coroutines.GlobalScope.async(kotlinx.coroutines.Dispatchers.IO) { block() }
        signedIn.waitUntil { result.isCompleted }
        return runBlocking { result.await() }
    }
}
