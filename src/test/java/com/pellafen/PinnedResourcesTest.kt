package com.pellafen

import account.ResourceJsonLoader
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.core.viewtree.setViewTreeDisjointParent
import androidx.test.core.app.ApplicationProvider
import app.compose.TextButtonContent
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The numbers the code uses as resource ids (pinned in res/values/public.xml) resolve to the
 * resources named for them, one sample per type, read the way the code reads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourcesTest {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun name(id: Int) = context.resources.run { getResourceTypeName(id) + "/" + getResourceEntryName(id) }

    @Test
    fun stringAndDrawableIdsDrawInCompose() {
        // app/compose/TextButtonContent.kt case 0 reads string 2131953669; the drawables are read
        // by number with painterResource in app/screens2/ScreenLambda.java and
        // app/recipe/ui3/RecipeScreenSlots.kt
        compose.setContent {
            Row {
                TextButtonContent.Variant0(this)
                Image(painterResource(2131231176), "Back")
                Image(painterResource(2131230864), "Offline")
            }
        }
        compose.onNodeWithText("Cancel").assertIsDisplayed()
        compose.onNodeWithContentDescription("Back").assertIsDisplayed()
        compose.onNodeWithContentDescription("Offline").assertIsDisplayed()
        assertEquals("string/cancel", name(0x7f130805))
        assertEquals("drawable/ic_back", name(0x7f0801c8))
        assertEquals("drawable/ic_offline", name(0x7f080090))
    }

    @Test
    fun rawJsonAndLottieIds() {
        // account/ResourceJsonLoader.kt parses the bundled import results
        val loader = ResourceJsonLoader(context, Gson())
        val general = loader.readRawResource(R.raw.general_import_fallback)
        assertEquals("https://recipes.example/tomato-pasta", general.recipeUrl)
        assertEquals(5, general.ingredients!!.size)
        assertEquals(3, general.instructions!!.size)
        assertEquals(4, general.nutrition!!.servingSize)
        val refusal = loader.readRawResource(R.raw.off_topic_refusal)
        assertTrue(refusal.ingredients!!.isEmpty() && refusal.instructions!!.isEmpty())

        // the editor's nutrition loader: LottieCompositionSpec.RawRes(2131886098) in app/ui4/ComposeScreens.kt
        assertEquals("raw/nutrition_loader", name(0x7f120012))
        val composition = LottieCompositionFactory.fromRawResSync(context, 2131886098).value
        assertEquals(1, composition!!.layers.size)
        // the welcome videos are chosen per language by number
        assertEquals("raw/welcome_video_de", name(0x7f120008))
    }

    @Test
    fun fontAndIdIds() {
        // app/theme/TypographyDefaults.java builds its font family from 2131296256..2131296260
        assertEquals("font/brand_light", name(0x7f090000))
        assertNotNull(context.resources.getFont(2131296260))
        // app/ui4/ComposeScreens.kt reads view.getTag(2131362374): the tag androidx.core.viewtree sets
        val parent = FrameLayout(context)
        val child = FrameLayout(context)
        child.setViewTreeDisjointParent(parent)
        assertSame(parent, child.getTag(2131362374))
        assertEquals("id/view_tree_disjoint_parent", name(0x7f0a0246))
    }
}
