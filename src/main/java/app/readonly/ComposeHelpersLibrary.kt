// Library code that R8 merged into the ComposeHelpers helper file: Kotlin coroutine intrinsics and
// collection builders, compose-runtime slot-table and compose-ui Dialog/paragraph internals, Lottie
// painter factories, kotlinx.serialization descriptor builders, hilt-navigation-compose's
// createHiltViewModelFactory body, a WorkManager executor and a Firebase log bundler. The app calls
// the real library functions instead, and these copies need internals that are not public API (or
// classes that are not on the classpath), so this file is not in the build.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")

package app.readonly

import A.K0_2
import A.M_2
import A.O_2
import A6.T_2
import I.A0_2
import I6.I_2
import M.L_2
import Q0.o0
import R7.p0_2
import app.ui3.C4_2
import app.ui3.d3_2
import app.ui3.u2_2
import app.text.N_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.c0_2
import androidx.lifecycle.g0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import d8.V_2
import f0.J0_2
import f0.b0_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.groceries.P_2
import app.onboarding.Q_2
import app.onboarding.Y_2

@JvmField
var sharedInstance: D0.g_2? = null

@JvmField
var sharedThread: Thread? = null

/**
 * All four bounds are inclusive, so a point on any edge counts as inside.
 */
fun isPointInRect(rect: x0.c_2, x: Float, y: Float): Boolean =
    x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y

fun createCoroutineUnintercepted(block: C7.d_2, receiver: r7.d_2, completion: r7.d_2): r7.d_2 {
    // A block that is already a t7.a_2 builds its own continuation. Other blocks get a wrapper
    // chosen by comparing the completion's context with r7.k_2.a.
    if (block is t7.a_2) return block.create(receiver, completion)
    val context = completion.context
    return if (context == r7.k_2.a) s7.b_2(
        block,
        completion,
        receiver
    ) else s7.c_2(completion, context, block, receiver)
}

/**
 * Returns null when the owner is not an androidx.lifecycle.l_2. Throws when the context chain has
 * no f.m.
 */
fun createHiltViewModelFactory(
    owner: g0_2,
    composer: f0.l_2,
): dagger.hilt.android.internal.lifecycle.c_2? {
    val c = composer as f0.p_2
    // This group must be closed by the p(false) below on every path. Only the throw leaves early.
    c.Y(1770922558)
    var factory: dagger.hilt.android.internal.lifecycle.c_2? = null
    if (owner is androidx.lifecycle.l_2) {
        var context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        // Unwrap the context until the hosting activity is found.
        while (true) {
            // A plain Context has no base context to unwrap, so reaching one before an f.m ends
            // the search with an error.
            if (context !is ContextWrapper) {
                throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + context)
            }
            if (context is f.m) {
                factory = dagger.hilt.android.internal.lifecycle.c_2.a(
                    context,
                    defaultViewModelProviderFactory,
                )
                break
            }
            context = context.baseContext
        }
    }
    c.p(false)
    return factory
}

fun isZero(value: Int): Boolean = value == 0

/**
 * Returns a capacity of at least minCapacity. It grows by about 1.5x, or jumps to the next power
 * of two when 1.5x is too small.
 */
fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
    // A negative minCapacity means the caller's size arithmetic already overflowed Int.
    if (minCapacity < 0) throw IllegalArgumentException("cannot store more than MAX_VALUE elements")
    if (minCapacity <= oldCapacity) return oldCapacity
    // For example, old 10 and min 11 give 10 + 5 + 1 = 16, which is enough.
    var capacity = oldCapacity + (oldCapacity shr 1) + 1
    // For example, old 10 and min 40: 16 < 40, so highestOneBit(39) = 32, shifted left gives 64.
    if (capacity < minCapacity) capacity = Integer.highestOneBit(minCapacity - 1) shl 1
    // Growth that overflows past Int.MAX_VALUE wraps negative, so it is clamped to MAX_VALUE
    // instead.
    return if (capacity < 0) Int.MAX_VALUE else capacity
}

fun cubeRoot(x: Float): Float {
    // Bit-level initial estimate, refined by two Newton iterations.
    val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each line is one Newton step for y³ = x, written as y - (y - x / y²) / 3. 0.33333334f is the
    // Float nearest to one third.
    val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
    return refined - (refined - x / (refined * refined)) * 0.33333334f
}

/**
 * Returns the last value a progression from start toward end actually reaches with this step. For
 * example, (0, 10, 3) gives 9 and (10, 0, -3) gives 1.
 */
fun coerceToStep(start: Int, end: Int, step: Int): Int {
    var last = end
    // A positive step is handled first, so the zero check in the other branch only ever sees step
    // <= 0.
    if (step > 0) {
        // `mod` is floored and never negative for a positive divisor, so negative starts work. For
        // example, (-1, 5, 2): 5 mod 2 = 1 and -1 mod 2 = 1, so last = 5. When start >= end the
        // progression is empty and end is returned unchanged.
        if (start < end) last = end - (end.mod(step) - start.mod(step)).mod(step)
    } else {
        if (step >= 0) throw IllegalArgumentException("Step is zero.")
        // Mirror of the positive case with -step as divisor. For example, (10, 0, -3): (1 - 0) mod
        // 3 = 1, so last = 0 + 1 = 1.
        if (start > end) last = end + (start.mod(-step) - end.mod(-step)).mod(-step)
    }
    return last
}

fun newHashSetOf(vararg elements: Any?): HashSet<Any?> {
    val set = HashSet<Any?>(B_2.N(elements.size))
    l_2.c1(elements, set)
    return set
}

fun intercepted(continuation: r7.d_2): r7.d_2 {
    // A continuation that is not a t7.c_2, or whose intercepted() returns null, is returned
    // unchanged.
    val impl = continuation as? t7.c_2
    return impl?.intercepted() ?: continuation
}

/**
 * Fractions outside 0..1 extrapolate. For example, lerp(10, 20, 0.25) = 12.5, and a fraction of 1
 * yields stop.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1 - fraction) * start

/**
 * The difference is rounded with Math.round, so halves go up. For example, fraction 0.5 from 0 to
 * 3 gives 0 + round(1.5) = 2.
 */
fun lerpInt(
    fraction: Float,
    startInt: Int,
    stopInt: Int,
): Int = startInt + Math.round((stopInt - startInt).toDouble() * fraction).toInt()

// Removes only the first element equal to the given one.
fun minusElement(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(B_2.N(set.size))
    var removed = false
    for (item in set) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) result.add(item)
    }
    return result
}

fun minus(set: Set<*>, elements: Iterable<*>): Set<*> {
    val other: Collection<*> = s_2.r0(elements)
    // With nothing to remove, the result comes straight from m.f1(set).
    if (other.isEmpty()) {
        return m.f1(set)
    }
    // For a Set argument, each lookup uses its own contains. Any other collection goes through
    // removeAll.
    if (other is Set<*>) {
        val result = LinkedHashSet<Any?>()
        for (item in set) {
            if (!(other as Set<Any?>).contains(item)) result.add(item)
        }
        return result
    }
    val result = LinkedHashSet<Any?>(set)
    result.removeAll(other as Collection<Any?>)
    return result
}

fun linkedSetOfVarargs(vararg elements: Any?): Set<Any?> {
    val set = LinkedHashSet<Any?>(B_2.N(elements.size))
    l_2.c1(elements, set)
    return set
}

fun createPrimaryPainter(
    source: o3.c_2,
    composition: d3.a_2,
): k3.a_2 = k3.a_2(
    n3.p_2.a(source, composition, 1.0f, n3.f_2.b, false),
    0,
)

fun createScaledPainter(
    source: o3.b_2,
    composition: d3.a_2,
    useScale: Boolean,
): k3.b_2 = k3.b_2(
    n3.p_2.a(
        source,
        composition,
        if (useScale) {
            p3.e_2.c()
        } else {
            1.0f
        },
        n3.f_2.c,
        false,
    ),
)

fun createSecondaryPainter(
    source: o3.c_2,
    composition: d3.a_2,
): k3.a_2 = k3.a_2(
    n3.p_2.a(source, composition, 1.0f, n3.f_2.d, false),
    2,
)

fun createTintedPainter(
    source: o3.c_2,
    composition: d3.a_2,
): k3.a_2 = k3.a_2(
    n3.p_2.a(source, composition, p3.e_2.c(), n3.f_2.f, true),
    3,
)

fun plusAll(set: Set<*>, elements: Iterable<*>): LinkedHashSet<Any?> {
    val size: Int? = if (elements is Collection<*>) elements.size else null
    // When elements is not a Collection, its size is unknown, so twice the set size is used as the
    // capacity guess.
    val capacity = if (size != null) set.size + size else set.size * 2
    val result = LinkedHashSet<Any?>(B_2.N(capacity))
    result.addAll(set)
    s_2.q0(elements, result)
    return result
}

fun plusElement(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
    val result = LinkedHashSet<Any?>(B_2.N(set.size + 1))
    result.addAll(set)
    // Adding an element that is already present leaves both size and iteration order unchanged.
    result.add(element)
    return result
}

// Closes groups on the writer until the index lies inside the current parent group.
fun advanceToIndex(
    writer: J0_2,
    applier: f0.c_2,
    targetIndex: Int,
) {
    while (true) {
        val parent = writer.v
        // Stops when the target lies strictly between the parent index and writer.u, or when both
        // the parent and the target are 0.
        if ((targetIndex > parent && targetIndex < writer.u) || (parent == 0 && targetIndex == 0)) {
            return
        }
        writer.J()
        if (writer.w(writer.v)) {
            applier.k()
        }
        writer.i()
    }
}

fun singletonSet(element: Any?): Set<Any?> = Collections.singleton(element)

/**
 * The returned type depends on size: a shared empty set, an immutable singleton, or a
 * LinkedHashSet. Callers must not mutate the result.
 */
fun setOfElements(vararg elements: Any?): Set<Any?> = when (elements.size) {
    0 -> w_2.a as Set<Any?>
    1 -> singletonSet(elements[0])
    else -> {
        val set = LinkedHashSet<Any?>(B_2.N(elements.size))
        l_2.c1(elements, set)
        set
    }
}

// The mode value is fixed at 0, so this always yields "Blocking".
fun describeMode(): String =
    if (isZero(0)) "Blocking" else if (isZero(1)) "Optional" else if (isZero(2)) "Async" else "Invalid(value=0)"

fun startCoroutineUninterceptedOrReturn(block: C7.d_2, receiver: Any?, completion: r7.d_2): Any? {
    val context = completion.context
    // The wrapper is chosen the same way as in createCoroutineUnintercepted, then the block is
    // invoked directly with it.
    val wrapped: t7.a_2 = if (context == r7.k_2.a) s7.d_2(completion) else s7.e_2(completion, context)
    return block.invoke(receiver, wrapped)
}

fun unitScale(): m1.d_2 = m1.d_2(1.0f, 1.0f)

fun BottomSheetHost(
    onDismissRequest: Function0<Unit>,
    properties: q1.o_2?,
    content: n0.c_2,
    composer: f0.l_2,
    changed: Int,
    defaults: Int,
) {
    val c = composer as f0.p_2
    c.Z(-2032877254)
    var dirty = if ((changed and 6) == 0) (if (c.i(onDismissRequest)) 4 else 2) or changed else changed
    // Bit 2 of defaults marks properties as defaulted. Its dirty slot is then set to 0x30, and a
    // fresh q1.o_2(7) is made inside the composing branch.
    val propertiesDefault = defaults and 2
    var dialogProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.g(properties)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (c.i(content)) 256 else 128) else dirty
    // Composes only when a parameter is not known unchanged or bit 0 forces it. Otherwise the
    // previous output is kept.
    if (c.O(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        if (propertiesDefault != 0) {
            dialogProperties = q1.o_2(7)
        }
        val view = c.k(AndroidCompositionLocals_androidKt.f) as View
        val density = c.k(o0.h) as m1.c_2
        val layoutDirection = c.k(o0.n) as m1.m
        val compositionContext = f0.b_2.w(c)
        val currentContent = f0.b_2.x(content, c)
        // The id comes from q1.c_2.b. With an empty input array, no key ever forces a new id at
        // this call site.
        val dialogId = Y0.b_2.j0(arrayOf<Any>(), null, q1.c_2.b, c, 3072, 6) as UUID
        // The wrapper is rebuilt only when view or density changes. Changes to onDismissRequest,
        // properties or layoutDirection are pushed to the existing wrapper by the update effect
        // below.
        val wrapperChanged = c.g(view) or c.g(density)
        var rememberedWrapper = c.L()
        val empty = f0.k_2.a
        if (wrapperChanged || rememberedWrapper == empty) {
            val wrapper = q1.p_2(onDismissRequest, dialogProperties, view, layoutDirection, density, dialogId)
            val dialogContent = n0.c_2(488261145, M_2(currentContent, 15), true)
            val dialogLayout = wrapper.s
            // Keep this order. The parent composition context and the content are set on the
            // layout before dialogLayout.c() runs.
            dialogLayout.setParentCompositionContext(compositionContext)
            dialogLayout.v.value = dialogContent
            dialogLayout.z = true
            dialogLayout.c()
            c.i0(wrapper)
            rememberedWrapper = wrapper
        }
        val dialog = rememberedWrapper as q1.p_2
        val disposeChanged = c.i(dialog)
        var rememberedDispose = c.L()
        if (disposeChanged || rememberedDispose == empty) {
            rememberedDispose = q1.a_2(dialog, 0)
            c.i0(rememberedDispose)
        }
        // This effect is keyed on dialog, so a rebuilt wrapper gets a fresh effect and the old one
        // is disposed.
        f0.b_2.c(dialog, rememberedDispose as C7.b_2, c)
        // `(dirtyAll and 0xe) == 4` is onDismissRequest changed, and `and 0x70 == 32` is
        // properties changed. Either one, a new dialog, or a new layout direction reruns the
        // update.
        val updateChanged = c.i(dialog) or ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70) == 32) or
            c.g(layoutDirection)
        var rememberedUpdate = c.L()
        if (updateChanged || rememberedUpdate == empty) {
            rememberedUpdate = O_2(dialog, onDismissRequest, dialogProperties, layoutDirection)
            c.i0(rememberedUpdate)
        }
        f0.b_2.i(rememberedUpdate as Function0<Unit>, c)
    } else {
        c.R()
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = L_2(onDismissRequest, dialogProperties, content, changed, defaults)
    }
}

fun createParagraph(
    text: String,
    style: N_2,
    constraints: Long,
    density: m1.c_2,
    fontFamilyResolver: e1.m,
    maxLines: Int,
    flags: Int,
): a1.a_2 {
    val emptyList = u_2.a
    return a1.a_2(i1.d_2(text, style, emptyList, emptyList, fontFamilyResolver, density), maxLines, 1, constraints)
}

/**
 * Blank names are rejected. The name must also differ from every serializer's name in d8.W.a,
 * which is checked by a linear scan.
 */
fun primitiveSerialDescriptor(serialName: String, kind: b8.f_2): V_2 {
    if (L7.s_2.s0(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    for (entry in d8.W.a.values) {
        val serializer = entry as Z7.a_2
        if (serialName == serializer.descriptor.a()) {
            throw IllegalArgumentException(
                L7.t.P(
                    "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                        serialName + " there already exists " + serializer::class.simpleName +
                        ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ",
                ),
            )
        }
    }
    return V_2(serialName, kind)
}

/**
 * Builds one bundle per log in list order. An empty list gives an empty list.
 */
fun toBundles(logs: ArrayList<h5.l_2>): ArrayList<Bundle> {
    val bundles = ArrayList<Bundle>()
    for (log in logs) {
        val bundle = Bundle()
        bundle.putInt("event_type", log.a)
        bundle.putLong("event_timestamp", log.b)
        bundles.add(bundle)
    }
    return bundles
}

fun DialogContentLayout(
    modifier: r0.r_2,
    content: C7.d_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(-1177876616)
    var dirty = if ((changed and 6) == 0) (if (c.g(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.i(content)) 32 else 16)
    }
    if (c.O(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = q1.d_2.b
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, modifier)
        val constructor = P0.j_2.b
        // The content lambda gets its own change flags. The shifts move content's bits 4–6 into
        // bits 7–9, and the later `shr 6 and 0xe` moves them into bits 1–3. For example, if
        // content changed (32): 32 shr 3 and 0xe = 4, shl 6 = 256, or 6 = 262, and 262 shr 6 and
        // 0xe = 4.
        val contentChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(P0.j_2.f, c, measurePolicy)
        f0.b_2.y(P0.j_2.e, c, locals)
        val setHash = P0.j_2.g
        if (c.O || c.L() != hash) {
            f1.o_2.o(hash, c, hash, setHash)
        }
        f0.b_2.y(P0.j_2.d, c, materialized)
        content.invoke(c, (contentChanged shr 6) and 0xe)
        c.p(true)
    } else {
        c.R()
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = K0_2(modifier, changed, 8, content)
    }
}

fun createWorkExecutor(enabled: Boolean): ExecutorService {
    val factory = androidx.work.c_2(enabled)
    // Thread count is processors - 1, clamped to 2..4. For example, 1 CPU gives 2, 4 CPUs give 3,
    // and 8 CPUs give 4.
    return Executors.newFixedThreadPool(
        Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory,
    )
}

fun skipIfEmpty(builder: p7.i_2): p7.i_2 {
    val backing = builder.a
    backing.d()
    // An empty builder is swapped for the shared p7.i_2.b, so callers cannot rely on getting back
    // the same builder. backing.d() runs before the size is read.
    return if (backing.u <= 0) p7.i_2.b else builder
}

fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: b8.g_2,
    builderAction: C7.b_2,
): b8.h_2 {
    if (L7.s_2.s0(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = b8.a_2(serialName)
    builderAction.invoke(builder)
    // Class descriptors always use kind b8.k_2.d. Their element count is taken after builderAction
    // has run.
    return b8.h_2(serialName, b8.k_2.d, builder.c.size, l_2.f1(typeParameters), builder)
}

fun buildSerialDescriptor(
    serialName: String,
    kind: Y.a_2,
    vararg typeParameters: b8.g_2,
    builderAction: C7.b_2,
): b8.h_2 {
    if (L7.s_2.s0(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // The class kind is refused here so class descriptors go through buildClassSerialDescriptor.
    if (kind == b8.k_2.d) {
        throw IllegalArgumentException(
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead",
        )
    }
    val builder = b8.a_2(serialName)
    builderAction.invoke(builder)
    return b8.h_2(serialName, kind, builder.c.size, l_2.f1(typeParameters), builder)
}

fun createSerialDescriptor(
    serialName: String,
    kind: Y.a_2,
    vararg typeParameters: b8.g_2,
): b8.h_2 {
    if (L7.s_2.s0(serialName)) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == b8.k_2.d) {
        throw IllegalArgumentException(
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead",
        )
    }
    val builder = b8.a_2(serialName)
    // No builder action runs, so the element count is whatever a fresh builder holds.
    return b8.h_2(serialName, kind, builder.c.size, l_2.f1(typeParameters), builder)
}
