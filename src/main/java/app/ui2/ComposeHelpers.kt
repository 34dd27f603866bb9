package app.ui2

import app.compose.LayoutNodes



import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMPostNutrition
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import kotlin.math.ceil

/**
 * Subclasses supply encodeContents. e lays its result out as full-height columns across an image
 * at least 200 wide and exactly 200 tall.
 */
abstract class ComposeHelpers : y5.d_2 {
    override fun e(contents: String, format: Int, hints: EnumMap<y5.a_2, *>): B5.b_2 {
        // Empty contents throw IllegalArgumentException before any encoding is done.
        require(contents.isNotEmpty()) { "Found empty contents" }
        val defaultMargin = getDefaultMargin()
        // A MARGIN hint overrides getDefaultMargin(). Its value is parsed from toString(), so a
        // non-numeric hint throws NumberFormatException.
        val sidesMargin = if (hints.containsKey(y5.a_2.MARGIN)) {
            Integer.parseInt(hints[y5.a_2.MARGIN]!!.toString())
        } else defaultMargin
        val code = encodeContents(contents)
        // The margin only widens the total and shifts the columns right; it is never drawn.
        // Example: 95 entries with margin 10 give fullWidth 105, outputWidth 200, multiple 200 /
        // 105 = 1 and leftPadding (200 - 95) / 2 = 52. With 67 entries, fullWidth 77 gives
        // multiple 2 and leftPadding (200 - 134) / 2 = 33.
        val fullWidth = sidesMargin + code.size
        val outputWidth = Math.max(200, fullWidth)
        // The height is always 200.
        val outputHeight = Math.max(1, 200)
        // This is integer division. Once fullWidth exceeds 200, outputWidth equals fullWidth and
        // every entry is one unit wide.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - multiple * code.size) / 2
        val output = B5.b_2(outputWidth, outputHeight)
        // Each true entry passes its x position, the width multiple and the full height to
        // output.c. False entries only advance leftPadding.
        for (inputX in code.indices) {
            if (code[inputX]) {
                output.c(leftPadding, 0, multiple, outputHeight)
            }
            leftPadding += multiple
        }
        return output
    }

    /**
     * Used only when hints has no MARGIN entry.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    abstract fun encodeContents(contents: String): BooleanArray

    abstract fun onFailure(reason: Int)

    abstract fun onTypefaceReady(typeface: Typeface, synchronous: Boolean)

    companion object {
        const val ZERO_INDEX: Int = 0

        @JvmField
        var keyboardArrowDownCache: androidx.compose.ui.graphics.vector.ImageVector? = null

        // Stores the rounded-up counts and marks every mode that reaches the minimum.
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            // charCounts and intCharCounts must hold at least 6 entries; only the first 6 are read
            // and written. Example: [2.5, 3, 3, 4, 4, 5] rounds to [3,3,3,4,4,5], returns 3 and
            // leaves mins as [1,1,1,0,0,0].
            mins.fill(ZERO_INDEX.toByte())
            var min = Int.MAX_VALUE
            for (i in ZERO_INDEX until 6) {
                val current = ceil(charCounts[i].toDouble()).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    // A strictly lower count clears every earlier mark, because those marks
                    // belonged to a minimum that no longer holds.
                    Arrays.fill(mins, ZERO_INDEX.toByte())
                    min = current
                }
                if (min == current) {
                    val count = mins[i]
                    mins[i] = (count + 1).toByte()
                }
            }
            return min
        }

        @JvmStatic
        fun getColumnIndexOrThrow(statement: H2.c_2, name: String): Int {
            // getColumnIndex also accepts the name wrapped in backticks.
            val index = getColumnIndex(statement, name)
            if (index >= 0) {
                return index
            }
            // On failure, the message lists statement.B(i) for every index below statement.N().
            val columnCount = statement.N()
            val columnNames = ArrayList<Any?>(columnCount)
            for (i in 0 until columnCount) {
                columnNames.add(statement.B(i))
            }
            val available = o7.m.I0(columnNames, null, null, null, null, 63)
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            // Any failure while looking up or calling the method, including a missing class,
            // yields an empty set instead of an exception.
            return try {
                val result: Any? = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                // A null result, or a set holding any element that is not an IntArray, is also
                // replaced by an empty set. The set is never returned partly filtered.
                if (result == null) {
                    return Collections.emptySet<Any?>()
                }
                // A result that is not a Set throws ClassCastException here, which the catch below
                // turns into an empty set.
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any?>()
                    }
                }
                set
            } catch (e: Throwable) {
                Collections.emptySet<Any?>()
            }
        }

        @JvmStatic
        fun getKeyboardArrowDown(): androidx.compose.ui.graphics.vector.ImageVector {
            // The icon is built once and then served from keyboardArrowDownCache; setting that
            // field to null forces a rebuild on the next call.
            val cached = keyboardArrowDownCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = androidx.compose.ui.graphics.SolidColor(y0.n.b)
            val pathNodes = ArrayList<Any>(32)
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 8.59f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(12.0f, 13.17f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(4.59f, -4.58f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(18.0f, 10.0f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, 6.0f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-6.0f, -6.0f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(1.41f, -1.41f))
            pathNodes.add(androidx.compose.ui.graphics.vector.PathNode.Close)
            D0.e_2.a(builder, pathNodes, fill)
            val icon = builder.b()
            keyboardArrowDownCache = icon
            return icon
        }

        // Returns the first semantics node on the layout node that merges its descendants.
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: P0.I_2): P0.y0_2? {
            val nodes = layoutNode.R
            // When bit 8 is clear in the head's aggregateChildKindSet, the walk is skipped and
            // null is returned.
            val hasSemantics = ((nodes.f as r0.q_2).aggregateChildKindSet and 8) != 0
            var found: r0.q_2? = null
            if (hasSemantics) {
                var head: r0.q_2? = nodes.f as r0.q_2
                outer@ while (head != null) {
                    // Only nodes whose own kindSet has bit 8 are inspected; the others are stepped
                    // over through head.child.
                    if ((head.kindSet and 8) != 0) {
                        var current: r0.q_2? = head
                        var stack: h0.e_2? = null
                        while (current != null) {
                            if (current is P0.y0_2) {
                                if (current.shouldMergeDescendantSemantics) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is P0.n) {
                                var delegate: r0.q_2? = current.b
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = h0.e_2(arrayOfNulls<r0.q_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    // A single match continues the inner loop with that delegate
                                    // as current and leaves the stack untouched.
                                    continue
                                }
                            }
                            // With no match, or several, the next candidate comes from
                            // P0.f_2.f(stack); the inner loop ends when that is null.
                            current = P0.f_2.f(stack)
                        }
                    }
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            // The result is null when no P0.y0_2 with shouldMergeDescendantSemantics was met.
            return found as P0.y0_2?
        }

        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hexString = Integer.toHexString(c.code)
            // The hex code is left-padded with zeros to four digits, so 'é' (0xE9) gives 0x00e9; a
            // Char never needs more than four. The method always throws.
            val paddedHex = "0000".substring(0, 4 - hexString.length) + hexString
            throw IllegalArgumentException("Illegal character: $c (0x$paddedHex)")
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            // Codes 128 to 255 inclusive.
            return 128 <= c.code && c.code < 256
        }

        @JvmStatic
        fun isX12Char(c: Char): Boolean {
            // The set is carriage return, '*', '>', space, '0' to '9' and 'A' to 'Z'. ':' and '['
            // are the characters just after '9' and 'Z'.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || ('0' <= c && c < ':') || ('A' <= c && c < '[')
        }

        // Estimates which encodation mode is cheapest for the characters ahead of startPos.
        @JvmStatic
        fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int {
            // Mode indices are fixed: 0 is the mode the code calls ascii, 1 c40, 2 text, 3 x12, 4
            // edifact and 5 base256. currentMode must be one of them, or the counts array index
            // throws. When there is nothing left to read, the current mode is kept.
            if (startPos >= msg.length) {
                return currentMode
            }
            val charCounts: FloatArray
            // The current mode starts at cost 0 and every other mode starts with an extra cost.
            // When currentMode is 0, each other mode starts at 1 (1.25 for index 5). Otherwise
            // index 0 starts at 1 and the rest at 2 (2.25 for index 5).
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                val counts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                counts[currentMode] = 0.0f
                charCounts = counts
            }
            var charsProcessed = 0
            while (true) {
                val position = startPos + charsProcessed
                // At the end of the message ties are broken in a fixed order. Index 0 wins
                // whenever it shares the minimum. After that, a unique minimum at 5, 4, 2 or 3 is
                // chosen, and any other tie falls back to 1. Example: rounded counts [3,3,3,4,4,5]
                // tie 0, 1 and 2, so 0 is returned.
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && mins[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                charsProcessed++
                if (isDigit(c)) {
                    charCounts[0] = charCounts[0] + 0.5f
                } else if (isExtendedAscii(c)) {
                    charCounts[0] = ceil(charCounts[0].toDouble()).toFloat() + 2.0f
                } else {
                    charCounts[0] = ceil(charCounts[0].toDouble()).toFloat() + 1.0f
                }
                // Indices 1 and 2 differ only in which letter case is cheap: uppercase for 1,
                // lowercase for 2. Both charge 2/3 of a unit for space, digits and their cheap
                // letters. Other characters cost 4/3, or 8/3 in the 128 to 255 range.
                if (c == ' ' || ('0' <= c && c < ':') || ('A' <= c && c < '[')) {
                    charCounts[1] = charCounts[1] + (2.0f / 3.0f)
                } else {
                    charCounts[1] = charCounts[1] + (if (isExtendedAscii(c)) 8.0f / 3.0f else 4.0f / 3.0f)
                }
                if (c == ' ' || ('0' <= c && c < ':') || ('a' <= c && c < '{')) {
                    charCounts[2] = charCounts[2] + (2.0f / 3.0f)
                } else {
                    charCounts[2] = charCounts[2] + (if (isExtendedAscii(c)) 8.0f / 3.0f else 4.0f / 3.0f)
                }
                // Index 3 is cheap only for the isX12Char set. Anything else costs 10/3, or 13/3
                // in the 128 to 255 range, so a single outside character weighs heavily against
                // it.
                if (isX12Char(c)) {
                    charCounts[3] = charCounts[3] + (2.0f / 3.0f)
                } else if (isExtendedAscii(c)) {
                    charCounts[3] = charCounts[3] + (13.0f / 3.0f)
                } else {
                    charCounts[3] = charCounts[3] + (10.0f / 3.0f)
                }
                // Index 4 charges 3/4 of a unit for ' ' through '^'. Characters outside that range
                // cost 3.25, or 4.25 in the 128 to 255 range.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] = charCounts[4] + 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] = charCounts[4] + 4.25f
                } else {
                    charCounts[4] = charCounts[4] + 3.25f
                }
                // Index 5 costs exactly one unit per character, whatever the character is.
                charCounts[5] = charCounts[5] + 1.0f
                // No mid-message decision is made before four characters have been counted. A
                // shorter remainder is decided only by the end-of-message branch.
                if (charsProcessed >= 4) {
                    val intCharCounts = IntArray(6)
                    val mins = ByteArray(6)
                    findMinimums(charCounts, intCharCounts, mins)
                    var minCount = ZERO_INDEX
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    val asciiCount = intCharCounts[0]
                    val base256Count = intCharCounts[5]
                    // Mid-message, index 0 must be strictly below all five others; a tie passes
                    // the decision on to the rules below.
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                        asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    // When index 5 is cheaper than index 0, the method returns 5 at once. It also
                    // returns 5 when none of indices 1 to 4 shares the minimum.
                    if (base256Count >= asciiCount) {
                        val c40Min = mins[1]
                        val textMin = mins[2]
                        val x12Min = mins[3]
                        val edifactMin = mins[4]
                        // A unique minimum at 4, 2 or 3 returns that mode directly. Index 1 is
                        // never picked on a tie here; it must beat the others by a margin instead.
                        if (c40Min + textMin + x12Min + edifactMin != 0) {
                            if (minCount == 1 && edifactMin > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMin > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Min > 0) {
                                return 3
                            }
                            val c40Count = intCharCounts[1]
                            // c40Plus adds one unit, so index 1 is returned only when it is at
                            // least two units below indices 0, 2, 4 and 5 and also below index 3.
                            // Example: rounded counts 0:6, 1:4, 2:6, 3:5, 4:6, 5:7 give c40Plus 5,
                            // which is below all four, and 4 < 5 returns 1.
                            val c40Plus = c40Count + 1
                            if (c40Plus < asciiCount && c40Plus < base256Count && c40Plus < intCharCounts[4] &&
                                c40Plus < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                if (c40Count == x12Count) {
                                    // On a tie between indices 1 and 3, characters are scanned
                                    // from startPos + charsProcessed + 1. A carriage return, '*'
                                    // or '>' found before the first non-x12 character picks 3;
                                    // anything else picks 1.
                                    var p = startPos + charsProcessed + 1
                                    while (p < msg.length) {
                                        val tc = msg[p]
                                        if (tc == '\r' || tc == '*' || tc == '>') {
                                            return 3
                                        }
                                        if (!isX12Char(tc)) {
                                            break
                                        }
                                        p++
                                    }
                                    return 1
                                }
                            }
                            // No rule has settled the mode yet, so another character is read. The
                            // loop always ends, because position eventually reaches msg.length.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        @JvmStatic
        fun borderStroke(color: Long, width: Float): B.z_2 {
            return B.z_2(width, androidx.compose.ui.graphics.SolidColor(color))
        }

        @JvmStatic
        fun packToHighBits(value: Int): Long {
            // The value lands in the upper 32 bits with the lower 32 all zero. A negative value
            // keeps its sign: -1 gives 0xFFFFFFFF00000000, and 3 gives 0x0000000300000000.
            return value.toLong() shl 32
        }

        @JvmStatic
        fun pagerLayout(
            modifier: androidx.compose.ui.Modifier,
            state: N.d_2,
            contentPadding: androidx.compose.foundation.layout.PaddingValues,
            flingBehavior: F.g_2,
            userScrollEnabled: Boolean,
            overscrollEffect: B.o_2,
            pageSpacing: Float,
            pageSize: N.k_2,
            pageNestedScrollConnection: N.a_2,
            verticalAlignment: r0.i_2,
            snapPosition: F.l_2,
            pageContent: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int
        ) {
            val orientation = E.y0_2.Horizontal
            val horizontalAlignment = r0.c_2.z
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(1125194810)
            // dirty packs one 3-bit group per parameter, starting at bit 1. A group the caller
            // already filled in changed is kept. An empty group is set to 2 (raw 4, 32, 256 ...)
            // when the comp call returns true and to 1 (raw 2, 16, 128 ...) otherwise. Bit 0 is
            // taken from changed as is.
            var dirty = if ((changed and 6) == 0) (if (comp.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Fixed arguments such as false, the horizontal orientation, 0 and null still take
                // a group. This keeps every later parameter at the bit position the shifts below
                // expect.
                dirty = dirty or (if (comp.changed(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.changed(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (comp.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (comp.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.changed(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (comp.changed(0)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (comp.changed(pageSpacing)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) (if (comp.changed(pageSize)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(pageNestedScrollConnection)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (comp.changed(horizontalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.changed(verticalAlignment)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (comp.changed(snapPosition)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (comp.changedInstance(pageContent)) 1048576 else 524288)
            }
            // The second argument to comp.inserting is false only when every group in both words has its
            // lowest bit set: 0x12492492 (306783378) under mask 0x12492493 for dirty, and 0x92492
            // (599186) under 0x92493 for dirty1. A group holding 2 (raw 4, 32, 256 ...) or 0 makes
            // it true.
            if (comp.shouldExecute((dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186, dirty and 1)) {
                val stateDirty = dirty and 0x70
                // stateChanged is true only when state's group reads 2 (raw 32). Values built from
                // state are rebuilt on that alone, without asking comp.g again.
                val stateChanged = stateDirty == 32
                // Every remembered value follows the same steps: read the next slot with comp.rememberedValue(),
                // rebuild it when its inputs changed or the slot still holds androidx.compose.runtime.Composer.Empty, and write
                // the new value back with comp.i0. The reads run in a fixed order on every pass,
                // so adding, removing or reordering one shifts the value every later read
                // receives.
                var pageCountSlot = comp.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (stateChanged || pageCountSlot === empty) {
                    pageCountSlot = N.f_2(state, 1)
                    comp.updateRememberedValue(pageCountSlot)
                }
                val pageCount = pageCountSlot as Function0<*>
                // providerDirty moves state's group down to bits 1 to 3. Only that group is tested
                // below; the other inputs are compared through comp.g directly.
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val highBits1 = dirty1 shr 15
                val providerDirty = stateBits or (highBits1 and 0x70) or (dirty1 and 0x380)
                val latestContent = f0.b_2.x(pageContent, comp)
                val latestKey = f0.b_2.x(null, comp)
                // In these tests, a group whose low two bits read 2 counts as changed outright,
                // and one reading 1 or 3 counts as unchanged. Any other value (0, 4, 5 or 7) is
                // settled by calling comp.g on the value again.
                val providerChanged = ((((providerDirty and 0xe) xor 6) > 4 && comp.changed(state)) || (providerDirty and 6) == 4) or
                    comp.changed(latestContent) or comp.changed(latestKey) or comp.changed(pageCount)
                var providerSlot = comp.rememberedValue()
                if (providerChanged || providerSlot === empty) {
                    val stateClass = androidx.compose.runtime.State::class.java
                    val policy = f0.W.d
                    val intervalContent = androidx.compose.runtime.derivedStateOf(policy, E.j_2(latestContent, latestKey, pageCount, 2))
                    val provider = androidx.compose.runtime.derivedStateOf(policy, A.g_2(6, intervalContent, state))
                    providerSlot = K.j_2(0, 2, stateClass, provider, "value", "getValue()Ljava/lang/Object;")
                    comp.updateRememberedValue(providerSlot)
                }
                val itemProviderLambda = providerSlot as J7.i_2
                var scopeSlot = comp.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = f0.b_2.n(comp)
                    comp.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
                var currentCountSlot = comp.rememberedValue()
                if (stateChanged || currentCountSlot === empty) {
                    currentCountSlot = N.f_2(state, 0)
                    comp.updateRememberedValue(currentCountSlot)
                }
                val currentPageCount = currentCountSlot as Function0<*>
                val shifted9 = dirty shr 9
                val shifted15 = dirty1 shl 15
                // measureDirty re-packs groups from dirty and dirty1 so that each test below finds
                // the parameter it names under a fixed mask. Moving a parameter in either word
                // means changing these shifts too.
                val measureDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                val layoutChanged = ((((measureDirty and 0x70) xor 0x30) > 32 && comp.changed(state)) || (measureDirty and 0x30) == 32) or
                    ((((measureDirty and 0x380) xor 0x180) > 256 && comp.changed(contentPadding)) || (measureDirty and 0x180) == 256) or
                    ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && comp.changed(false)) || (measureDirty and 0xc00) == 2048) or
                    ((((measureDirty and 0xe000) xor 0x6000) > 16384 && comp.changed(orientation)) || (measureDirty and 0x6000) == 16384)
                val alignmentChanged = ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && comp.changed(horizontalAlignment)) ||
                    (measureDirty and 0x6000000) == 67108864) or layoutChanged or
                    ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && comp.changed(verticalAlignment)) ||
                        (measureDirty and 0x30000000) == 536870912) or
                    ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && comp.changed(pageSpacing)) ||
                        (measureDirty and 0x180000) == 1048576) or
                    ((((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && comp.changed(pageSize)) ||
                        (measureDirty and 0xc00000) == 8388608)
                val measureChanged = ((((highBits1 and 0xe) xor 6) > 4 && comp.changed(snapPosition)) || (highBits1 and 6) == 4) or
                    alignmentChanged or comp.changed(currentPageCount) or
                    ((((measureDirty and 0x70000) xor 0x30000) > 131072 && comp.changed(0)) || (measureDirty and 0x30000) == 131072) or
                    comp.changed(coroutineScope)
                var policySlot = comp.rememberedValue()
                if (measureChanged || policySlot === empty) {
                    val policy = N.w_2(state, contentPadding, pageSpacing, pageSize, itemProviderLambda, currentPageCount,
                        verticalAlignment, snapPosition, coroutineScope)
                    comp.updateRememberedValue(policy)
                    policySlot = policy
                }
                val measurePolicy = policySlot as kotlin.jvm.functions.Function2
                // stateBits and shifted both hold state's group moved down by 3 bits, so this test
                // reads the same group as stateChanged.
                val semanticsChanged = (((stateBits xor 6) > 4 && comp.changed(state)) || (shifted and 6) == 4) or comp.changed(false)
                var semanticSlot = comp.rememberedValue()
                if (semanticsChanged || semanticSlot === empty) {
                    semanticSlot = N.i_2(state, false)
                    comp.updateRememberedValue(semanticSlot)
                }
                val semanticState = semanticSlot as M.i0_2
                // flingBehavior's group reading 2 (raw 131072) rebuilds the fling state even when
                // state is unchanged.
                val flingChanged = stateChanged or ((dirty and 0x70000) == 131072)
                var flingSlot = comp.rememberedValue()
                if (flingChanged || flingSlot === empty) {
                    flingSlot = N.N_2(flingBehavior, state)
                    comp.updateRememberedValue(flingSlot)
                }
                val pagerFling = flingSlot as N.N_2
                val bringIntoViewSpec = comp.consume(E.g_2.a) as E.d_2
                val specChanged = stateChanged or comp.changed(bringIntoViewSpec)
                var specSlot = comp.rememberedValue()
                if (specChanged || specSlot === empty) {
                    specSlot = N.m(state, bringIntoViewSpec)
                    comp.updateRememberedValue(specSlot)
                }
                val pagerSpec = specSlot as N.m
                val emptyModifier = androidx.compose.ui.Modifier
                val beyondBoundsModifier: androidx.compose.ui.Modifier
                // Both branches open a group with comp.X and close it with comp.endReplaceGroup(), so the
                // group depth is the same whichever way userScrollEnabled goes.
                if (userScrollEnabled) {
                    comp.startReplaceGroup(1935359245)
                    // beyondDirty puts state's group at bits 1 to 3 and the group of the fixed 0
                    // argument at bits 4 to 6.
                    val beyondDirty = stateBits or ((dirty shr 21) and 0x70)
                    val beyondChanged = ((((beyondDirty and 0xe) xor 6) > 4 && comp.changed(state)) || (beyondDirty and 6) == 4) or
                        !((((beyondDirty and 0x70) xor 0x30) <= 32 || !comp.changed(0)) && (beyondDirty and 0x30) != 32)
                    var beyondSlot = comp.rememberedValue()
                    if (beyondChanged || beyondSlot === empty) {
                        beyondSlot = N.l_2(state)
                        comp.updateRememberedValue(beyondSlot)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(beyondSlot as N.l_2, state.v, orientation)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(1935788068)
                    comp.endReplaceGroup()
                    beyondBoundsModifier = emptyModifier
                }
                val scrollModifier = androidx.compose.foundation.lazy.layout.a_2.b(
                    modifier.then(state.y).then(state.w), itemProviderLambda, semanticState, orientation, userScrollEnabled
                )
                M.H_2.a(
                    itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        androidx.compose.foundation.a_2.j(
                            (if (userScrollEnabled) {
                                scrollModifier.then(emptyModifier.semantics(false, K.p_2(false, state, coroutineScope)))
                            } else {
                                scrollModifier.then(emptyModifier)
                            }).then(beyondBoundsModifier),
                            state, orientation, userScrollEnabled, pagerFling, state.r, false, overscrollEffect, pagerSpec
                        ).then(J0.E_2.a(emptyModifier, state, B.k_2(state, 4))),
                        pageNestedScrollConnection, null
                    ),
                    state.u, measurePolicy, comp, 0
                )
            } else {
                comp.skipToGroupEnd()
            }
            // The restart lambda receives the caller's original changed words, not dirty or
            // dirty1. On a restart, groups the caller left empty are filled again from comp.
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = N.e_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    pageSpacing, pageSize, pageNestedScrollConnection, verticalAlignment, snapPosition, pageContent,
                    changed, changed1)
            }
        }

        @JvmStatic
        fun actionTile(
            modifier: androidx.compose.ui.Modifier,
            icon: androidx.compose.ui.graphics.painter.Painter,
            contentDescription: String,
            text: String,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-888396478)
            // All five groups are computed from comp without checking changed, and changed is then
            // ORed in. Skipping needs bit 0 clear and every low bit set: 0x2492 (9362) under mask
            // 0x2493.
            val dirty = changed or (if (comp.changed(modifier)) 4 else 2) or (if (comp.changedInstance(icon)) 32 else 16) or
                (if (comp.changed(contentDescription)) 256 else 128) or (if (comp.changed(text)) 2048 else 1024) or
                (if (comp.changedInstance(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val padding = 16f
                val paddedModifier = androidx.constraintlayout.widget.j_2.v(padding, modifier, comp, -1408970824)
                // onClick's group sits at bits 13 to 15; reading 16384 there rebuilds the click
                // wrapper.
                val onClickChanged = (0xe000 and dirty) == 16384
                var clickSlot = comp.rememberedValue()
                if (onClickChanged || clickSlot === androidx.compose.runtime.Composer.Empty) {
                    clickSlot = B6.F_2(23, onClick)
                    comp.updateRememberedValue(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, null, clickHandler, 7)
                val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxModifier = comp.materialize(clickableModifier)
                val constructor = LayoutNodes.Constructor
                // Every layout node here follows one sequence. Capture comp.compositeKeyHashCode.hashCode() and comp.currentCompositionLocalMap first
                // and open with comp.startReusableNode(). Create the node with comp.createNode(constructor) when comp.inserting is
                // true, otherwise call comp.useNode(). Then set measure policy, locals, key hash and
                // modifier in that order, and close with comp.endNode() after the children.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, boxPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, boxLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                // The key hash is written when comp.inserting is true or when comp.rememberedValue() differs from
                // boxKey; otherwise it is left alone.
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    LayoutNodes.setHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, boxModifier, setModifier)
                val cardModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).then(androidx.compose.foundation.layout.c_2.b).background(androidx.compose.ui.graphics.Color(Q6.a_2.a.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(padding.dp)).padding(padding.dp)
                val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, r0.c_2.y, comp, 0)
                val columnKey = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnModifier = comp.materialize(cardModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, columnPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, columnLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != columnKey) {
                    LayoutNodes.setHash(columnKey, comp, columnKey, setKeyHash)
                }
                LayoutNodes.set(comp, columnModifier, setModifier)
                val contentColor = Q6.a_2.c
                val shifted = dirty shr 3
                // shifted moves icon's group (bits 4 to 6) to bits 1 to 3 and contentDescription's
                // group (bits 7 to 9) to bits 4 to 6.
                app.ui3.Y0_2.a(icon, contentDescription, null, contentColor, comp, (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4)
                val textStyle = (comp.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).k
                app.ui3.C4_2.b(text, null, contentColor, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    ((dirty shr 9) and 0xe) or 0x180180, 0, 131002)
                // The two comp.endNode() calls close the column and then the box, the reverse of the
                // order in which they were opened.
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = D6.w_2(modifier, icon, contentDescription, text, onClick, changed, 5)
            }
        }

        @JvmStatic
        fun imageImportHandler(
            model: RMImageImportViewModel?,
            onSuccess: () -> Unit,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-664527187)
            // The model group is always set to 2, and only onSuccess's group comes from comp.
            // content's group comes from changed alone, so skipping (146 under mask 0x93) needs
            // the caller to have set its low bit.
            val dirty = changed or 2 or (if (comp.changedInstance(onSuccess)) 32 else 16)
            var viewModel: RMImageImportViewModel?
            if ((dirty and 0x93) == 146 && comp.skipping) {
                comp.skipToGroupEnd()
                viewModel = model
            } else {
                comp.startDefaults()
                val dirtyWithoutModel: Int
                // The passed model is kept only when bit 0 of changed is set and comp.defaultsInvalid is
                // false. Every other pass fetches an RMImageImportViewModel from the
                // LocalViewModelStoreOwner and throws IllegalStateException when none is provided.
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    comp.skipToGroupEnd()
                    dirtyWithoutModel = dirty and 0xe.inv()
                    viewModel = model
                } else {
                    comp.startReplaceableGroup(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.startReplaceableGroup(1729797275)
                    // An owner of type androidx.lifecycle.HasDefaultViewModelProviderFactory supplies its own
                    // defaultViewModelCreationExtras; any other owner gets i2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else i2.a_2.b
                    val created = Y2.h_2.y0(RMImageImportViewModel::class.java, owner, factory, extras, comp)
                    comp.endReplaceGroup()
                    comp.endReplaceGroup()
                    viewModel = created as RMImageImportViewModel
                    dirtyWithoutModel = dirty and 0xe.inv()
                }
                comp.endDefaults()
                val context = comp.consume(AndroidCompositionLocals_androidKt.b) as Context
                comp.startReplaceGroup(-1509355306)
                // The camera target, dialog flag and import error slots are created only when
                // empty and are never rebuilt.
                var cameraUriSlot = comp.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (cameraUriSlot === empty) {
                    cameraUriSlot = androidx.compose.runtime.mutableStateOf(null)
                    comp.updateRememberedValue(cameraUriSlot)
                }
                val cameraImageUri = cameraUriSlot as androidx.compose.runtime.MutableState
                var dialogSlot = comp.endReplaceGroup(); comp.startReplaceGroup(-1509353007)
                if (dialogSlot === empty) {
                    dialogSlot = androidx.compose.runtime.mutableStateOf(false)
                    comp.updateRememberedValue(dialogSlot)
                }
                val showSourceDialog = dialogSlot as androidx.compose.runtime.MutableState
                var errorSlot = comp.endReplaceGroup(); comp.startReplaceGroup(-1509350704)
                if (errorSlot === empty) {
                    errorSlot = androidx.compose.runtime.mutableStateOf(null)
                    comp.updateRememberedValue(errorSlot)
                }
                val importError = errorSlot as androidx.compose.runtime.MutableState
                comp.endReplaceGroup()
                val cameraContract = androidx.fragment.app.a0_2(7)
                comp.startReplaceGroup(-1509343907)
                val contextOrModelChanged = comp.changedInstance(context) or comp.changedInstance(viewModel)
                val onSuccessDirty = dirtyWithoutModel and 0x70
                // The camera and gallery callbacks are rebuilt when context or viewModel changes
                // under comp.i, or when onSuccess's group reads 2 (raw 32). Both receive
                // importError.
                val cameraCallbackChanged = (onSuccessDirty == 32) or contextOrModelChanged
                var cameraSlot = comp.rememberedValue()
                if (cameraCallbackChanged || cameraSlot === empty) {
                    val callback = G6.d_2(cameraImageUri, context, viewModel, onSuccess, importError, 2)
                    comp.updateRememberedValue(callback)
                    cameraSlot = callback
                }
                val cameraCallback = cameraSlot as kotlin.jvm.functions.Function1
                comp.endReplaceGroup()
                val cameraLauncher = Y2.h_2.p0(cameraContract, cameraCallback, comp)
                val galleryContract = androidx.fragment.app.a0_2(1)
                comp.startReplaceGroup(-1509319455)
                val galleryCallbackChanged = comp.changedInstance(context) or comp.changedInstance(viewModel) or (onSuccessDirty == 32)
                var gallerySlot = comp.rememberedValue()
                if (galleryCallbackChanged || gallerySlot === empty) {
                    val callback = A6.p_2(context, viewModel, onSuccess, importError, 4)
                    comp.updateRememberedValue(callback)
                    gallerySlot = callback
                }
                val galleryCallback = gallerySlot as kotlin.jvm.functions.Function1
                comp.endReplaceGroup()
                val galleryLauncher = Y2.h_2.p0(galleryContract, galleryCallback, comp)
                val detectResponse = f0.b_2.m(viewModel!!.detectImageResponse, comp, 0)
                comp.startReplaceGroup(-1509299249)
                // While detectImageResponse is Loading, an extra element is emitted before
                // content. An Error instead adds a dialog whose dismiss handler is rebuilt when
                // viewModel changes.
                if (detectResponse.value is NetworkResponse.Loading) {
                    K7.n.e(null, Q6.a_2.c, comp, 48, 1)
                }
                comp.endReplaceGroup()
                comp.startReplaceGroup(-1509294639)
                if (detectResponse.value is NetworkResponse.Error) {
                    comp.startReplaceGroup(-1509293105)
                    val modelChanged = comp.changedInstance(viewModel)
                    var dismissSlot = comp.rememberedValue()
                    if (modelChanged || dismissSlot === empty) {
                        dismissSlot = P6.F_2(viewModel, 0)
                        comp.updateRememberedValue(dismissSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissSlot as () -> Unit
                    comp.endReplaceGroup()
                    a0.z_2.a(onDismiss, androidx.compose.runtime.internal.composableLambdaInstance(-2137550109, true, A6.q_2(importError, 12)), null,
                        androidx.compose.runtime.internal.composableLambdaInstance(1341369957, true, P6.H_2(viewModel, 1)), P6.e_2.d, null, null, 0L, 0L, 0L, 0L, 0.0f,
                        null, comp, 199728, 16340)
                }
                comp.endReplaceGroup()
                // content receives showSourceDialog itself, and the source dialog below is shown
                // only while that state is true.
                content.invoke(showSourceDialog, comp, 54)
                if (showSourceDialog.value as Boolean) {
                    comp.startReplaceGroup(-1509245930)
                    var hideSlot = comp.rememberedValue()
                    if (hideSlot === empty) {
                        // The dismiss action depends only on the showSourceDialog state, so it is
                        // built once and never rebuilt.
                        hideSlot = I6.O_2(showSourceDialog, 10)
                        comp.updateRememberedValue(hideSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissRequest = hideSlot as () -> Unit
                    comp.endReplaceGroup()
                    app.readonly.F_2.c(onDismissRequest, null,
                        androidx.compose.runtime.internal.composableLambdaInstance(-153502909, true, P6.I_2(context, cameraLauncher, galleryLauncher, cameraImageUri, showSourceDialog, 1)),
                        comp, 390, 2)
                }
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = B6.U_2(viewModel, onSuccess, content, changed, 11)
            }
        }

        @JvmStatic
        fun postEditorContent(
            recipe: RMPost,
            model: RMPostEditorScreenViewModel?,
            contentViewModel: RMPostEditorContentViewModel,
            infoViewModel: RMPostEditorInfoViewModel,
            nutritionViewModel: RMPostEditorNutritionViewModel,
            onSaveEnabledChange: kotlin.jvm.functions.Function3,
            titleError: String,
            onTitleError: kotlin.jvm.functions.Function1,
            goTo: kotlin.jvm.functions.Function1,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(1347429918)
            // model's group is left out of the skip test. The groups for onSaveEnabledChange and
            // onTitleError come from changed alone, so the caller must mark them unchanged for the
            // body to be skipped.
            if (((changed or (if (comp.changedInstance(recipe)) 4 else 2) or (if (comp.changedInstance(contentViewModel)) 256 else 128) or
                    (if (comp.changedInstance(infoViewModel)) 2048 else 1024) or (if (comp.changedInstance(nutritionViewModel)) 16384 else 8192) or
                    (if (comp.changed(titleError)) 1048576 else 524288) or (if (comp.changedInstance(goTo)) 67108864 else 33554432)) and
                    0x2492483) == 38347906 && comp.skipping
            ) {
                comp.skipToGroupEnd()
            } else {
                val title = f0.b_2.m(contentViewModel.title, comp, 0)
                val ingredients = f0.b_2.m(contentViewModel.ingredients, comp, 0)
                val instructions = f0.b_2.m(contentViewModel.instructions, comp, 0)
                val mainImage = f0.b_2.m(contentViewModel.mainImage, comp, 0)
                val servings = f0.b_2.m(infoViewModel.servings, comp, 0)
                val prepTime = f0.b_2.m(infoViewModel.prepTime, comp, 0)
                val cookTime = f0.b_2.m(infoViewModel.cookTime, comp, 0)
                val recipeUrlStates = f0.b_2.m(infoViewModel.recipeUrlStates, comp, 0)
                val nutrition = f0.b_2.m(nutritionViewModel.nutrition, comp, 0)
                comp.startReplaceGroup(425816027)
                var primarySlot = comp.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (primarySlot === empty) {
                    primarySlot = androidx.compose.runtime.mutableStateOf(null)
                    comp.updateRememberedValue(primarySlot)
                }
                val primarySelection = primarySlot as androidx.compose.runtime.MutableState
                var secondarySlot = comp.endReplaceGroup(); comp.startReplaceGroup(425818619)
                if (secondarySlot === empty) {
                    secondarySlot = androidx.compose.runtime.mutableStateOf(null)
                    comp.updateRememberedValue(secondarySlot)
                }
                val secondarySelection = secondarySlot as androidx.compose.runtime.MutableState
                var editorSlot = comp.endReplaceGroup(); comp.startReplaceGroup(425821063)
                if (editorSlot === empty) {
                    editorSlot = androidx.compose.runtime.mutableStateOf(A6.f_2.NONE)
                    comp.updateRememberedValue(editorSlot)
                }
                val activeEditor = editorSlot as androidx.compose.runtime.MutableState
                var ingredientsModeSlot = comp.endReplaceGroup(); comp.startReplaceGroup(425823873)
                if (ingredientsModeSlot === empty) {
                    ingredientsModeSlot = androidx.compose.runtime.mutableStateOf(A6.V_2.TEXT)
                    comp.updateRememberedValue(ingredientsModeSlot)
                }
                val ingredientsInputMode = ingredientsModeSlot as androidx.compose.runtime.MutableState
                var instructionsModeSlot = comp.endReplaceGroup(); comp.startReplaceGroup(425826529)
                if (instructionsModeSlot === empty) {
                    instructionsModeSlot = androidx.compose.runtime.mutableStateOf(A6.V_2.TEXT)
                    comp.updateRememberedValue(instructionsModeSlot)
                }
                val instructionsInputMode = instructionsModeSlot as androidx.compose.runtime.MutableState
                var keyboardSlot = comp.endReplaceGroup(); comp.startReplaceGroup(425828947)
                if (keyboardSlot === empty) {
                    keyboardSlot = androidx.compose.runtime.mutableStateOf(false)
                    comp.updateRememberedValue(keyboardSlot)
                }
                val keyboardVisible = keyboardSlot as androidx.compose.runtime.MutableState
                comp.endReplaceGroup()
                val view = comp.consume(AndroidCompositionLocals_androidKt.f) as View
                val viewTreeObserver = view.viewTreeObserver
                comp.startReplaceGroup(425834339)
                val observerChanged = comp.changedInstance(view) or comp.changedInstance(viewTreeObserver)
                var listenerSlot = comp.rememberedValue()
                if (observerChanged || listenerSlot === empty) {
                    listenerSlot = A6.A_2(viewTreeObserver, view, keyboardVisible, 5)
                    comp.updateRememberedValue(listenerSlot)
                }
                val keyboardListenerEffect = listenerSlot as kotlin.jvm.functions.Function1
                comp.endReplaceGroup()
                // The listener effect is keyed on viewTreeObserver, and the listener is rebuilt
                // when the view or its observer changes under comp.i.
                f0.b_2.c(viewTreeObserver, keyboardListenerEffect, comp)
                // The ordinal of activeEditor picks the input mode: 1 uses ingredientsInputMode, 2
                // uses instructionsInputMode and any other value uses TEXT. Reordering the A6.f_2
                // constants changes this mapping.
                val ordinal = (activeEditor.value as A6.f_2).ordinal
                val inputMode = if (ordinal != 1) {
                    if (ordinal != 2) A6.V_2.TEXT else instructionsInputMode.value as A6.V_2
                } else {
                    ingredientsInputMode.value as A6.V_2
                }
                val context = comp.consume(AndroidCompositionLocals_androidKt.b) as Context
                var scopeSlot = comp.rememberedValue()
                if (scopeSlot === empty) {
                    scopeSlot = f0.b_2.n(comp)
                    comp.updateRememberedValue(scopeSlot)
                }
                val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
                val imageContract = androidx.fragment.app.a0_2(2)
                comp.startReplaceGroup(425864896)
                val pickerChanged = comp.changedInstance(contentViewModel) or comp.changedInstance(coroutineScope) or comp.changedInstance(context)
                var pickerSlot = comp.rememberedValue()
                if (pickerChanged || pickerSlot === empty) {
                    pickerSlot = A6.A_2(contentViewModel, coroutineScope, context, 6)
                    comp.updateRememberedValue(pickerSlot)
                }
                val imageResultCallback = pickerSlot as kotlin.jvm.functions.Function1
                comp.endReplaceGroup()
                val imagePicker = Y2.h_2.p0(imageContract, imageResultCallback, comp)
                // Each field is compared with recipe as passed in; any difference turns
                // saveEnabled on below.
                val titleUnchanged = (title.value as androidx.compose.ui.text.input.TextFieldValue).a.b == recipe.title
                val imageUnchanged = (mainImage.value as D6.d_2).a == recipe.imageUrl
                // Servings are compared as text against servingSize.toString(), so for a
                // servingSize of 4 the text "04" counts as a change. Prep and cook times are
                // compared as whole numbers.
                val servingsUnchanged = (servings.value as androidx.compose.ui.text.input.TextFieldValue).a.b == recipe.servingSize.toString()
                val prepTimeChanged = (prepTime.value as Number).toInt() != recipe.prepTime
                val cookTimeChanged = (cookTime.value as Number).toInt() != recipe.cookTime
                comp.startReplaceGroup(425961019)
                val recipeChangedForUrls = comp.changed(recipe)
                var urlsSlot = comp.rememberedValue()
                // Exactly three original URLs are kept. A null recipeUrls gives three empty
                // strings, and a null from o7.m.E0 at any index also becomes "". The list is
                // rebuilt only when comp.changed(recipe) reports a change.
                if (recipeChangedForUrls || urlsSlot === empty) {
                    val urls = ArrayList<String>(3)
                    urlsSlot = urls
                    for (index in 0 until 3) {
                        val recipeUrls = recipe.recipeUrls
                        var url: String? = null
                        if (recipeUrls != null) {
                            url = o7.m.E0(index, recipeUrls) as String?
                        }
                        urls.add(url ?: "")
                    }
                    comp.updateRememberedValue(urlsSlot)
                }
                val originalUrls = urlsSlot as List<*>
                comp.endReplaceGroup()
                val urlPairs = o7.m.h1(originalUrls, recipeUrlStates.value as List<*>)
                var urlsChanged = false
                if (!urlPairs.isEmpty()) {
                    // urlsChanged becomes true at the first pair whose current text differs from
                    // the original, and the loop stops there.
                    for (entry in urlPairs) {
                        val pair = entry as kotlin.Pair
                        val originalUrl = pair.a as String
                        if ((pair.b as androidx.compose.ui.text.input.TextFieldValue).a.b != originalUrl) {
                            urlsChanged = true
                            break
                        }
                    }
                }
                comp.startReplaceGroup(425971921)
                val recipeChangedForIngredients = comp.changed(recipe)
                var ingredientsSlot = comp.rememberedValue()
                if (recipeChangedForIngredients || ingredientsSlot === empty) {
                    ingredientsSlot = contentViewModel.transformRecipeIngredients(recipe.ingredients)
                    comp.updateRememberedValue(ingredientsSlot)
                }
                val originalIngredients = ingredientsSlot as List<*>
                comp.endReplaceGroup()
                var ingredientsChanged = true
                val currentIngredients = ingredients.value as List<*>
                // A different ingredient count is a change on its own. With equal counts, each
                // pair must match on b and on c.a.b; instructions must also match on d.
                if (currentIngredients.size == originalIngredients.size) {
                    ingredientsChanged = false
                    val ingredientPairs = o7.m.h1(currentIngredients, originalIngredients)
                    for (entry in ingredientPairs) {
                        val pair = entry as kotlin.Pair
                        val current = pair.a as A6.d_2
                        val original = pair.b as A6.d_2
                        if (current.b == original.b && current.c.a.b == original.c.a.b) {
                            continue
                        }
                        ingredientsChanged = true
                        break
                    }
                }
                comp.startReplaceGroup(425984563)
                val recipeChangedForInstructions = comp.changed(recipe)
                var instructionsSlot = comp.rememberedValue()
                if (recipeChangedForInstructions || instructionsSlot === empty) {
                    instructionsSlot = contentViewModel.transformRecipeInstructions(recipe.instructions)
                    comp.updateRememberedValue(instructionsSlot)
                }
                val originalInstructions = instructionsSlot as List<*>
                comp.endReplaceGroup()
                var instructionsChanged = true
                val currentInstructions = instructions.value as List<*>
                if (currentInstructions.size == originalInstructions.size) {
                    instructionsChanged = false
                    val instructionPairs = o7.m.h1(currentInstructions, originalInstructions)
                    for (entry in instructionPairs) {
                        val pair = entry as kotlin.Pair
                        val current = pair.a as A6.e_2
                        val original = pair.b as A6.e_2
                        if (current.b == original.b && current.c.a.b == original.c.a.b && current.d == original.d) {
                            continue
                        }
                        instructionsChanged = true
                        break
                    }
                }
                comp.startReplaceGroup(426000502)
                val recipeChangedForNutrition = comp.changed(recipe)
                var nutritionSlot = comp.rememberedValue()
                if (recipeChangedForNutrition || nutritionSlot === empty) {
                    nutritionSlot = recipe.nutrition
                    comp.updateRememberedValue(nutritionSlot)
                }
                val originalNutrition = nutritionSlot as RMPostNutrition?
                var nutritionChanged = false
                comp.endReplaceGroup()
                val currentNutrition = nutrition.value as A6.g_2?
                if (originalNutrition != null || currentNutrition != null) {
                    // Both nutrition values null means no change. A nutrition entry added where
                    // the recipe had none counts as a change only when !L7.s_2.s0 holds for one of
                    // its four texts.
                    if (originalNutrition == null && currentNutrition != null) {
                        if (!currentNutrition.a.a.b.isBlank() || !currentNutrition.d.a.b.isBlank() ||
                            !currentNutrition.b.a.b.isBlank() || !currentNutrition.c.a.b.isBlank()
                        ) {
                            nutritionChanged = true
                        }
                    } else if ((originalNutrition == null || currentNutrition != null) &&
                        (originalNutrition == null || currentNutrition == null ||
                            currentNutrition.a.a.b == originalNutrition.calories.toInt().toString() &&
                            currentNutrition.d.a.b == originalNutrition.protein.toInt().toString() &&
                            currentNutrition.b.a.b == originalNutrition.carbohydrates.toInt().toString() &&
                            currentNutrition.c.a.b == originalNutrition.fats.toInt().toString())
                    ) {
                        // With both present, each text is compared with the original value cut to
                        // an Int by toInt(). Calories of 250.7 compare as "250", so a field
                        // reading "251" or "250.7" counts as changed. An original with no current
                        // entry falls to the else branch and counts as a change.
                        nutritionChanged = false
                    } else {
                        nutritionChanged = true
                    }
                }
                // Save stays off only while every field matches the recipe; a change of any kind
                // enables it.
                val saveEnabled = !(titleUnchanged && imageUnchanged && !ingredientsChanged && !instructionsChanged &&
                    servingsUnchanged && !prepTimeChanged && !cookTimeChanged && !urlsChanged && !nutritionChanged)
                val effectKey: Boolean = saveEnabled
                comp.startReplaceGroup(426046924)
                // The effect is rebuilt when saveEnabled, ingredientsChanged or nutritionChanged
                // changes, while f0.b_2.f is keyed on saveEnabled alone.
                val effectChanged = comp.changed(saveEnabled) or comp.changed(ingredientsChanged) or comp.changed(nutritionChanged)
                var effectSlot = comp.rememberedValue()
                if (effectChanged || effectSlot === empty) {
                    val effect = D6.g_2(onSaveEnabledChange, saveEnabled, ingredientsChanged, nutritionChanged, null)
                    comp.updateRememberedValue(effect)
                    effectSlot = effect
                }
                val saveEnabledEffect = effectSlot as kotlin.jvm.functions.Function2
                comp.endReplaceGroup()
                f0.b_2.f(saveEnabledEffect, comp, effectKey)
                a0.d3_2.a(null, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-170788637, true, A6.n(activeEditor, keyboardVisible, inputMode, contentViewModel, primarySelection,
                            ingredientsInputMode, secondarySelection, instructionsInputMode)),
                    null, null, 0, 0L, 0L, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(1165846957, true, D6.p_2(titleError, ingredientsInputMode, primarySelection, activeEditor, contentViewModel,
                            instructionsInputMode, secondarySelection, goTo, onTitleError, title, imagePicker, mainImage,
                            servings, prepTime, cookTime, nutrition, ingredients, instructions)),
                    comp, 805306752, 507)
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = A6.j_2(recipe, model, contentViewModel, infoViewModel, nutritionViewModel,
                    onSaveEnabledChange, titleError, onTitleError, goTo, changed)
            }
        }

        @JvmStatic
        fun importedRecipeHeader(
            recipeTitle: String,
            imageUrl: String?,
            onEditClick: () -> Unit,
            isEdited: Boolean,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(514995453)
            val dirty = changed or (if (comp.changed(recipeTitle)) 4 else 2) or (if (comp.changed(imageUrl)) 32 else 16) or
                (if (comp.changedInstance(onEditClick)) 256 else 128) or (if (comp.changed(isEdited)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val emptyModifier = androidx.compose.ui.Modifier
                val fullWidth = emptyModifier.fillMaxWidth(1.0f)
                val padding = 16f
                val paddedModifier = fullWidth.padding(padding.dp)
                val imageSize = 100f
                val rowModifier = paddedModifier.height(imageSize.dp)
                val centerVertically = r0.c_2.w
                val rowPolicy = LayoutNodes.rowPolicy(I.l_2.a, centerVertically, comp, 48)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(rowModifier)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, rowPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, rowLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    LayoutNodes.setHash(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, rowMaterialized, setModifier)
                val imageModifier = emptyModifier.size(imageSize.dp)
                val cornerRadius = 8f
                P6.E_2.a(imageUrl, imageModifier, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp), false, comp, ((dirty shr 3) and 0xe) or 0x30, 8)
                I.d_2.d(comp, emptyModifier.width(padding.dp))
                val columnModifier = emptyModifier.fillMaxWidth(1.0f)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val columnPolicy = LayoutNodes.columnPolicy(I.l_2.f, r0.c_2.y, comp, 54)
                val columnKey = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnMaterialized = comp.materialize(columnModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, columnPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, columnLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != columnKey) {
                    LayoutNodes.setHash(columnKey, comp, columnKey, setKeyHash)
                }
                LayoutNodes.set(comp, columnMaterialized, setModifier)
                val titleWeight = e1.x_2.u
                val titleStyle = (comp.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).c
                val fontSize = 18.sp
                val lineHeight = 24.sp
                app.ui3.C4_2.b(recipeTitle, androidx.compose.foundation.layout.b_2.n(emptyModifier, 0.0f, 0.0f, 0.0f, cornerRadius, 7),
                    0L, fontSize, null, titleWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, titleStyle, comp,
                    (dirty and 0xe) or 0x186030, 48, 128940)
                val transparent = y0.n.g
                val buttonColors = androidx.compose.material3.ButtonColors(transparent, Q6.a_2.c, transparent, Q6.a_2.g)
                val border = borderStroke(Q6.a_2.h, 1f)
                val buttonPadding = androidx.compose.foundation.layout.b_2.a(padding, 0.0f, 2)
                a0.z_2.h(onEditClick, emptyModifier.height(40f.dp), false, null, buttonColors,
                    border, buttonPadding, androidx.compose.runtime.internal.composableLambdaInstance(1891016497, true, M6.v_2(isEdited)), comp,
                    ((dirty shr 6) and 0xe) or 0x30d86030, 300)
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = M6.u_2(recipeTitle, imageUrl, onEditClick, isEdited, changed)
            }
        }

        @JvmStatic
        fun importingResultContent(
            result: RMImportingResult,
            importQuota: S5.g0_2,
            user: R7.p0_2,
            nutritionResult: androidx.lifecycle.LiveData,
            calculateNutrition: kotlin.jvm.functions.Function2,
            onEditRecipe: kotlin.jvm.functions.Function2?,
            onSubscribe: () -> Unit,
            isEditable: Boolean,
            onTapPlusShareExtension: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(136304311)
            var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(result)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(importQuota)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInstance(user)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(nutritionResult)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.changedInstance(calculateNutrition)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEditRecipe)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.changedInstance(onSubscribe)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.changed(isEditable)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.changedInstance(onTapPlusShareExtension)) 67108864 else 33554432)
            }
            // Skipping needs bit 0 clear and the low bit of all nine groups set: 0x2492492
            // (38347922) under mask 0x2492493.
            if ((0x2492493 and dirty) == 38347922 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                val context = comp.consume(AndroidCompositionLocals_androidKt.b) as Context
                val userState = f0.b_2.m(user, comp, (dirty shr 6) and 0xe)
                comp.startReplaceGroup(210974684)
                var tabSlot = comp.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (tabSlot === empty) {
                    tabSlot = androidx.compose.runtime.mutableIntStateOf(0)
                    comp.updateRememberedValue(tabSlot)
                }
                val selectedTab = tabSlot as f0.a0_2
                comp.endReplaceGroup()
                val tabTitles = o7.n.h0(arrayOf(2131953939, 2131953940, 2131953941))
                comp.startReplaceGroup(210981693)
                var editSlot = comp.rememberedValue()
                if (editSlot === empty) {
                    editSlot = androidx.compose.runtime.mutableStateOf(false)
                    comp.updateRememberedValue(editSlot)
                }
                val isEditing = editSlot as androidx.compose.runtime.MutableState
                comp.endReplaceGroup()
                val emptyModifier = androidx.compose.ui.Modifier
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val topStart = r0.c_2.a
                val boxPolicy = LayoutNodes.boxPolicy(topStart, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxModifier = comp.materialize(fillMaxSize)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, boxPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, boxLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    LayoutNodes.setHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, boxModifier, setModifier)
                val columnPolicy = LayoutNodes.columnPolicy(I.l_2.c, r0.c_2.y, comp, 0)
                val columnKey = comp.compositeKeyHashCode.hashCode()
                val columnLocals = comp.currentCompositionLocalMap
                val columnModifier = comp.materialize(fillMaxSize)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, columnPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, columnLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != columnKey) {
                    LayoutNodes.setHash(columnKey, comp, columnKey, setKeyHash)
                }
                LayoutNodes.set(comp, columnModifier, setModifier)
                comp.startReplaceGroup(-1929081176)
                // The quota banner and its slots exist only when the user has no active
                // subscription.
                if (!(userState.value as RMUser).hasSubscriptionActive()) {
                    val bannerModifier = emptyModifier.fillMaxWidth(1.0f)
                    comp.startReplaceGroup(-1929077302)
                    val shareChanged = (0xe000000 and dirty) == 67108864
                    var shareSlot = comp.rememberedValue()
                    if (shareChanged || shareSlot === empty) {
                        shareSlot = B6.F_2(21, onTapPlusShareExtension)
                        comp.updateRememberedValue(shareSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBannerClick = shareSlot as () -> Unit
                    comp.endReplaceGroup()
                    val clickableBanner = androidx.compose.foundation.a_2.e(bannerModifier, null, onBannerClick, 7)
                    val bannerPolicy = LayoutNodes.boxPolicy(topStart, false)
                    val bannerKey = comp.compositeKeyHashCode.hashCode()
                    val bannerLocals = comp.currentCompositionLocalMap
                    val bannerMaterialized = comp.materialize(clickableBanner)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(constructor)
                    } else {
                        comp.useNode()
                    }
                    LayoutNodes.set(comp, bannerPolicy, setMeasurePolicy)
                    LayoutNodes.set(comp, bannerLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != bannerKey) {
                        LayoutNodes.setHash(bannerKey, comp, bannerKey, setKeyHash)
                    }
                    LayoutNodes.set(comp, bannerMaterialized, setModifier)
                    val bannerRowModifier = androidx.compose.foundation.layout.b_2.l(
                        emptyModifier.background(androidx.compose.ui.graphics.Color(androidx.compose.ui.graphics.Color(1728038193).toULong()), androidx.compose.ui.graphics.RectangleShape).fillMaxWidth(1.0f),
                        0.0f, 8f, 1
                    )
                    val rowPolicy = LayoutNodes.rowPolicy(I.l_2.e, r0.c_2.v, comp, 6)
                    val rowKey = comp.compositeKeyHashCode.hashCode()
                    val rowLocals = comp.currentCompositionLocalMap
                    val rowMaterialized = comp.materialize(bannerRowModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(constructor)
                    } else {
                        comp.useNode()
                    }
                    LayoutNodes.set(comp, rowPolicy, setMeasurePolicy)
                    LayoutNodes.set(comp, rowLocals, setLocals)
                    if (comp.inserting || comp.rememberedValue() != rowKey) {
                        LayoutNodes.setHash(rowKey, comp, rowKey, setKeyHash)
                    }
                    LayoutNodes.set(comp, rowMaterialized, setModifier)
                    // A null from L7.z_2.d0 counts as 0 for either quota field. The first format
                    // argument is the remaining count as text. A limit of 5 with 2 used gives "3";
                    // using more than the limit gives a negative number such as "-1".
                    val importLimit: Int = L7.z_2.d0(importQuota.b) ?: 0
                    val importsUsed: Int = L7.z_2.d0(importQuota.c) ?: 0
                    val formatArgs = arrayOfNulls<Any>(3)
                    formatArgs[0] = (importLimit - importsUsed).toString()
                    val pattern = K7.n.F(comp, 2131952062).convertPositionalPlaceholders()
                    formatArgs[1] = importLimit
                    // The plan name passed to the format must match the text split on below, or
                    // the styled run will not line up with the message.
                    formatArgs[2] = "Plus"
                    val message = String.format(pattern, *Arrays.copyOf(formatArgs, 3))
                    // Renders the plan name in a distinct style within the sentence.
                    val builder = a1.d_2()
                    val parts = L7.s_2.E0(message, arrayOf("Plus"), 0, 6)
                    builder.b(o7.m.B0(parts) as String)
                    val styleIndex = builder.e(androidx.compose.ui.text.SpanStyle(0L, 0L, e1.x_2.t, null, null, null, null, 0L, null, null, null, 0L,
                        l1.l_2.c, null, 61435))
                    // The finally block matches the builder.e call with builder.c(styleIndex),
                    // even if builder.b throws.
                    try {
                        builder.b("Plus")
                    } finally {
                        builder.c(styleIndex)
                    }
                    if (parts.size > 1) {
                        builder.b(o7.m.K0(parts) as String)
                    }
                    val annotated = builder.f()
                    val bannerStyle = (comp.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).k
                    app.ui3.C4_2.c(annotated, null, Q6.a_2.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bannerStyle,
                        comp, 384, 0, 262138)
                    comp.endNode()
                    comp.endNode()
                }
                comp.endReplaceGroup()
                val title = result.title
                val imageUrl = result.imageUrl
                comp.startReplaceGroup(-1929011950)
                // The edit action is rebuilt when onEditRecipe's group reads 2 (raw 131072), when
                // isEditable's group reads 2 (raw 8388608), or when context changes under comp.i.
                val editChanged = ((0x70000 and dirty) == 131072) or ((0x1c00000 and dirty) == 8388608) or comp.changedInstance(context)
                var editActionSlot = comp.rememberedValue()
                if (editChanged || editActionSlot === empty) {
                    editActionSlot = G6.a_2(onEditRecipe, isEditable, context, 2)
                    comp.updateRememberedValue(editActionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onEditClick = editActionSlot as () -> Unit
                comp.endReplaceGroup()
                importedRecipeHeader(title, imageUrl, onEditClick, isEditing.value as Boolean, comp, 0)
                comp.startReplaceGroup(-1928999333)
                val metadata = result.metadata
                if (metadata != null) {
                    p4.b_2.g(metadata, comp, 0)
                }
                comp.endReplaceGroup()
                a0.z_2.d(null, 8f, androidx.compose.ui.graphics.Color(4294308589L), comp, 432, 1)
                val tabIndexState = selectedTab as androidx.compose.runtime.MutableIntState
                val tabIndex = tabIndexState.b()
                val transparent = y0.n.g
                a0.z_2.j(tabIndex, emptyModifier.fillMaxWidth(1.0f), transparent, 0L,
                    androidx.compose.runtime.internal.composableLambdaInstance(131168893, true, N6.i_2(selectedTab, 0)), N6.b_2.a,
                    androidx.compose.runtime.internal.composableLambdaInstance(-365906925, true, N6.l_2(tabTitles, selectedTab, 0)), comp, 1794480)
                // targetTab reads the selected index again for the animated content.
                // transitionSpec is built once because it takes no inputs.
                val targetTab: Int? = tabIndexState.b()
                comp.startReplaceGroup(-1928933893)
                var transitionSlot = comp.rememberedValue()
                if (transitionSlot === empty) {
                    transitionSlot = M6.q_2(4)
                    comp.updateRememberedValue(transitionSlot)
                }
                val transitionSpec = transitionSlot as kotlin.jvm.functions.Function1
                comp.endReplaceGroup()
                androidx.compose.animation.a_2.b(targetTab, null, transitionSpec, null, "Tab Transition Animation", null,
                    androidx.compose.runtime.internal.composableLambdaInstance(-556259791, true, G6.h_2(result, userState, nutritionResult, calculateNutrition, onSubscribe)),
                    comp, 1597824, 42)
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = N6.h_2(result, importQuota, user, nutritionResult, calculateNutrition, onEditRecipe,
                    onSubscribe, isEditable, onTapPlusShareExtension, changed)
            }
        }

        @JvmStatic
        fun servingsRow(
            servings: androidx.compose.ui.text.input.TextFieldValue,
            onFocusServings: androidx.compose.runtime.MutableState,
            focusRequester: androidx.compose.ui.focus.FocusRequester,
            updateServings: kotlin.jvm.functions.Function1,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-1847521819)
            // Only the servings and updateServings groups are computed. The onFocusServings and
            // focusRequester groups come from changed, so skipping (1170 under mask 0x493) needs
            // the caller to have set their low bits.
            val dirty = changed or (if (comp.changed(servings)) 4 else 2) or (if (comp.changedInstance(updateServings)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                comp.startReplaceGroup(-1474011446)
                val emptyModifier = androidx.compose.ui.Modifier
                comp.startReplaceGroup(-1474010898)
                val focused = onFocusServings.value as Boolean
                val empty = androidx.compose.runtime.Composer.Empty
                val boxModifier: androidx.compose.ui.Modifier
                // The box is clickable only while onFocusServings is false, and its action is
                // built once over that state. While the flag is true, the text field is shown
                // instead of the summary.
                if (!focused) {
                    comp.startReplaceGroup(1201736796)
                    var focusSlot = comp.rememberedValue()
                    if (focusSlot === empty) {
                        focusSlot = A6.y_2(onFocusServings, 8)
                        comp.updateRememberedValue(focusSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFocus = focusSlot as () -> Unit
                    comp.endReplaceGroup()
                    boxModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, onFocus, 7)
                } else {
                    boxModifier = emptyModifier
                }
                comp.endReplaceGroup()
                comp.endReplaceGroup()
                val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxMaterialized = comp.materialize(boxModifier)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, boxPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, boxLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    LayoutNodes.setHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, boxMaterialized, setModifier)
                val rowModifier = emptyModifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 12f.dp)
                val spaceBetween = I.l_2.f
                val centerVertically = r0.c_2.w
                val rowPolicy = LayoutNodes.rowPolicy(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, rowPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, rowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    LayoutNodes.setHash(rowKey, comp, rowKey, setKeyHash)
                }
                LayoutNodes.set(comp, rowMaterialized, setModifier)
                val label = K7.n.F(comp, 2131951943)
                val labelFontFamily = Q6.d_2.c.b.a.d
                val labelWeight = e1.x_2.s
                val letterSpacing = 0.1.sp
                val labelFontSize = 14.sp
                val textColor = Q6.a_2.o
                app.ui3.C4_2.b(label, null, textColor, labelFontSize, labelFontFamily, labelWeight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, comp, 102261120, 0, 261770)
                val valueRowPolicy = LayoutNodes.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), centerVertically, comp, 54)
                val valueRowKey = comp.compositeKeyHashCode.hashCode()
                val valueRowLocals = comp.currentCompositionLocalMap
                val valueRowMaterialized = comp.materialize(emptyModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, valueRowPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, valueRowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != valueRowKey) {
                    LayoutNodes.setHash(valueRowKey, comp, valueRowKey, setKeyHash)
                }
                LayoutNodes.set(comp, valueRowMaterialized, setModifier)
                if (onFocusServings.value as Boolean) {
                    comp.startReplaceGroup(-522664556)
                    val lineHeight = 20.sp
                    val inputFontSize = 14.sp
                    val inputStyle = a1.N_2(textColor, inputFontSize, labelWeight, null, 0L, 6, lineHeight, 16613368)
                    comp.startReplaceGroup(1091563287)
                    var doneSlot = comp.rememberedValue()
                    if (doneSlot === empty) {
                        doneSlot = A6.w_2(onFocusServings, 1)
                        comp.updateRememberedValue(doneSlot)
                    }
                    val onDone = doneSlot as kotlin.jvm.functions.Function1
                    comp.endReplaceGroup()
                    val keyboardActions = R.Z_2(onDone, null, 62)
                    val keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(0, 3, 7, 115)
                    val fieldModifier = emptyModifier.width(100f.dp).focusRequester(focusRequester)
                    val fieldAlignment = r0.c_2.f
                    comp.startReplaceGroup(1091520896)
                    // updateServings' group sits at bits 10 to 12; reading 2048 there rebuilds the
                    // change handler.
                    val updateChanged = (dirty and 0x1c00) == 2048
                    var valueChangeSlot = comp.rememberedValue()
                    if (updateChanged || valueChangeSlot === empty) {
                        valueChangeSlot = A6.u_2(4, updateServings)
                        comp.updateRememberedValue(valueChangeSlot)
                    }
                    val onValueChange = valueChangeSlot as kotlin.jvm.functions.Function1
                    comp.endReplaceGroup()
                    H0.c_2.f(servings, onValueChange, fieldModifier, B6.f_2.a, inputStyle, null, keyboardActions,
                        keyboardOptions, null, false, fieldAlignment, comp, (dirty and 0xe) or 0xc00c00, 6, 800)
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(-520734186)
                    val servingsText = servings.a
                    // The singular string is used only when L7.z_2.d0 of the text is exactly 1. A
                    // null result or any other number takes the other string, with the raw text as
                    // its argument.
                    val count = L7.z_2.d0(servingsText.b)
                    val summary = String.format(
                        K7.n.F(comp, if (count == null || count != 1) 2131951941 else 2131951942)
                            .convertPositionalPlaceholders(),
                        *Arrays.copyOf(arrayOf<Any?>(servingsText.b), 1)
                    )
                    val summaryFontFamily = (comp.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).l.a.d
                    val summaryWeight = e1.x_2.f
                    val summaryFontSize = 14.sp
                    app.ui3.C4_2.b(summary, null, Q6.a_2.j, summaryFontSize, summaryFontFamily, summaryWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, comp, 1597824, 0, 262026)
                    app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), "Change servings", emptyModifier, Q6.a_2.d, comp, 3504, 0)
                    comp.endReplaceGroup()
                }
                t2.a_2.w(comp, true, true, true)
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = B6.b0_2(servings, onFocusServings, focusRequester, updateServings, changed, 0)
            }
        }

        @JvmStatic
        fun languageSettingsScreen(
            user: RMUser?,
            popUpScreen: () -> Unit,
            navController: androidx.navigation.NavHostController,
            model: RMLanguageViewModel?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-880185267)
            var viewModel: RMLanguageViewModel?
            if (((changed or (if (comp.changedInstance(user)) 4 else 2) or (if (comp.changedInstance(popUpScreen)) 32 else 16) or
                    (if (comp.changedInstance(navController)) 256 else 128) or 0x400) and 0x493) == 1170 && comp.skipping
            ) {
                // The model group is forced to 0x400, its lowest bit, without consulting comp. So
                // only the user, popUpScreen and navController groups are compared, and skipping
                // needs 1170 under mask 0x493.
                comp.skipToGroupEnd()
                viewModel = model
            } else {
                comp.startDefaults()
                if ((changed and 1) != 0 && !comp.defaultsInvalid) {
                    comp.skipToGroupEnd()
                    viewModel = model
                } else {
                    comp.startReplaceableGroup(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else i2.a_2.b
                    val created = Y2.h_2.y0(RMLanguageViewModel::class.java, owner, factory, extras, comp)
                    comp.endReplaceGroup()
                    comp.endReplaceGroup()
                    viewModel = created as RMLanguageViewModel
                }
                comp.endDefaults()
                val context = comp.consume(AndroidCompositionLocals_androidKt.b) as Context
                val appLanguage = RMLocalization.rememberAppLanguage(comp, 0)
                val languageCode = appLanguage.a as String
                val setAppLanguage = appLanguage.b as kotlin.jvm.functions.Function1
                comp.startReplaceGroup(-1804622333)
                var autoTranslateSlot = comp.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (autoTranslateSlot === empty) {
                    // autoTranslate is read from user only when the slot is first created; later
                    // changes to user do not update autoTranslateState.
                    val autoTranslate: Boolean? = user?.details?.preferences?.autoTranslate
                    autoTranslateSlot = androidx.compose.runtime.mutableStateOf(autoTranslate)
                    comp.updateRememberedValue(autoTranslateSlot)
                }
                val autoTranslateState = autoTranslateSlot as androidx.compose.runtime.MutableState
                var pickerSlot = comp.endReplaceGroup(); comp.startReplaceGroup(-1804619393)
                if (pickerSlot === empty) {
                    pickerSlot = androidx.compose.runtime.mutableStateOf(false)
                    comp.updateRememberedValue(pickerSlot)
                }
                val showLanguagePicker = pickerSlot as androidx.compose.runtime.MutableState
                var confirmationSlot = comp.endReplaceGroup(); comp.startReplaceGroup(-1804617473)
                if (confirmationSlot === empty) {
                    confirmationSlot = androidx.compose.runtime.mutableStateOf(false)
                    comp.updateRememberedValue(confirmationSlot)
                }
                val showConfirmation = confirmationSlot as androidx.compose.runtime.MutableState
                comp.endReplaceGroup()
                // The five languages are listed in a fixed order, each paired with its label
                // string.
                val languages = o7.n.h0(arrayOf(
                    H6.d_2(RMLanguage.EN, K7.n.F(comp, 2131953987)),
                    H6.d_2(RMLanguage.ES, K7.n.F(comp, 2131953992)),
                    H6.d_2(RMLanguage.DE, K7.n.F(comp, 2131953989)),
                    H6.d_2(RMLanguage.FR, K7.n.F(comp, 2131953988)),
                    H6.d_2(RMLanguage.PT, K7.n.F(comp, 2131953990))
                ))
                val background = androidx.compose.ui.graphics.Color(4294308589L)
                val contentColor = Q6.a_2.o
                a0.d3_2.a(null, androidx.compose.runtime.internal.composableLambdaInstance(-980437743, true, I6.m(popUpScreen, navController, 3)), null, null, null, 0,
                    background, contentColor, null,
                    androidx.compose.runtime.internal.composableLambdaInstance(20228060, true, I6.I_2(viewModel, languageCode, showLanguagePicker, autoTranslateState, languages,
                        setAppLanguage, context, showConfirmation)),
                    comp, 819462192, 317)
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = B6.b0_2(user, popUpScreen, navController, viewModel, changed, 4)
            }
        }

        @JvmStatic
        fun settingsRow(
            icon: androidx.compose.ui.graphics.painter.Painter,
            iconBackgroundBrush: y0.y_2?,
            iconBackgroundColor: androidx.compose.ui.graphics.Color?,
            iconTint: Long,
            text: String,
            modifier: androidx.compose.ui.Modifier?,
            onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(1146921387)
            // defaults value 2 replaces iconBackgroundBrush with null, and value 4 replaces
            // iconBackgroundColor with null. Their groups are then forced to 0x30 and 0x180
            // without consulting comp.
            var dirty = (if (comp.changedInstance(icon)) 4 else 2) or changed
            val brushDefault = defaults and 2
            var backgroundBrush = iconBackgroundBrush
            if (brushDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(iconBackgroundBrush)) 32 else 16)
            }
            val colorDefault = defaults and 4
            var backgroundColor = iconBackgroundColor
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(iconBackgroundColor)) 256 else 128)
            }
            // The modifier group is always forced to 0x30000, and iconTint's group comes from
            // changed alone. Skipping needs 599186 (0x92492) under mask 0x92493.
            val rowDirty = dirty or (if (comp.changed(text)) 16384 else 8192) or 0x30000 or (if (comp.changedInstance(onClick)) 1048576 else 524288)
            val rowModifier: androidx.compose.ui.Modifier?
            if ((0x92493 and rowDirty) == 599186 && comp.skipping) {
                comp.skipToGroupEnd()
                rowModifier = modifier
            } else {
                if (brushDefault != 0) {
                    backgroundBrush = null
                }
                if (colorDefault != 0) {
                    backgroundColor = null
                }
                rowModifier = androidx.compose.ui.Modifier
                // The icon background prefers the brush, then a solid backgroundColor, then
                // y0.n.g. When both a brush and a color are given, the brush is used.
                val background: y0.k_2 = if (backgroundBrush == null) {
                    (if (backgroundColor != null) androidx.compose.ui.graphics.SolidColor(backgroundColor.a) else null) ?: androidx.compose.ui.graphics.SolidColor(y0.n.g)
                } else {
                    backgroundBrush
                }
                val clickableRow = androidx.compose.foundation.a_2.e(
                    rowModifier.fillMaxWidth(1.0f), null, onClick, 7
                )
                val spacing = 8f
                val paddedRow = clickableRow.padding(horizontal = 20f.dp, vertical = spacing.dp)
                val spaceBetween = I.l_2.f
                val centerVertically = r0.c_2.w
                val rowPolicy = LayoutNodes.rowPolicy(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(paddedRow)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, rowPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, rowLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    LayoutNodes.setHash(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, rowMaterialized, setModifier)
                val innerRowPolicy = LayoutNodes.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), centerVertically, comp, 54)
                val innerRowKey = comp.compositeKeyHashCode.hashCode()
                val innerRowLocals = comp.currentCompositionLocalMap
                val innerRowMaterialized = comp.materialize(rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, innerRowPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, innerRowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != innerRowKey) {
                    LayoutNodes.setHash(innerRowKey, comp, innerRowKey, setKeyHash)
                }
                LayoutNodes.set(comp, innerRowMaterialized, setModifier)
                val iconBoxModifier = androidx.compose.foundation.a_2.a(
                    rowModifier.size(32f.dp).clip((comp.consume(a0.l3_2.a) as a0.k3_2).c),
                    background, null, 6
                )
                val iconBoxPolicy = LayoutNodes.boxPolicy(r0.c_2.e, false)
                val iconBoxKey = comp.compositeKeyHashCode.hashCode()
                val iconBoxLocals = comp.currentCompositionLocalMap
                val iconBoxMaterialized = comp.materialize(iconBoxModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, iconBoxPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, iconBoxLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != iconBoxKey) {
                    LayoutNodes.setHash(iconBoxKey, comp, iconBoxKey, setKeyHash)
                }
                LayoutNodes.set(comp, iconBoxMaterialized, setModifier)
                val iconSize = 18f
                app.ui3.Y0_2.a(icon, text, rowModifier.size(iconSize.dp), iconTint, comp,
                    (rowDirty and 0xe) or 0x180 or ((rowDirty shr 9) and 0x70) or 0xc00, 0)
                comp.endNode()
                val fontSize = 12.sp
                app.ui3.C4_2.b(text, androidx.compose.foundation.layout.c_2.p(rowModifier, 0.0f, 200f, 1), 0L, fontSize, null, null,
                    null, 0L, null, null, 16.sp, 0, false, 0, 0, null, comp, ((rowDirty shr 12) and 0xe) or 0x6030, 48,
                    260076)
                comp.endNode()
                app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), null, rowModifier.size(iconSize.dp),
                    0L, comp, 432, 8)
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // The restart receives the resolved backgroundBrush and backgroundColor, which are
                // null when their defaults bits were set, along with the original defaults.
                restartScope.d = P6.Y_2(icon, backgroundBrush, backgroundColor, iconTint, text, rowModifier, onClick, changed,
                    defaults)
            }
        }

        @JvmStatic
        fun navigationRow(label: String, color: Long, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-1675151818)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(label)) 4 else 2) or changed else changed
            val colorDefault = defaults and 2
            // defaults value 2 replaces color with Q6.a_2.n, and its group is forced to 0x30 so
            // the passed color is never compared.
            if (colorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(color)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (comp.changedInstance(onClick)) 256 else 128) else dirty
            var tint = color
            if ((fullDirty and 0x93) == 146 && comp.skipping) {
                comp.skipToGroupEnd()
            } else {
                tint = if (colorDefault != 0) Q6.a_2.n else tint
                val emptyModifier = androidx.compose.ui.Modifier
                comp.startReplaceGroup(-1575753866)
                val onClickChanged = (fullDirty and 0x380) == 256
                var clickSlot = comp.rememberedValue()
                if (onClickChanged || clickSlot === androidx.compose.runtime.Composer.Empty) {
                    clickSlot = B6.F_2(9, onClick)
                    comp.updateRememberedValue(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, clickHandler, 7)
                val boxPolicy = LayoutNodes.boxPolicy(r0.c_2.a, false)
                val boxKey = comp.compositeKeyHashCode.hashCode()
                val boxLocals = comp.currentCompositionLocalMap
                val boxMaterialized = comp.materialize(clickableModifier)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = LayoutNodes.SetMeasurePolicy
                LayoutNodes.set(comp, boxPolicy, setMeasurePolicy)
                val setLocals = LayoutNodes.SetResolvedCompositionLocals
                LayoutNodes.set(comp, boxLocals, setLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != boxKey) {
                    LayoutNodes.setHash(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = LayoutNodes.SetModifier
                LayoutNodes.set(comp, boxMaterialized, setModifier)
                val rowModifier = emptyModifier.fillMaxWidth(1.0f).padding(16f.dp)
                val centerVertically = r0.c_2.w
                val rowPolicy = LayoutNodes.rowPolicy(I.l_2.f, centerVertically, comp, 54)
                val rowKey = comp.compositeKeyHashCode.hashCode()
                val rowLocals = comp.currentCompositionLocalMap
                val rowMaterialized = comp.materialize(rowModifier)
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, rowPolicy, setMeasurePolicy)
                LayoutNodes.set(comp, rowLocals, setLocals)
                if (comp.inserting || comp.rememberedValue() != rowKey) {
                    LayoutNodes.setHash(rowKey, comp, rowKey, setKeyHash)
                }
                LayoutNodes.set(comp, rowMaterialized, setModifier)
                val textStyle = (comp.consume(app.ui3.M4_2.a) as androidx.compose.material3.Typography).k
                val shifted = fullDirty shl 3
                // For the text call, shifted moves the tint group (bits 4 to 6) to bits 7 to 9.
                // The icon call gets label's group at bits 4 to 6 and the tint group at bits 10 to
                // 12.
                app.ui3.C4_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    (fullDirty and 0xe) or (shifted and 0x380), 0, 131066)
                app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), label, null, tint, comp,
                    (shifted and 0x70) or ((fullDirty shl 6) and 0x1c00), 4)
                comp.endNode()
                comp.endNode()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                // The restart passes the resolved tint rather than color, while the original
                // defaults stay set.
                restartScope.d = H6.j_2(label, tint, onClick, changed, defaults)
            }
        }

        // Builds the semantics node for the first semantics modifier found on the layout node.
        @JvmStatic
        fun createSemanticsNode(layoutNode: P0.I_2, mergingEnabled: Boolean): X0.o_2 {
            val nodes = layoutNode.R
            val hasSemantics = ((nodes.f as r0.q_2).aggregateChildKindSet and 8) != 0
            var found: r0.q_2? = null
            if (hasSemantics) {
                var head: r0.q_2? = nodes.f as r0.q_2
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var current: r0.q_2? = head
                        var stack: h0.e_2? = null
                        while (current != null) {
                            // Unlike findMergingSemanticsNode, this takes the first P0.y0_2 it
                            // meets, whether or not that node merges descendants.
                            if (current is P0.y0_2) {
                                found = current
                                break@outer
                            }
                            if ((current.kindSet and 8) != 0 && current is P0.n) {
                                var delegate: r0.q_2? = current.b
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = h0.e_2(arrayOfNulls<r0.q_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = P0.f_2.f(stack)
                        }
                    }
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            // found!! throws NullPointerException when no matching node was met, so the layout
            // node passed in must have one.
            val node = (found!! as P0.y0_2).node
            val config = layoutNode.x()
            // A null from layoutNode.x() is replaced by a new X0.j_2() rather than passed on.
            val configuration = config ?: X0.j_2()
            return X0.o_2(node, mergingEnabled, layoutNode, configuration)
        }

        @JvmStatic
        fun contentBox(modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
            val comp = composer as androidx.compose.runtime.Composer
            comp.startRestartGroup(-2105228848)
            val dirty = (if (comp.changed(modifier)) 4 else 2) or changed
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val measurePolicy = V.E_2.a
                val key = comp.compositeKeyHashCode.hashCode()
                val locals = comp.currentCompositionLocalMap
                val materialized = comp.materialize(modifier)
                val constructor = LayoutNodes.Constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(constructor)
                } else {
                    comp.useNode()
                }
                LayoutNodes.set(comp, measurePolicy, LayoutNodes.SetMeasurePolicy)
                LayoutNodes.set(comp, locals, LayoutNodes.SetResolvedCompositionLocals)
                val setKeyHash = LayoutNodes.SetCompositeKeyHash
                if (comp.inserting || comp.rememberedValue() != key) {
                    LayoutNodes.setHash(key, comp, key, setKeyHash)
                }
                LayoutNodes.set(comp, materialized, LayoutNodes.SetModifier)
                content.invoke(comp, 6)
                comp.endNode()
            } else {
                comp.skipToGroupEnd()
            }
            val restartScope = comp.endRestartGroup()
            if (restartScope != null) {
                restartScope.d = B.A_2(modifier, changed, 16, content)
            }
        }

        @JvmStatic
        fun toExtractedText(value: androidx.compose.ui.text.input.TextFieldValue): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.a.b
            extractedText.text = text
            extractedText.startOffset = ZERO_INDEX
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 reports the whole text rather than a changed range.
            extractedText.partialStartOffset = -1
            val selection = value.b
            extractedText.selectionStart = app.text.M_2.e(selection)
            extractedText.selectionEnd = app.text.M_2.d(selection)
            // Single-line flag is set only when the text has no line breaks.
            extractedText.flags = if (L7.s_2.g0(value.a.b, '\n')) ZERO_INDEX else 1
            return extractedText
        }

        @JvmStatic
        fun relativeOffset(offset: Int, start: Int, end: Int, reverse: Boolean): Int {
            // For start < end without reverse: an offset at or past start gives offset - start;
            // one below start but under end - start is returned as is; anything else gives 0. With
            // reverse the two tests swap order, and an offset that is at least end - start and
            // below start falls through to end - start (start 5, end 7, offset 3 gives 2). When
            // start >= end the result is 0 with reverse and end - start otherwise.
            if (start < end) {
                if (if (!reverse) start <= offset else end - start > offset) {
                    if (reverse) {
                        return offset
                    }
                    return offset - start
                }
                if (if (reverse) start <= offset else end - start > offset) {
                    if (!reverse) {
                        return offset
                    }
                    return offset - start
                }
                if (!reverse) {
                    return 0
                }
            } else if (reverse) {
                return 0
            }
            return end - start
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: kotlin.jvm.functions.Function1?) {
            // transform takes priority over the element's own type. Without a transform, a null
            // element is appended as the text "null", a Char is appended as the character rather
            // than its code, and anything else goes through toString().
            if (transform != null) {
                builder.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString() as CharSequence)
            }
        }

        // Writes alternating runs of the given widths and returns the total width written.
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            var position = pos
            var color = startColor
            var numAdded = 0
            // Each run writes len cells and then flips the color, even when len is 0. Example:
            // pattern [2,1,3] from pos 0 with startColor true fills T,T,F,T,T,T and returns 6.
            // target must have room for pos plus the sum of pattern, or
            // ArrayIndexOutOfBoundsException is thrown.
            for (len in pattern) {
                var j = 0
                while (j < len) {
                    target[position] = color
                    j++
                    position++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        // Asks the nearest ancestor bring-into-view responder to show the given bounds.
        @JvmStatic
        suspend fun bringIntoView(delegatableNode: P0.m, boundsProvider: () -> Any?) {
            // An unattached node returns at once without asking any ancestor.
            val attached = delegatableNode.node.isAttached
            if (!attached) {
                return
            }
            if (!delegatableNode.node.isAttached) {
                M0.a_2.b("visitAncestors called on an unattached node")
            }
            // The search starts at the node's parent within its own layout node. It then moves to
            // layoutNode.v() and restarts from that node's nodes.e, following parent links. Only
            // nodes whose kindSet has bit 0x80000 are examined.
            var current: r0.q_2? = delegatableNode.node.parent
            var layoutNode: P0.I_2? = P0.f_2.v(delegatableNode)
            var found: r0.q_2? = null
            outer@ while (layoutNode != null) {
                // A layout node whose head lacks bit 0x80000 in aggregateChildKindSet is passed
                // over whole.
                if (((layoutNode.R.f as r0.q_2).aggregateChildKindSet and 0x80000) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x80000) != 0) {
                            var candidate: r0.q_2? = current
                            var stack: h0.e_2? = null
                            while (candidate != null) {
                                if (candidate is U0.a_2) {
                                    found = candidate
                                    break@outer
                                }
                                if ((candidate.kindSet and 0x80000) != 0 && candidate is P0.n) {
                                    var delegate: r0.q_2? = candidate.b
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x80000) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = h0.e_2(arrayOfNulls<r0.q_2>(16))
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate)
                                                    candidate = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = P0.f_2.f(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.v()
                val nodes = layoutNode?.R
                current = if (nodes != null) nodes.e as P0.z0_2 else null
            }
            // When no U0.a_2 is found among the ancestors, nothing else happens.
            val responder = found as U0.a_2? ?: return
            val coordinates = P0.f_2.u(delegatableNode)
            // The bounds lambda is wrapped together with the node's own coordinates from P0.f_2.u
            // before it is handed to k0.
            responder.k0(coordinates, A.g_2(boundsProvider, coordinates))
        }

        @JvmStatic
        fun closeChannel(channel: Q7.h_2): Boolean {
            return channel.l(false, null)
        }

        @JvmStatic
        fun getColumnIndex(statement: H2.c_2, name: String): Int {
            val index = findColumnIndex(statement, name)
            // A failed plain lookup is retried with the name in backticks, so "order" is searched
            // again as "`order`".
            return if (index < 0) findColumnIndex(statement, "`$name`") else index
        }

        @JvmStatic
        fun findColumnIndex(statement: H2.c_2, name: String): Int {
            val columnCount = statement.N()
            var i = 0
            while (i < columnCount) {
                // Matching is exact and case-sensitive. The first matching index wins, and -1
                // means no column matched.
                if (name == statement.B(i)) {
                    return i
                }
                i++
            }
            return -1
        }

        @JvmStatic
        fun copyOfFloats(original: FloatArray, newLength: Int): FloatArray {
            // A negative newLength throws IllegalArgumentException. A longer length pads with 0f,
            // and a shorter one truncates.
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = original.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val copyLength = Math.min(newLength, length)
            val result = FloatArray(newLength)
            System.arraycopy(original, 0, result, 0, copyLength)
            return result
        }

        // Splits SVG path data into one node per command letter with its numeric arguments.
        @JvmStatic
        fun createNodesFromPathData(pathData: String): Array<B1.d_2> {
            val nodes = ArrayList<B1.d_2>()
            var start = 0
            // end starts at 1, so the first character is always taken as the first command.
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c = pathData[end]
                    // The two products test for 'A' to 'Z' and 'a' to 'z'. 'e' and 'E' are
                    // excluded so that exponents such as 1e-5 stay inside a number.
                    if (((c.code - 90) * (c.code - 65) <= 0 || (c.code - 122) * (c.code - 97) <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Characters up to and including space are trimmed from both ends.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    // A 'z' or 'Z' segment always gets no values, whatever else the segment holds.
                    val values: FloatArray = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // results is sized by the segment length, which bounds the number of
                            // values; copyOfFloats then trims it to count.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var startPosition = 1
                            while (startPosition < length) {
                                var isExponential = false
                                var secondDot = false
                                var foundSeparator = false
                                var endWithNegOrDot = false
                                var current = startPosition
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    isExponential = false
                                                    foundSeparator = true
                                                }
                                                '-' -> {
                                                    // A '-' after the first character of a token starts
                                                    // a new number unless it follows 'e' or 'E'. "10-5"
                                                    // gives 10 and -5, while "1e-5" stays one value.
                                                    if (current != startPosition && !isExponential) {
                                                        isExponential = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    } else {
                                                        isExponential = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second '.' also starts a new number: "0.5.5"
                                                    // gives 0.5 and .5.
                                                    if (!secondDot) {
                                                        isExponential = false
                                                        secondDot = true
                                                    } else {
                                                        isExponential = false
                                                        foundSeparator = true
                                                        endWithNegOrDot = true
                                                    }
                                                }
                                                else -> isExponential = false
                                            }
                                        } else {
                                            isExponential = true
                                        }
                                    } else {
                                        isExponential = false
                                        foundSeparator = true
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    current++
                                }
                                // Empty tokens, such as the one between a comma and the space
                                // after it, add no value.
                                if (startPosition < current) {
                                    results[count] = segment.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // After a '-' or a second '.', the next token starts on that
                                // character so it stays part of the next number. Other separators
                                // are skipped.
                                startPosition = if (endWithNegOrDot) current else current + 1
                            }
                            copyOfFloats(results, count)
                        } catch (e: NumberFormatException) {
                            // A malformed number is rethrown as a RuntimeException whose message
                            // quotes the segment, with the NumberFormatException as its cause.
                            throw RuntimeException(t2.a_2.n("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    val command = segment[0]
                    nodes.add(B1.d_2(command, values))
                }
                start = end
                end++
            }
            // The loop exits before handling a command in the final character, so a trailing
            // single command is added here with no values. For example, "M10,20L30 40z" yields M
            // [10, 20], L [30, 40] and z [].
            if (end - start == 1 && start < pathData.length) {
                val command = pathData[start]
                val values = FloatArray(0)
                nodes.add(B1.d_2(command, values))
            }
            return nodes.toTypedArray()
        }

        @JvmStatic
        fun deepCopyNodes(source: Array<B1.d_2>): Array<B1.d_2> {
            return Array(source.size) { i -> B1.d_2(source[i]) }
        }
    }
}
