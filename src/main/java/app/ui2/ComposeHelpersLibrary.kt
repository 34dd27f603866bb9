// Library code that R8 merged into the ComposeHelpers class: a zxing one-dimensional barcode
// writer and its data-matrix encodation helpers, Room statement column look-ups, a Material icon
// builder, compose-ui semantics look-ups, the foundation Pager layout body, text-input and
// bring-into-view helpers, a kotlinx channel close and the androidx.core path-data parser. The app
// calls the real libraries instead, and these copies need internals that are not public API (or
// classes that are not on the classpath), so this file is not in the build.
package app.ui2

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
abstract class ComposeHelpersLibrary : y5.d_2 {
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

    companion object {
        const val ZERO_INDEX: Int = 0

        @JvmField
        var keyboardArrowDownCache: D0.g_2? = null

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
        fun getKeyboardArrowDown(): D0.g_2 {
            // The icon is built once and then served from keyboardArrowDownCache; setting that
            // field to null forces a rebuild on the next call.
            val cached = keyboardArrowDownCache
            if (cached != null) {
                return cached
            }
            val builder = D0.e_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = y0.M_2(y0.n.b)
            val pathNodes = ArrayList<Any>(32)
            pathNodes.add(D0.p_2(7.41f, 8.59f))
            pathNodes.add(D0.o_2(12.0f, 13.17f))
            pathNodes.add(D0.w_2(4.59f, -4.58f))
            pathNodes.add(D0.o_2(18.0f, 10.0f))
            pathNodes.add(D0.w_2(-6.0f, 6.0f))
            pathNodes.add(D0.w_2(-6.0f, -6.0f))
            pathNodes.add(D0.w_2(1.41f, -1.41f))
            pathNodes.add(D0.l_2.c)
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
        fun pagerLayout(
            modifier: r0.r_2,
            state: N.d_2,
            contentPadding: I.v0_2,
            flingBehavior: F.g_2,
            userScrollEnabled: Boolean,
            overscrollEffect: B.o_2,
            pageSpacing: Float,
            pageSize: N.k_2,
            pageNestedScrollConnection: N.a_2,
            verticalAlignment: r0.i_2,
            snapPosition: F.l_2,
            pageContent: n0.c_2,
            composer: f0.l_2,
            changed: Int,
            changed1: Int
        ) {
            val orientation = E.y0_2.Horizontal
            val horizontalAlignment = r0.c_2.z
            val comp = composer as f0.p_2
            comp.Z(1125194810)
            // dirty packs one 3-bit group per parameter, starting at bit 1. A group the caller
            // already filled in changed is kept. An empty group is set to 2 (raw 4, 32, 256 ...)
            // when the comp call returns true and to 1 (raw 2, 16, 128 ...) otherwise. Bit 0 is
            // taken from changed as is.
            var dirty = if ((changed and 6) == 0) (if (comp.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Fixed arguments such as false, the horizontal orientation, 0 and null still take
                // a group. This keeps every later parameter at the bit position the shifts below
                // expect.
                dirty = dirty or (if (comp.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.g(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (comp.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (comp.h(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (comp.g(overscrollEffect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (comp.e(0)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (comp.d(pageSpacing)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) (if (comp.g(pageSize)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (comp.i(pageNestedScrollConnection)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (comp.i(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (comp.g(horizontalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (comp.g(verticalAlignment)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (comp.g(snapPosition)) 131072 else 65536)
            }
            if ((changed1 and 0x180000) == 0) {
                dirty1 = dirty1 or (if (comp.i(pageContent)) 1048576 else 524288)
            }
            // The second argument to comp.O is false only when every group in both words has its
            // lowest bit set: 0x12492492 (306783378) under mask 0x12492493 for dirty, and 0x92492
            // (599186) under 0x92493 for dirty1. A group holding 2 (raw 4, 32, 256 ...) or 0 makes
            // it true.
            if (comp.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x92493 and dirty1) != 599186)) {
                val stateDirty = dirty and 0x70
                // stateChanged is true only when state's group reads 2 (raw 32). Values built from
                // state are rebuilt on that alone, without asking comp.g again.
                val stateChanged = stateDirty == 32
                // Every remembered value follows the same steps: read the next slot with comp.L(),
                // rebuild it when its inputs changed or the slot still holds f0.k_2.a, and write
                // the new value back with comp.i0. The reads run in a fixed order on every pass,
                // so adding, removing or reordering one shifts the value every later read
                // receives.
                var pageCountSlot = comp.L()
                val empty = f0.k_2.a
                if (stateChanged || pageCountSlot === empty) {
                    pageCountSlot = N.f_2(state, 1)
                    comp.i0(pageCountSlot)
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
                val providerChanged = ((((providerDirty and 0xe) xor 6) > 4 && comp.g(state)) || (providerDirty and 6) == 4) or
                    comp.g(latestContent) or comp.g(latestKey) or comp.g(pageCount)
                var providerSlot = comp.L()
                if (providerChanged || providerSlot === empty) {
                    val stateClass = f0.a1_2::class.java
                    val policy = f0.W.d
                    val intervalContent = f0.b_2.p(policy, E.j_2(latestContent, latestKey, pageCount, 2))
                    val provider = f0.b_2.p(policy, A.g_2(6, intervalContent, state))
                    providerSlot = K.j_2(0, 2, stateClass, provider, "value", "getValue()Ljava/lang/Object;")
                    comp.i0(providerSlot)
                }
                val itemProviderLambda = providerSlot as J7.i_2
                var scopeSlot = comp.L()
                if (scopeSlot === empty) {
                    scopeSlot = f0.b_2.n(comp)
                    comp.i0(scopeSlot)
                }
                val coroutineScope = scopeSlot as O7.C_2
                var currentCountSlot = comp.L()
                if (stateChanged || currentCountSlot === empty) {
                    currentCountSlot = N.f_2(state, 0)
                    comp.i0(currentCountSlot)
                }
                val currentPageCount = currentCountSlot as Function0<*>
                val shifted9 = dirty shr 9
                val shifted15 = dirty1 shl 15
                // measureDirty re-packs groups from dirty and dirty1 so that each test below finds
                // the parameter it names under a fixed mask. Moving a parameter in either word
                // means changing these shifts too.
                val measureDirty = (dirty and 0xfff0) or (shifted9 and 0x70000) or (shifted9 and 0x380000) or
                    ((dirty1 shl 21) and 0x1c00000) or (shifted15 and 0xe000000) or (shifted15 and 0x70000000)
                val layoutChanged = ((((measureDirty and 0x70) xor 0x30) > 32 && comp.g(state)) || (measureDirty and 0x30) == 32) or
                    ((((measureDirty and 0x380) xor 0x180) > 256 && comp.g(contentPadding)) || (measureDirty and 0x180) == 256) or
                    ((((measureDirty and 0x1c00) xor 0xc00) > 2048 && comp.h(false)) || (measureDirty and 0xc00) == 2048) or
                    ((((measureDirty and 0xe000) xor 0x6000) > 16384 && comp.g(orientation)) || (measureDirty and 0x6000) == 16384)
                val alignmentChanged = ((((measureDirty and 0xe000000) xor 0x6000000) > 67108864 && comp.g(horizontalAlignment)) ||
                    (measureDirty and 0x6000000) == 67108864) or layoutChanged or
                    ((((measureDirty and 0x70000000) xor 0x30000000) > 536870912 && comp.g(verticalAlignment)) ||
                        (measureDirty and 0x30000000) == 536870912) or
                    ((((measureDirty and 0x380000) xor 0x180000) > 1048576 && comp.d(pageSpacing)) ||
                        (measureDirty and 0x180000) == 1048576) or
                    ((((measureDirty and 0x1c00000) xor 0xc00000) > 8388608 && comp.g(pageSize)) ||
                        (measureDirty and 0xc00000) == 8388608)
                val measureChanged = ((((highBits1 and 0xe) xor 6) > 4 && comp.g(snapPosition)) || (highBits1 and 6) == 4) or
                    alignmentChanged or comp.g(currentPageCount) or
                    ((((measureDirty and 0x70000) xor 0x30000) > 131072 && comp.e(0)) || (measureDirty and 0x30000) == 131072) or
                    comp.g(coroutineScope)
                var policySlot = comp.L()
                if (measureChanged || policySlot === empty) {
                    val policy = N.w_2(state, contentPadding, pageSpacing, pageSize, itemProviderLambda, currentPageCount,
                        verticalAlignment, snapPosition, coroutineScope)
                    comp.i0(policy)
                    policySlot = policy
                }
                val measurePolicy = policySlot as C7.d_2
                // stateBits and shifted both hold state's group moved down by 3 bits, so this test
                // reads the same group as stateChanged.
                val semanticsChanged = (((stateBits xor 6) > 4 && comp.g(state)) || (shifted and 6) == 4) or comp.h(false)
                var semanticSlot = comp.L()
                if (semanticsChanged || semanticSlot === empty) {
                    semanticSlot = N.i_2(state, false)
                    comp.i0(semanticSlot)
                }
                val semanticState = semanticSlot as M.i0_2
                // flingBehavior's group reading 2 (raw 131072) rebuilds the fling state even when
                // state is unchanged.
                val flingChanged = stateChanged or ((dirty and 0x70000) == 131072)
                var flingSlot = comp.L()
                if (flingChanged || flingSlot === empty) {
                    flingSlot = N.N_2(flingBehavior, state)
                    comp.i0(flingSlot)
                }
                val pagerFling = flingSlot as N.N_2
                val bringIntoViewSpec = comp.k(E.g_2.a) as E.d_2
                val specChanged = stateChanged or comp.g(bringIntoViewSpec)
                var specSlot = comp.L()
                if (specChanged || specSlot === empty) {
                    specSlot = N.m(state, bringIntoViewSpec)
                    comp.i0(specSlot)
                }
                val pagerSpec = specSlot as N.m
                val emptyModifier = r0.o_2.a
                val beyondBoundsModifier: r0.r_2
                // Both branches open a group with comp.X and close it with comp.p(false), so the
                // group depth is the same whichever way userScrollEnabled goes.
                if (userScrollEnabled) {
                    comp.X(1935359245)
                    // beyondDirty puts state's group at bits 1 to 3 and the group of the fixed 0
                    // argument at bits 4 to 6.
                    val beyondDirty = stateBits or ((dirty shr 21) and 0x70)
                    val beyondChanged = ((((beyondDirty and 0xe) xor 6) > 4 && comp.g(state)) || (beyondDirty and 6) == 4) or
                        !((((beyondDirty and 0x70) xor 0x30) <= 32 || !comp.e(0)) && (beyondDirty and 0x30) != 32)
                    var beyondSlot = comp.L()
                    if (beyondChanged || beyondSlot === empty) {
                        beyondSlot = N.l_2(state)
                        comp.i0(beyondSlot)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(beyondSlot as N.l_2, state.v, orientation)
                    comp.p(false)
                } else {
                    comp.X(1935788068)
                    comp.p(false)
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
                                scrollModifier.then(X0.l_2.b(emptyModifier, false, K.p_2(false, state, coroutineScope)))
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
                comp.R()
            }
            // The restart lambda receives the caller's original changed words, not dirty or
            // dirty1. On a restart, groups the caller left empty are filled again from comp.
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = N.e_2(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    pageSpacing, pageSize, pageNestedScrollConnection, verticalAlignment, snapPosition, pageContent,
                    changed, changed1)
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
        fun contentBox(modifier: r0.r_2, content: n0.c_2, composer: f0.l_2, changed: Int) {
            val comp = composer as f0.p_2
            comp.Z(-2105228848)
            val dirty = (if (comp.g(modifier)) 4 else 2) or changed
            if (comp.O(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = V.E_2.a
                val key = comp.P
                val locals = comp.m()
                val materialized = r0.a_2.d(comp, modifier)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(P0.j_2.f, comp, measurePolicy)
                f0.b_2.y(P0.j_2.e, comp, locals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != key) {
                    f1.o_2.o(key, comp, key, setKeyHash)
                }
                f0.b_2.y(P0.j_2.d, comp, materialized)
                content.invoke(comp, 6)
                comp.p(true)
            } else {
                comp.R()
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = B.A_2(modifier, changed, 16, content)
            }
        }

        @JvmStatic
        fun toExtractedText(value: f1.y_2): ExtractedText {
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
        fun appendElement(builder: StringBuilder, element: Any?, transform: C7.b_2?) {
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
