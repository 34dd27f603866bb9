package app.recipe.ui

import androidx.compose.ui.Alignment

import app.readonly.UiNodes

import androidx.compose.ui.materialize

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.posteditor.ActionHandler
import app.layout.ColumnLayout
import app.references.ViewModelItemReference
import app.screens.ViewModelActionReference
import app.share.callbacks.RecipeSaveCallback
import com.pellafen.data.network.model.Cookbook
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref.ObjectRef

class ShareCookbookSelectionLambda(
    @JvmField val stateRef: kotlin.jvm.internal.Ref.ObjectRef,
    @JvmField val captured: RMShareExtensionCookbookSelectionViewModel,
    @JvmField val draftState: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val navController: androidx.navigation.NavHostController,
    @JvmField val tag: String,
    @JvmField val viewerContext: Context,
    @JvmField val saveViewModel: RMShareExtensionRecipeSaveViewModel,
    @JvmField val selectionState: androidx.compose.runtime.MutableState<Any?>,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * Lays out a full-size box and passes the cookbook selection view model's lists and cached
     * callbacks to ColumnLayout.render.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Full-size background box that hosts the cookbook selection screen
            val rootModifier = androidx.compose.foundation.a_2.b(
                I.d_2.n(androidx.compose.ui.Modifier).fillMaxWidth(1.0f),
                y0.n.d,
                androidx.compose.ui.graphics.RectangleShape,
            )
            val boxPolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
            val impl = composer as androidx.compose.runtime.Composer
            val keyHash = impl.compositeKeyHashCode.hashCode()
            val locals = impl.currentCompositionLocalMap
            val contentModifier = composer.materialize(rootModifier)
            val nodeConstructor = UiNodes.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeConstructor)
            } else {
                impl.useNode()
            }
            UiNodes.set(UiNodes.SetMeasurePolicy, composer, boxPolicy)
            UiNodes.set(UiNodes.SetResolvedCompositionLocals, composer, locals)
            val setHash = UiNodes.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                UiNodes.setCompositeKeyHash(keyHash, impl, keyHash, setHash)
            }
            UiNodes.set(UiNodes.SetModifier, composer, contentModifier)

            // stateRef wraps the state. Its field a must hold a androidx.compose.runtime.MutableState<Any?> or this cast throws.
            val currentState = stateRef.a as androidx.compose.runtime.MutableState<Any?>
            val viewModel: RMShareExtensionCookbookSelectionViewModel = captured
            val selected: SnapshotStateList<Cookbook> = viewModel.selectedCookbooks
            val draft: SnapshotStateList<Cookbook> = viewModel.selectedCookbooksDraft

            impl.startReplaceGroup(-1989901604)
            val s1 = impl.changedInstance(viewModel)
            var cb1 = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // The callback is rebuilt only when the view model changes identity, so the same
            // reference survives recompositions.
            if (s1 || cb1 === empty) {
                // The name and signature strings must match onSelectCookbooks, which takes no
                // arguments and returns Unit (descriptor ()V). Here 0 is the arity, matching the
                // Function0 cast below.
                cb1 = ViewModelActionReference(
                    0,
                    viewModel,
                    RMShareExtensionCookbookSelectionViewModel::class.java,
                    "onSelectCookbooks",
                    "onSelectCookbooks()V",
                    0,
                    1,
                )
                impl.updateRememberedValue(cb1)
            }
            impl.endReplaceGroup()

            impl.startReplaceGroup(-1989898853)
            val s2 = impl.changedInstance(viewModel)
            var cb2 = impl.rememberedValue()
            if (s2 || cb2 === empty) {
                // Must match onRemoveCookbook(Cookbook), which has arity 1 and is cast to
                // Function1<Cookbook, Unit> below.
                cb2 = ViewModelItemReference(
                    1,
                    viewModel,
                    RMShareExtensionCookbookSelectionViewModel::class.java,
                    "onRemoveCookbook",
                    "onRemoveCookbook(Lcom/pellafen/data/network/model/Cookbook;)V",
                    0,
                    2,
                )
                impl.updateRememberedValue(cb2)
            }
            impl.endReplaceGroup()

            impl.startReplaceGroup(-1989895626)
            val s3 = impl.changed(draftState)
            val s4 = s3 or impl.changedInstance(saveViewModel)
            // The save handler depends on four inputs, and a change to any one of them rebuilds
            // it.
            val s5 = s4 or impl.changed(selectionState) or impl.changedInstance(viewModel)
            var cb3 = impl.rememberedValue()
            if (s5 || cb3 === empty) {
                cb3 = ActionHandler(draftState, saveViewModel, selectionState, viewModel, 2)
                impl.updateRememberedValue(cb3)
            }
            val onSave = cb3 as Function1<*, *>
            impl.endReplaceGroup()
            val onSelect = cb1 as Function0<Unit>
            val onRemove = cb2 as Function1<Cookbook, Unit>

            impl.startReplaceGroup(-1989873175)
            val s6 = impl.changedInstance(saveViewModel)
            var cb4 = impl.rememberedValue()
            if (s6 || cb4 === empty) {
                cb4 = RecipeSaveCallback(saveViewModel, 4)
                impl.updateRememberedValue(cb4)
            }
            // This callback depends only on the save view model.
            val onResult = cb4 as Function2<*, *, *>
            impl.endReplaceGroup()

            ColumnLayout.render(
                draftState,
                currentState,
                navController,
                tag,
                viewerContext,
                selected,
                draft,
                onSave,
                onSelect,
                onRemove,
                onResult,
                composer,
                0,
            )
            // Closes the box node started by b0() above.
            impl.endNode()
        }
    }
}
