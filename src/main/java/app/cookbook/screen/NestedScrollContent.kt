/*
 * Builds a full-width Box node that scrolls vertically and takes part in nested scrolling, then
 * runs content inside it. The modifier chain passes padding to c_2.e, attaches nestedScroll with
 * the connection and the dispatcher held in scrollState, and ends with verticalScroll over the
 * ScrollState held in contentPadding. The node is emitted by hand: it is started, then created or
 * reused, then given its measure policy, composition locals, key hash and modifier, all before
 * content runs. endNode comes after content.
 */
package app.cookbook.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll

import app.readonly.UiNodes

import androidx.compose.ui.materialize

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class NestedScrollContent(
    val padding: Float,
    val nestedScroll: NestedScrollConnection,
    val scrollState: NestedScrollDispatcher,
    val contentPadding: androidx.compose.foundation.ScrollState,
    val content: androidx.compose.runtime.internal.ComposableLambda
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // Worked example: p2 = 2 gives (2 and 3) = 2, so the body is skipped while skipping is
        // true; p2 = 3 gives 3, so it always composes.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.ui.Modifier.fillMaxWidth(1.0f), padding,
            ).nestedScroll(nestedScroll, scrollState).verticalScroll(contentPadding, true)
            // Box node that hosts the content
            val measurePolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
            val composer1 = composer as androidx.compose.runtime.Composer
            val compositeKeyHash = composer1.compositeKeyHashCode.hashCode()
            val localMap = composer1.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node starts, so any
            // composition-local parts resolve in this scope.
            val materialized = composer.materialize(modifier)
            val factory = UiNodes.Constructor
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(factory)
            } else {
                composer1.useNode()
            }
            UiNodes.set(UiNodes.SetMeasurePolicy, composer, measurePolicy)
            UiNodes.set(UiNodes.SetResolvedCompositionLocals, composer, localMap)
            val setCompositeKeyHash = UiNodes.SetCompositeKeyHash
            // The hash is written only on insert or when the stored value differs from
            // compositeKeyHash.
            if (composer1.inserting || composer1.rememberedValue() != compositeKeyHash) {
                UiNodes.setCompositeKeyHash(compositeKeyHash, composer1, compositeKeyHash, setCompositeKeyHash)
            }
            UiNodes.set(UiNodes.SetModifier, composer, materialized)
            // content runs between the node start and endNode, so the nodes it emits become
            // children of this Box. Passing 0 gives it no change flags.
            content.invoke(composer, 0)
            composer1.endNode()
        }
        return Unit
    }
}
