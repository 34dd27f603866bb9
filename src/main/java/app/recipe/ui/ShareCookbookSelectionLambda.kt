/*
 * Draws the share-extension cookbook selection screen inside a full-size box and wires view model
 * actions into ColumnLayout.render. After the box node gets its policy, locals, hash and modifier,
 * four callbacks are prepared: references to the view model's onSelectCookbooks and
 * onRemoveCookbook, an ActionHandler over draft and save state, and a RecipeSaveCallback. Each
 * sits in its own X/p(false) pair and is rebuilt only when its checked inputs report a change or
 * L() yields the f0.k_2.a marker. Render receives them all, and the closing p(true) ends the box.
 */
package app.recipe.ui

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
import f0.b0_2
import kotlin.jvm.internal.A_2

class ShareCookbookSelectionLambda(
    @JvmField val stateRef: A_2,
    @JvmField val captured: RMShareExtensionCookbookSelectionViewModel,
    @JvmField val draftState: b0_2,
    @JvmField val navController: p2.y_2,
    @JvmField val tag: String,
    @JvmField val viewerContext: Context,
    @JvmField val saveViewModel: RMShareExtensionRecipeSaveViewModel,
    @JvmField val selectionState: b0_2,
) : Function2<f0.l_2, Int, Unit> {

    override fun invoke(composer: f0.l_2, changed: Int) {
        // Skips drawing and calls R() when the low two bits of changed equal 2 and B() returns
        // true, e.g. changed = 2; otherwise the box and its content are emitted.
        if ((changed and 3) == 2 && (composer as f0.p_2).B()) {
            composer.R()
        } else {
            // Full-size background box that hosts the cookbook selection screen
            val rootModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(I.d_2.n(r0.o_2.a), 1.0f),
                y0.n.d,
                y0.G_2.a,
            )
            val boxPolicy = I.q_2.d(r0.c_2.a, false)
            val impl = composer as f0.p_2
            val keyHash = impl.P
            val locals = impl.m()
            val contentModifier = r0.a_2.d(composer, rootModifier)
            val nodeConstructor = P0.j_2.b
            impl.b0()
            if (impl.O) {
                impl.l(nodeConstructor)
            } else {
                impl.l0()
            }
            f0.b_2.y(P0.j_2.f, composer, boxPolicy)
            f0.b_2.y(P0.j_2.e, composer, locals)
            val setHash = P0.j_2.g
            if (impl.O || impl.L() != keyHash) {
                f1.o_2.o(keyHash, impl, keyHash, setHash)
            }
            f0.b_2.y(P0.j_2.d, composer, contentModifier)

            // stateRef.a is read on every call, so a state assigned to the ref after construction
            // is the one passed as currentState.
            val currentState = stateRef.a as b0_2
            val viewModel: RMShareExtensionCookbookSelectionViewModel = captured
            // Both lists are taken from the view model on each call rather than from constructor
            // arguments.
            val selected: SnapshotStateList<Cookbook> = viewModel.selectedCookbooks
            val draft: SnapshotStateList<Cookbook> = viewModel.selectedCookbooksDraft

            impl.X(-1989901604)
            val s1 = impl.i(viewModel)
            var cb1 = impl.L()
            val empty = f0.k_2.a
            if (s1 || cb1 === empty) {
                // Binds onSelectCookbooks on this view model instance; rebuilt only when
                // i(viewModel) returns true or L() gives the marker.
                cb1 = ViewModelActionReference(
                    0,
                    viewModel,
                    RMShareExtensionCookbookSelectionViewModel::class.java,
                    "onSelectCookbooks",
                    "onSelectCookbooks()V",
                    0,
                    1,
                )
                impl.i0(cb1)
            }
            impl.p(false)

            impl.X(-1989898853)
            val s2 = impl.i(viewModel)
            var cb2 = impl.L()
            if (s2 || cb2 === empty) {
                // Same rebuild rule as cb1, bound to onRemoveCookbook, which takes one Cookbook.
                cb2 = ViewModelItemReference(
                    1,
                    viewModel,
                    RMShareExtensionCookbookSelectionViewModel::class.java,
                    "onRemoveCookbook",
                    "onRemoveCookbook(Lcom/pellafen/data/network/model/Cookbook;)V",
                    0,
                    2,
                )
                impl.i0(cb2)
            }
            impl.p(false)

            impl.X(-1989895626)
            // Four inputs feed the ActionHandler check, g on draftState and selectionState and i
            // on saveViewModel and viewModel; or evaluates both sides, so every check runs even
            // after one returns true.
            val s3 = impl.g(draftState)
            val s4 = s3 or impl.i(saveViewModel)
            val s5 = s4 or impl.g(selectionState) or impl.i(viewModel)
            var cb3 = impl.L()
            if (s5 || cb3 === empty) {
                cb3 = ActionHandler(draftState, saveViewModel, selectionState, viewModel, 2)
                impl.i0(cb3)
            }
            val onSave = cb3 as Function1<*, *>
            impl.p(false)
            // Generic types are erased, so these casts check only the Function0 and Function1
            // interfaces at runtime.
            val onSelect = cb1 as Function0<Unit>
            val onRemove = cb2 as Function1<Cookbook, Unit>

            impl.X(-1989873175)
            val s6 = impl.i(saveViewModel)
            var cb4 = impl.L()
            if (s6 || cb4 === empty) {
                // RecipeSaveCallback depends on saveViewModel alone, the single input checked.
                cb4 = RecipeSaveCallback(saveViewModel, 4)
                impl.i0(cb4)
            }
            val onResult = cb4 as Function2<*, *, *>
            impl.p(false)

            // Arguments go in fixed order: draftState, the ref's current state, navController,
            // tag, context, the two lists, then onSave, onSelect, onRemove and onResult.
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
            // Closes the box node opened with b0, after render has drawn its content.
            impl.p(true)
        }
    }
}
