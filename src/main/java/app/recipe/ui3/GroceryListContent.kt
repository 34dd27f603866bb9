/*
 * Lays out a grocery screen body as a callable object whose invoke takes an I.u_2 scope, a
 * composer and change flags. invoke emits a padded column containing an optional recipes header, a
 * header box with the grocery count and a chip, and then either the list content or an empty-state
 * column. All data comes from constructor values. The remembered lambdas built inside capture some
 * of those values, and the chip both reads visibleState and hands it to StateLambdas. Both paths
 * of invoke return n7.C_2.a.
 */
package app.recipe.ui3

import I.A0_2
import I.A_2
import I.C0_2
import I.t0_2
import I.y_2
import K.C_2
import N0.M_2
import app.ui3.C4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.c0_2
import app.ui3.f3_2
import androidx.compose.foundation.layout.FillElement
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.RMGroceries
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import f0.W
import f0.b0_2
import f0.m0_2
import groceries.GroceryItemEntry
import groceries.GroceryListActions
import groceries.GroceryListEntry
import groceries.GroceryListLambdas
import lists.GroceryListItems
import states.StateLambdas
import theme.AppColors
import y0.G_2

/**
 * The fourteen vals are the only data invoke uses. The pullRefreshBox scope argument is never
 * read.
 */
class GroceryListContent(
    val contentPadding: t0_2,
    val groceries: RMGroceries,
    val items: List<GroceryListEntry>,
    val pullRefreshState: C_2,
    val navigationActions: GroceryListActions,
    val onItemClick: C7.d_2<*, *, *>,
    val onRecipeSelect: C7.b_2<*, *>,
    val onRefresh: () -> Unit,
    val isEditable: Boolean,
    val onClear: C7.b_2<*, *>,
    val onAdd: C7.b_2<*, *>,
    val viewModel: RecipeListViewModel?,
    val onDelete: C7.b_2<*, *>,
    val visibleState: b0_2<Boolean>,
) : C7.e_2<I.u_2, f0.l_2, Int, n7.C_2> {
    override fun invoke(
        pullRefreshBox: I.u_2,
        composer: f0.l_2,
        changed: Int,
    ): n7.C_2 {
        // The body is replaced by R() only when changed masked with 0x11 equals 16 and B() is
        // true. A changed value of 16 can skip, while 17 or 0 always runs the body.
        if ((changed and 0x11) != 16 || !(composer as f0.p_2).B()) {
            val modifierCompanion = r0.o_2.a
            // contentPadding is applied first, and the FillElement c_2.c is chained after it.
            val columnModifier =
                androidx.compose.foundation.layout.b_2.i(modifierCompanion, contentPadding)
                    .then(androidx.compose.foundation.layout.c_2.c)
            val columnMeasurePolicy: A_2 = y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
            val composerImpl = composer as f0.p_2

            // Emit the outer column node
            val columnKey = composerImpl.P
            val columnLocals: m0_2 = composerImpl.m()
            val columnMaterialized = r0.a_2.d(composer, columnModifier)
            val constructor = P0.j_2.b
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composer, columnMeasurePolicy)
            val setLocals = P0.j_2.e
            f0.b_2.y(setLocals, composer, columnLocals)
            val setCompoundHash = P0.j_2.g
            if (composerImpl.O || composerImpl.L() != columnKey) {
                f1.o_2.o(columnKey, composerImpl, columnKey, setCompoundHash)
            }
            val setModifier = P0.j_2.d
            f0.b_2.y(setModifier, composer, columnMaterialized)

            // The RecipesHeader block is passed with show, which is true only when
            // groceries.recipeIds is non-empty.
            val show = groceries.recipeIds.isNotEmpty()
            androidx.compose.animation.b_2.b(
                show,
                null,
                null,
                null,
                null,
                n0.i_2.d(575217684, RecipesHeader(isEditable, onClear, groceries, onAdd, viewModel, onDelete), composer),
                composer,
                1572870,
                30,
            )

            val headerWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
            composerImpl.X(1069413434)
            // The header draw lambda has no inputs. It is built only when L() returns the empty
            // marker and is reused afterwards.
            var rememberedDraw = composerImpl.L()
            val empty: W = f0.k_2.a
            if (rememberedDraw == empty) {
                rememberedDraw = GroceryListLambdas(3)
                composerImpl.i0(rememberedDraw)
            }
            val headerDraw = rememberedDraw as C7.b_2<*, *>
            composerImpl.p(false)
            val headerModifier = androidx.compose.ui.draw.a_2.a(headerWidth, headerDraw)

            // Emit the header box node
            val boxMeasurePolicy: M_2 = I.q_2.d(r0.c_2.a, false)
            val boxKey = composerImpl.P
            val boxLocals: m0_2 = composerImpl.m()
            val boxMaterialized = r0.a_2.d(composer, headerModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, boxMeasurePolicy)
            f0.b_2.y(setLocals, composer, boxLocals)
            if (composerImpl.O || composerImpl.L() != boxKey) {
                f1.o_2.o(boxKey, composerImpl, boxKey, setCompoundHash)
            }
            f0.b_2.y(setModifier, composer, boxMaterialized)

            // The header row is padded 16f, given c_2.c with 1.0f, then passed to a_2.b with
            // y0.n.d and G_2.a.
            val headerRowModifier =
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.b_2.j(modifierCompanion, 16f),
                        1.0f,
                    ),
                    y0.n.d,
                    G_2.a,
                )
            val centerVertically = r0.c_2.w
            val rowMeasurePolicy: C0_2 = A0_2.a(I.l_2.f, centerVertically, composer, 54)

            // Emit the header row node
            val rowKey = composerImpl.P
            val rowLocals: m0_2 = composerImpl.m()
            val rowMaterialized = r0.a_2.d(composer, headerRowModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, rowMeasurePolicy)
            f0.b_2.y(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowKey) {
                f1.o_2.o(rowKey, composerImpl, rowKey, setCompoundHash)
            }
            f0.b_2.y(setModifier, composer, rowMaterialized)

            // Only GroceryItemEntry entries are counted, so other GroceryListEntry kinds do not
            // raise the number. A count of exactly 1 picks resource 2131952168, and any other
            // count, including 0, picks 2131952167. The text goes through
            // convertPositionalPlaceholders before String.format inserts the count, so 3 entries
            // use 2131952167 with 3 filled in.
            val itemCount = items.count { it is GroceryItemEntry }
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
            val countStyle = (composerImpl.k(typographyLocal) as L4_2).l.a.d
            val titleColor = AppColors.titleText
            C4_2.b(
                itemCountText, null, titleColor, Y2.h_2.U(14), countStyle, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composer, 24960, 0, 262090,
            )

            composerImpl.X(-570213977)
            // The chip depends on items being non-empty, not on the count, so a list with no
            // GroceryItemEntry still shows it with a count of 0.
            val noItems = items.isEmpty()
            if (!noItems) {
                // selected reads visibleState.value on each pass. StateLambdas is built only when
                // L() returns the empty marker, so it keeps the visibleState from the first
                // composition even if a different one is passed later.
                val selected = visibleState.value
                val transparent = y0.n.g
                val chipBorder = a.a_2.a(transparent, 0)
                val chipModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 32f)
                val chipBackground = AppColors.chipBackground
                // In the thirteen colours, chipBackground sits at positions 1 and 9, transparent
                // at 5 and 10, and titleColor everywhere else.
                val chipColors =
                    f3_2(
                        chipBackground, titleColor, titleColor, titleColor, transparent, titleColor, titleColor,
                        titleColor, chipBackground, transparent, titleColor, titleColor, titleColor,
                    )
                composerImpl.X(-570210847)
                var rememberedToggle = composerImpl.L()
                if (rememberedToggle == empty) {
                    rememberedToggle = StateLambdas(visibleState, 14)
                    composerImpl.i0(rememberedToggle)
                }
                val onChipClick = rememberedToggle as Function0<*>
                composerImpl.p(false)
                c0_2.b(
                    selected,
                    onChipClick,
                    n0.i_2.d(-134059596, GroceryComposables(navigationActions, 1), composer),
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
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(true)

            if (items.isNotEmpty()) {
                composerImpl.X(-1204795097)
                composerImpl.X(1069515773)
                // The list content is rebuilt if items (checked with i) or navigationActions,
                // onItemClick, onRecipeSelect or onRefresh (checked with g) report a change. The
                // non-short-circuit or runs all five checks every time.
                val invalid =
                    composerImpl.i(items) or composerImpl.g(navigationActions) or composerImpl.g(onItemClick) or
                        composerImpl.g(onRecipeSelect) or composerImpl.g(onRefresh)
                var rememberedContent = composerImpl.L()
                if (invalid || rememberedContent == empty) {
                    rememberedContent =
                        GroceryListItems(items, navigationActions, onItemClick, onRecipeSelect, onRefresh)
                    composerImpl.i0(rememberedContent)
                }
                val listContent = rememberedContent as C7.b_2<*, *>
                composerImpl.p(false)
                // pullRefreshState is passed to K7.n.b together with the remembered list content.
                // The remaining arguments are constants.
                K7.n.b(0, 509, null, listContent, null, null, null, pullRefreshState, composer, null, null, false)
                composerImpl.p(false)
            } else {
                // The empty column uses the FillElement c_2.c, I.l_2.e and r0.c_2.z. It holds a
                // 106f by 93f image labelled Empty Cart, a 24f gap and text from resource
                // 2131952165 at size 14 with line height 16.
                composerImpl.X(-1200903760)
                val centerHorizontally = r0.c_2.z
                val centerArrangement = I.l_2.e
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val emptyMeasurePolicy: A_2 = y_2.a(centerArrangement, centerHorizontally, composer, 54)

                // Emit the empty state column node
                val emptyKey = composerImpl.P
                val emptyLocals: m0_2 = composerImpl.m()
                val emptyMaterialized = r0.a_2.d(composer, fillMaxSize)
                val emptyConstructor = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(emptyConstructor)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(P0.j_2.f, composer, emptyMeasurePolicy)
                f0.b_2.y(P0.j_2.e, composer, emptyLocals)
                val emptySetCompoundHash = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != emptyKey) {
                    f1.o_2.o(emptyKey, composerImpl, emptyKey, emptySetCompoundHash)
                }
                f0.b_2.y(P0.j_2.d, composer, emptyMaterialized)

                r7.g_2.b(
                    p4.b_2.E(2131230944, 0, composer),
                    "Empty Cart",
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.o(modifierCompanion, 106f),
                        93f,
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    432,
                    120,
                )
                I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 24f))
                val emptyText = K7.n.F(composer, 2131952165)
                // typographyLocal from the header is reused, and the style comes from the same
                // .l.a.d path as the count text.
                val emptyStyle = (composerImpl.k(typographyLocal) as L4_2).l.a.d
                C4_2.b(
                    emptyText, null, AppColors.primaryText, Y2.h_2.U(14), emptyStyle, null, null, 0L, null, null,
                    Y2.h_2.U(16), 0, false, 0, 0, null, composer, 24960, 48, 260042,
                )
                composerImpl.p(true)
                composerImpl.p(false)
            }
            composerImpl.p(true)
        } else {
            (composer as f0.p_2).R()
        }

        return n7.C_2.a
    }
}
