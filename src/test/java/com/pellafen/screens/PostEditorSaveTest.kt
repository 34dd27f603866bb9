package com.pellafen.screens

import app.support.SettleMainLooper
import org.junit.Rule
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cookbooks.CookbooksViewModel
import app.cookbooks.NutritionRepository
import app.cookbooks.RecipeRepository
import app.cookbooks.StorageRepository
import app.di2.SingletonComponentImpl
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorSection
import app.posteditor.ItemTextType
import app.posteditor.PostSaveAction
import app.postEditor.content.ViewModelActions
import backend.BackendServer
import com.pellafen.PellaFenHiltApp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.domain.model.AccountService
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import app.network.api.RecipeApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.LocalAuthAccounts

/** The recipe editor (job 22): a new recipe saved through the editor's save action reads back in the editor, its photo, header ingredient, step order and info kept, and an edit of it saves. */
@RunWith(AndroidJUnit4::class)
class PostEditorSaveTest {
    @get:Rule(order = 0) val settle = SettleMainLooper()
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
    private val component get() = app.generatedComponent() as SingletonComponentImpl

    /** Runs the main looper (view-model coroutines resume there) until [done] holds. */
    private fun awaitMain(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The editor's four view models, built from the session as the app's view-model factory builds them. */
    private fun openEditor(postId: String): RMPostEditorScreenViewModel {
        val session = app.session.getSession()!!
        val screen = RMPostEditorScreenViewModel(
            component.loggerProvider.get() as RecipeApi,
            app,
            component.cacheStoreProvider.get() as AccountService,
            session.repositoryProvider.get() as RecipeRepository,
            session.authProvider.get() as CookbooksViewModel
        )
        screen.initialize(
            postId,
            RMPostEditorContentViewModel(session.dataStoreProvider.get() as StorageRepository),
            RMPostEditorInfoViewModel(),
            RMPostEditorNutritionViewModel(session.cacheProvider.get() as NutritionRepository)
        )
        awaitMain("the post to load") { screen.postResult.value is NetworkResponse.Success }
        return screen
    }

    @Test
    fun newRecipeSavedFromTheEditorReadsBack() {
        // The editor shows its offline state unless the active network reaches the internet.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)

        LocalAuthAccounts.addAccount("cook@example.com", "secret1")
        val accountService = component.cacheStoreProvider.get() as AccountService
        runBlocking { accountService.signInWithEmail("cook@example.com", "secret1") {} }
        awaitMain("the backend token") { !runBlocking { app.tokenManager.tokenFlow.first() }.isNullOrEmpty() }

        // A new recipe: blank post id, the editor starts from an empty draft.
        val editor = openEditor("")
        val content = editor.contentViewModel
        content.updateTitle(TextFieldValue("Pancakes"))
        content.addItem(EditorSection.INGREDIENTS, EditIngredient("i0", ItemTextType.TEXT, TextFieldValue("For the batter")))
        content.addItem(EditorSection.INGREDIENTS, EditIngredient("i1", ItemTextType.TEXT, TextFieldValue("2 eggs")))
        content.updateItemType(EditorSection.INGREDIENTS, "i0", ItemTextType.HEADER)
        content.addItem(EditorSection.INSTRUCTIONS, EditInstruction("s2", ItemTextType.TEXT, TextFieldValue("Serve warm")))
        content.addItem(EditorSection.INSTRUCTIONS, EditInstruction("s1", ItemTextType.TEXT, TextFieldValue("Mix and fry")))
        content.reorderItems(EditorSection.INSTRUCTIONS, 0, 1)
        // The photo: uploaded to storage, its URL set as the main image (as the editor's picker does).
        var photoUrl: String? = null
        content.uploadAndGetImage(byteArrayOf(-1, -40, -1, -32, 0, 16)) { photoUrl = it }
        awaitMain("the photo upload") { photoUrl != null }
        content.setMainImageUrl(photoUrl!!)
        editor.infoViewModel.updateServings(TextFieldValue("4"))
        editor.infoViewModel.updatePrepTime(10)
        editor.infoViewModel.updateCookTime(20)
        editor.infoViewModel.updateRecipeUrl(0, TextFieldValue("https://food.example/pancakes"))

        // The top bar's save button runs PostSaveAction; a new recipe then opens its recipe page.
        val routes = mutableListOf<String>()
        val saving = mutableStateOf(false)
        PostSaveAction(
            content, app, editor.infoViewModel, null, editor, editor.nutritionViewModel,
            mutableStateOf(""), mutableStateOf(false), mutableStateOf(true), mutableStateOf(false),
            mutableStateOf(false), saving, mutableStateOf(false),
            { route: Any? -> routes.add(route as String) }, { throw AssertionError("a new recipe opens its page") }
        ).invoke()
        awaitMain("the save") { routes.isNotEmpty() }
        assertEquals(false, saving.value)

        val id = routes.single().removePrefix("recipe/")
        val reopened = openEditor(id)
        assertEquals("Pancakes", reopened.contentViewModel.title.value.text)
        assertEquals(photoUrl, reopened.contentViewModel.mainImage.value.imageUrl)
        // The header stays a header, and the steps keep their new order.
        assertEquals(
            listOf(ItemTextType.HEADER to "For the batter", ItemTextType.TEXT to "2 eggs"),
            reopened.contentViewModel.ingredients.value.map { it.ingredientType to it.ingredientValue.text },
        )
        assertEquals(listOf("Mix and fry", "Serve warm"), reopened.contentViewModel.instructions.value.map { it.instructionValue.text })
        val info = reopened.infoViewModel
        assertEquals(listOf("4", "10", "20", "https://food.example/pancakes"),
            listOf(info.servings.value.text, "${info.prepTime.value}", "${info.cookTime.value}", info.recipeUrlStates.value[0].text))

        // Editing the saved recipe: the same save closes the editor, and the change reads back.
        reopened.contentViewModel.updateTitle(TextFieldValue("Fluffy pancakes"))
        var done = false
        PostSaveAction(
            reopened.contentViewModel, app, info, null, reopened, reopened.nutritionViewModel,
            mutableStateOf(""), mutableStateOf(false), mutableStateOf(true), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
            { _: Any? -> throw AssertionError("an edited recipe closes the editor") }, { done = true }
        ).invoke()
        awaitMain("the edit") { done }
        assertEquals("Fluffy pancakes", openEditor(id).contentViewModel.title.value.text)

        // A photo the backend refuses (the app's token is gone) ends the upload, as the editor's picker hands it on; the photo stays.
        runBlocking { app.tokenManager.clearAuthStore() }
        val reopenedContent = reopened.contentViewModel.apply { setMainImageUploading(true) }
        reopenedContent.uploadAndGetImage(byteArrayOf(5, 6), ViewModelActions(reopenedContent, 4))
        awaitMain("the refused upload") { !reopenedContent.mainImage.value.isUploading }
        assertEquals(photoUrl, reopenedContent.mainImage.value.imageUrl)
    }
}
