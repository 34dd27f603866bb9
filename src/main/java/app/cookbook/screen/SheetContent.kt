package app.cookbook.screen


import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import actions.MenuAction
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0
import menu.MenuLambdas
import sheetbody.GridItems
import sheetbody.SheetBody
import sheets.SheetParts
import y0.G_2

/**
 * kind 0 shows a header, divider and grid. kind 1 shows a single menu item. kinds 2, 3 and any
 * other value show a section whose SheetBody kind is 6, 7 or 8.
 */
class SheetContent(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val scope: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                // p1 is only type-checked and is not used afterwards.
                p1 as I.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Masked with 0x11, a value of 16 means bit 0x10 is set and bit 1 is clear. That
                // is the only case where the composer check can skip the content.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SheetParts.Section(SheetLambdas.header, composer, 6)
                    val modifier = androidx.compose.ui.Modifier
                    a0.z_2.d(
                        androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 12f, 1),
                        0.0f,
                        androidx.compose.ui.graphics.Color(4294044899L),
                        composer,
                        390,
                        2,
                    )
                    val gridState: L.C_2 = L.E_2.a(composer)
                    val columns = L.a_2()
                    // The padding values are 16 horizontal and 8 vertical.
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    val contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    // Row and column spacing both reuse verticalPadding, so changing that value
                    // changes the gaps between cells too.
                    val rowSpacing: I.i_2 = androidx.compose.foundation.layout.Arrangement.spacedBy(verticalPadding.dp)
                    val columnSpacing: I.i_2 = androidx.compose.foundation.layout.Arrangement.spacedBy(verticalPadding.dp)
                    val gridModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.c_2.e(
                        modifier.fillMaxWidth(1.0f),
                        296f,
                    )
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-1466532960)
                    var remembered = impl.rememberedValue()
                    // GridItems is created only on the empty sentinel. It keeps the state and
                    // scope passed on first composition.
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = GridItems(state, scope, 11)
                        impl.updateRememberedValue(remembered)
                    }
                    val gridContent = remembered as Function1<Any?, Any?>
                    impl.endReplaceGroup()
                    r7.g_2.c(
                        columns,
                        gridModifier,
                        gridState,
                        contentPadding,
                        rowSpacing,
                        columnSpacing,
                        null,
                        false,
                        null,
                        gridContent,
                        impl,
                        1772592,
                    )
                    // The trailing gap below the grid reuses horizontalPadding, so it is 16.
                    I.d_2.d(impl, modifier.height(horizontalPadding.dp))
                }
            }
            1 -> {
                p1 as I.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val menuLabel: androidx.compose.runtime.internal.ComposableLambda = MenuLambdas.itemLabel
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(309915833)
                    var remembered = impl.rememberedValue()
                    if (remembered === androidx.compose.runtime.Composer.Empty) {
                        // The menu action is built once and holds the state and scope from its
                        // first creation.
                        remembered = MenuAction(state, scope, 8)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    a0.o_2.b(
                        menuLabel,
                        onClick,
                        null,
                        null,
                        false,
                        null,
                        null,
                        impl,
                        54,
                        508,
                    )
                }
            }
            2 -> {
                p1 as I.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SheetParts.Section(
                        n0.i_2.d(
                            1462520560,
                            SheetBody(state, scope, 6),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
            3 -> {
                p1 as I.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SheetParts.Section(
                        n0.i_2.d(
                            -1998965590,
                            SheetBody(state, scope, 7),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
            else -> {
                p1 as I.B_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SheetParts.Section(
                        n0.i_2.d(
                            -669015552,
                            SheetBody(state, scope, 8),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
            }
        }
        return Unit
    }
}
