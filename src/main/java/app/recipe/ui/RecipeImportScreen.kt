/*
 * Renders the recipe-import screen in a full-size centred Box, choosing the content from the
 * NetworkResponse held in recipeImportResult: a loading screen, a free-imports limit or error
 * view, a no-internet message, the imported recipe, or nothing. The function works directly
 * against the Composer. It opens a restart group, builds change bits for its arguments, and skips
 * the whole body when they all match. Otherwise it creates or reuses the Box node and sets its
 * policy, locals, key hash and modifier before the branch content. Each branch moves the change
 * bits into the slots its callee expects, and the restart scope calls the function again with the
 * same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.recipe.ui

import com.pellafen.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LiveData
import app.ui3.C4_2
import kotlinx.coroutines.flow.StateFlow
import app.cookbooks.RecipeImportResult
import app.importerror.ImportErrorContent
import app.paywall.FreeImportsLimitContent
import app.share.ui.ShareLoadingScreen
import app.share.ui.ShareScreens.getLocalizedString
import app.ui2.ImportedRecipeContent
import com.pellafen.data.network.model.NetworkResponse

fun RecipeImportContent(
    recipeImportResult: State<*>,
    user: StateFlow<*>,
    nutritionResult: LiveData<*>,
    calculateNutrition: Function2<Any?, Any?, Any?>,
    onNutritionAction: Function2<Any?, Any?, Any?>?,
    onImportError: Function2<Any?, Any?, Any?>?,
    onDismiss: () -> Unit,
    onSubscribe: () -> Unit,
    onSubscribeNutrition: () -> Unit,
    showDialog: Boolean,
    onTapPlusShareExtension: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    // This is closed by endRestartGroup at the end. Both the skip path and the full path must
    // reach that call so the groups stay balanced.
    composerImpl.startRestartGroup(1968891344)

    // Changed bits of each argument, in the slots the callees expect
    val dirty = changed or
        (if (composerImpl.changed(recipeImportResult)) 4 else 2) or
        (if (composerImpl.changedInstance(user)) 256 else 128) or
        (if (composerImpl.changedInstance(nutritionResult)) 2048 else 1024) or
        (if (composerImpl.changedInstance(calculateNutrition)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onNutritionAction)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onImportError)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onDismiss)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onSubscribe)) 67108864 else 33554432) or
        (if (composerImpl.changedInstance(onSubscribeNutrition)) 536870912 else 268435456)
    // Slot n covers bits 3n+1 to 3n+3, set to 4 shl 3n for a changed argument and 2 shl 3n for an
    // unchanged one. Here onTapPlusShareExtension is slot 1 (32 or 16), 6 sets both low bits of
    // slot 0, and bit 0 stays clear.
    val dirty1 = (if (composerImpl.changedInstance(onTapPlusShareExtension)) 32 else 16) or 6

    // Masks both words and compares them to fixed patterns. Only when both match and skipping holds is
    // the whole subtree skipped.
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composerImpl.skipping) {
        // The expected value is the mask without bit 0: bit 0 clear, and the unchanged bit 2 shl
        // 3n set in each slot 0 to 9. In dirty, slot 1's bit 16 can come only from changed. In
        // dirty1, bit 1 is always set and bit 0 never is, so that test reduces to
        // onTapPlusShareExtension being unchanged (16).
        composerImpl.skipToGroupEnd()
    } else {
        // Box filling the available space
        val fillModifier = Modifier.fillMaxSize()
        // Centred alignment, and false leaves the children's minimum constraints unpropagated.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        // Resolves any composed modifiers in fillModifier against this composition before they are
        // set on the node.
        val modifier = composerImpl.materialize(fillModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // The setters below act on the node opened here, so it must be started first. endNode at
        // the end closes it.
        composerImpl.startReusableNode()
        // On first composition a new layout node is built from ComposeUiNode.Constructor. On
        // recomposition, useNode moves onto the existing one.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        // Each Updater.set applies its value only when inserting or when it differs from the value
        // last remembered, like the key hash write below.
        Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written when inserting or rememberedValue() no longer equals it. Otherwise
        // the write is skipped.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            // The hash is passed both as the value to remember and as the value to apply, so the
            // next comparison sees what was written.
            writeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        Updater<ComposeUiNode>(composerImpl).set(modifier, ComposeUiNode.SetModifier)

        // Each branch pairs its startReplaceGroup call with endReplaceGroup() on every path, nested message branches
        // included. endNode() below closes the Box.
        when (val state = recipeImportResult.value as NetworkResponse<*>?) {
            is NetworkResponse.Loading -> {
                composerImpl.startReplaceGroup(385206281)
                // The callee takes no arguments besides the composer, so its changed flags are 0.
                ShareLoadingScreen(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            is NetworkResponse.Error -> {
                composerImpl.startReplaceGroup(-943412439)
                val message = state.message
                // Exact string matches pick the branch. A null message or any other text falls to
                // the generic error.
                if (message == "Used up all free imports") {
                    composerImpl.startReplaceGroup(-943316990)
                    // Flag example: user moves from bits 7-9 (shr 6) to slot 0, so an unchanged
                    // 128 becomes 2. onSubscribe moves from bits 25-27 (shr 21) to slot 1,
                    // matching the callee's argument order.
                    FreeImportsLimitContent(
                        user,
                        onSubscribe,
                        composerImpl,
                        ((dirty shr 6) and 0xe) or ((dirty shr 21) and 0x70)
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-943151481)
                    // Each string lookup sits in its own group with its own key, which keeps the
                    // blocked and generic lookups apart in the slot table.
                    val errMsg = if (message == "Blocked recipe") {
                        composerImpl.startReplaceGroup(-942906519)
                        val r = getLocalizedString(composerImpl, R.string.import_error_blocked)
                        composerImpl.endReplaceGroup()
                        r
                    } else {
                        composerImpl.startReplaceGroup(-942791385)
                        val r = getLocalizedString(composerImpl, R.string.import_error_generic)
                        composerImpl.endReplaceGroup()
                        r
                    }

                    // shr 18 brings onImportError (bits 19-21) to slot 0 and onDismiss (bits
                    // 22-24) to slot 1. 0x180 sets both bits of slot 2, showDialog's, and errMsg's
                    // slot 3 stays 0.
                    ImportErrorContent(
                        onImportError,
                        onDismiss,
                        showDialog,
                        errMsg,
                        composerImpl,
                        ((dirty shr 18) and 0x7e) or 0x180
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            is NetworkResponse.NoInternet -> {
                composerImpl.startReplaceGroup(385236105)
                // Unlike the error branches, this text is a literal and is not read from string
                // resources.
                C4_2.b(
                    "No internet connection",
                    null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 6, 0, 262142
                )
                composerImpl.endReplaceGroup()
            }
            is NetworkResponse.Success -> {
                composerImpl.startReplaceGroup(-942473635)
                // The cast throws if data is null or of another type, since nothing checks it
                // first.
                val importResult = state.data as RecipeImportResult
                val recipe = importResult.recipe
                val userDetails = importResult.userDetailsOfImport
                val instructions = recipe.instructions
                // Both instructions and ingredients are needed to show the recipe
                if (instructions.isNullOrEmpty() || recipe.ingredients.isNullOrEmpty()) {
                    // A recipe missing either list shows the generic import error, with the same
                    // flag mapping as the error branch.
                    composerImpl.startReplaceGroup(-942227495)
                    val failMsg = getLocalizedString(composerImpl, R.string.import_error_generic)
                    ImportErrorContent(
                        onImportError,
                        onDismiss,
                        showDialog,
                        failMsg,
                        composerImpl,
                        ((dirty shr 18) and 0x7e) or 0x180
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-941897469)
                    // Bits 7-18 (user through onNutritionAction) keep slots 2 to 5.
                    // onSubscribeNutrition moves shr 9 from bits 28-30 to slot 6. 0xc00000 fills
                    // both bits of slot 7, showDialog's. dirty1 bits 4-6 move shl 21 to slot 8.
                    // recipe and userDetails leave slots 0 and 1 at 0.
                    ImportedRecipeContent(
                        recipe,
                        userDetails,
                        user,
                        nutritionResult,
                        calculateNutrition,
                        onNutritionAction,
                        onSubscribeNutrition,
                        showDialog,
                        onTapPlusShareExtension,
                        composerImpl,
                        ((dirty shr 9) and 0x380000) or (0x7ff80 and dirty) or 0xc00000 or
                            ((dirty1 shl 21) and 0xe000000)
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            else -> {
                // This is reached when the value is null or another NetworkResponse subtype. The
                // empty group leaves the Box without children.
                composerImpl.startReplaceGroup(-941288939)
                composerImpl.endReplaceGroup()
            }
        }
        // Runs only on the path that started the node with startReusableNode, and closes it.
        composerImpl.endNode()
    }
    // The stored lambda passes the original changed rather than dirty, so every argument check
    // runs again, with the force bit (1) set: a restart after a state read must not be skipped.
    composerImpl.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
        RecipeImportContent(
            recipeImportResult,
            user,
            nutritionResult,
            calculateNutrition,
            onNutritionAction,
            onImportError,
            onDismiss,
            onSubscribe,
            onSubscribeNutrition,
            showDialog,
            onTapPlusShareExtension,
            restartComposer,
            updateChangedFlags(changed or 1)
        )
    }
}

/** Writes a layout node's composite key hash once the check before it found it new (Updater.set's body). */
private fun writeKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
    // Remembering the value first lets the comparison before this call see it on the next
    // composition.
    composer.updateRememberedValue(value)
    // Hands the setter and value to the composer to run on the current node.
    composer.apply(value, setter)
}
