package app.recipe.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.readonly.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import I.y_2
import K.C_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import app.ui3.c0_2
import app.ui3.f3_2
import androidx.compose.foundation.layout.FillElement
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import Any
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import groceries.GroceryItemEntry
import groceries.GroceryListActions
import groceries.GroceryListEntry
import groceries.GroceryListLambdas
import lists.GroceryListItems
import states.StateLambdas
import theme.AppColors
import y0.G_2

class GroceryListContent(
    val contentPadding: androidx.compose.foundation.layout.PaddingValues,
    val groceries: RMGroceries,
    val items: List<GroceryListEntry>,
    val pullRefreshState: C_2,
    val navigationActions: GroceryListActions,
    val onItemClick: Function2<*, *, *>,
    val onRecipeSelect: Function1<*, *>,
    val onRefresh: () -> Unit,
    val isEditable: Boolean,
    val onClear: Function1<*, *>,
    val onAdd: Function1<*, *>,
    val viewModel: RecipeListViewModel?,
    val onDelete: Function1<*, *>,
    val visibleState: androidx.compose.runtime.MutableState<Boolean>,
) : Function3<I.u_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        pullRefreshBox: I.u_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): Unit {
        // The body runs unless bit 4 of changed is set, bit 0 is clear (0x11 masked equals 16) and
        // B() returns true. In that case only R() is called and nothing below is emitted.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val modifierCompanion = androidx.compose.ui.Modifier
            val columnModifier =
                modifierCompanion.padding(contentPadding)
                    .then(androidx.compose.foundation.layout.c_2.c)
            val columnMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = y_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Emit the outer column node
            val columnKey = composerImpl.compositeKeyHashCode.hashCode()
            val columnLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            val constructor = UiNodes.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodes.SetMeasurePolicy
            UiNodes.set(setMeasurePolicy, composer, columnMeasurePolicy)
            val setLocals = UiNodes.SetResolvedCompositionLocals
            UiNodes.set(setLocals, composer, columnLocals)
            val setCompoundHash = UiNodes.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                UiNodes.setCompositeKeyHash(columnKey, composerImpl, columnKey, setCompoundHash)
            }
            val setModifier = UiNodes.SetModifier
            UiNodes.set(setModifier, composer, columnMaterialized)

            // The recipes header is shown only while groceries.recipeIds has at least one id. An
            // empty list keeps it hidden even when items are present.
            val show = groceries.recipeIds.isNotEmpty()
            androidx.compose.animation.b_2.b(
                show,
                null,
                null,
                null,
                null,
                androidx.compose.runtime.internal.composableLambdaInstance(575217684, true, RecipesHeader(isEditable, onClear, groceries, onAdd, viewModel, onDelete)),
                composer,
                1572870,
                30,
            )

            val headerWidth = modifierCompanion.fillMaxWidth(1.0f)
            // The draw lambda is built only when L() returns the empty marker, then stored with
            // i0. Later passes reuse that same instance.
            composerImpl.startReplaceGroup(1069413434)
            var rememberedDraw = composerImpl.rememberedValue()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            if (rememberedDraw == empty) {
                rememberedDraw = GroceryListLambdas(3)
                composerImpl.updateRememberedValue(rememberedDraw)
            }
            val headerDraw = rememberedDraw as Function1<*, *>
            composerImpl.endReplaceGroup()
            val headerModifier = headerWidth.drawBehind(headerDraw)

            // Emit the header box node
            val boxMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.boxMeasurePolicy(Alignment.TopStart, false)
            val boxKey = composerImpl.compositeKeyHashCode.hashCode()
            val boxLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(headerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UiNodes.set(setMeasurePolicy, composer, boxMeasurePolicy)
            UiNodes.set(setLocals, composer, boxLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                UiNodes.setCompositeKeyHash(boxKey, composerImpl, boxKey, setCompoundHash)
            }
            UiNodes.set(setModifier, composer, boxMaterialized)

            val headerRowModifier =
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(
                        modifierCompanion.padding(16f.dp),
                        1.0f,
                    ),
                    y0.n.d,
                    androidx.compose.ui.graphics.RectangleShape,
                )
            val centerVertically = Alignment.CenterVertically
            val rowMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)

            // Emit the header row node
            val rowKey = composerImpl.compositeKeyHashCode.hashCode()
            val rowLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(headerRowModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            UiNodes.set(setMeasurePolicy, composer, rowMeasurePolicy)
            UiNodes.set(setLocals, composer, rowLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                UiNodes.setCompositeKeyHash(rowKey, composerImpl, rowKey, setCompoundHash)
            }
            UiNodes.set(setModifier, composer, rowMaterialized)

            // Only GroceryItemEntry rows are counted. Other GroceryListEntry kinds in items do not
            // change the number shown.
            val itemCount = items.count { it is GroceryItemEntry }
            // One string id is used for a count of exactly 1 and the other for every other count,
            // including 0. The count is the only format argument, so the resolved string may hold
            // at most one placeholder.
            val itemCountText =
                String.format(
                    convertPositionalPlaceholders(
                        K7.n.F(
                            composer,
                            if (itemCount == 1) 2131952168 else 2131952167,
                        ),
                    ),
                    *arrayOf<Any?>(itemCount),
                )
            val typographyLocal = M4_2.a
            val countStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.Typography).l.a.d
            val titleColor = AppColors.titleText
            C4_2.b(
                itemCountText, null, titleColor, 14.sp, countStyle, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 24960, 0, 262090,
            )

            // The X call here is matched by the first p(false) after the if. Both must stay
            // outside the condition so they pair up whether or not the chip is emitted.
            composerImpl.startReplaceGroup(-570213977)
            val noItems = items.isEmpty()
            // The filter chip exists only when items is non-empty. Its selected state is read from
            // visibleState on each pass.
            if (!noItems) {
                val selected = visibleState.value
                val transparent = y0.n.g
                val chipBorder = a.a_2.a(transparent, 0)
                val chipModifier = modifierCompanion.height(32f.dp)
                val chipBackground = AppColors.chipBackground
                val chipColors =
                    f3_2(
                        chipBackground, titleColor, titleColor, titleColor, transparent, titleColor, titleColor,
                        titleColor, chipBackground, transparent, titleColor, titleColor, titleColor,
                    )
                composerImpl.startReplaceGroup(-570210847)
                // The toggle is created only on the first pass, when L() returns the empty marker.
                // A different visibleState passed later keeps the lambda built around the first
                // one.
                var rememberedToggle = composerImpl.rememberedValue()
                if (rememberedToggle == empty) {
                    rememberedToggle = StateLambdas(visibleState, 14)
                    composerImpl.updateRememberedValue(rememberedToggle)
                }
                val onChipClick = rememberedToggle as Function0<*>
                composerImpl.endReplaceGroup()
                c0_2.b(
                    selected,
                    onChipClick,
                    androidx.compose.runtime.internal.composableLambdaInstance(-134059596, true, GroceryComposables(navigationActions, 1)),
                    chipModifier,
                    false,
                    GroceryComposableSingletons.filterChipIcon,
                    null,
                    chipColors,
                    null,
                    chipBorder,
                    composer,
                    1576368,
                )
            }
            // These three p calls close the chip group, the header row and the header box, in that
            // order. The outer column stays open until the final p(true).
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endNode()

            if (items.isNotEmpty()) {
                composerImpl.startReplaceGroup(-1204795097)
                composerImpl.startReplaceGroup(1069515773)
                // `or` on Booleans evaluates both sides, so all five g/i calls are made on every
                // pass. Replacing it with `||` would skip the later calls once one returns true.
                val invalid =
                    composerImpl.changedInstance(items) or composerImpl.changed(navigationActions) or composerImpl.changed(onItemClick) or
                        composerImpl.changed(onRecipeSelect) or composerImpl.changed(onRefresh)
                var rememberedContent = composerImpl.rememberedValue()
                // The list content is rebuilt when items, any of the four callbacks, or the stored
                // slot reports a change. Otherwise the stored GroceryListItems is reused.
                if (invalid || rememberedContent == empty) {
                    rememberedContent =
                        GroceryListItems(items, navigationActions, onItemClick, onRecipeSelect, onRefresh)
                    composerImpl.updateRememberedValue(rememberedContent)
                }
                val listContent = rememberedContent as Function1<*, *>
                composerImpl.endReplaceGroup()
                K7.n.b(0, 509, null, listContent, null, null, null, pullRefreshState, composer, null, null, false)
                composerImpl.endReplaceGroup()
            } else {
                // With no items, the list is replaced by a centred empty-state column filling the
                // available space.
                composerImpl.startReplaceGroup(-1200903760)
                val centerHorizontally = Alignment.CenterHorizontally
                val centerArrangement = Arrangement.Center
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val emptyMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = y_2.a(centerArrangement, centerHorizontally, composer, 54)

                // Emit the empty state column node
                val emptyKey = composerImpl.compositeKeyHashCode.hashCode()
                val emptyLocals: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val emptyMaterialized = composer.materialize(fillMaxSize)
                val emptyConstructor = UiNodes.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(emptyConstructor)
                } else {
                    composerImpl.useNode()
                }
                UiNodes.set(UiNodes.SetMeasurePolicy, composer, emptyMeasurePolicy)
                UiNodes.set(UiNodes.SetResolvedCompositionLocals, composer, emptyLocals)
                val emptySetCompoundHash = UiNodes.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != emptyKey) {
                    UiNodes.setCompositeKeyHash(emptyKey, composerImpl, emptyKey, emptySetCompoundHash)
                }
                UiNodes.set(UiNodes.SetModifier, composer, emptyMaterialized)

                r7.g_2.b(
                    p4.b_2.E(2131230944, 0, composer),
                    "Empty Cart",
                    androidx.compose.foundation.layout.c_2.e(
                        modifierCompanion.width(106f.dp),
                        93f,
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    432,
                    120,
                )
                I.d_2.d(composer, modifierCompanion.height(24f.dp))
                val emptyText = composer.compose { stringResource(2131952165) }
                val emptyStyle = (composerImpl.consume(typographyLocal) as androidx.compose.material3.Typography).l.a.d
                C4_2.b(
                    emptyText, null, AppColors.primaryText, 14.sp, emptyStyle, null, null, 0L, null, null,
                    16.sp, 0, false, 0, 0, null, composer, 24960, 48, 260042,
                )
                // p(true) closes the empty-state column and p(false) closes the X(-1200903760)
                // group. The list branch closes its own two X groups with two p(false).
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            // This closes the outer column opened at the top.
            composerImpl.endNode()
        } else {
            composer.skipToGroupEnd()
        }

        return Unit
    }
}
