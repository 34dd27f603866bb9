/*
 * Composes an informational line. When showIcon is set, it emits a 12dp spacer and then a row,
 * spaced 8dp and centred vertically, holding a 16dp outlined info icon and a bodySmall message,
 * both tinted with AppColors.infoTint. The row node is built by hand against the Composer, so its
 * start, property writes and endNode must stay in this order around the icon and text. The icon
 * vector is built the first time this code reaches it and kept in infoIconCache for every later
 * call and instance. The message depends on count: singular for 1, plural above 1, a fixed text
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.cookbook.screen


import com.pellafen.R
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Updater
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.materialize
import app.compose.compose
import app.share.ui.ShareScreens
import app.ui3.C4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import theme.AppColors

/** The outlined info icon, built on first use (see invoke). */
private var infoIconCache: ImageVector? = null

class InfoMessageContent(@JvmField val showIcon: Boolean, @JvmField val count: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer is skipping. Flags 2 or 6 give 2 and may skip, while 3 gives 3 and always
        // composes.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else if (showIcon) {
            val modifier = Modifier
            composer.compose { Spacer(modifier.height(12f.dp)) }
            val alignment: Alignment.Vertical = Alignment.CenterVertically
            val rowPolicy: MeasurePolicy = composer.compose { rowMeasurePolicy(Arrangement.spacedBy(8f.dp), alignment) }
            val impl = composer as Composer
            // Captured before the node starts, then compared with the remembered value below, so
            // the node's key hash is written only when it changes.
            val keyHash = impl.compositeKeyHashCode.hashCode()
            val locals: CompositionLocalMap = impl.currentCompositionLocalMap
            // The modifier is materialized against the current composer before the node starts and
            // is applied last, through SetModifier.
            val rowModifier: Modifier = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Opens the row node; the icon and message composed below become its children until
            // endNode closes it at the end of this branch.
            impl.startReusableNode()
            // The first composition creates the node from the factory. Later ones reuse the
            // existing node, and Updater.set rewrites only values that differ.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // On insert, or when the remembered hash differs, the new hash is remembered and
            // applied; an unchanged hash is not applied again.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                impl.updateRememberedValue(keyHash)
                impl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)

            // Outlined info icon, built once and cached
            var icon: ImageVector? = infoIconCache
            // The path uses a 24 by 24 viewport: a 2 by 2 square at (11,7), a 2 by 6 bar from
            // (11,11) to (13,17), then two circles centred at (12,12).
            if (icon == null) {
                val builder = ImageVector.Builder("Outlined.Info", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
                val defaultFillType = PathFillType.NonZero
                val fill = SolidColor(Color(y0.n.b.toULong()))
                val path = PathBuilder()
                path.moveTo(11.0f, 7.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(-2.0f)
                path.close()
                path.moveTo(11.0f, 11.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(6.0f)
                path.horizontalLineToRelative(-2.0f)
                path.close()
                // Outer circle, radius 10, traced top, left, bottom, right.
                path.moveTo(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                // Inner circle, radius 8, traced bottom, left, top, right, the opposite way to the
                // outer one. Under the NonZero rule this fills a ring 2 units wide and leaves the
                // centre open apart from the square and bar.
                path.moveTo(12.0f, 20.0f)
                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                path.close()
                builder.addPath(path.nodes, fill = fill)
                icon = builder.build()
                // Stored in the file-level cache shared by every InfoMessageContent.
                infoIconCache = icon
            }

            val tint = AppColors.infoTint
            // The icon gets the content description "Info Icon", a 16dp size and the same tint as
            // both message variants.
            Y0_2.b(icon, "Info Icon", modifier.size(16f.dp), tint, composer, 3504, 0)
            val total = this.count
            // Zero or negative counts use the fixed message. For example, count 1 picks the
            // singular resource and count 4 the plural one, each formatted with the count as its
            // only argument.
            if (total > 0) {
                // Each branch has its own replace-group key, so moving between a positive and a
                // non-positive count replaces the text's group instead of reusing the other
                // branch's slots.
                impl.startReplaceGroup(-1926521454)
                C4_2.b(
                    String.format(
                        ShareScreens.stringResource(composer, if (total > 1) R.string.cookbook_delete_info_plural else R.string.cookbook_delete_info_singular).convertPositionalPlaceholders(),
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
                    (impl.consume(M4_2.a) as Typography).bodySmall,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1925806656)
                C4_2.b(
                    ShareScreens.stringResource(composer, R.string.cookbook_delete_info_empty),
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
                    (impl.consume(M4_2.a) as Typography).bodySmall,
                    composer,
                    384,
                    0,
                    131066
                )
                impl.endReplaceGroup()
            }
            // Closes the row node opened by startReusableNode; it must follow both message
            // branches.
            impl.endNode()
        }
        return Unit
    }
}
