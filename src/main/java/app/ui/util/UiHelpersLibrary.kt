// Library code that R8 merged into the UiHelpers class: androidx FocusFinder's beam and distance
// rules, WorkManager's no-backup database migration, Room/SQLite argument binding, kotlin-stdlib
// coerceIn, range and KClass helpers, androidx.core Bundle compat reads, a googleid request bundle,
// material-icons' KeyboardArrowRight and Clear builders, compose-foundation's Image, LazyColumn and
// lazy grid bodies and text-selection anchor adjustment. The app calls the real libraries instead,
// and these copies need internals that are not public API, so this file is not in the build.
package app.ui.util

import A6.V_2
import B.g0_2
import B.h0_2
import B.w0_2
import B6.T_2
import B6.U_2
import B6.k0_2
import D0.o_2
import D0.p_2
import D0.w_2
import E.y0_2
import I.A0_2
import I.v0_2
import L.C_2
import L7.s_2
import M.H_2
import M.S_2
import M.i0_2
import M.u0_2
import N.I_2
import P6.P_2
import P6.v_2
import Q0.o0
import app.ui3.C4_2
import app.ui3.F3_2
import app.ui3.I4_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.S2_2
import app.ui3.U2_2
import app.ui3.d3_2
import app.ui3.z_2
import app.text.E_2
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.work.q_2
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.pellafen.data.network.model.Instruction
import com.pellafen.screens.settings.RMSettingsViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import e1.x_2
import f0.W
import f0.a1_2
import f0.b0_2
import f0.f0_2
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.B_2
import kotlin.math.abs
import app.readonly.A_2
import app.readonly.F_2
import app.modifier.r_2
import y0.G_2
import y0.M_2
import y0.n
import y0.u_2

abstract class UiHelpersLibrary {

    abstract fun matches(node: O0.h_2): Boolean

    abstract fun valueFor(node: O0.h_2): Any?

    companion object {
        // Stays null until the matching getter first builds the icon.
        @JvmField
        var autoMirroredKeyboardArrowRightCache: D0.g_2? = null

        @JvmField
        var filledClearCache: D0.g_2? = null

        @JvmField
        var extraIconCache: D0.g_2? = null

        @JvmField
        var secondExtraIconCache: D0.g_2? = null
        // With NaN the first argument wins: maxFloat(NaN, 1f) is NaN but maxFloat(1f, NaN) is 1f.
        // maxFloat(-0f, 0f) returns -0f. Both differ from kotlin.math.max.
        @JvmStatic
        fun maxFloat(a: Float, b: Float): Float {
            return if (a < b) b else a
        }
        // Same NaN rule as maxFloat: minFloat(NaN, 1f) is NaN, minFloat(1f, NaN) is 1f.
        @JvmStatic
        fun minFloat(a: Float, b: Float): Float {
            return if (a > b) b else a
        }
        @JvmStatic
        fun minLong(a: Long, b: Long): Long {
            return if (a > b) b else a
        }
        // Compares the spans on the axis across the move: vertical spans for left/right,
        // horizontal spans for up/down. Touching edges count as overlap, so tops 0..10 and 10..20
        // overlap. Any other direction throws IllegalArgumentException.
        @JvmStatic
        fun isOverlappingInDirection(direction: Int, origRect: Rect, otherRect: Rect): Boolean {
            when (direction) {
                View.FOCUS_RIGHT, View.FOCUS_LEFT -> {
                    return otherRect.bottom >= origRect.top && otherRect.top <= origRect.bottom
                }

                View.FOCUS_DOWN, View.FOCUS_UP -> {
                    return otherRect.right >= origRect.left && otherRect.left <= origRect.right
                }

                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }
        // For FOCUS_RIGHT the other rect must end beyond origRect.right, and must start right of
        // origRect.left or at/after origRect.right. With orig 0..10, other 5..15 qualifies and
        // 0..15 does not. The other directions mirror this.
        @JvmStatic
        fun isCandidateInDirection(direction: Int, origRect: Rect, otherRect: Rect): Boolean {
            when (direction) {
                View.FOCUS_RIGHT -> {
                    return (origRect.left < otherRect.left || origRect.right <= otherRect.left) &&
                            origRect.right < otherRect.right
                }

                View.FOCUS_LEFT -> {
                    return (origRect.right > otherRect.right || origRect.left >= otherRect.right) &&
                            origRect.left > otherRect.left
                }

                View.FOCUS_DOWN -> {
                    return (origRect.top < otherRect.top || origRect.bottom <= otherRect.top) &&
                            origRect.bottom < otherRect.bottom
                }

                View.FOCUS_UP -> {
                    return (origRect.bottom > otherRect.bottom || origRect.top >= otherRect.bottom) &&
                            origRect.top > otherRect.top
                }

                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }
        // Returns true only when nearRect lies in the beam of nearEdge and farRect does not. Even
        // then, for FOCUS_UP and FOCUS_DOWN, near must also be closer than the far edge of
        // farRect. Any other combination returns false.
        @JvmStatic
        fun isBestFocusCandidate(
            direction: Int,
            nearEdge: Rect,
            nearRect: Rect,
            farRect: Rect,
        ): Boolean {
            val nearOverlapsCenter = isOverlappingInDirection(direction, nearEdge, nearRect)
            val farOverlapsCenter = isOverlappingInDirection(direction, nearEdge, farRect)
            if (!farOverlapsCenter && nearOverlapsCenter) {
                // The far rect is not in the beam; it only loses if it lies beyond the source edge
                when (direction) {
                    // Worked example for FOCUS_LEFT: with nearEdge.left 100 and farRect.right 120,
                    // far is not wholly past the source edge, so near wins at once.
                    View.FOCUS_LEFT -> if (nearEdge.left < farRect.right) return true
                    View.FOCUS_UP -> if (nearEdge.top < farRect.bottom) return true
                    View.FOCUS_RIGHT -> if (nearEdge.right > farRect.left) return true
                    View.FOCUS_DOWN -> if (nearEdge.bottom > farRect.top) return true
                    else -> throw IllegalArgumentException(
                        "direction must be one of "
                                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                }
                // Only FOCUS_UP and FOCUS_DOWN reach the gap test; FOCUS_LEFT and FOCUS_RIGHT
                // return true below.
                if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
                    val gap = getGapInDirection(direction, nearEdge, nearRect)
                    val farEdgeDistance = when (direction) {
                        View.FOCUS_LEFT -> nearEdge.left - farRect.left
                        View.FOCUS_UP -> nearEdge.top - farRect.top
                        View.FOCUS_RIGHT -> farRect.right - nearEdge.right
                        View.FOCUS_DOWN -> farRect.bottom - nearEdge.bottom
                        else -> throw IllegalArgumentException(
                            "direction must be one of "
                                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                        )
                    }
                    // Worked example: a gap of 5 to nearRect with far's edge 40 beyond the source
                    // gives 5 < 40, so near wins. When farEdgeDistance is 0 or negative, the floor
                    // of 1 means near wins only with a gap of 0.
                    return gap < maxOf(1, farEdgeDistance)
                }
                return true
            }
            return false
        }
        // Negative gaps from overlapping rects are clamped to 0. With origRect.right 10 and
        // otherRect.left 4, the raw -6 becomes 0.
        @JvmStatic
        fun getGapInDirection(direction: Int, origRect: Rect, otherRect: Rect): Int {
            return maxOf(
                0,
                when (direction) {
                    View.FOCUS_RIGHT -> {
                        otherRect.left - origRect.right
                    }

                    View.FOCUS_LEFT -> {
                        origRect.left - otherRect.right
                    }

                    View.FOCUS_DOWN -> {
                        otherRect.top - origRect.bottom
                    }

                    View.FOCUS_UP -> {
                        origRect.top - otherRect.bottom
                    }

                    else -> throw IllegalArgumentException(
                        "direction must be one of "
                                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                    )
                }
            )
        }
        // Measures center offset on the axis across the move. Integer halving truncates: a rect at
        // top 0 with height 11 has center 5.
        @JvmStatic
        fun getCenterDistanceInDirection(
            direction: Int,
            origRect: Rect,
            otherRect: Rect,
        ): Int {
            when (direction) {
                View.FOCUS_RIGHT, View.FOCUS_LEFT -> {
                    return abs(origRect.height() / 2 + origRect.top - (otherRect.height() / 2 + otherRect.top))
                }

                View.FOCUS_DOWN, View.FOCUS_UP -> {
                    return abs(origRect.width() / 2 + origRect.left - (otherRect.width() / 2 + otherRect.left))
                }

                else -> throw IllegalArgumentException(
                    "direction must be one of "
                            + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
                )
            }
        }
        // Moves the WorkManager database and its suffix files from the regular database path into
        // the directory given by Q2.a_2.a, keeping each file name.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val db = context.getDatabasePath("androidx.work.workdb")
            // Runs only while the old database file exists. After a successful move that path is
            // gone, so later calls do nothing.
            if (db.exists()) {
                q_2
                    .d()
                    .a(
                        Q2.p_2.a,
                        "Migrating WorkDatabase to the no-backup directory"
                    )
                // migrate the database to the no-backup directory
                val oldDb = context.getDatabasePath("androidx.work.workdb")
                val newDb = File(
                    Q2.a_2.a
                        .a(context),
                    "androidx.work.workdb"
                )
                val suffixes = Q2.p_2.b
                val capacity = o7.B_2.N(suffixes.size)
                // The map starts with capacity of at least 16, whatever o7.B_2.N returns for the
                // suffix count.
                val migrations = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in suffixes) {
                    migrations[File(oldDb.path + suffix)] = File(newDb.path + suffix)
                }
                for (entry in A_2.W(
                    migrations,
                    n7.l_2(
                        oldDb,
                        newDb
                    )
                ).entries) {
                    val oldFile = entry.key as File
                    val newFile = entry.value as File
                    // Files missing at the old path are skipped. An existing file at the new path
                    // only logs a warning and is then replaced by the rename.
                    if (oldFile.exists()) {
                        if (newFile.exists()) {
                            q_2
                                .d()
                                .g(
                                    Q2.p_2.a,
                                    "Over-writing contents of $newFile"
                                )
                        }
                        // renameTo returns false instead of throwing, so a failed move is only
                        // logged, the old file stays in place, and the loop continues with the
                        // next entry.
                        val str: String =
                            if (oldFile.renameTo(newFile)) {
                                "Migrated " + oldFile + "to " + newFile
                            } else {
                                "Renaming " + oldFile + " to " + newFile + " failed"
                            }
                        q_2
                            .d()
                            .a(
                                Q2.p_2.a,
                                str
                            )
                    }
                }
            }
        }
        // Binding positions are 1-based: index is incremented before the bind, so bindArgs[0]
        // binds at position 1. A null array binds nothing and returns.
        @JvmStatic
        fun bindArguments(statement: I2.f_2, bindArgs: Array<out Any?>?) {
            if (bindArgs == null) return
            var index = 0
            while (index < bindArgs.size) {
                val bindArg = bindArgs[index]
                ++index
                // Float is widened to Double, and Int, Short, Byte and Boolean to Long. Booleans
                // bind as 1 or 0.
                when (bindArg) {
                    null -> statement.d(index)
                    is ByteArray -> statement.C(index, bindArg)
                    is Float -> statement.S(bindArg.toDouble(), index)
                    is Double -> statement.S(bindArg, index)
                    is Long -> statement.b(index, bindArg)
                    is Int -> statement.b(index, bindArg.toLong())
                    is Short -> statement.b(index, bindArg.toLong())
                    is Byte -> statement.b(index, bindArg.toLong())
                    is String -> statement.h(index, bindArg)
                    is Boolean -> statement.b(index, if (bindArg) 1L else 0L)
                    else -> {
                        // Arguments before the unsupported one stay bound on the statement. The
                        // message gives the 1-based position.
                        throw IllegalArgumentException(
                            "Cannot bind $bindArg at index $index" +
                                    " Supported types: Null, ByteArray, Float, Double," +
                                    " Long, Int, Short, Byte, String"
                        )
                    }
                }
            }
        }
        // Throws when the bounds are reversed. Equal bounds return that single value.
        @JvmStatic
        fun coerceInIntRange(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        // A NaN value fails both comparisons and is returned as NaN. A NaN bound passes the
        // reversed-bounds check and never clamps, so coerceInFloatRange(5f, 0f, NaN) returns 5f.
        // The Double overload behaves the same.
        @JvmStatic
        fun coerceInFloatRange(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        @JvmStatic
        fun coerceInDoubleRange(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        @JvmStatic
        fun coerceInLongRange(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            }
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        // range.a acts as the lower and range.b as the upper bound. An empty range throws before
        // either is read.
        @JvmStatic
        fun coerceInIntRange(value: Int, range: I7.g_2): Int {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            if (value < Integer.valueOf(range.a).toInt()) return Integer.valueOf(range.a).toInt()
            if (value > Integer.valueOf(range.b).toInt()) return Integer.valueOf(range.b)
                .toInt()
            return value
        }
        @JvmStatic
        fun coerceInLongRange(value: Long, range: I7.i_2): Long {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            if (value < java.lang.Long.valueOf(range.a).toLong()) return java.lang.Long.valueOf(range.a).toLong()
            if (value > java.lang.Long.valueOf(range.b).toLong()) return java.lang.Long.valueOf(
                range.b
            )
                .toLong()
            return value
        }
        @JvmStatic
        fun coerceInFloatingRange(value: Comparable<*>, range: I7.d_2): Comparable<*> {
            if (range.a()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            return when {
                I7.d_2.b(value, 0.0f) && !I7.d_2.b(0.0f, value) -> 0.0f
                I7.d_2.b(range.a, value) && !I7.d_2.b(value, range.a) -> range.a

                else -> value
            }
        }
        @JvmStatic
        fun totalByteCount(i_: I_2): Long {
            val num1 = i_.j().toLong() * i_.n()
            val count = i_.d.d as f0_2
            return E7.a_2.Y(count.b() * i_.n()) + num1
        }
        // Before API 34 the untyped lookup is filtered, so a value of another class yields null,
        // as a missing key does.
        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String): Any? {
            if (Build.VERSION.SDK_INT >= 34) {
                return F1.a_2.b(bundle, key)
            }
            val expectedClass = i.a_2::class.java
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (!expectedClass.isInstance(parcelable)) null else parcelable
        }
        // A missing key or null list calls E7.a_2.L(key) and then throws NullPointerException;
        // callers never receive null.
        @JvmStatic
        fun getRequiredParcelableArrayList(bundle: Bundle, key: String): ArrayList<*> {
            val elementClass = getJavaClass(B_2.a(Bundle::class.java))
            val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
                F1.a_2.c(
                    bundle,
                    key,
                    elementClass
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelableArrayList<Bundle>(key)
            }
            if (list == null) {
                E7.a_2.L(key)
                throw NullPointerException()
            }
            return list
        }
        // Built on the first call and stored in autoMirroredKeyboardArrowRightCache; later calls
        // return that same instance. The field has no locking, so concurrent first calls may each
        // build an icon, and the last write wins.
        @JvmStatic
        fun getKeyboardArrowRightIcon(): D0.g_2 {
            val cached = autoMirroredKeyboardArrowRightCache
            if (cached != null) return cached
            val builder = D0.e_2(
                "AutoMirrored.Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
            )
            val fill = M_2(n.b)
            val nodes = arrayListOf(
                p_2(8.59f, 16.59f),
                o_2(13.17f, 12.0f),
                o_2(8.59f, 7.41f),
                o_2(10.0f, 6.0f),
                w_2(6.0f, 6.0f),
                w_2(-6.0f, 6.0f),
                w_2(-1.41f, -1.41f),
                D0.l_2.c,
            )
            D0.e_2.a(builder, nodes, fill)
            val icon = builder.b()
            autoMirroredKeyboardArrowRightCache = icon
            return icon
        }
        // Same caching rule as getKeyboardArrowRightIcon, using filledClearCache.
        @JvmStatic
        fun getClearIcon(): D0.g_2 {
            val cached = filledClearCache
            if (cached != null) return cached
            val builder = D0.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = M_2(n.b)
            val path = D0.h_2(0)
            path.m(19.0f, 6.41f)
            path.k(17.59f, 5.0f)
            path.k(12.0f, 10.59f)
            path.k(6.41f, 5.0f)
            path.k(5.0f, 6.41f)
            path.k(10.59f, 12.0f)
            path.k(5.0f, 17.59f)
            path.k(6.41f, 19.0f)
            path.k(12.0f, 13.41f)
            path.k(17.59f, 19.0f)
            path.k(19.0f, 17.59f)
            path.k(13.41f, 12.0f)
            path.c()
            D0.e_2.a(builder, path.a, fill)
            val icon = builder.b()
            filledClearCache = icon
            return icon
        }
        // Bundle.getInt cannot tell a missing key from a stored default, so the value is read
        // twice with opposite defaults. A stored Int.MIN_VALUE also reads back as MIN_VALUE under
        // the MAX_VALUE default, so it is returned. Only when both defaults come back is the key
        // treated as absent, which also happens when the key holds a non-int value, because getInt
        // then returns the default.
        @JvmStatic
        fun getRequiredInt(bundle: Bundle, key: String): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                E7.a_2.L(key)
                throw NullPointerException()
            }
            return value
        }
        // A missing key or a null nested bundle calls E7.a_2.L(key) and then throws
        // NullPointerException.
        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            val nested = bundle.getBundle(key)
            if (nested == null) {
                E7.a_2.L(key)
                throw NullPointerException()
            }
            return nested
        }
        // True only for a key that is present with an explicit null. An absent key gives false,
        // unlike a plain get(key) == null.
        @JvmStatic
        fun isKeyMappedToNull(bundle: Bundle, key: String): Boolean {
            @Suppress("DEPRECATION")
            return bundle.containsKey(key) && bundle.get(key) == null
        }
        // Every key is written, even with null or false, so containsKey is true for each of them.
        // serverClientId may be null.
        @JvmStatic
        fun buildGoogleIdBundle(serverClientId: String?): Bundle = Bundle().apply {
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null)
            putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", false)
            putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null)
            putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null)
            putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false)
            putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false)
        }
        // An IllegalArgumentException from the draw is rethrown as NoSuchElementException with the
        // same message; the original is not attached as cause.
        @JvmStatic
        fun nextIntOrThrow(random: G7.e_2, range: I7.g_2): Int = try {
            E7.a_2.N(random, range)
        } catch (e: IllegalArgumentException) {
            throw NoSuchElementException(e.message)
        }
        @JvmStatic
        fun getJavaClass(kClass: J7.c_2<*>): Class<*> = (kClass as kotlin.jvm.internal.d_2).a()
        // Primitive classes map to their boxed types, e.g. int to java.lang.Integer and void to
        // java.lang.Void. Non-primitive classes come back unchanged.
        @JvmStatic
        fun getJavaObjectType(kClass: J7.c_2<*>): Class<*> {
            val javaClass = (kClass as kotlin.jvm.internal.d_2).a()
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            return when (javaClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> javaClass
            }
        }
        // Worked example: (0, 5) gives 0..4 with step 1. Decrementing Int.MIN_VALUE would wrap to
        // Int.MAX_VALUE, so I7.g_2.d is returned for that case. A start at or above endExclusive
        // gives first above last, e.g. (5, 5) gives 5..4.
        @JvmStatic
        fun toExclusiveRange(start: Int, endExclusive: Int): I7.g_2 =
            when {
                endExclusive <= Int.MIN_VALUE -> I7.g_2.d
                else -> I7.g_2(start, endExclusive - 1, 1)
            }
        @JvmStatic
        fun toStepProgression(step: Int, range: I7.g_2): I7.e_2 {
            // The sign comes from range.c: a positive c keeps step, zero or negative negates it.
            // Step 2 on a range with c = -1 gives -2.
            require(step > 0) { "Step must be positive, was: $step." }
            val actualStep = when {
                range.c > 0 -> step
                else -> -step
            }
            return I7.e_2(
                range.a,
                range.b,
                actualStep,
            )
        }
        @JvmStatic
        fun paintedImage(
            painter: C0.c_2,
            contentDescription: String?,
            modifier: r_2,
            alignment: r0.j_2?,
            contentScale: N0.k_2,
            alpha: Float,
            composer: f0.l_2,
            changed: Int,
            defaults: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(1142754848)
            // A slot whose bits are already set in changed keeps them; the composer is consulted
            // only for slots that are zero there.
            var dirty = if ((changed and 6) == 0) (if (cmp.i(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (cmp.g(contentDescription)) 32 else 16)
            }
            // Bit 4 of defaults marks modifier as omitted and bit 0x10 marks contentScale. Their
            // slots get fixed flags (0x180, and 0x6c00 together with alignment), so an omitted
            // argument never blocks the skip.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (cmp.g(modifier)) 256 else 128)
            }
            // alignment and alpha are never compared; their slots take the fixed flags 0xc00 and
            // 0x1b0000.
            var dirtyWithScale = dirty or 0xc00
            val contentScaleDefault = defaults and 0x10
            var currentContentScale = contentScale
            if (contentScaleDefault != 0) {
                dirtyWithScale = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirtyWithScale = dirtyWithScale or (if (cmp.g(contentScale)) 16384 else 8192)
            }
            val dirtyAll = dirtyWithScale or 0x1b0000
            val currentAlignment: r0.j_2?
            var currentAlpha = alpha
            // The body runs unless every slot in 0x92493 holds its "equal" flag; cmp.O also
            // receives bit 0.
            if (cmp.O(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
                var semantics: r_2 = r0.o_2.a
                if (modifierDefault != 0) {
                    currentModifier = semantics
                }
                currentAlignment = r0.c_2.e
                if (contentScaleDefault != 0) {
                    currentContentScale = N0.j_2.b
                }
                // Semantics carrying the description are added only for a non-null description; a
                // null one leaves the modifier as r0.o_2.a.
                if (contentDescription != null) {
                    cmp.X(1040425059)
                    // Flag 32 means the composer saw a different description. Flag 16 reuses the
                    // stored lambda unless nothing is stored yet.
                    val descriptionChanged = (dirtyAll and 0x70) == 32
                    var remembered = cmp.L()
                    if (descriptionChanged || remembered == f0.k_2.a) {
                        remembered = h0_2(contentDescription, 0)
                        cmp.i0(remembered)
                    }
                    semantics = X0.l_2.b(semantics, false, remembered as C7.b_2)
                    cmp.p(false)
                } else {
                    cmp.X(1040583841)
                    cmp.p(false)
                }
                val painted = androidx.compose.ui.draw.a_2.d(
                    Y4.i_2.r(currentModifier.then(semantics)), painter, currentContentScale, 1.0f, null, 2
                )
                val measurePolicy = B.f0_2.a
                val hash = cmp.P
                val materialized = r0.a_2.d(cmp, painted)
                val localMap = cmp.m()
                val constructor = P0.j_2.b
                cmp.b0()
                if (cmp.O) {
                    cmp.l(constructor)
                } else {
                    cmp.l0()
                }
                f0.b_2.y(P0.j_2.f, cmp, measurePolicy)
                f0.b_2.y(P0.j_2.e, cmp, localMap)
                f0.b_2.y(P0.j_2.d, cmp, materialized)
                val setHash = P0.j_2.g
                if (cmp.O || cmp.L() != hash) {
                    f1.o_2.o(hash, cmp, hash, setHash)
                }
                cmp.p(true)
                currentAlpha = 1.0f
            } else {
                cmp.R()
                currentAlignment = alignment
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = g0_2(
                    painter, contentDescription, currentModifier, currentAlignment, currentContentScale,
                    currentAlpha, changed, defaults
                )
            }
        }
        @JvmStatic
        fun horizontalGrid(
            rows: L.a_2,
            modifier: r_2,
            state: C_2,
            contentPadding: v0_2,
            horizontalArrangement: I.g_2,
            verticalArrangement: I.j_2,
            flingBehavior: E.r_2,
            userScrollEnabled: Boolean,
            overscrollEffect: B.o_2,
            content: C7.b_2,
            composer: f0.l_2,
            changed: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(635941664)
            // Only rows and state are compared here. The other slots take their flags from changed
            // or from the fixed 0x16406000.
            val dirty = changed or (if (cmp.g(rows)) 4 else 2) or (if (cmp.g(state)) 256 else 128) or 0x16406000
            var currentUserScroll = userScrollEnabled
            val currentFling: E.r_2
            val currentOverscroll: B.o_2
            if (cmp.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                cmp.T()
                val empty: W = f0.k_2.a
                val maskedDirty: Int
                // The caller's flingBehavior and overscrollEffect are kept only when bit 0 of
                // changed is set and cmp.z() is false. Otherwise both are built here and
                // currentUserScroll becomes true.
                if ((changed and 1) != 0 && !cmp.z()) {
                    cmp.R()
                    maskedDirty = dirty and 0x8e3fffff.toInt()
                    currentFling = flingBehavior
                    currentOverscroll = overscrollEffect
                } else {
                    val decay = z.V_2.a(cmp)
                    val decayChanged = cmp.g(decay)
                    var flingValue = cmp.L()
                    // A new fling value is built only when decay differs or nothing is stored yet.
                    if (decayChanged || flingValue == empty) {
                        flingValue = E.r_2(decay)
                        cmp.i0(flingValue)
                    }
                    currentFling = flingValue as E.r_2
                    currentOverscroll = w0_2.a(cmp)
                    maskedDirty = dirty and 0x8e3fffff.toInt()
                    currentUserScroll = true
                }
                cmp.q()
                val slotFlags = (maskedDirty and 0xe) or 0x30
                // With flag 4 the slots are rebuilt, with flag 2 they are reused without a
                // comparison, and with flag 0 cmp.g(rows) decides.
                val rowsChanged = !(((((slotFlags and 0xe) xor 6) <= 4) || !cmp.g(rows)) && (slotFlags and 6) != 4)
                var slots = cmp.L()
                if (rowsChanged || slots == empty) {
                    // B.A_2 gets 8 here with rows and verticalArrangement, while verticalGrid
                    // passes 7 with columns and horizontalArrangement.
                    slots = L.c_2(B.A_2(8, rows, verticalArrangement))
                    cmp.i0(slots)
                }
                // The fifth argument is false here and true in verticalGrid.
                E7.a_2.c(
                    modifier, state, slots as L.c_2, contentPadding, false, currentFling, currentUserScroll,
                    currentOverscroll, verticalArrangement, horizontalArrangement, content, cmp,
                    ((maskedDirty shr 3) and 0x70) or 0x30c36c06, 54
                )
            } else {
                cmp.R()
                currentFling = flingBehavior
                currentOverscroll = overscrollEffect
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = L.e_2(
                    rows, modifier, state, contentPadding, horizontalArrangement, verticalArrangement, currentFling,
                    currentUserScroll, currentOverscroll, content, changed
                )
            }
        }
        @JvmStatic
        fun lazyColumnLayout(
            changed: Int,
            changed1: Int,
            overscrollEffect: B.o_2,
            content: C7.b_2,
            flingBehavior: E.r_2,
            verticalArrangement: I.j_2,
            contentPadding: v0_2,
            state: K.C_2,
            composer: f0.l_2,
            horizontalAlignment: r0.h_2,
            modifier: r_2,
            userScrollEnabled: Boolean,
        ) {
            // The argument order differs from the other helpers: changed and changed1 come first,
            // and content comes before modifier.
            val cmp = composer as f0.p_2
            cmp.Z(924924659)
            var dirty = if ((changed and 6) == 0) (if (cmp.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (cmp.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (cmp.g(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (cmp.h(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (cmp.h(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (cmp.g(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (cmp.h(userScrollEnabled)) 1048576 else 524288)
            }
            val dirtyWithOverscroll = (if ((changed and 0xc00000) == 0) {
                dirty or (if (cmp.g(overscrollEffect)) 8388608 else 4194304)
            } else {
                dirty
            }) or 0x6000000
            val dirty0 = if ((changed and 0x30000000) == 0) {
                dirtyWithOverscroll or (if (cmp.g(horizontalAlignment)) 536870912 else 268435456)
            } else {
                dirtyWithOverscroll
            }
            // changed1 carries the flags for verticalArrangement and content; 0x1b0 is fixed for
            // the slots between them.
            var dirty1 = (if ((changed1 and 6) == 0) {
                changed1 or (if (cmp.g(verticalArrangement)) 4 else 2)
            } else {
                changed1
            }) or 0x1b0
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (cmp.i(content)) 2048 else 1024)
            }
            // The body runs when any slot in either word holds a "differs" flag, not only one in
            // the first word.
            if (cmp.O(dirty0 and 1, (dirty0 and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
                val stateFlags = (dirty0 shr 3) and 0xe
                val providerFlags = stateFlags or ((dirty1 shr 6) and 0x70)
                val latestContent = f0.b_2.x(content, cmp)
                // The item provider is rebuilt only when state differs by the same flag rule; a
                // new content is reached through latestContent without a rebuild.
                val stateChanged = ((((providerFlags and 0xe) xor 6) > 4) && cmp.g(state)) || (providerFlags and 6) == 4
                var providerValue = cmp.L()
                val empty: W = f0.k_2.a
                if (stateChanged || providerValue == empty) {
                    val intervals = K.c_2()
                    intervals.a = f0.g0_2(Int.MAX_VALUE)
                    intervals.b = f0.g0_2(Int.MAX_VALUE)
                    val policy = W.d
                    val contentState = f0.b_2.p(policy, K.k_2(latestContent, 0))
                    val providerState = f0.b_2.p(policy, E.j_2(contentState, state, intervals, 1))
                    providerValue = K.j_2(0, 0, a1_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    cmp.i0(providerValue)
                }
                val itemProvider = providerValue as J7.i_2
                val shifted = dirty0 shr 9
                val semanticsFlags = stateFlags or (shifted and 0x70)
                val semanticsChanged =
                    (((((semanticsFlags and 0xe) xor 6) > 4) && cmp.g(state)) || (semanticsFlags and 6) == 4) or
                            (((((semanticsFlags and 0x70) xor 0x30) > 32) && cmp.h(true)) || (semanticsFlags and 0x30) == 32)
                var semanticsValue = cmp.L()
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = K.d_2(state)
                    cmp.i0(semanticsValue)
                }
                val semanticState = semanticsValue as i0_2
                var scopeValue = cmp.L()
                // The coroutine scope is created only while nothing is stored, so changes of state
                // or other arguments never replace it.
                if (scopeValue == empty) {
                    scopeValue = f0.b_2.n(cmp)
                    cmp.i0(scopeValue)
                }
                val coroutineScope = scopeValue as O7.C_2
                val graphicsContext = cmp.k(o0.g) as u_2
                val stickyHeaders: S_2? = if (!(cmp.k(o0.v) as Boolean)) {
                    u0_2.a
                } else {
                    null
                }
                val shifted1 = dirty1 shl 18
                // Slots from dirty0 and dirty1 are regrouped into one word, so a single set of
                // masks can test state, contentPadding, the two constant booleans,
                // horizontalAlignment and verticalArrangement.
                val measureFlags = ((dirty1 shl 27) and 0x70000000) or
                        ((dirty0 and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                                (shifted1 and 0x1c00000) or (shifted1 and 0xe000000))
                val inputsChanged =
                    (((((measureFlags and 0x70) xor 0x30) > 32) && cmp.g(state)) || (measureFlags and 0x30) == 32) or
                            (((((measureFlags and 0x380) xor 0x180) > 256) && cmp.g(contentPadding)) || (measureFlags and 0x180) == 256) or
                            (((((measureFlags and 0x1c00) xor 0xc00) > 2048) && cmp.h(false)) || (measureFlags and 0xc00) == 2048) or
                            (((((0xe000 and measureFlags) xor 0x6000) > 16384) && cmp.h(true)) || (measureFlags and 0x6000) == 16384) or
                            (((((measureFlags and 0x380000) xor 0x180000) > 1048576) && cmp.g(horizontalAlignment)) || (measureFlags and 0x180000) == 1048576) or
                            ((((measureFlags and 0x1c00000) xor 0xc00000) > 8388608) && cmp.g(null)) or
                            ((((measureFlags and 0xe000000) xor 0x6000000) > 67108864) && cmp.g(null))
                // The measure policy is rebuilt when any tracked input differs or when
                // graphicsContext or stickyHeaders is a different value.
                val policyChanged =
                    (((((measureFlags and 0x70000000) xor 0x30000000) > 536870912) && cmp.g(verticalArrangement)) ||
                            (measureFlags and 0x30000000) == 536870912) or
                            inputsChanged or cmp.g(graphicsContext) or cmp.g(stickyHeaders)
                var policyValue = cmp.L()
                if (policyChanged || policyValue == empty) {
                    val newPolicy = K.n(
                        state, contentPadding, itemProvider, verticalArrangement, coroutineScope, graphicsContext,
                        stickyHeaders, horizontalAlignment
                    )
                    cmp.i0(newPolicy)
                    policyValue = newPolicy
                }
                val measurePolicy = policyValue as C7.d_2
                val orientation = y0_2.Vertical
                val beyondBounds: r_2
                // The beyond-bounds modifier is built only with userScrollEnabled; otherwise
                // r0.o_2.a takes its place in the chain.
                if (userScrollEnabled) {
                    cmp.X(-1513147781)
                    val beyondFlags = stateFlags or ((dirty0 shr 21) and 0x70)
                    val beyondChanged =
                        (((((beyondFlags and 0xe) xor 6) > 4) && cmp.g(state)) || (beyondFlags and 6) == 4) or
                                !((((beyondFlags and 0x70) xor 0x30) <= 32) || !cmp.e(0))
                    var beyondValue = cmp.L()
                    if (beyondChanged || beyondValue == empty) {
                        beyondValue = K.e_2(state)
                        cmp.i0(beyondValue)
                    }
                    beyondBounds = androidx.compose.foundation.lazy.layout.a_2.a(beyondValue as K.e_2, state.n, orientation)
                    cmp.p(false)
                } else {
                    cmp.X(-1512720880)
                    cmp.p(false)
                    beyondBounds = r0.o_2.a
                }
                H_2.a(
                    itemProvider,
                    androidx.compose.foundation.a_2.j(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.then(state.k).then(state.l), itemProvider, semanticState, orientation,
                            userScrollEnabled
                        ).then(beyondBounds).then(state.m_2.k),
                        state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect, null
                    ),
                    state.o, measurePolicy, cmp, 0
                )
            } else {
                cmp.R()
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = K.b_2(
                    modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    horizontalAlignment, verticalArrangement, content, changed, changed1
                )
            }
        }
        @JvmStatic
        fun verticalGrid(
            columns: L.a_2,
            modifier: r_2,
            state: C_2,
            contentPadding: v0_2,
            verticalArrangement: I.j_2,
            horizontalArrangement: I.g_2,
            flingBehavior: E.r_2,
            userScrollEnabled: Boolean,
            overscrollEffect: B.o_2,
            content: C7.b_2,
            composer: f0.l_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val cmp = composer as f0.p_2
            cmp.Z(-2072102870)
            var dirty = (if (cmp.g(columns)) 4 else 2) or changed
            // Bits of defaults mark omitted arguments: 2 for modifier, 4 for state, 8 for
            // contentPadding. Each omitted one is replaced in the default branch below.
            val modifierDefault = defaults and 2
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (cmp.g(modifier)) 32 else 16)
            }
            var currentState = state
            // An omitted state takes flag 128 without a comparison.
            val stateFlag = if ((defaults and 4) == 0) {
                if (cmp.g(state)) 256 else 128
            } else {
                128
            }
            var dirtyWithState = dirty or stateFlag
            val paddingDefault = defaults and 8
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirtyWithState = dirtyWithState or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirtyWithState = dirtyWithState or (if (cmp.g(contentPadding)) 2048 else 1024)
            }
            var dirty0 = dirtyWithState or 0x16406000
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (cmp.i(content)) 4 else 2)
            } else {
                changed1
            }
            var currentUserScroll = userScrollEnabled
            val currentOverscroll: B.o_2
            val currentFling: E.r_2
            if (cmp.O(dirty0 and 1, (0x12492493 and dirty0) != 306783378 || (dirty1 and 3) != 2)) {
                cmp.T()
                val empty: W = f0.k_2.a
                val maskedDirty: Int
                if ((changed and 1) != 0 && !cmp.z()) {
                    cmp.R()
                    currentOverscroll = overscrollEffect
                    currentFling = flingBehavior
                    // With state omitted, its slot bits 0x380 are cleared before the flags are
                    // forwarded, on both branches.
                    maskedDirty = (if ((defaults and 4) != 0) dirty0 and 0x380.inv() else dirty0) and 0x8e3fffff.toInt()
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = r0.o_2.a
                    }
                    if ((defaults and 4) != 0) {
                        currentState = L.E_2.a(cmp)
                        dirty0 = dirty0 and 0x380.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        // An omitted contentPadding becomes zero on all four sides.
                        currentPadding = v0_2(zero, zero, zero, zero)
                    }
                    val decay = z.V_2.a(cmp)
                    val decayChanged = cmp.g(decay)
                    var flingValue = cmp.L()
                    if (decayChanged || flingValue == empty) {
                        flingValue = E.r_2(decay)
                        cmp.i0(flingValue)
                    }
                    currentFling = flingValue as E.r_2
                    currentOverscroll = w0_2.a(cmp)
                    maskedDirty = dirty0 and 0x8e3fffff.toInt()
                    currentUserScroll = true
                }
                cmp.q()
                val slotFlags = (maskedDirty and 0xe) or 0x30
                // Same rebuild rule as horizontalGrid: flag 4 rebuilds, flag 2 reuses, and flag 0
                // asks cmp.g(columns).
                val columnsChanged = ((((slotFlags and 0xe) xor 6) > 4) && cmp.g(columns)) || (slotFlags and 6) == 4
                var slots = cmp.L()
                if (columnsChanged || slots == empty) {
                    slots = L.c_2(B.A_2(7, columns, horizontalArrangement))
                    cmp.i0(slots)
                }
                val cellSlots = slots as L.c_2
                val shifted = maskedDirty shr 3
                E7.a_2.c(
                    currentModifier, currentState, cellSlots, currentPadding, true, currentFling, currentUserScroll,
                    currentOverscroll, verticalArrangement, horizontalArrangement, content, cmp,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (maskedDirty and 0x1c00) or 0x30c06000,
                    6 or ((dirty1 shl 3) and 0x70)
                )
            } else {
                cmp.R()
                currentFling = flingBehavior
                currentOverscroll = overscrollEffect
            }
            val scope = cmp.t()
            if (scope != null) {
                scope.d = L.f_2(
                    columns, currentModifier, currentState, currentPadding, verticalArrangement, horizontalArrangement,
                    currentFling, currentUserScroll, currentOverscroll, content, changed, changed1, defaults
                )
            }
        }
        @JvmStatic
        fun selectionWithBoundaries(selectionLayout: J0.g_2, boundaryFunction: V.i_2): V.n {
            // In a CROSSED layout each handle takes the opposite end of its boundary range; see
            // boundaryAnchor.
            val isCrossed = selectionLayout.d() == V.j_2.CROSSED
            val info = selectionLayout.d as H5.a_2
            return V.n(
                boundaryAnchor(info, isCrossed, true, boundaryFunction),
                boundaryAnchor(info, isCrossed, false, boundaryFunction),
                isCrossed
            )
        }
        // Picks the anchor for the handle being dragged. When previous.c is not 1L, the snapped
        // anchor from V.p_2 is taken directly. Otherwise the handle snaps in two cases: it has
        // moved to a different line than the one holding info.d, or it extends the selection from
        // an anchor already on a word edge. Any other move on the same line follows the raw
        // character offset.
        @JvmStatic
        fun updateSelectionAnchor(selectionLayout: J0.g_2, info: H5.a_2, previous: V.m): V.m {
            var anchor = previous
            val isStartHandle = selectionLayout.b
            val endOffset = info.c
            val startOffset = info.b
            val offset = if (isStartHandle) startOffset else endOffset
            val mode = n7.j_2.NONE
            val currentLine = Y1.g_2.G(mode, B8.h_2(offset, info))
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val snappedAnchor = Y1.g_2.G(mode, V.p_2(info, offset, otherOffset, selectionLayout, currentLine))
            // previous.c is compared with the literal 1L. Every other value skips the same-line
            // logic below and takes the snapped anchor.
            if (1L != previous.c) {
                anchor = snappedAnchor.value as V.m
            } else {
                val previousOffset = info.d
                // An offset equal to info.d leaves the previous anchor untouched.
                if (offset != previousOffset) {
                    val textLayout = info.e as app.text.K_2
                    val previousLine = textLayout.b.d(previousOffset)
                    if ((currentLine.value as Number).toInt() != previousLine) {
                        anchor = snappedAnchor.value as V.m
                    } else {
                        val anchorOffset = previous.b
                        val wordRange = textLayout.i(anchorOffset)
                        // This is true when the move extends the selection. A start handle that is
                        // not crossed extends by moving left (offset < previousOffset), and an end
                        // handle by moving right. Crossing swaps both directions. A previousOffset
                        // of -1 counts as an extending move.
                        if (previousOffset == -1 || offset != previousOffset && (
                                    if (isStartHandle xor ((if (startOffset < endOffset) {
                                            V.j_2.NOT_CROSSED
                                        } else if (startOffset > endOffset) {
                                            V.j_2.CROSSED
                                        } else {
                                            V.j_2.COLLAPSED
                                        }) == V.j_2.CROSSED)
                                    ) offset < previousOffset else offset > previousOffset)
                        ) {
                            // wordRange is packed like the range in boundaryAnchor: word start in
                            // the high 32 bits, word end in the low 32 bits. Extending from an
                            // anchor inside a word keeps character precision. Extending from
                            // either word edge snaps to the next word boundary.
                            anchor = if (anchorOffset != (wordRange shr 32).toInt() &&
                                anchorOffset != (0xffffffffL and wordRange).toInt()
                            ) {
                                info.c(offset)
                            } else {
                                snappedAnchor.value as V.m
                            }
                        } else {
                            // Shrinking the selection on the same line always follows the exact
                            // character offset.
                            anchor = info.c(offset)
                        }
                    }
                }
            }
            return anchor
        }
        @JvmStatic
        fun boundaryAnchor(info: H5.a_2, isCrossed: Boolean, isStart: Boolean, boundaryFunction: V.i_2): V.m {
            val range = boundaryFunction.a(if (isStart) info.b else info.c, info)
            // The packed range holds the start in the high and the end in the low 32 bits
            val boundary: Long = if (isCrossed xor isStart) {
                // Worked example: for range 0x0000000300000007, a start handle that is not crossed
                // (false xor true) reads 3 here, an end handle reads 7 below, and a crossed layout
                // swaps the two.
                range shr 32
            } else {
                0xffffffffL and range
            }
            return info.c(boundary.toInt())
        }
        // Only the offset and the direction looked up at that offset change; the selectable id is
        // carried over from the given anchor.
        @JvmStatic
        fun anchorWithOffset(anchor: V.m, info: H5.a_2, offset: Int): V.m {
            val direction = (info.e as app.text.K_2).a(offset)
            val selectableId = anchor.c
            return V.m(direction, offset, selectableId)
        }
    }
}

