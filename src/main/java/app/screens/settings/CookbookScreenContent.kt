/*
 * Supplies composable bodies selected by kind: 0 shows the password form, 1 draws one row of a
 * cookbook list, 2 shows detail content and any other value shows a scaffolded screen. The three
 * untyped fields are cast differently per kind, so each instance must be built with the argument
 * types its kind expects, or the casts in invoke throw ClassCastException. Callbacks handed to
 * child screens are cached in the composer's slot table with rememberedValue and rebuilt only when
 * their inputs change, which keeps them stable across recompositions. Kind 2 and the fallback kind
 * start a LaunchedEffect before drawing their screen.
 */
package app.screens.settings

import app.cookbook.ui.CookbookSelectAction
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.settings.RMSettingsViewModel
import cookbook.CookbookClick
import detail.DetailScreens
import images.Images
import kotlin.jvm.functions.Function4
import navigation.NavControllerAction
import password.SettingsScreens
import routes.DetailRouteEffect
import routes.ScaffoldRouteBody
import routes.ScaffoldRouteEffect
import theme.AppColors
import toolbar.TopBarContent

/** Composable content for the password form, cookbook list items and two state-driven destinations. */
@Suppress("UNCHECKED_CAST")
class CookbookScreenContent(
    val cookbooks: Any?,
    val onAction: Any?,
    val posts: Any?,
    val kind: Int,
) : Function4<Any, Any, Composer, Int, Unit> {

    /**
     * Builds a kind 2 instance: the state goes to cookbooks, the controller to onAction and the
     * text to posts, which is the order the kind 2 branch casts them back in.
     */
    constructor(
        state: MutableState<*>,
        text: String,
        nav: NavHostController,
    ) : this(state, nav, text, 2)

    /**
     * p2 is read only by kind 1, as the list index, and by the fallback kind, as the back stack
     * entry; p4 carries the change and skip bits that kind 1 tests.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Composer,
        p4: Int,
    ) {
        val composer = p3
        when (kind) {
            0 -> {
                composer.startReplaceGroup(605608948)
                // Kind 0 stores the settings view model in posts.
                val viewModel = posts as RMSettingsViewModel
                val changed = composer.changedInstance(viewModel)
                var updatePassword = composer.rememberedValue()
                // The reference is rebuilt on first composition or when the view model instance
                // changes, so the form keeps one callback object across recompositions.
                if (changed || updatePassword === Composer.Empty) {
                    updatePassword = PasswordUpdateRef(
                        4,
                        0,
                        RMSettingsViewModel::class.java,
                        viewModel,
                        "updatePassword",
                        "updatePassword(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V",
                    )
                    composer.updateRememberedValue(updatePassword)
                }
                composer.endReplaceGroup()
                // Here cookbooks holds a no-argument callback and onAction the navigation
                // controller.
                SettingsScreens.passwordForm(
                    cookbooks as () -> Unit,
                    onAction as NavHostController,
                    updatePassword as Function4<*, *, *, *, *>,
                    composer,
                    0,
                )
            }
            1 -> {
                val index = (p2 as Number).toInt()
                var dirty = p4
                // When the caller left these bits unset, record whether the index changed: 32 for
                // changed, 16 for unchanged. For example, p4 = 128 with an unchanged index gives
                // dirty = 144, and 144 and 0x91 equals 144, so the row may be skipped; a changed
                // index gives 160, and 160 and 0x91 is 128, so the test fails.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skip when the index is unchanged and recomposition may be skipped.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    // skipToGroupEnd leaves the row's existing nodes and slots as they are; the
                    // return right after it keeps the rest of the branch from reading any further
                    // slots.
                    composer.skipToGroupEnd()
                    return
                }
                // The index must lie within cookbooks; an out-of-range index throws
                // IndexOutOfBoundsException.
                val cookbook = (cookbooks as ArrayList<*>)[index] as Cookbook
                val fillWidth = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceGroup(835709479)
                val onSelect = onAction as Function1<*, *>
                // The non-short-circuit or runs both checks every time, so each stores its value
                // in its own slot and the slot order stays the same between compositions.
                val clickChanged = composer.changed(onSelect) or composer.changedInstance(cookbook)
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick === Composer.Empty) {
                    // Rebuilt only when the selection callback or the cookbook instance changes.
                    onClick = CookbookClick(onSelect, cookbook, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val clickableModifier = fillWidth.clickable(onClick = onClick as () -> Unit)
                val spacing = 16.dp
                val rowModifier = clickableModifier.padding(horizontal = spacing, vertical = 8.dp)
                val verticalAlignment = Alignment.CenterVertically
                // The outer row has two children, the image-and-text row and the checkbox, so
                // SpaceBetween puts the first at the start and the checkbox at the end.
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, verticalAlignment, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                // Each node below follows the same order: start a reusable node, create it on
                // insertion or reuse the existing one, then set measure policy, composition
                // locals, key hash and modifier before emitting children. This outer row is closed
                // by the last endNode of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged value is not re-applied on every recomposition.
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

                // Start-aligned inner row holding the image, the spacer and the text column; it is
                // closed by the second endNode after the subtitle.
                val innerRowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val innerRowKeyHash = composer.compoundKeyHash
                val innerRowLocals = composer.currentCompositionLocalMap
                val innerRowMaterialized = composer.materializeModifier(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerRowKeyHash) {
                    composer.updateRememberedValue(innerRowKeyHash)
                    composer.apply(innerRowKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(innerRowMaterialized, setModifier)
                // Shows the first image URL, or null when imageUrls is empty, at 64dp with corners
                // rounded by the same 16dp used for spacing.
                Images.remoteImage(
                    cookbook.imageUrls.getOrNull(0) as String?,
                    Modifier.size(64.dp),
                    RoundedCornerShape(spacing),
                    false,
                    composer,
                    48,
                    8,
                )
                Spacer(Modifier.width(spacing), composer)

                // Caps the title and subtitle column at 190dp wide.
                val columnModifier = Modifier.widthIn(max = 190.dp)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = composer.materializeModifier(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                val title = cookbook.title
                val titleStyle = (composer.consume(LocalTypography) as Typography).bodyLarge
                Text(
                    title, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131006,
                )
                val count = cookbook.posts.size
                // One string resource is used for exactly one post and the other for every other
                // count, including zero.
                val pluralRes = if (count == 1) 2131951872 else 2131951871
                val formatArgs = arrayOf<Any?>(cookbook.posts.size)
                // The configuration value is read but discarded; reading it ties this part of the
                // composition to configuration changes, so the subtitle is resolved again after
                // them.
                composer.consume(LocalConfiguration)
                // The count is passed both to getString and again to String.format after
                // placeholder conversion; with 3 posts the second resource is loaded with 3 as its
                // argument.
                val subtitle = String.format(
                    convertPositionalPlaceholders(
                        (composer.consume(LocalContext) as Context).resources.getString(pluralRes, *formatArgs),
                    ),
                    cookbook.posts.size,
                )
                val subtitleStyle = (composer.consume(LocalTypography) as Typography).bodyMedium
                Text(
                    subtitle, null, AppColors.subtleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 384, 0, 131066,
                )
                // Closes the text column, then the inner row, so the checkbox that follows becomes
                // the outer row's second child.
                composer.endNode()
                composer.endNode()

                // Selection matches by id rather than by object identity and is false when posts
                // is empty; posts holds the cookbooks shown as checked.
                val isSelected = (posts as List<*>).any { (it as Cookbook).id == cookbook.id }
                composer.startReplaceGroup(190643106)
                // Uses its own replace group and slot, separate from the click callback, though it
                // checks the same two inputs.
                val selectChanged = composer.changed(onSelect) or composer.changedInstance(cookbook)
                var onCheckedChange = composer.rememberedValue()
                if (selectChanged || onCheckedChange === Composer.Empty) {
                    onCheckedChange = CookbookSelectAction(7, onSelect, cookbook)
                    composer.updateRememberedValue(onCheckedChange)
                }
                composer.endReplaceGroup()
                // The checked state comes from isSelected, and changes are reported through the
                // remembered action.
                Checkbox(
                    isSelected,
                    onCheckedChange as Function1<*, *>,
                    null,
                    false,
                    CheckboxDefaults.colors(
                        AppColors.accent,
                        AppColors.subtleText,
                        AppColors.onAccent,
                        AppColors.disabled,
                        composer,
                    ),
                    composer,
                    0,
                )
                // Closes the outer clickable row.
                composer.endNode()
            }
            2 -> {
                // Kind 2: cookbooks holds the state passed to the secondary constructor, and the
                // effect object is rebuilt when that state object changes.
                composer.startReplaceGroup(964359034)
                val state = cookbooks as MutableState<*>
                val changed = composer.changed(state)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = DetailRouteEffect(state, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                // Keyed on Unit, the effect starts once when this content enters composition; a
                // rebuilt effect object does not restart it.
                LaunchedEffect(Unit, effect as Function2<*, *, *>, composer)
                composer.startReplaceGroup(964363483)
                val nav = onAction as NavHostController
                // The back callback is rebuilt only when a different controller instance arrives.
                val navChanged = composer.changedInstance(nav)
                var onBack = composer.rememberedValue()
                if (navChanged || onBack === Composer.Empty) {
                    onBack = NavControllerAction(nav, 14)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                // posts holds the text given to the secondary constructor.
                DetailScreens.content(posts as String, onBack as () -> Unit, null, composer, 0)
            }
            else -> {
                // In the fallback kind, p2 is the back stack entry, which the scaffold body
                // receives.
                val entry = p2 as NavBackStackEntry
                composer.startReplaceGroup(964263802)
                val state = cookbooks as MutableState<*>
                val changed = composer.changed(state)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ScaffoldRouteEffect(state, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceGroup()
                // As in kind 2, the Unit key means the effect starts once and is not restarted by
                // a rebuilt effect object.
                LaunchedEffect(Unit, effect as Function2<*, *, *>, composer)
                // The Scaffold gets a top bar built from the navigation controller and a body
                // built from the entry and the posts state; rememberComposableLambda keeps each
                // lambda instance across recompositions while updating what it captures.
                Scaffold(
                    null,
                    rememberComposableLambda(-1453926165, TopBarContent(onAction as NavHostController, 3), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    rememberComposableLambda(1884932150, ScaffoldRouteBody(entry, posts as MutableState<*>), composer),
                    composer,
                    805306416,
                    509,
                )
            }
        }
    }
}
