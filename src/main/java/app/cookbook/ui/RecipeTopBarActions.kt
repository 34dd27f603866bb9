/*
 * Emits an icon button in a top bar row. Its click handler is a RecipeCallback built from the
 * current NetworkResponse read out of recipeState, the Android context and the onAction holder.
 * The handler is remembered and rebuilt only when one of those three inputs changes, so otherwise
 * the button keeps the same lambda across recompositions.
 */
package app.cookbook.ui

import actions.RecipeCallback
import android.content.Context
import com.pellafen.data.network.model.NetworkResponse
import layout.RowContentScope
import material.ButtonViews
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Sentinels
import runtime.StateHolder

class RecipeTopBarActions(
    val recipeState: StateHolder,
    val context: Context,
    val onAction: StateHolder,
) : Function3<RowContentScope, ComposeContext, Int, Any> {

    override fun invoke(
        scope: RowContentScope,
        composer: ComposeContext,
        flags: Int,
    ): Any {
        // Nothing changed and the composer may skip: reuse the previous output
        if ((flags and 0x11) == 16 && (composer as ComposeContextImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val state = recipeState.getValue() as NetworkResponse?
            val impl = composer as ComposeContextImpl
            impl.startGroup(1207200999)
            // Context is compared by instance. The or operator keeps all three checks running on
            // every pass.
            val invalid = impl.changed(state) or
                impl.changedInstance(context) or
                impl.changed(onAction)
            var remembered = impl.rememberedValue()
            if (invalid || remembered === Sentinels.empty) {
                // The final argument 8 is passed to RecipeCallback unchanged.
                remembered = RecipeCallback(state, context, onAction, 8)
                impl.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.endGroup(false)
            ButtonViews.iconButton(onClick, null, false, null, null, TopBarParts.iconContent, impl, 1572864, 62)
        }
        return Unit
    }
}
