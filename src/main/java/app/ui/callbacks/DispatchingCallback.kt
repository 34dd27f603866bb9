/*
 * Folds many unrelated one-argument callbacks into a single function type. Each instance captures
 * one target value, and its integer kind chooses how the argument is cast and combined with that
 * target. The kinds cover Compose layout, drawing, semantics and text-link styling, view model
 * updates, a VideoView factory, kotlinx.serialization descriptor building, Room setup and
 * forwarding to static helpers. Any kind not listed writes a JsonElement into a tree encoder. Each
 * branch casts both values to the exact types it expects, so whoever creates an instance must pair
 * the kind with a matching target and caller argument.
 */
package app.ui.callbacks

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.widget.VideoView
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.room.C_2
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import animation.ChildAnimationState
import app.compose.LoopingMutedPlayerListener
import app.compose.VideoLoopListener
import app.ui.draw.DrawCallback
import app.ui.effects.DisposeCallback
import coil3.disk.DiskLruCache
import coil3.request.ImageRequestsKt
import coil3.transform.Transformation
import com.google.firebase.datastorage.JavaDataStorage
import com.pellafen.data.network.model.Cookbook
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.superwall.sdk.billing.BillingClientUseCase
import com.superwall.sdk.billing.BillingError
import com.superwall.sdk.config.Assignments
import com.superwall.sdk.contrib.threeteen.AmountFormats
import com.superwall.sdk.debug.DebugView
import com.superwall.sdk.debug.localizations.SWLocalizationActivity
import com.superwall.sdk.models.paywall.PaywallWebviewUrl
import com.superwall.sdk.paywall.presentation.rule_logic.cel.ASTEvaluatorKt
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELExpression
import com.superwall.sdk.paywall.view.webview.SWWebView
import com.superwall.sdk.web.DeepLinkReferrer
import java.io.IOException
import json.TreeEncoder
import kotlin.jvm.internal.Ref
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import material.AnimatedItem
import material.ItemKey
import material.TextFieldIndicatorNode
import material.progress.ProgressProvider
import serialization.AnnotatedSerializer
import time.AmountBuilder

/**
 * Single-argument callback; [kind] selects the behaviour and [target] is the captured value.
 */
class DispatchingCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * No branch checks types first, so a target or argument of the wrong class fails with
     * ClassCastException at its cast.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Stores the measured width in pixels as a float; a size of 320x48 sets the state to
            // 320f.
            val width = (p1 as IntSize).width.toFloat()
            (target as MutableFloatState).floatValue = width
            Unit
        }

        1 -> {
            val servings = p1 as TextFieldValue
            (target as RMPostEditorInfoViewModel).updateServings(servings)
            Unit
        }

        2 -> {
            val cookbook = p1 as Cookbook
            (target as RMShareExtensionCookbookSelectionViewModel).onCookbookSelected(cookbook)
            Unit
        }

        3 -> {
            // Returns the group at that index, which is null when that group did not take part in
            // the match.
            val index = p1 as Int
            (target as MatchGroupCollection)[index]
        }

        4 -> {
            val context = p1 as Context
            // Builds a new view for each context that plays the captured Uri above the window on a
            // transparent background, gives the prepared and completion listeners that same view,
            // and returns the view.
            VideoView(context).apply {
                setVideoURI(target as Uri)
                setZOrderOnTop(true)
                setBackgroundColor(Color.TRANSPARENT)
                setOnPreparedListener(LoopingMutedPlayerListener(this))
                setOnCompletionListener(VideoLoopListener(this))
            }
        }

        // Passes the captured activity and the string to a static helper and returns its result.
        5 -> SWLocalizationActivity.f(target as SWLocalizationActivity, p1 as String)

        6 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Both elements are required. For base class Shape the value descriptor is named
            // kotlinx.serialization.Polymorphic<Shape>, and a base class whose simpleName is null
            // yields Polymorphic<null>.
            builder.element("type", String.serializer().descriptor, isOptional = false)
            val serializer = target as PolymorphicSerializer<*>
            builder.element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                ),
                isOptional = false,
            )
            // Copies the serializer's annotations onto the class descriptor being built.
            builder.annotations = serializer._annotations
            Unit
        }

        7 -> {
            // Builds a bottom line of the node's width, clipped to the node's shape.
            val cacheScope = p1 as CacheDrawScope
            val node = target as TextFieldIndicatorNode
            // The line width is stored in dp and converted to pixels with the draw scope's
            // density, so 1 dp at density 2.5 gives 2.5 px.
            val lineWidth = (node.lineWidth.value as Dp).value
            val lineWidthPx = cacheScope.density * lineWidth
            val shapePath = Path()
            // Uses the node's own shape if it is set, otherwise the theme shape for
            // ShapeKeyTokens.CornerExtraSmallTop, and makes an outline at the current size.
            val outline = (node.shape ?: node.currentValueOf(LocalShapes).fromToken(ShapeKeyTokens.CornerExtraSmallTop))
                .createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
            // Every outline kind becomes a path, so the intersection below works the same for
            // rectangles, rounded rectangles and generic shapes.
            when (outline) {
                is Outline.Rectangle -> shapePath.addRect(outline.rect)
                is Outline.Rounded -> shapePath.addRoundRect(outline.roundRect)
                is Outline.Generic -> shapePath.addPath(outline.path, Offset.Zero)
            }
            val linePath = Path()
            // The strip spans the full width and ends at the bottom edge; with a height of 56 px
            // and a 2.5 px line it covers y from 53.5 to 56.
            linePath.addRect(
                Rect(
                    0.0f,
                    cacheScope.size.height - lineWidthPx,
                    cacheScope.size.width,
                    cacheScope.size.height,
                ),
            )
            val clippedLine = Path()
            // The intersection keeps only the part of the strip inside the shape, so the line
            // follows any rounding or inset of the outline instead of overhanging it.
            clippedLine.op(linePath, shapePath, PathOperation.Intersect)
            // The DrawResult is the branch's result, and the clipped path is built in the cache
            // pass instead of on every draw.
            cacheScope.onDrawWithContent(DrawCallback(10, clippedLine, node))
        }

        8 -> {
            val dialog = target as Dialog
            // The dialog is shown as soon as the callback runs, and the result is a
            // DisposeCallback built with the same dialog and kind 5.
            dialog.show()
            DisposeCallback(dialog, 5)
        }

        // Compares the item's key with the captured key through equals and returns the Boolean.
        9 -> (p1 as AnimatedItem).key == target as ItemKey

        10 -> {
            // Applies the captured styles to links that have none.
            @Suppress("UNCHECKED_CAST")
            val range = p1 as AnnotatedString.Range<AnnotatedString.Annotation>
            val item = range.item
            val styles = target as TextLinkStyles
            // Only Url and Clickable links with null styles are rebuilt. Styled links and any
            // other annotation come back as the same range object.
            if (item is LinkAnnotation.Url && item.styles == null) {
                // copy keeps the range's start, end and tag and swaps only the annotation, so the
                // url and the interaction listener are kept.
                range.copy(item = LinkAnnotation.Url(item.url, styles, item.linkInteractionListener))
            } else if (item is LinkAnnotation.Clickable && item.styles == null) {
                range.copy(item = LinkAnnotation.Clickable(item.tag, styles, item.linkInteractionListener))
            } else {
                range
            }
        }

        // Writes the argument database into a field of the captured object and returns Unit.
        11 -> {
            (target as C_2).g = p1 as SupportSQLiteDatabase
            Unit
        }

        // Returns the open helper that the database creates for this configuration.
        12 -> (target as RoomDatabase).createOpenHelper(p1 as DatabaseConfiguration)

        // Copies the animated child value into layer alpha; a value of 0.25 gives alpha 0.25f, and
        // a non-numeric value throws.
        13 -> {
            (p1 as GraphicsLayerScope).alpha = ((target as ChildAnimationState).value as Number).toFloat()
            Unit
        }

        // Describes an element as "name: serial name"; element 0 named id with an Int descriptor
        // gives "id: kotlin.Int".
        14 -> {
            val index = p1 as Int
            val descriptor = target as SerialDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }

        // Kinds 15 to 25 each pass the captured value and the cast argument to a static helper and
        // return whatever that helper returns.
        15 -> DiskLruCache.c(target as DiskLruCache, p1 as IOException)
        16 -> ImageRequestsKt.a(target as Ref.ObjectRef<*>, p1 as Transformation)
        17 -> JavaDataStorage.a(target as JavaDataStorage, p1 as Context)
        18 -> BillingClientUseCase.a(target as BillingClientUseCase, p1 as BillingError)
        19 -> Assignments.a(target as Set<*>, p1 as Map<*, *>)
        20 -> AmountFormats.FractionScalarPart.a(target as AmountFormats.FractionScalarPart, p1 as AmountBuilder)
        21 -> AmountFormats.IntegerScalarPart.a(target as AmountFormats.IntegerScalarPart, p1 as AmountBuilder)
        22 -> DebugView.g(target as DebugView, p1 as String)
        23 -> ASTEvaluatorKt.a(target as Function2<*, *, *>, p1 as CELExpression)
        24 -> SWWebView.c(target as SWWebView, p1 as PaywallWebviewUrl)
        25 -> DeepLinkReferrer.c(target as DeepLinkReferrer, p1 as Int)

        26 -> {
            // Reports the progress range only once progress has started.
            val semantics = p1 as SemanticsPropertyReceiver
            val progress = target as ProgressProvider
            // A value of 0 or less leaves the range unset, while 0.4 reports 0.4 within 0 to 1.
            // The provider is called a second time for the reported value.
            if (progress.invoke() > 0.0f) {
                semantics.progressBarRangeInfo = ProgressBarRangeInfo(progress.invoke(), 0.0f..1.0f)
            }
            Unit
        }

        27 -> {
            // Replaces the annotations being built with the serializer's list, dropping any set
            // before.
            val builder = p1 as ClassSerialDescriptorBuilder
            @Suppress("UNCHECKED_CAST")
            builder.annotations = (target as AnnotatedSerializer).annotations as List<Annotation>
            Unit
        }

        // Produces the same text as kind 14, read from a plugin-generated descriptor.
        28 -> {
            val index = p1 as Int
            val descriptor = target as PluginGeneratedSerialDescriptor
            descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
        }

        else -> {
            // Any unlisted kind ends here. The element is stored under the encoder's most recent
            // tag, so a tag must already be on the stack when the value arrives.
            val element = p1 as JsonElement
            val encoder = target as TreeEncoder
            encoder.putElement(encoder.tagStack.last() as String, element)
            Unit
        }
    }
}
