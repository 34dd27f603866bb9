/*
 * Renders a vertical list of numbered instruction steps, grouped under section headings, as
 * hand-written Compose composer calls, and offers two static helpers for colour strings and for
 * spanned text. The list is built in two phases. First the steps are bucketed by section name and
 * the section order is recorded. Then the outer column node is emitted, and inside it, for each
 * section, an optional header and one row node per visible step holding a number badge, a text
 * column and an optional clickable image. Every start group or start node call is matched by its
 * end call in the same order, and the composer relies on that nesting to track slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import a0.z_2
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.compose
import app.readonly.restartFlags
import app.theme.ColorPalette
import app.ui3.C4_2
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.pellafen.data.network.model.Instruction
import java.util.Locale
import kotlin.collections.throwIndexOverflow

abstract class UiHelpers {

    companion object {

        /**
         * Formats an Android ARGB int as a CSS-style rgba string, with alpha scaled from 0–255 to
         * 0–1 at three decimals; for example 0x80FF0000 gives "rgba(255,0,0,0.502)", and Locale.US
         * keeps the decimal separator a dot whatever the device locale.
         */
        @JvmStatic
        fun colorToRgbaString(color: Int) = String.format(
            Locale.US,
            "rgba(%d,%d,%d,%.3f)",
            Color.red(color),
            Color.green(color),
            Color.blue(color),
            Color.alpha(color) / 255.0,
        )

        /**
         * Converts an Android CharSequence into a Compose AnnotatedString, carrying over only bold
         * style spans and foreground colour spans, with their start and end offsets unchanged;
         * every other span type is dropped.
         */
        @JvmStatic
        fun toRichTextSpans(sequence: CharSequence): AnnotatedString {
            // Plain strings and Spanned-but-not-Spannable text return the text with no styling at
            // all.
            if (sequence !is Spannable) return AnnotatedString(sequence.toString())
            val stringBuilder = StringBuilder()
            val list = ArrayList<AnnotatedString.Range<SpanStyle>>()
            stringBuilder.append(sequence.toString())

            // Asking for Any collects every span over the whole text, so the when below decides
            // which kinds survive.
            val spans = (sequence as Spanned).getSpans(0, sequence.length, Any::class.java)
            for (span in spans) {
                val start = sequence.getSpanStart(span)
                val end = sequence.getSpanEnd(span)
                when (span) {
                    is StyleSpan -> {
                        // Only an exact BOLD style is kept; BOLD_ITALIC and ITALIC StyleSpans
                        // produce no range.
                        if (span.style == Typeface.BOLD) {
                            val spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                            list.add(AnnotatedString.Range(spanStyle, start, end))
                        }
                    }

                    is ForegroundColorSpan -> {
                        // The Android colour int is wrapped as a Compose Color, so its alpha is
                        // preserved; overlapping colour and bold ranges are both added and combine
                        // in the result.
                        val spanStyle = SpanStyle(color = ComposeColor(span.foregroundColor))
                        list.add(AnnotatedString.Range(spanStyle, start, end))
                    }
                }
            }

            val finalText = stringBuilder.toString()
            // Every range already ends where its source span ends.
            return AnnotatedString(finalText, list)
        }

        /**
         * Composable-style entry that takes the composer and the changed bitmask explicitly.
         * onClickMethod receives the image URL of whichever step image is tapped, and a null
         * isScrollable is treated like false.
         */
        @JvmStatic
        fun instructionsList(
            instructions: List<Instruction>,
            isScrollable: Boolean?,
            edgeSpacing: Dp?,
            onClickMethod: (String) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val cmp = composer as Composer
            cmp.startRestartGroup(-1045430035)
            // Each parameter owns a bit pair in changed: instructions 0x6, isScrollable 0x30,
            // edgeSpacing 0x180, onClickMethod 0xC00. When the caller left a pair at zero, the
            // value is compared here and marked 4/32/256/2048 for changed or 2/16/128/1024 for
            // unchanged.
            var dirty = if ((changed and 6) == 0) (if (cmp.changedInstance(instructions)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (cmp.changed(isScrollable)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (cmp.changed(edgeSpacing)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (cmp.changedInstance(onClickMethod)) 2048 else 1024) else dirty
            // 0x493 masks the low bit of each pair plus bit 0; it equals 1170 only when all four
            // parameters are marked unchanged and bit 0 is clear, and only then, if the composer
            // is skipping, is the body skipped.
            if ((dirtyAll and 0x493) != 1170 || !cmp.skipping) {
                // Group the steps by the last named section seen; unnamed leading steps go under ""
                val grouped = LinkedHashMap<String?, MutableList<Instruction>>()
                val sectionNames = ArrayList<String?>()
                var currentSection: String? = null
                for (instruction in instructions) {
                    var key = ""
                    val name = instruction.name
                    // An empty name does not reset the current section, so such a step joins the
                    // last named one; a name seen again later reuses its first bucket, so those
                    // steps render in the earlier section's position.
                    if (name != null && name.length != 0) {
                        currentSection = instruction.name
                        if (!sectionNames.contains(currentSection)) {
                            sectionNames.add(currentSection)
                        }
                    }
                    if (currentSection != null) {
                        key = currentSection
                    }
                    // For example names "Prep", null, "Cook", "" give buckets Prep=[1,2] and
                    // Cook=[3,4].
                    var group = grouped[key]
                    if (group == null) {
                        val newGroup = ArrayList<Instruction>()
                        grouped[key] = newGroup
                        group = newGroup
                    }
                    group.add(instruction)
                }
                // Steps before any named step sit under the "" key; that key is put first so they
                // render ahead of every named section.
                if (grouped.containsKey("") && !sectionNames.contains("")) {
                    sectionNames.add(0, "")
                }
                cmp.startReplaceGroup(-506298178)
                val base = Modifier
                val horizontalPadding = 16f
                // Horizontal inset is 16dp; vertical padding is dropped to 0 when scrolling, so
                // the scroll area reaches the edges.
                val padded = base.padding(horizontal = horizontalPadding.dp, vertical = (if (isScrollable == true) 0f else 8f).dp).fillMaxWidth(1.0f)
                cmp.startReplaceGroup(-506297510)
                // The scroll branch is wrapped in its own replace group because
                // rememberScrollState is only called when isScrollable is true, and toggling it
                // must replace rather than misalign remembered slots.
                val columnModifier = if (isScrollable == true) padded.verticalScroll(cmp.compose { rememberScrollState() }, true) else padded
                cmp.endReplaceGroup()
                cmp.endReplaceGroup()
                val top = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = cmp.compose { columnMeasurePolicy(top, start) }
                val columnHash = cmp.compositeKeyHashCode.hashCode()
                val columnLocalMap = cmp.currentCompositionLocalMap
                val columnMaterialized = cmp.materialize(columnModifier)
                val columnConstructor = ComposeUiNode.Constructor
                // Node emission pattern repeated for every layout node below: reuse the existing
                // node when recomposing, otherwise create one, then push measure policy,
                // composition locals, key hash and modifier before the children are emitted.
                cmp.startReusableNode()
                if (cmp.inserting) {
                    cmp.createNode(columnConstructor)
                } else {
                    cmp.useNode()
                }
                Updater<ComposeUiNode>(cmp).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(cmp).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val columnSetHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when it differs from the remembered
                // one, which avoids redundant node updates.
                if (cmp.inserting || cmp.rememberedValue() != columnHash) {
                    cmp.updateRememberedValue(columnHash); cmp.apply(columnHash, columnSetHash)
                }
                Updater<ComposeUiNode>(cmp).set(columnMaterialized, ComposeUiNode.SetModifier)
                // Top spacing is edgeSpacing, or 8 when edgeSpacing is null; the same value is
                // used at the bottom.
                cmp.compose { Spacer(base.height(if (edgeSpacing != null) edgeSpacing else 8f.dp)) }
                // sectionIndex counts every entry in sectionNames, including the unnamed ""
                // section, while stepNumber runs across all sections without restarting.
                cmp.startReplaceGroup(1635867818)
                var sectionIndex = 0
                var stepNumber = 1
                for (section in sectionNames) {
                    val nextIndex = sectionIndex + 1
                    if (sectionIndex < 0) {
                        throwIndexOverflow()
                        throw NullPointerException()
                    }
                    cmp.startReplaceGroup(1635866870)
                    // The "" section gets no header; its steps still render.
                    if (section != null && section.length != 0) {
                        cmp.startReplaceGroup(-740033240)
                        // Nothing is emitted before the first section, so the extra call here only
                        // separates later sections from the ones above.
                        if (sectionIndex > 0) {
                            val dividerColor = ComposeColor(4294044899L).value.toLong()
                            z_2.d(
                                androidx.compose.foundation.layout.b_2.l(base, 0.0f, horizontalPadding, 1), 1f,
                                dividerColor, cmp, 438, 0
                            )
                        }
                        cmp.endReplaceGroup()
                        val semiBold = FontWeight.SemiBold
                        val sectionStyle = (cmp.consume(LocalTypography) as Typography).bodyMedium
                        C4_2.b(
                            section, androidx.compose.foundation.layout.b_2.n(base, 0.0f, 8f, 0.0f, 4f, 5), 0L, 0L,
                            null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle, cmp, 1572912, 0,
                            131004
                        )
                    }
                    cmp.endReplaceGroup()
                    // Lookup uses the section name as key; a null entry in sectionNames has no
                    // bucket and yields no rows.
                    val sectionInstructions = grouped[section]
                    val visibleInstructions: ArrayList<Instruction>?
                    if (sectionInstructions != null) {
                        // Steps whose text is null or empty are dropped, image included, and take
                        // no number.
                        visibleInstructions = ArrayList()
                        for (instruction in sectionInstructions) {
                            val text = instruction.text
                            if (text != null && text.length != 0) {
                                visibleInstructions.add(instruction)
                            }
                        }
                    } else {
                        visibleInstructions = null
                    }
                    // Replace group around the rows keeps the slot layout consistent as the number
                    // of visible steps changes between compositions.
                    cmp.startReplaceGroup(1635891833)
                    if (visibleInstructions != null) {
                        for (instruction in visibleInstructions) {
                            val rowBase = base.fillMaxWidth(1.0f)
                            val stepSpacing = 8f
                            val paddedRow = androidx.compose.foundation.layout.b_2.l(rowBase, 0.0f, stepSpacing, 1)
                            val alignTop = Alignment.Top
                            val rowPolicy = cmp.compose { rowMeasurePolicy(Arrangement.Start, alignTop) }
                            val rowHash = cmp.compositeKeyHashCode.hashCode()
                            val rowLocalMap = cmp.currentCompositionLocalMap
                            val rowMaterialized = cmp.materialize(paddedRow)
                            val nodeConstructor = ComposeUiNode.Constructor
                            cmp.startReusableNode()
                            if (cmp.inserting) {
                                cmp.createNode(nodeConstructor)
                            } else {
                                cmp.useNode()
                            }
                            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                            Updater<ComposeUiNode>(cmp).set(rowPolicy, setMeasurePolicy)
                            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                            Updater<ComposeUiNode>(cmp).set(rowLocalMap, setLocalMap)
                            val setHash = ComposeUiNode.SetCompositeKeyHash
                            if (cmp.inserting || cmp.rememberedValue() != rowHash) {
                                cmp.updateRememberedValue(rowHash); cmp.apply(rowHash, setHash)
                            }
                            val setModifier = ComposeUiNode.SetModifier
                            Updater<ComposeUiNode>(cmp).set(rowMaterialized, setModifier)
                            // Badge is a 24dp circle whose box measure policy centres the step
                            // number inside it.
                            val badgeModifier = androidx.compose.foundation.a_2.b(
                                base.size(24f.dp).clip(CircleShape),
                                ComposeColor(4294960332L).value.toLong(), RectangleShape
                            )
                            val badgePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                            val badgeHash = cmp.compositeKeyHashCode.hashCode()
                            val badgeLocalMap = cmp.currentCompositionLocalMap
                            val badgeMaterialized = cmp.materialize(badgeModifier)
                            cmp.startReusableNode()
                            if (cmp.inserting) {
                                cmp.createNode(nodeConstructor)
                            } else {
                                cmp.useNode()
                            }
                            Updater<ComposeUiNode>(cmp).set(badgePolicy, setMeasurePolicy)
                            Updater<ComposeUiNode>(cmp).set(badgeLocalMap, setLocalMap)
                            if (cmp.inserting || cmp.rememberedValue() != badgeHash) {
                                cmp.updateRememberedValue(badgeHash); cmp.apply(badgeHash, setHash)
                            }
                            Updater<ComposeUiNode>(cmp).set(badgeMaterialized, setModifier)
                            // The number shown is the running count of visible steps, so with two
                            // visible steps in the first section the second section starts at 3.
                            val nextStepNumber = stepNumber + 1
                            val stepLabel = stepNumber.toString()
                            // The number is drawn in the brand accent on the pale peach badge.
                            val badgeTextColor = ColorPalette.accent
                            val badgeFontSize = 12.sp.packedValue
                            val bold = FontWeight.Bold
                            val typography = LocalTypography
                            C4_2.b(
                                stepLabel, null, badgeTextColor, badgeFontSize, null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0, (cmp.consume(typography) as Typography).bodySmall, cmp, 1597824, 0, 130986
                            )
                            cmp.endNode()
                            // Fixed 8dp gap separates the badge from the text column; the same 8f
                            // also sets the image corner radius.
                            cmp.compose { Spacer(base.width(stepSpacing.dp)) }
                            val textColumnPolicy = cmp.compose { columnMeasurePolicy(Arrangement.Top, start) }
                            val textColumnHash = cmp.compositeKeyHashCode.hashCode()
                            val textColumnLocalMap = cmp.currentCompositionLocalMap
                            val textColumnMaterialized = cmp.materialize(base)
                            cmp.startReusableNode()
                            if (cmp.inserting) {
                                cmp.createNode(nodeConstructor)
                            } else {
                                cmp.useNode()
                            }
                            Updater<ComposeUiNode>(cmp).set(textColumnPolicy, setMeasurePolicy)
                            Updater<ComposeUiNode>(cmp).set(textColumnLocalMap, setLocalMap)
                            if (cmp.inserting || cmp.rememberedValue() != textColumnHash) {
                                cmp.updateRememberedValue(textColumnHash); cmp.apply(textColumnHash, setHash)
                            }
                            Updater<ComposeUiNode>(cmp).set(textColumnMaterialized, setModifier)
                            val text = instruction.text
                            cmp.startReplaceGroup(1568545466)
                            if (text != null) {
                                C4_2.b(
                                    text, null, 0L, 15.sp.packedValue, null, null, null, 0L, null, null, 20.sp.packedValue, 0,
                                    false, 0, 0, (cmp.consume(typography) as Typography).bodySmall, cmp, 24576, 48, 129006
                                )
                            }
                            cmp.endReplaceGroup()
                            // An empty URL is treated like a missing one, so no image or click
                            // target is created.
                            var imageUrl = instruction.imageUrl
                            if (imageUrl == null || imageUrl.length <= 0) {
                                imageUrl = null
                            }
                            cmp.startReplaceGroup(1568559239)
                            if (imageUrl != null) {
                                val painter: AsyncImagePainter =
                                    cmp.compose { rememberAsyncImagePainter(imageUrl) }
                                val fit = ContentScale.Fit
                                val imageModifier = base.size(100f.dp).clip(RoundedCornerShape(stepSpacing.dp))
                                cmp.startReplaceGroup(-3500835)
                                // Mask 0x1C00 equal to 2048 means onClickMethod was marked
                                // changed; together with a changed URL, this decides whether the
                                // remembered click lambda must be rebuilt, otherwise the stored
                                // one is reused across recompositions.
                                val clickChanged = ((dirtyAll and 0x1c00) == 2048) or cmp.changed(imageUrl)
                                var clickValue = cmp.rememberedValue()
                                if (clickChanged || clickValue == Composer.Empty) {
                                    clickValue = { onClickMethod(imageUrl) }
                                    cmp.updateRememberedValue(clickValue)
                                }
                                // The cast is needed because rememberedValue returns Any?; the
                                // value stored under this group is always this lambda.
                                val onImageClick = clickValue as () -> Unit
                                cmp.endReplaceGroup()
                                cmp.compose {
                                    Image(
                                        painter, "Recipe Step Image",
                                        androidx.compose.foundation.a_2.e(imageModifier, null, onImageClick, 7), Alignment.Center,
                                        fit
                                    )
                                }
                            }
                            cmp.endReplaceGroup()
                            // First end closes the text column, second closes the row; the badge
                            // node was already closed after its number.
                            cmp.endNode()
                            cmp.endNode()
                            stepNumber = nextStepNumber
                        }
                    }
                    cmp.endReplaceGroup()
                    sectionIndex = nextIndex
                }
                cmp.endReplaceGroup()
                // Bottom spacing mirrors the top, then the outer column node is closed.
                cmp.compose { Spacer(base.height(if (edgeSpacing != null) edgeSpacing else 8f.dp)) }
                cmp.endNode()
            } else {
                // When skipping, the composer jumps past this restart group and keeps the
                // previously emitted nodes.
                cmp.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when something inside was read that can trigger
            // recomposition.
            val scope = cmp.endRestartGroup()
            if (scope != null) {
                // The restart lambda reruns this function with the same arguments and the original
                // changed flags with bit 0 set; that bit makes the skip test above fail.
                scope.updateScope { c, _ -> instructionsList(instructions, isScrollable, edgeSpacing, onClickMethod, c, restartFlags(changed or 1)) }
            }
        }

    }
}
