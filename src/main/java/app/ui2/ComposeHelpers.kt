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
        fun borderStroke(color: Long, width: Float): B.z_2 {
            return B.z_2(width, y0.M_2(color))
        }

        @JvmStatic
        fun packToHighBits(value: Int): Long {
            // The value lands in the upper 32 bits with the lower 32 all zero. A negative value
            // keeps its sign: -1 gives 0xFFFFFFFF00000000, and 3 gives 0x0000000300000000.
            return value.toLong() shl 32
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

        @JvmStatic
        fun actionTile(
            modifier: r0.r_2,
            icon: C0.c_2,
            contentDescription: String,
            text: String,
            onClick: () -> Unit,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-888396478)
            // All five groups are computed from comp without checking changed, and changed is then
            // ORed in. Skipping needs bit 0 clear and every low bit set: 0x2492 (9362) under mask
            // 0x2493.
            val dirty = changed or (if (comp.g(modifier)) 4 else 2) or (if (comp.i(icon)) 32 else 16) or
                (if (comp.g(contentDescription)) 256 else 128) or (if (comp.g(text)) 2048 else 1024) or
                (if (comp.i(onClick)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && comp.B()) {
                comp.R()
            } else {
                val padding = 16f
                val paddedModifier = androidx.constraintlayout.widget.j_2.v(padding, modifier, comp, -1408970824)
                // onClick's group sits at bits 13 to 15; reading 16384 there rebuilds the click
                // wrapper.
                val onClickChanged = (0xe000 and dirty) == 16384
                var clickSlot = comp.L()
                if (onClickChanged || clickSlot === f0.k_2.a) {
                    clickSlot = B6.F_2(23, onClick)
                    comp.i0(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, null, clickHandler, 7)
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxModifier = r0.a_2.d(comp, clickableModifier)
                val constructor = P0.j_2.b
                // Every layout node here follows one sequence. Capture comp.P and comp.m() first
                // and open with comp.b0(). Create the node with comp.l(constructor) when comp.O is
                // true, otherwise call comp.l0(). Then set measure policy, locals, key hash and
                // modifier in that order, and close with comp.p(true) after the children.
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                // The key hash is written when comp.O is true or when comp.L() differs from
                // boxKey; otherwise it is left alone.
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxModifier)
                val cardModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f).then(androidx.compose.foundation.layout.c_2.b),
                        Q6.a_2.a, Q.e_2.a(padding)
                    ),
                    padding
                )
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, comp, 0)
                val columnKey = comp.P
                val columnLocals = comp.m()
                val columnModifier = r0.a_2.d(comp, cardModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, columnPolicy)
                f0.b_2.y(setLocals, comp, columnLocals)
                if (comp.O || comp.L() != columnKey) {
                    f1.o_2.o(columnKey, comp, columnKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, columnModifier)
                val contentColor = Q6.a_2.c
                val shifted = dirty shr 3
                // shifted moves icon's group (bits 4 to 6) to bits 1 to 3 and contentDescription's
                // group (bits 7 to 9) to bits 4 to 6.
                app.ui3.Y0_2.a(icon, contentDescription, null, contentColor, comp, (shifted and 0xe) or 0xc00 or (shifted and 0x70), 4)
                val textStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).k
                app.ui3.C4_2.b(text, null, contentColor, 0L, null, e1.x_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    ((dirty shr 9) and 0xe) or 0x180180, 0, 131002)
                // The two comp.p(true) calls close the column and then the box, the reverse of the
                // order in which they were opened.
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = D6.w_2(modifier, icon, contentDescription, text, onClick, changed, 5)
            }
        }

        @JvmStatic
        fun imageImportHandler(
            model: RMImageImportViewModel?,
            onSuccess: () -> Unit,
            content: n0.c_2,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-664527187)
            // The model group is always set to 2, and only onSuccess's group comes from comp.
            // content's group comes from changed alone, so skipping (146 under mask 0x93) needs
            // the caller to have set its low bit.
            val dirty = changed or 2 or (if (comp.i(onSuccess)) 32 else 16)
            var viewModel: RMImageImportViewModel?
            if ((dirty and 0x93) == 146 && comp.B()) {
                comp.R()
                viewModel = model
            } else {
                comp.T()
                val dirtyWithoutModel: Int
                // The passed model is kept only when bit 0 of changed is set and comp.z() is
                // false. Every other pass fetches an RMImageImportViewModel from the
                // LocalViewModelStoreOwner and throws IllegalStateException when none is provided.
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.R()
                    dirtyWithoutModel = dirty and 0xe.inv()
                    viewModel = model
                } else {
                    comp.Y(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.Y(1729797275)
                    // An owner of type androidx.lifecycle.l_2 supplies its own
                    // defaultViewModelCreationExtras; any other owner gets i2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else i2.a_2.b
                    val created = Y2.h_2.y0(RMImageImportViewModel::class.java, owner, factory, extras, comp)
                    comp.p(false)
                    comp.p(false)
                    viewModel = created as RMImageImportViewModel
                    dirtyWithoutModel = dirty and 0xe.inv()
                }
                comp.q()
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                comp.X(-1509355306)
                // The camera target, dialog flag and import error slots are created only when
                // empty and are never rebuilt.
                var cameraUriSlot = comp.L()
                val empty = f0.k_2.a
                if (cameraUriSlot === empty) {
                    cameraUriSlot = f0.b_2.u(null)
                    comp.i0(cameraUriSlot)
                }
                val cameraImageUri = cameraUriSlot as f0.b0_2
                var dialogSlot = t2.a_2.h(comp, false, -1509353007)
                if (dialogSlot === empty) {
                    dialogSlot = f0.b_2.u(false)
                    comp.i0(dialogSlot)
                }
                val showSourceDialog = dialogSlot as f0.b0_2
                var errorSlot = t2.a_2.h(comp, false, -1509350704)
                if (errorSlot === empty) {
                    errorSlot = f0.b_2.u(null)
                    comp.i0(errorSlot)
                }
                val importError = errorSlot as f0.b0_2
                comp.p(false)
                val cameraContract = androidx.fragment.app.a0_2(7)
                comp.X(-1509343907)
                val contextOrModelChanged = comp.i(context) or comp.i(viewModel)
                val onSuccessDirty = dirtyWithoutModel and 0x70
                // The camera and gallery callbacks are rebuilt when context or viewModel changes
                // under comp.i, or when onSuccess's group reads 2 (raw 32). Both receive
                // importError.
                val cameraCallbackChanged = (onSuccessDirty == 32) or contextOrModelChanged
                var cameraSlot = comp.L()
                if (cameraCallbackChanged || cameraSlot === empty) {
                    val callback = G6.d_2(cameraImageUri, context, viewModel, onSuccess, importError, 2)
                    comp.i0(callback)
                    cameraSlot = callback
                }
                val cameraCallback = cameraSlot as C7.b_2
                comp.p(false)
                val cameraLauncher = Y2.h_2.p0(cameraContract, cameraCallback, comp)
                val galleryContract = androidx.fragment.app.a0_2(1)
                comp.X(-1509319455)
                val galleryCallbackChanged = comp.i(context) or comp.i(viewModel) or (onSuccessDirty == 32)
                var gallerySlot = comp.L()
                if (galleryCallbackChanged || gallerySlot === empty) {
                    val callback = A6.p_2(context, viewModel, onSuccess, importError, 4)
                    comp.i0(callback)
                    gallerySlot = callback
                }
                val galleryCallback = gallerySlot as C7.b_2
                comp.p(false)
                val galleryLauncher = Y2.h_2.p0(galleryContract, galleryCallback, comp)
                val detectResponse = f0.b_2.m(viewModel!!.detectImageResponse, comp, 0)
                comp.X(-1509299249)
                // While detectImageResponse is Loading, an extra element is emitted before
                // content. An Error instead adds a dialog whose dismiss handler is rebuilt when
                // viewModel changes.
                if (detectResponse.value is NetworkResponse.Loading) {
                    K7.n.e(null, Q6.a_2.c, comp, 48, 1)
                }
                comp.p(false)
                comp.X(-1509294639)
                if (detectResponse.value is NetworkResponse.Error) {
                    comp.X(-1509293105)
                    val modelChanged = comp.i(viewModel)
                    var dismissSlot = comp.L()
                    if (modelChanged || dismissSlot === empty) {
                        dismissSlot = P6.F_2(viewModel, 0)
                        comp.i0(dismissSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissSlot as () -> Unit
                    comp.p(false)
                    a0.z_2.a(onDismiss, n0.i_2.d(-2137550109, A6.q_2(importError, 12), comp), null,
                        n0.i_2.d(1341369957, P6.H_2(viewModel, 1), comp), P6.e_2.d, null, null, 0L, 0L, 0L, 0L, 0.0f,
                        null, comp, 199728, 16340)
                }
                comp.p(false)
                // content receives showSourceDialog itself, and the source dialog below is shown
                // only while that state is true.
                content.invoke(showSourceDialog, comp, 54)
                if (showSourceDialog.value as Boolean) {
                    comp.X(-1509245930)
                    var hideSlot = comp.L()
                    if (hideSlot === empty) {
                        // The dismiss action depends only on the showSourceDialog state, so it is
                        // built once and never rebuilt.
                        hideSlot = I6.O_2(showSourceDialog, 10)
                        comp.i0(hideSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissRequest = hideSlot as () -> Unit
                    comp.p(false)
                    app.readonly.F_2.c(onDismissRequest, null,
                        n0.i_2.d(-153502909, P6.I_2(context, cameraLauncher, galleryLauncher, cameraImageUri, showSourceDialog, 1), comp),
                        comp, 390, 2)
                }
            }
            val restartScope = comp.t()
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
            onSaveEnabledChange: C7.e_2,
            titleError: String,
            onTitleError: C7.b_2,
            goTo: C7.b_2,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(1347429918)
            // model's group is left out of the skip test. The groups for onSaveEnabledChange and
            // onTitleError come from changed alone, so the caller must mark them unchanged for the
            // body to be skipped.
            if (((changed or (if (comp.i(recipe)) 4 else 2) or (if (comp.i(contentViewModel)) 256 else 128) or
                    (if (comp.i(infoViewModel)) 2048 else 1024) or (if (comp.i(nutritionViewModel)) 16384 else 8192) or
                    (if (comp.g(titleError)) 1048576 else 524288) or (if (comp.i(goTo)) 67108864 else 33554432)) and
                    0x2492483) == 38347906 && comp.B()
            ) {
                comp.R()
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
                comp.X(425816027)
                var primarySlot = comp.L()
                val empty = f0.k_2.a
                if (primarySlot === empty) {
                    primarySlot = f0.b_2.u(null)
                    comp.i0(primarySlot)
                }
                val primarySelection = primarySlot as f0.b0_2
                var secondarySlot = t2.a_2.h(comp, false, 425818619)
                if (secondarySlot === empty) {
                    secondarySlot = f0.b_2.u(null)
                    comp.i0(secondarySlot)
                }
                val secondarySelection = secondarySlot as f0.b0_2
                var editorSlot = t2.a_2.h(comp, false, 425821063)
                if (editorSlot === empty) {
                    editorSlot = f0.b_2.u(A6.f_2.NONE)
                    comp.i0(editorSlot)
                }
                val activeEditor = editorSlot as f0.b0_2
                var ingredientsModeSlot = t2.a_2.h(comp, false, 425823873)
                if (ingredientsModeSlot === empty) {
                    ingredientsModeSlot = f0.b_2.u(A6.V_2.TEXT)
                    comp.i0(ingredientsModeSlot)
                }
                val ingredientsInputMode = ingredientsModeSlot as f0.b0_2
                var instructionsModeSlot = t2.a_2.h(comp, false, 425826529)
                if (instructionsModeSlot === empty) {
                    instructionsModeSlot = f0.b_2.u(A6.V_2.TEXT)
                    comp.i0(instructionsModeSlot)
                }
                val instructionsInputMode = instructionsModeSlot as f0.b0_2
                var keyboardSlot = t2.a_2.h(comp, false, 425828947)
                if (keyboardSlot === empty) {
                    keyboardSlot = f0.b_2.u(false)
                    comp.i0(keyboardSlot)
                }
                val keyboardVisible = keyboardSlot as f0.b0_2
                comp.p(false)
                val view = comp.k(AndroidCompositionLocals_androidKt.f) as View
                val viewTreeObserver = view.viewTreeObserver
                comp.X(425834339)
                val observerChanged = comp.i(view) or comp.i(viewTreeObserver)
                var listenerSlot = comp.L()
                if (observerChanged || listenerSlot === empty) {
                    listenerSlot = A6.A_2(viewTreeObserver, view, keyboardVisible, 5)
                    comp.i0(listenerSlot)
                }
                val keyboardListenerEffect = listenerSlot as C7.b_2
                comp.p(false)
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
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                var scopeSlot = comp.L()
                if (scopeSlot === empty) {
                    scopeSlot = f0.b_2.n(comp)
                    comp.i0(scopeSlot)
                }
                val coroutineScope = scopeSlot as O7.C_2
                val imageContract = androidx.fragment.app.a0_2(2)
                comp.X(425864896)
                val pickerChanged = comp.i(contentViewModel) or comp.i(coroutineScope) or comp.i(context)
                var pickerSlot = comp.L()
                if (pickerChanged || pickerSlot === empty) {
                    pickerSlot = A6.A_2(contentViewModel, coroutineScope, context, 6)
                    comp.i0(pickerSlot)
                }
                val imageResultCallback = pickerSlot as C7.b_2
                comp.p(false)
                val imagePicker = Y2.h_2.p0(imageContract, imageResultCallback, comp)
                // Each field is compared with recipe as passed in; any difference turns
                // saveEnabled on below.
                val titleUnchanged = (title.value as f1.y_2).a.b == recipe.title
                val imageUnchanged = (mainImage.value as D6.d_2).a == recipe.imageUrl
                // Servings are compared as text against servingSize.toString(), so for a
                // servingSize of 4 the text "04" counts as a change. Prep and cook times are
                // compared as whole numbers.
                val servingsUnchanged = (servings.value as f1.y_2).a.b == recipe.servingSize.toString()
                val prepTimeChanged = (prepTime.value as Number).toInt() != recipe.prepTime
                val cookTimeChanged = (cookTime.value as Number).toInt() != recipe.cookTime
                comp.X(425961019)
                val recipeChangedForUrls = comp.g(recipe)
                var urlsSlot = comp.L()
                // Exactly three original URLs are kept. A null recipeUrls gives three empty
                // strings, and a null from o7.m.E0 at any index also becomes "". The list is
                // rebuilt only when comp.g(recipe) reports a change.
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
                    comp.i0(urlsSlot)
                }
                val originalUrls = urlsSlot as List<*>
                comp.p(false)
                val urlPairs = o7.m.h1(originalUrls, recipeUrlStates.value as List<*>)
                var urlsChanged = false
                if (!urlPairs.isEmpty()) {
                    // urlsChanged becomes true at the first pair whose current text differs from
                    // the original, and the loop stops there.
                    for (entry in urlPairs) {
                        val pair = entry as n7.l_2
                        val originalUrl = pair.a as String
                        if ((pair.b as f1.y_2).a.b != originalUrl) {
                            urlsChanged = true
                            break
                        }
                    }
                }
                comp.X(425971921)
                val recipeChangedForIngredients = comp.g(recipe)
                var ingredientsSlot = comp.L()
                if (recipeChangedForIngredients || ingredientsSlot === empty) {
                    ingredientsSlot = contentViewModel.transformRecipeIngredients(recipe.ingredients)
                    comp.i0(ingredientsSlot)
                }
                val originalIngredients = ingredientsSlot as List<*>
                comp.p(false)
                var ingredientsChanged = true
                val currentIngredients = ingredients.value as List<*>
                // A different ingredient count is a change on its own. With equal counts, each
                // pair must match on b and on c.a.b; instructions must also match on d.
                if (currentIngredients.size == originalIngredients.size) {
                    ingredientsChanged = false
                    val ingredientPairs = o7.m.h1(currentIngredients, originalIngredients)
                    for (entry in ingredientPairs) {
                        val pair = entry as n7.l_2
                        val current = pair.a as A6.d_2
                        val original = pair.b as A6.d_2
                        if (current.b == original.b && current.c.a.b == original.c.a.b) {
                            continue
                        }
                        ingredientsChanged = true
                        break
                    }
                }
                comp.X(425984563)
                val recipeChangedForInstructions = comp.g(recipe)
                var instructionsSlot = comp.L()
                if (recipeChangedForInstructions || instructionsSlot === empty) {
                    instructionsSlot = contentViewModel.transformRecipeInstructions(recipe.instructions)
                    comp.i0(instructionsSlot)
                }
                val originalInstructions = instructionsSlot as List<*>
                comp.p(false)
                var instructionsChanged = true
                val currentInstructions = instructions.value as List<*>
                if (currentInstructions.size == originalInstructions.size) {
                    instructionsChanged = false
                    val instructionPairs = o7.m.h1(currentInstructions, originalInstructions)
                    for (entry in instructionPairs) {
                        val pair = entry as n7.l_2
                        val current = pair.a as A6.e_2
                        val original = pair.b as A6.e_2
                        if (current.b == original.b && current.c.a.b == original.c.a.b && current.d == original.d) {
                            continue
                        }
                        instructionsChanged = true
                        break
                    }
                }
                comp.X(426000502)
                val recipeChangedForNutrition = comp.g(recipe)
                var nutritionSlot = comp.L()
                if (recipeChangedForNutrition || nutritionSlot === empty) {
                    nutritionSlot = recipe.nutrition
                    comp.i0(nutritionSlot)
                }
                val originalNutrition = nutritionSlot as RMPostNutrition?
                var nutritionChanged = false
                comp.p(false)
                val currentNutrition = nutrition.value as A6.g_2?
                if (originalNutrition != null || currentNutrition != null) {
                    // Both nutrition values null means no change. A nutrition entry added where
                    // the recipe had none counts as a change only when !L7.s_2.s0 holds for one of
                    // its four texts.
                    if (originalNutrition == null && currentNutrition != null) {
                        if (!L7.s_2.s0(currentNutrition.a.a.b) || !L7.s_2.s0(currentNutrition.d.a.b) ||
                            !L7.s_2.s0(currentNutrition.b.a.b) || !L7.s_2.s0(currentNutrition.c.a.b)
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
                comp.X(426046924)
                // The effect is rebuilt when saveEnabled, ingredientsChanged or nutritionChanged
                // changes, while f0.b_2.f is keyed on saveEnabled alone.
                val effectChanged = comp.h(saveEnabled) or comp.h(ingredientsChanged) or comp.h(nutritionChanged)
                var effectSlot = comp.L()
                if (effectChanged || effectSlot === empty) {
                    val effect = D6.g_2(onSaveEnabledChange, saveEnabled, ingredientsChanged, nutritionChanged, null)
                    comp.i0(effect)
                    effectSlot = effect
                }
                val saveEnabledEffect = effectSlot as C7.d_2
                comp.p(false)
                f0.b_2.f(saveEnabledEffect, comp, effectKey)
                a0.d3_2.a(null, null,
                    n0.i_2.d(-170788637,
                        A6.n(activeEditor, keyboardVisible, inputMode, contentViewModel, primarySelection,
                            ingredientsInputMode, secondarySelection, instructionsInputMode), comp),
                    null, null, 0, 0L, 0L, null,
                    n0.i_2.d(1165846957,
                        D6.p_2(titleError, ingredientsInputMode, primarySelection, activeEditor, contentViewModel,
                            instructionsInputMode, secondarySelection, goTo, onTitleError, title, imagePicker, mainImage,
                            servings, prepTime, cookTime, nutrition, ingredients, instructions), comp),
                    comp, 805306752, 507)
            }
            val restartScope = comp.t()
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
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(514995453)
            val dirty = changed or (if (comp.g(recipeTitle)) 4 else 2) or (if (comp.g(imageUrl)) 32 else 16) or
                (if (comp.i(onEditClick)) 256 else 128) or (if (comp.h(isEdited)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && comp.B()) {
                comp.R()
            } else {
                val emptyModifier = r0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(fullWidth, padding)
                val imageSize = 100f
                val rowModifier = androidx.compose.foundation.layout.c_2.e(paddedModifier, imageSize)
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(I.l_2.a, centerVertically, comp, 48)
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, rowModifier)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, rowLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val imageModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, imageSize)
                val cornerRadius = 8f
                P6.E_2.a(imageUrl, imageModifier, Q.e_2.a(cornerRadius), false, comp, ((dirty shr 3) and 0xe) or 0x30, 8)
                I.d_2.d(comp, androidx.compose.foundation.layout.c_2.o(emptyModifier, padding))
                val columnModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val columnPolicy = I.y_2.a(I.l_2.f, r0.c_2.y, comp, 54)
                val columnKey = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = r0.a_2.d(comp, columnModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, columnPolicy)
                f0.b_2.y(setLocals, comp, columnLocals)
                if (comp.O || comp.L() != columnKey) {
                    f1.o_2.o(columnKey, comp, columnKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, columnMaterialized)
                val titleWeight = e1.x_2.u
                val titleStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).c
                val fontSize = Y2.h_2.U(18)
                val lineHeight = Y2.h_2.U(24)
                app.ui3.C4_2.b(recipeTitle, androidx.compose.foundation.layout.b_2.n(emptyModifier, 0.0f, 0.0f, 0.0f, cornerRadius, 7),
                    0L, fontSize, null, titleWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, titleStyle, comp,
                    (dirty and 0xe) or 0x186030, 48, 128940)
                val transparent = y0.n.g
                val buttonColors = app.ui3.F_2(transparent, Q6.a_2.c, transparent, Q6.a_2.g)
                val border = borderStroke(Q6.a_2.h, 1f)
                val buttonPadding = androidx.compose.foundation.layout.b_2.a(padding, 0.0f, 2)
                a0.z_2.h(onEditClick, androidx.compose.foundation.layout.c_2.e(emptyModifier, 40f), false, null, buttonColors,
                    border, buttonPadding, n0.i_2.d(1891016497, M6.v_2(isEdited), comp), comp,
                    ((dirty shr 6) and 0xe) or 0x30d86030, 300)
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = M6.u_2(recipeTitle, imageUrl, onEditClick, isEdited, changed)
            }
        }

        @JvmStatic
        fun importingResultContent(
            result: RMImportingResult,
            importQuota: S5.g0_2,
            user: R7.p0_2,
            nutritionResult: androidx.lifecycle.E_2,
            calculateNutrition: C7.d_2,
            onEditRecipe: C7.d_2?,
            onSubscribe: () -> Unit,
            isEditable: Boolean,
            onTapPlusShareExtension: () -> Unit,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(136304311)
            var dirty = if ((changed and 6) == 0) (if (comp.i(result)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(importQuota)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(user)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(nutritionResult)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(calculateNutrition)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onEditRecipe)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onSubscribe)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.h(isEditable)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onTapPlusShareExtension)) 67108864 else 33554432)
            }
            // Skipping needs bit 0 clear and the low bit of all nine groups set: 0x2492492
            // (38347922) under mask 0x2492493.
            if ((0x2492493 and dirty) == 38347922 && comp.B()) {
                comp.R()
            } else {
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                val userState = f0.b_2.m(user, comp, (dirty shr 6) and 0xe)
                comp.X(210974684)
                var tabSlot = comp.L()
                val empty = f0.k_2.a
                if (tabSlot === empty) {
                    tabSlot = f0.g0_2(0)
                    comp.i0(tabSlot)
                }
                val selectedTab = tabSlot as f0.a0_2
                comp.p(false)
                val tabTitles = o7.n.h0(arrayOf(2131953939, 2131953940, 2131953941))
                comp.X(210981693)
                var editSlot = comp.L()
                if (editSlot === empty) {
                    editSlot = f0.b_2.u(false)
                    comp.i0(editSlot)
                }
                val isEditing = editSlot as f0.b0_2
                comp.p(false)
                val emptyModifier = r0.o_2.a
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val topStart = r0.c_2.a
                val boxPolicy = I.q_2.d(topStart, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxModifier = r0.a_2.d(comp, fillMaxSize)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxModifier)
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, comp, 0)
                val columnKey = comp.P
                val columnLocals = comp.m()
                val columnModifier = r0.a_2.d(comp, fillMaxSize)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, columnPolicy)
                f0.b_2.y(setLocals, comp, columnLocals)
                if (comp.O || comp.L() != columnKey) {
                    f1.o_2.o(columnKey, comp, columnKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, columnModifier)
                comp.X(-1929081176)
                // The quota banner and its slots exist only when the user has no active
                // subscription.
                if (!(userState.value as RMUser).hasSubscriptionActive()) {
                    val bannerModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    comp.X(-1929077302)
                    val shareChanged = (0xe000000 and dirty) == 67108864
                    var shareSlot = comp.L()
                    if (shareChanged || shareSlot === empty) {
                        shareSlot = B6.F_2(21, onTapPlusShareExtension)
                        comp.i0(shareSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBannerClick = shareSlot as () -> Unit
                    comp.p(false)
                    val clickableBanner = androidx.compose.foundation.a_2.e(bannerModifier, null, onBannerClick, 7)
                    val bannerPolicy = I.q_2.d(topStart, false)
                    val bannerKey = comp.P
                    val bannerLocals = comp.m()
                    val bannerMaterialized = r0.a_2.d(comp, clickableBanner)
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, comp, bannerPolicy)
                    f0.b_2.y(setLocals, comp, bannerLocals)
                    if (comp.O || comp.L() != bannerKey) {
                        f1.o_2.o(bannerKey, comp, bannerKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, comp, bannerMaterialized)
                    val bannerRowModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.b(emptyModifier, y0.G_2.c(1728038193), y0.G_2.a), 1.0f
                        ),
                        0.0f, 8f, 1
                    )
                    val rowPolicy = I.A0_2.a(I.l_2.e, r0.c_2.v, comp, 6)
                    val rowKey = comp.P
                    val rowLocals = comp.m()
                    val rowMaterialized = r0.a_2.d(comp, bannerRowModifier)
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                    f0.b_2.y(setLocals, comp, rowLocals)
                    if (comp.O || comp.L() != rowKey) {
                        f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, comp, rowMaterialized)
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
                    val styleIndex = builder.e(app.text.E_2(0L, 0L, e1.x_2.t, null, null, null, null, 0L, null, null, null, 0L,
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
                    val bannerStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).k
                    app.ui3.C4_2.c(annotated, null, Q6.a_2.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bannerStyle,
                        comp, 384, 0, 262138)
                    comp.p(true)
                    comp.p(true)
                }
                comp.p(false)
                val title = result.title
                val imageUrl = result.imageUrl
                comp.X(-1929011950)
                // The edit action is rebuilt when onEditRecipe's group reads 2 (raw 131072), when
                // isEditable's group reads 2 (raw 8388608), or when context changes under comp.i.
                val editChanged = ((0x70000 and dirty) == 131072) or ((0x1c00000 and dirty) == 8388608) or comp.i(context)
                var editActionSlot = comp.L()
                if (editChanged || editActionSlot === empty) {
                    editActionSlot = G6.a_2(onEditRecipe, isEditable, context, 2)
                    comp.i0(editActionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onEditClick = editActionSlot as () -> Unit
                comp.p(false)
                importedRecipeHeader(title, imageUrl, onEditClick, isEditing.value as Boolean, comp, 0)
                comp.X(-1928999333)
                val metadata = result.metadata
                if (metadata != null) {
                    p4.b_2.g(metadata, comp, 0)
                }
                comp.p(false)
                a0.z_2.d(null, 8f, y0.G_2.d(4294308589L), comp, 432, 1)
                val tabIndexState = selectedTab as f0.g0_2
                val tabIndex = tabIndexState.b()
                val transparent = y0.n.g
                a0.z_2.j(tabIndex, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), transparent, 0L,
                    n0.i_2.d(131168893, N6.i_2(selectedTab, 0), comp), N6.b_2.a,
                    n0.i_2.d(-365906925, N6.l_2(tabTitles, selectedTab, 0), comp), comp, 1794480)
                // targetTab reads the selected index again for the animated content.
                // transitionSpec is built once because it takes no inputs.
                val targetTab: Int? = tabIndexState.b()
                comp.X(-1928933893)
                var transitionSlot = comp.L()
                if (transitionSlot === empty) {
                    transitionSlot = M6.q_2(4)
                    comp.i0(transitionSlot)
                }
                val transitionSpec = transitionSlot as C7.b_2
                comp.p(false)
                androidx.compose.animation.a_2.b(targetTab, null, transitionSpec, null, "Tab Transition Animation", null,
                    n0.i_2.d(-556259791, G6.h_2(result, userState, nutritionResult, calculateNutrition, onSubscribe), comp),
                    comp, 1597824, 42)
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = N6.h_2(result, importQuota, user, nutritionResult, calculateNutrition, onEditRecipe,
                    onSubscribe, isEditable, onTapPlusShareExtension, changed)
            }
        }

        @JvmStatic
        fun servingsRow(
            servings: f1.y_2,
            onFocusServings: f0.b0_2,
            focusRequester: w0.o_2,
            updateServings: C7.b_2,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-1847521819)
            // Only the servings and updateServings groups are computed. The onFocusServings and
            // focusRequester groups come from changed, so skipping (1170 under mask 0x493) needs
            // the caller to have set their low bits.
            val dirty = changed or (if (comp.g(servings)) 4 else 2) or (if (comp.i(updateServings)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && comp.B()) {
                comp.R()
            } else {
                comp.X(-1474011446)
                val emptyModifier = r0.o_2.a
                comp.X(-1474010898)
                val focused = onFocusServings.value as Boolean
                val empty = f0.k_2.a
                val boxModifier: r0.r_2
                // The box is clickable only while onFocusServings is false, and its action is
                // built once over that state. While the flag is true, the text field is shown
                // instead of the summary.
                if (!focused) {
                    comp.X(1201736796)
                    var focusSlot = comp.L()
                    if (focusSlot === empty) {
                        focusSlot = A6.y_2(onFocusServings, 8)
                        comp.i0(focusSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFocus = focusSlot as () -> Unit
                    comp.p(false)
                    boxModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, onFocus, 7)
                } else {
                    boxModifier = emptyModifier
                }
                comp.p(false)
                comp.p(false)
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxMaterialized = r0.a_2.d(comp, boxModifier)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxMaterialized)
                val rowModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 16f, 12f
                )
                val spaceBetween = I.l_2.f
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, rowModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                f0.b_2.y(setLocals, comp, rowLocals)
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val label = K7.n.F(comp, 2131951943)
                val labelFontFamily = Q6.d_2.c.b.a.d
                val labelWeight = e1.x_2.s
                val letterSpacing = Y2.h_2.T(0.1)
                val labelFontSize = Y2.h_2.U(14)
                val textColor = Q6.a_2.o
                app.ui3.C4_2.b(label, null, textColor, labelFontSize, labelFontFamily, labelWeight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, comp, 102261120, 0, 261770)
                val valueRowPolicy = I.A0_2.a(I.l_2.h(8f), centerVertically, comp, 54)
                val valueRowKey = comp.P
                val valueRowLocals = comp.m()
                val valueRowMaterialized = r0.a_2.d(comp, emptyModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, valueRowPolicy)
                f0.b_2.y(setLocals, comp, valueRowLocals)
                if (comp.O || comp.L() != valueRowKey) {
                    f1.o_2.o(valueRowKey, comp, valueRowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, valueRowMaterialized)
                if (onFocusServings.value as Boolean) {
                    comp.X(-522664556)
                    val lineHeight = Y2.h_2.U(20)
                    val inputFontSize = Y2.h_2.U(14)
                    val inputStyle = a1.N_2(textColor, inputFontSize, labelWeight, null, 0L, 6, lineHeight, 16613368)
                    comp.X(1091563287)
                    var doneSlot = comp.L()
                    if (doneSlot === empty) {
                        doneSlot = A6.w_2(onFocusServings, 1)
                        comp.i0(doneSlot)
                    }
                    val onDone = doneSlot as C7.b_2
                    comp.p(false)
                    val keyboardActions = R.Z_2(onDone, null, 62)
                    val keyboardOptions = R.a0_2(0, 3, 7, 115)
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.o(emptyModifier, 100f), focusRequester
                    )
                    val fieldAlignment = r0.c_2.f
                    comp.X(1091520896)
                    // updateServings' group sits at bits 10 to 12; reading 2048 there rebuilds the
                    // change handler.
                    val updateChanged = (dirty and 0x1c00) == 2048
                    var valueChangeSlot = comp.L()
                    if (updateChanged || valueChangeSlot === empty) {
                        valueChangeSlot = A6.u_2(4, updateServings)
                        comp.i0(valueChangeSlot)
                    }
                    val onValueChange = valueChangeSlot as C7.b_2
                    comp.p(false)
                    H0.c_2.f(servings, onValueChange, fieldModifier, B6.f_2.a, inputStyle, null, keyboardActions,
                        keyboardOptions, null, false, fieldAlignment, comp, (dirty and 0xe) or 0xc00c00, 6, 800)
                    comp.p(false)
                } else {
                    comp.X(-520734186)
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
                    val summaryFontFamily = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).l.a.d
                    val summaryWeight = e1.x_2.f
                    val summaryFontSize = Y2.h_2.U(14)
                    app.ui3.C4_2.b(summary, null, Q6.a_2.j, summaryFontSize, summaryFontFamily, summaryWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, comp, 1597824, 0, 262026)
                    app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), "Change servings", emptyModifier, Q6.a_2.d, comp, 3504, 0)
                    comp.p(false)
                }
                t2.a_2.w(comp, true, true, true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = B6.b0_2(servings, onFocusServings, focusRequester, updateServings, changed, 0)
            }
        }

        @JvmStatic
        fun languageSettingsScreen(
            user: RMUser?,
            popUpScreen: () -> Unit,
            navController: p2.y_2,
            model: RMLanguageViewModel?,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-880185267)
            var viewModel: RMLanguageViewModel?
            if (((changed or (if (comp.i(user)) 4 else 2) or (if (comp.i(popUpScreen)) 32 else 16) or
                    (if (comp.i(navController)) 256 else 128) or 0x400) and 0x493) == 1170 && comp.B()
            ) {
                // The model group is forced to 0x400, its lowest bit, without consulting comp. So
                // only the user, popUpScreen and navController groups are compared, and skipping
                // needs 1170 under mask 0x493.
                comp.R()
                viewModel = model
            } else {
                comp.T()
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.R()
                    viewModel = model
                } else {
                    comp.Y(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.Y(1729797275)
                    val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else i2.a_2.b
                    val created = Y2.h_2.y0(RMLanguageViewModel::class.java, owner, factory, extras, comp)
                    comp.p(false)
                    comp.p(false)
                    viewModel = created as RMLanguageViewModel
                }
                comp.q()
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                val appLanguage = RMLocalization.rememberAppLanguage(comp, 0)
                val languageCode = appLanguage.a as String
                val setAppLanguage = appLanguage.b as C7.b_2
                comp.X(-1804622333)
                var autoTranslateSlot = comp.L()
                val empty = f0.k_2.a
                if (autoTranslateSlot === empty) {
                    // autoTranslate is read from user only when the slot is first created; later
                    // changes to user do not update autoTranslateState.
                    val autoTranslate: Boolean? = user?.details?.preferences?.autoTranslate
                    autoTranslateSlot = f0.b_2.u(autoTranslate)
                    comp.i0(autoTranslateSlot)
                }
                val autoTranslateState = autoTranslateSlot as f0.b0_2
                var pickerSlot = t2.a_2.h(comp, false, -1804619393)
                if (pickerSlot === empty) {
                    pickerSlot = f0.b_2.u(false)
                    comp.i0(pickerSlot)
                }
                val showLanguagePicker = pickerSlot as f0.b0_2
                var confirmationSlot = t2.a_2.h(comp, false, -1804617473)
                if (confirmationSlot === empty) {
                    confirmationSlot = f0.b_2.u(false)
                    comp.i0(confirmationSlot)
                }
                val showConfirmation = confirmationSlot as f0.b0_2
                comp.p(false)
                // The five languages are listed in a fixed order, each paired with its label
                // string.
                val languages = o7.n.h0(arrayOf(
                    H6.d_2(RMLanguage.EN, K7.n.F(comp, 2131953987)),
                    H6.d_2(RMLanguage.ES, K7.n.F(comp, 2131953992)),
                    H6.d_2(RMLanguage.DE, K7.n.F(comp, 2131953989)),
                    H6.d_2(RMLanguage.FR, K7.n.F(comp, 2131953988)),
                    H6.d_2(RMLanguage.PT, K7.n.F(comp, 2131953990))
                ))
                val background = y0.G_2.d(4294308589L)
                val contentColor = Q6.a_2.o
                a0.d3_2.a(null, n0.i_2.d(-980437743, I6.m(popUpScreen, navController, 3), comp), null, null, null, 0,
                    background, contentColor, null,
                    n0.i_2.d(20228060, I6.I_2(viewModel, languageCode, showLanguagePicker, autoTranslateState, languages,
                        setAppLanguage, context, showConfirmation), comp),
                    comp, 819462192, 317)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = B6.b0_2(user, popUpScreen, navController, viewModel, changed, 4)
            }
        }

        @JvmStatic
        fun settingsRow(
            icon: C0.c_2,
            iconBackgroundBrush: y0.y_2?,
            iconBackgroundColor: y0.n?,
            iconTint: Long,
            text: String,
            modifier: r0.o_2?,
            onClick: () -> Unit,
            composer: f0.l_2,
            changed: Int,
            defaults: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(1146921387)
            // defaults value 2 replaces iconBackgroundBrush with null, and value 4 replaces
            // iconBackgroundColor with null. Their groups are then forced to 0x30 and 0x180
            // without consulting comp.
            var dirty = (if (comp.i(icon)) 4 else 2) or changed
            val brushDefault = defaults and 2
            var backgroundBrush = iconBackgroundBrush
            if (brushDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(iconBackgroundBrush)) 32 else 16)
            }
            val colorDefault = defaults and 4
            var backgroundColor = iconBackgroundColor
            if (colorDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(iconBackgroundColor)) 256 else 128)
            }
            // The modifier group is always forced to 0x30000, and iconTint's group comes from
            // changed alone. Skipping needs 599186 (0x92492) under mask 0x92493.
            val rowDirty = dirty or (if (comp.g(text)) 16384 else 8192) or 0x30000 or (if (comp.i(onClick)) 1048576 else 524288)
            val rowModifier: r0.o_2?
            if ((0x92493 and rowDirty) == 599186 && comp.B()) {
                comp.R()
                rowModifier = modifier
            } else {
                if (brushDefault != 0) {
                    backgroundBrush = null
                }
                if (colorDefault != 0) {
                    backgroundColor = null
                }
                rowModifier = r0.o_2.a
                // The icon background prefers the brush, then a solid backgroundColor, then
                // y0.n.g. When both a brush and a color are given, the brush is used.
                val background: y0.k_2 = if (backgroundBrush == null) {
                    (if (backgroundColor != null) y0.M_2(backgroundColor.a) else null) ?: y0.M_2(y0.n.g)
                } else {
                    backgroundBrush
                }
                val clickableRow = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(rowModifier, 1.0f), null, onClick, 7
                )
                val spacing = 8f
                val paddedRow = androidx.compose.foundation.layout.b_2.k(clickableRow, 20f, spacing)
                val spaceBetween = I.l_2.f
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, paddedRow)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, rowLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val innerRowPolicy = I.A0_2.a(I.l_2.h(spacing), centerVertically, comp, 54)
                val innerRowKey = comp.P
                val innerRowLocals = comp.m()
                val innerRowMaterialized = r0.a_2.d(comp, rowModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, innerRowPolicy)
                f0.b_2.y(setLocals, comp, innerRowLocals)
                if (comp.O || comp.L() != innerRowKey) {
                    f1.o_2.o(innerRowKey, comp, innerRowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, innerRowMaterialized)
                val iconBoxModifier = androidx.compose.foundation.a_2.a(
                    Y4.i_2.q(androidx.compose.foundation.layout.c_2.k(rowModifier, 32f), (comp.k(a0.l3_2.a) as a0.k3_2).c),
                    background, null, 6
                )
                val iconBoxPolicy = I.q_2.d(r0.c_2.e, false)
                val iconBoxKey = comp.P
                val iconBoxLocals = comp.m()
                val iconBoxMaterialized = r0.a_2.d(comp, iconBoxModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, iconBoxPolicy)
                f0.b_2.y(setLocals, comp, iconBoxLocals)
                if (comp.O || comp.L() != iconBoxKey) {
                    f1.o_2.o(iconBoxKey, comp, iconBoxKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, iconBoxMaterialized)
                val iconSize = 18f
                app.ui3.Y0_2.a(icon, text, androidx.compose.foundation.layout.c_2.k(rowModifier, iconSize), iconTint, comp,
                    (rowDirty and 0xe) or 0x180 or ((rowDirty shr 9) and 0x70) or 0xc00, 0)
                comp.p(true)
                val fontSize = Y2.h_2.U(12)
                app.ui3.C4_2.b(text, androidx.compose.foundation.layout.c_2.p(rowModifier, 0.0f, 200f, 1), 0L, fontSize, null, null,
                    null, 0L, null, null, Y2.h_2.U(16), 0, false, 0, 0, null, comp, ((rowDirty shr 12) and 0xe) or 0x6030, 48,
                    260076)
                comp.p(true)
                app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), null, androidx.compose.foundation.layout.c_2.k(rowModifier, iconSize),
                    0L, comp, 432, 8)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                // The restart receives the resolved backgroundBrush and backgroundColor, which are
                // null when their defaults bits were set, along with the original defaults.
                restartScope.d = P6.Y_2(icon, backgroundBrush, backgroundColor, iconTint, text, rowModifier, onClick, changed,
                    defaults)
            }
        }

        @JvmStatic
        fun navigationRow(label: String, color: Long, onClick: () -> Unit, composer: f0.l_2, changed: Int, defaults: Int) {
            val comp = composer as f0.p_2
            comp.Z(-1675151818)
            var dirty = if ((changed and 6) == 0) (if (comp.g(label)) 4 else 2) or changed else changed
            val colorDefault = defaults and 2
            // defaults value 2 replaces color with Q6.a_2.n, and its group is forced to 0x30 so
            // the passed color is never compared.
            if (colorDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.f(color)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (comp.i(onClick)) 256 else 128) else dirty
            var tint = color
            if ((fullDirty and 0x93) == 146 && comp.B()) {
                comp.R()
            } else {
                tint = if (colorDefault != 0) Q6.a_2.n else tint
                val emptyModifier = r0.o_2.a
                comp.X(-1575753866)
                val onClickChanged = (fullDirty and 0x380) == 256
                var clickSlot = comp.L()
                if (onClickChanged || clickSlot === f0.k_2.a) {
                    clickSlot = B6.F_2(9, onClick)
                    comp.i0(clickSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val clickHandler = clickSlot as () -> Unit
                comp.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, clickHandler, 7)
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxMaterialized = r0.a_2.d(comp, clickableModifier)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxMaterialized)
                val rowModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 16f
                )
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(I.l_2.f, centerVertically, comp, 54)
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, rowModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                f0.b_2.y(setLocals, comp, rowLocals)
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val textStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).k
                val shifted = fullDirty shl 3
                // For the text call, shifted moves the tint group (bits 4 to 6) to bits 7 to 9.
                // The icon call gets label's group at bits 4 to 6 and the tint group at bits 10 to
                // 12.
                app.ui3.C4_2.b(label, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, comp,
                    (fullDirty and 0xe) or (shifted and 0x380), 0, 131066)
                app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), label, null, tint, comp,
                    (shifted and 0x70) or ((fullDirty shl 6) and 0x1c00), 4)
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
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
