package app.cookbook.screen

import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.readonly.compose

import app.readonly.UiNodes

import androidx.compose.ui.materialize


import androidx.compose.ui.unit.dp
import D0.K_2
import I.A0_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui3.C4_2
import androidx.compose.material3.Typography
import app.ui3.M4_2
import app.ui3.Y0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import androidx.compose.runtime.CompositionLocalMap
import theme.AppColors
import androidx.compose.ui.graphics.SolidColor

/**
 * Draws an info icon followed by a message chosen from count. When showIcon is false, only the
 * Unit result is returned.
 */
class InfoMessageContent(@JvmField val showIcon: Boolean, @JvmField val count: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // If the low two bits of p2 equal 2 and the composer check passes, the row below is not
        // built.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (showIcon) {
            val modifier = androidx.compose.ui.Modifier
            I.d_2.d(composer, modifier.height(12f.dp))
            val alignment: r0.i_2 = Alignment.CenterVertically
            val rowPolicy: androidx.compose.ui.layout.MeasurePolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), alignment, composer, 54)
            val impl = composer as androidx.compose.runtime.Composer
            val keyHash = impl.compositeKeyHashCode.hashCode()
            val locals: androidx.compose.runtime.CompositionLocalMap = impl.currentCompositionLocalMap
            val rowModifier: androidx.compose.ui.Modifier = composer.materialize(modifier)
            val factory: Function0<Any?> = UiNodes.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            UiNodes.set(UiNodes.SetMeasurePolicy, composer, rowPolicy)
            UiNodes.set(UiNodes.SetResolvedCompositionLocals, composer, locals)
            val setKeyHash: Function2<Any?, Any?, Any?> = UiNodes.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                UiNodes.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            UiNodes.set(UiNodes.SetModifier, composer, rowModifier)

            // Outlined info icon, built once and cached
            var icon: androidx.compose.ui.graphics.vector.ImageVector? = r7.g_2.d
            // The vector is built only while the shared field is null. Every later call reuses the
            // stored instance instead of rebuilding the path.
            if (icon == null) {
                val builder = D0.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = K_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(y0.n.b)
                val path = D0.h_2(0)
                // Every coordinate in this path falls inside the 24 by 24 viewport given to the
                // builder.
                path.m(11.0f, 7.0f)
                path.j(2.0f)
                path.p(2.0f)
                path.j(-2.0f)
                path.c()
                path.m(11.0f, 11.0f)
                path.j(2.0f)
                path.p(6.0f)
                path.j(-2.0f)
                path.c()
                path.m(12.0f, 2.0f)
                path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.o(4.48f, 10.0f, 10.0f, 10.0f)
                path.o(10.0f, -4.48f, 10.0f, -10.0f)
                path.n(17.52f, 2.0f, 12.0f, 2.0f)
                path.c()
                path.m(12.0f, 20.0f)
                path.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.o(3.59f, -8.0f, 8.0f, -8.0f)
                path.o(8.0f, 3.59f, 8.0f, 8.0f)
                path.o(-3.59f, 8.0f, -8.0f, 8.0f)
                path.c()
                D0.e_2.a(builder, path.a, fill)
                icon = builder.b()
                r7.g_2.d = icon
            }

            val tint = AppColors.infoTint
            Y0_2.b(icon, "Info Icon", modifier.size(16f.dp), tint, composer, 3504, 0)
            // Three cases share one tint and style. Above one and exactly one each pick their own
            // string and format count into it. Zero or a negative count shows a fixed string with
            // no number.
            val total = this.count
            if (total > 0) {
                impl.startReplaceGroup(-1926521454)
                C4_2.b(
                    String.format(
                        K7.n.F(composer, if (total > 1) 2131951835 else 2131951838).convertPositionalPlaceholders(),
                        total
                    ),
                    null,
                    tint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (impl.consume(M4_2.a) as androidx.compose.material3.Typography).l,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1925806656)
                C4_2.b(
                    composer.compose { stringResource(2131951869) },
                    null,
                    tint,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (impl.consume(M4_2.a) as androidx.compose.material3.Typography).l,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.endReplaceGroup()
            }
            impl.endNode()
        }
        return Unit
    }
}
