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

fun createHiltFactory(activity: f.m, delegateFactory: c0_2): dagger.hilt.android.internal.lifecycle.c_2 {
    val entryPoint = Y2.g_2.F(activity, i7.a_2::class.java) as L5.m
    val viewModelKeys = entryPoint.a()
    val componentBuilder = T.q_2(
        14,
        entryPoint.a,
        entryPoint.b,
    )
    val dependencies = dagger.hilt.android.internal.lifecycle.a_2(viewModelKeys, componentBuilder)
    return dagger.hilt.android.internal.lifecycle.c_2(dependencies.a, delegateFactory, dependencies.b)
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

suspend fun requestGoogleCredential(
    context: Context,
    onResult: C7.b_2,
) {
    // Only P1.g_2 and P1.d_2 are caught and logged, and onResult is then not called. Exceptions of
    // other types propagate to the caller.
    try {
        val serverClientId = context.getString(2131951904)
        // An empty client id is rejected before any request is built.
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
        val signInWithGoogleOption = D4.a_2(serverClientId)
        val options = ArrayList<Any?>()
        options.add(signInWithGoogleOption)
        val signInRequest = O1.r_2(m.a1(options))
        val response = O1.k_2.a(context, signInRequest) as O1.s_2
        onResult.invoke(response.a)
    } catch (e: P1.g_2) {
        Log.d("PELLAFEN BOTTOMSHEET ERROR", e.message ?: "")
    } catch (e: P1.d_2) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    }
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

fun ShowPermissionButton(onRequestResult: C7.b_2, composer: f0.l_2, changed: Int) {
    val c = composer as f0.p_2
    c.Z(-1749759440)
    // Each parameter takes three bits in dirty. The higher value (4, 32, …) means changed and the
    // lower one (2, 16, …) means unchanged.
    val dirty = (if (c.e(2131951723)) 4 else 2) or changed or (if (c.i(onRequestResult)) 32 else 16)
    // Equals 18 only when no slot reports changed and bit 0 is clear. The previous output is then
    // reused if the composer allows skipping.
    if ((dirty and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        // Remember pattern: the slot value is reused unless it still holds the empty marker, in
        // which case it is created and stored. Here the scope has no keys, so it is created once
        // per call site.
        var rememberedScope = c.L()
        val empty = f0.k_2.a
        if (rememberedScope == empty) {
            rememberedScope = f0.b_2.n(c)
            c.i0(rememberedScope)
        }
        val coroutineScope = rememberedScope as O7.C_2
        val transparent = y0.n.d
        val accent = Q6.a_2.h
        val colors = app.ui3.F_2(transparent, Q6.a_2.m, transparent, accent)
        val buttonModifier = androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f)
        val border = a.a_2.a(accent, 1)
        val shape = Q.e_2.a(24)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 22f, 1)
        c.X(944156694)
        // `(dirty and 0x70) == 32` means onRequestResult changed. The click lambda is rebuilt for
        // that, or for a new scope or context.
        val onClickChanged = c.i(coroutineScope) or c.i(context) or ((dirty and 0x70) == 32)
        var rememberedOnClick = c.L()
        if (onClickChanged || rememberedOnClick == empty) {
            rememberedOnClick = A6.D_2(coroutineScope, context, onRequestResult, 11)
            c.i0(rememberedOnClick)
        }
        val onClick = rememberedOnClick as Function0<Unit>
        c.p(false)
        a0.z_2.b(
            onClick, buttonModifier, false, shape, colors, null, border, contentPadding,
            n0.i_2.d(-1448516544, Y5.b_2(), c), c, 819486768, 292,
        )
    }
    // When invalidated, this function is re-invoked with the caller's original changed flags, not
    // the computed dirty value.
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = H6.f_2(onRequestResult, changed, 1)
    }
}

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

fun ContentBox(
    modifier: r0.r_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(1478697610)
    if ((changed and 3) == 2 && c.B()) {
        c.R()
    } else {
        val rowModifier = androidx.compose.foundation.layout.b_2.l(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            0.0f, 16f, 1,
        )
        val verticalAlignment = r0.c_2.w
        val measurePolicy = A0_2.a(I.l_2.a, verticalAlignment, c, 54)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, rowModifier)
        val constructor = P0.j_2.b
        // Node emission: a new node is built from constructor while inserting; otherwise the
        // existing one is reused. Every b0() is closed by a later p(true).
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(P0.j_2.f, c, measurePolicy)
        f0.b_2.y(P0.j_2.e, c, locals)
        val setHash = P0.j_2.g
        // The compound hash is written only on insert or when it differs from the stored value.
        if (c.O || c.L() != hash) {
            f1.o_2.o(hash, c, hash, setHash)
        }
        f0.b_2.y(P0.j_2.d, c, materialized)
        val text = K7.n.F(c, 2131953429)
        val fontSize = Y2.h_2.U(14)
        C4_2.b(
            text, null, Q6.a_2.m, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c,
            24960, 0, 262122,
        )
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = C6.c_2(modifier, changed, 15)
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

fun RMBaseScreen(
    restartApp: C7.b_2,
    openScreen: C7.b_2,
    modifier: r0.o_2?,
    showBottomBar: b0_2,
    model: RMBaseScreenViewModel?,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(930970399)
    val dirty = changed or (if (c.i(restartApp)) 4 else 2) or (if (c.i(openScreen)) 32 else 16) or 0x180 or
        (if (c.g(showBottomBar)) 2048 else 1024) or 0x2000
    // The screen is skipped only when every argument slot reads unchanged (0x2493 masked to 9362)
    // and the composer allows skipping.
    val screenModifier: r0.o_2?
    val viewModel: RMBaseScreenViewModel?
    if ((dirty and 0x2493) == 9362 && c.B()) {
        c.R()
        screenModifier = modifier
        viewModel = model
    } else {
        c.T()
        val resolvedDirty: Int
        // On recomposition after defaults were resolved, the caller's modifier and model are kept
        // instead of being rebuilt.
        if ((changed and 1) != 0 && !c.z()) {
            c.R()
            // The model slot (0xe000) is cleared so later checks do not treat the defaulted model
            // as a changed argument.
            resolvedDirty = dirty and 0xe000.inv()
            screenModifier = modifier
            viewModel = model
        } else {
            screenModifier = r0.o_2.a
            c.Y(1890788296)
            // With no LocalViewModelStoreOwner in scope this throws instead of creating the view
            // model elsewhere.
            val owner = j2.a_2.a(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = createHiltViewModelFactory(owner, c)
            c.Y(1729797275)
            // Creation extras come from the owner only when it is an androidx.lifecycle.l_2. Any
            // other owner gets i2.a_2.b.
            val extras: i2.c_2 = if (owner is androidx.lifecycle.l_2) {
                owner.defaultViewModelCreationExtras
            } else {
                i2.a_2.b
            }
            val created = Y2.h_2.y0(RMBaseScreenViewModel::class.java, owner, factory, extras, c)
            c.p(false)
            c.p(false)
            viewModel = created as RMBaseScreenViewModel
            resolvedDirty = dirty and 0xe000.inv()
        }
        c.q()
        val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        val activity = context as? Activity
        val unit = n7.C_2.a
        c.X(987537583)
        // `(resolvedDirty and 0x1c00) == 2048` means showBottomBar changed. Together with the view
        // model, context or activity, this rebuilds the launched effect.
        val effectChanged = ((resolvedDirty and 0x1c00) == 2048) or c.i(viewModel) or c.i(context) or
            c.i(activity)
        var rememberedEffect = c.L()
        val empty = f0.k_2.a
        if (effectChanged || rememberedEffect == empty) {
            val effect = c6.e_2(showBottomBar, viewModel, context, activity, null)
            c.i0(effect)
            rememberedEffect = effect
        }
        val launchedEffect = rememberedEffect as C7.d_2
        c.p(false)
        f0.b_2.f(launchedEffect, c, unit)
        c.X(987543406)
        val modelChanged = c.i(viewModel)
        var rememberedDispose = c.L()
        if (modelChanged || rememberedDispose == empty) {
            rememberedDispose = c6.d_2(viewModel, 0)
            c.i0(rememberedDispose)
        }
        val disposableEffect = rememberedDispose as C7.b_2
        c.p(false)
        f0.b_2.c(viewModel, disposableEffect, c)
        val cookbooksResult = viewModel!!.cookbooksResult
        c.X(987557427)
        // When the view model has no cookbooksResult, the state is null and RecipeScreenContent
        // renders nothing in its body.
        val cookbooksState = if (cookbooksResult == null) null else Y4.i_2.H(cookbooksResult, c, 0)
        c.p(false)
        val background = y0.n.d
        d3_2.a(
            null, null, c6.c_2.b, null,
            n0.i_2.d(-2131802266, B6.z_2(cookbooksState, openScreen, viewModel, 8), c), 2, background, 0L, null,
            n0.i_2.d(-1456549842, I6.G_2(cookbooksState, screenModifier, viewModel, restartApp, openScreen), c),
            c, 806904192, 395,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = D6.w_2(restartApp, openScreen, screenModifier, showBottomBar, viewModel, changed, 7)
    }
}

fun RecipeScreenContent(
    cookbooksState: b0_2?,
    modifier: r0.r_2,
    model: RMBaseScreenViewModel,
    restartApp: C7.b_2,
    onCreateCookbook: C7.d_2,
    openScreen: C7.b_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(-1561401865)
    val dirty = changed or (if (c.g(cookbooksState)) 4 else 2) or (if (c.g(modifier)) 32 else 16) or
        (if (c.i(model)) 256 else 128) or (if (c.i(restartApp)) 2048 else 1024) or
        (if (c.i(onCreateCookbook)) 16384 else 8192) or (if (c.i(openScreen)) 131072 else 65536)
    // Six slots must read unchanged (0x12493 masked to 74898) before the previous output is
    // reused.
    if ((0x12493 and dirty) == 74898 && c.B()) {
        c.R()
    } else {
        val userState = f0.b_2.m(model.user, c, 0)
        val postIdsState = f0.b_2.m(model.postIds, c, 0)
        val options = n.h0(d6.t("Recipes", 2131951824), d6.t("Cookbooks", 2131951870))
        // With no stored selection, the second option's key ("Cookbooks") is selected.
        val selectedOption = f0.b_2.l(model.selectedOption, (options[1] as d6.t).a, null, c, 0, 2)
        val shortcutClickedState = f0.b_2.m(model.hasClickedOnboardingAddPellafenShortcut, c, 0)
        val cookbooksLoaded = model.isCookbooksLoaded
        c.X(-1711355881)
        val cookbooksLoadedState = if (cookbooksLoaded == null) null else f0.b_2.m(cookbooksLoaded, c, 0)
        c.p(false)
        val postsLoadedState = f0.b_2.m(model.postsLoaded, c, 0)
        // The tutorial shows only when a loaded flag exists and is false. A null flag never shows
        // it.
        val showTutorial = cookbooksLoadedState != null && !(cookbooksLoadedState.value as Boolean)
        val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val measurePolicy = I.y_2.a(I.l_2.c, r0.c_2.y, c, 0)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, columnModifier)
        val constructor = P0.j_2.b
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
        val response = if (cookbooksState != null) cookbooksState.value as NetworkResponse<*>? else null
        val empty = f0.k_2.a
        // Each response type has its own group, so switching between Loading, Error, Success and
        // NoInternet replaces the slots instead of reusing them.
        when (response) {
            is NetworkResponse.Loading -> {
                c.X(295478126)
                Y2.g_2.d(c, 0)
                c.p(false)
            }
            is NetworkResponse.Error -> {
                c.X(295566538)
                c.X(-406106707)
                // `(dirty and 0x1c00) == 2048` means restartApp changed, which rebuilds the retry
                // lambda.
                val retryChanged = c.i(model) or ((dirty and 0x1c00) == 2048)
                var rememberedRetry = c.L()
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = d6.q_2(model, restartApp, 0)
                    c.i0(rememberedRetry)
                }
                val onRetry = rememberedRetry as C7.b_2
                c.p(false)
                Y1.g_2.a(onRetry, c, 0)
                c.p(false)
            }
            is NetworkResponse.Success -> {
                c.X(295788281)
                // If the stored selection matches no option key, the second option is used.
                val option = options.firstOrNull {
                    (it as d6.t).a == selectedOption.value as String
                } ?: options[1]
                c.X(-406096398)
                val selectChanged = c.i(model) or c.g(selectedOption)
                var rememberedSelect = c.L()
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = T_2(24, model, selectedOption)
                    c.i0(rememberedSelect)
                }
                val onOptionSelected = rememberedSelect as C7.b_2
                c.p(false)
                // A null user is never blocked.
                val user = userState.value as RMUser?
                val shouldBlockUser = user != null && !user.hasSubscriptionActive()
                // A null user counts as having 0 imports left.
                val userForImports = userState.value as RMUser?
                val importsRemaining = if (userForImports != null) userForImports.smartImportsRemaining() else 0
                // A null user is never flagged as low. Otherwise the threshold is fewer than 10
                // imports.
                val userForLimit = userState.value as RMUser?
                val lowOnImports: Boolean = if (userForLimit != null) userForLimit.hasLessImportsThan(10) else false
                val hasClickedShortcut = shortcutClickedState.value as Boolean
                c.X(-406078722)
                val firstChanged = c.i(model)
                var rememberedFirst = c.L()
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = c6.f_2(model, 6)
                    c.i0(rememberedFirst)
                }
                val onShortcutAction = rememberedFirst as Function0<Unit>
                c.p(false)
                c.X(-406075798)
                val secondChanged = c.i(model)
                var rememberedSecond = c.L()
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = c6.f_2(model, 7)
                    c.i0(rememberedSecond)
                }
                val onShortcutClicked = rememberedSecond as Function0<Unit>
                c.p(false)
                // `(dirty shr 15) and 0xe` moves openScreen's flags from bits 16–18 into the
                // callee's first slot, bits 1–3. For example, 131072 shr 15 = 4.
                Y4.i_2.e(
                    openScreen, option, onOptionSelected, shouldBlockUser, importsRemaining, lowOnImports,
                    hasClickedShortcut, onShortcutAction, onShortcutClicked, userState.value as RMUser?,
                    n0.i_2.d(
                        -1829067436,
                        I6.W(
                            selectedOption, response, onCreateCookbook, openScreen, model, showTutorial,
                            postsLoadedState, postIdsState,
                        ),
                        c,
                    ),
                    c, (dirty shr 15) and 0xe,
                )
                c.p(false)
            }
            is NetworkResponse.NoInternet -> {
                c.X(298915530)
                c.X(-405998675)
                val retryChanged = c.i(model) or ((dirty and 0x1c00) == 2048)
                var rememberedRetry = c.L()
                if (retryChanged || rememberedRetry == empty) {
                    rememberedRetry = d6.q_2(model, restartApp, 1)
                    c.i0(rememberedRetry)
                }
                val onRetry = rememberedRetry as C7.b_2
                c.p(false)
                Y1.g_2.a(onRetry, c, 0)
                c.p(false)
            }
            null -> {
                c.X(299016218)
                c.p(false)
            }
        }
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = I6.s_2(cookbooksState, modifier, model, restartApp, onCreateCookbook, openScreen, changed, 3)
    }
}

fun MealPlanDayContent(
    modifier: r0.o_2?,
    date: LocalDate,
    mealPlanItems: List<*>,
    postId: Long?,
    isSelectionMode: Boolean,
    selectedItemIds: Set<Any?>,
    onItemSelectedChange: C7.d_2,
    onAddMealClick: C7.b_2,
    onItemClick: C7.b_2,
    onItemDelete: C7.b_2,
    onItemSwipeExpand: C7.b_2,
    onItemSwipeCollapse: C7.b_2,
    isHighlighted: Boolean,
    onItemAction: C7.b_2,
    onDragEnded: C7.b_2,
    onItemDropped: C7.b_2,
    onDayMenuAction: C7.b_2,
    onDayMenuSecondaryAction: C7.b_2,
    composer: f0.l_2,
    changed: Int,
    changed1: Int,
) {
    val c = composer as f0.p_2
    c.Z(-288306122)
    var dirty = changed or 6
    if ((changed and 0x30) == 0) dirty = dirty or (if (c.i(date)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (c.i(mealPlanItems)) 256 else 128)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (c.h(isSelectionMode)) 16384 else 8192)
    if ((changed and 0x30000) == 0) dirty = dirty or (if (c.i(selectedItemIds)) 131072 else 65536)
    if ((changed and 0x180000) == 0) dirty = dirty or (if (c.i(onItemSelectedChange)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or (if (c.i(onAddMealClick)) 8388608 else 4194304)
    if ((changed and 0x6000000) == 0) dirty = dirty or (if (c.i(onItemClick)) 67108864 else 33554432)
    if ((changed and 0x30000000) == 0) dirty = dirty or (if (c.i(onItemDelete)) 536870912 else 268435456)
    var dirty1 = if ((changed1 and 6) == 0) (if (c.i(onItemSwipeExpand)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (c.i(onItemSwipeCollapse)) 32 else 16)
    if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (c.h(isHighlighted)) 256 else 128)
    if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or (if (c.i(onItemAction)) 2048 else 1024)
    if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (c.i(onDragEnded)) 16384 else 8192)
    if ((changed1 and 0x30000) == 0) dirty1 = dirty1 or (if (c.i(onItemDropped)) 131072 else 65536)
    if ((changed1 and 0x180000) == 0) dirty1 = dirty1 or (if (c.i(onDayMenuAction)) 1048576 else 524288)
    if ((changed1 and 0xc00000) == 0) dirty1 = dirty1 or (if (c.i(onDayMenuSecondaryAction)) 8388608 else 4194304)
    // The whole day is skipped only when both flag words read unchanged and the composer allows
    // skipping.
    val dayModifier: r0.o_2?
    if ((dirty and 0x12492093) == 306782354 && (0x492493 and dirty1) == 4793490 && c.B()) {
        c.R()
        dayModifier = modifier
    } else {
        dayModifier = r0.o_2.a
        val empty = f0.k_2.a
        c.X(-1274635327)
        var rememberedAddMenu = c.L()
        if (rememberedAddMenu == empty) {
            rememberedAddMenu = f0.b_2.u(false)
            c.i0(rememberedAddMenu)
        }
        val addMenuExpanded = rememberedAddMenu as b0_2
        var rememberedDayMenu = t2.a_2.h(c, false, -1274633151)
        if (rememberedDayMenu == empty) {
            rememberedDayMenu = f0.b_2.u(false)
            c.i0(rememberedDayMenu)
        }
        val dayMenuExpanded = rememberedDayMenu as b0_2
        var rememberedDropTarget = t2.a_2.h(c, false, -1274630712)
        if (rememberedDropTarget == empty) {
            rememberedDropTarget = r6.p_2(onItemDropped, date, onDragEnded)
            c.i0(rememberedDropTarget)
        }
        val dropTarget = rememberedDropTarget as r6.p_2
        c.p(false)
        // A highlighted day switches the outer background. The inner column keeps its own surface
        // colour.
        val background = if (isHighlighted) Q6.a_2.a else y0.n.g
        val rectangleShape = y0.G_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(dayModifier, background, rectangleShape)
        val verticalPadding = 4f
        val paddedModifier = androidx.compose.foundation.layout.b_2.l(backgroundModifier, 0.0f, verticalPadding, 1)
        c.X(-1274610297)
        var rememberedShouldStart = c.L()
        if (rememberedShouldStart == empty) {
            rememberedShouldStart = q6.o_2(8)
            c.i0(rememberedShouldStart)
        }
        val shouldStartDragAndDrop = rememberedShouldStart as C7.b_2
        c.p(false)
        val dropModifier = androidx.compose.foundation.draganddrop.a_2.b(paddedModifier, shouldStartDragAndDrop, dropTarget)
        val topStart = r0.c_2.a
        val boxPolicy = I.q_2.d(topStart, false)
        val boxHash = c.P
        val boxLocals = c.m()
        val boxMaterialized = r0.a_2.d(c, dropModifier)
        val constructor = P0.j_2.b
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        val setMeasurePolicy = P0.j_2.f
        f0.b_2.y(setMeasurePolicy, c, boxPolicy)
        val setLocals = P0.j_2.e
        f0.b_2.y(setLocals, c, boxLocals)
        val setHash = P0.j_2.g
        if (c.O || c.L() != boxHash) {
            f1.o_2.o(boxHash, c, boxHash, setHash)
        }
        val setModifier = P0.j_2.d
        f0.b_2.y(setModifier, c, boxMaterialized)
        val fillModifier = androidx.compose.foundation.layout.c_2.c(dayModifier, 1.0f)
        val surfaceColor = y0.n.d
        val columnModifier = androidx.compose.foundation.layout.b_2.l(
            androidx.compose.foundation.a_2.b(fillModifier, surfaceColor, rectangleShape), 0.0f,
            verticalPadding, 1,
        )
        val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, c, 0)
        val columnHash = c.P
        val columnLocals = c.m()
        val columnMaterialized = r0.a_2.d(c, columnModifier)
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(setMeasurePolicy, c, columnPolicy)
        f0.b_2.y(setLocals, c, columnLocals)
        if (c.O || c.L() != columnHash) {
            f1.o_2.o(columnHash, c, columnHash, setHash)
        }
        f0.b_2.y(setModifier, c, columnMaterialized)
        val headerFill = androidx.compose.foundation.layout.c_2.c(dayModifier, 1.0f)
        val horizontalPadding = 16f
        val headerModifier = androidx.compose.foundation.layout.b_2.k(headerFill, horizontalPadding, 8f)
        val spaceBetween = I.l_2.f
        val centerVertically = r0.c_2.w
        val headerPolicy = A0_2.a(spaceBetween, centerVertically, c, 54)
        val headerHash = c.P
        val headerLocals = c.m()
        val headerMaterialized = r0.a_2.d(c, headerModifier)
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(setMeasurePolicy, c, headerPolicy)
        f0.b_2.y(setLocals, c, headerLocals)
        if (c.O || c.L() != headerHash) {
            f1.o_2.o(headerHash, c, headerHash, setHash)
        }
        f0.b_2.y(setModifier, c, headerMaterialized)
        // Today is evaluated on each composition. Nothing here triggers recomposition when the
        // date rolls over.
        val isToday = date == LocalDate.now()
        // Full weekday name plus day of month in the default locale, such as "Monday 7".
        val dateText = date.format(DateTimeFormatter.ofPattern("EEEE d", Locale.getDefault()))
        c.X(-1407307971)
        val title = if (isToday) {
            String.format(K7.n.F(c, 2131953439).convertPositionalPlaceholders(), dateText)
        } else {
            dateText
        }
        c.p(false)
        val fontSize = Y2.h_2.U(14)
        val fontWeight = e1.x_2.s
        C4_2.b(
            title, null, if (isToday) Q6.a_2.c else Q6.a_2.j, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, c, 1597440, 0, 262058,
        )
        c.X(-1407287660)
        // The day menu and add button appear only outside selection mode.
        if (!isSelectionMode) {
            val actionsPolicy = A0_2.a(I.l_2.h(horizontalPadding), centerVertically, c, 54)
            val actionsHash = c.P
            val actionsLocals = c.m()
            val actionsMaterialized = r0.a_2.d(c, dayModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            f0.b_2.y(setMeasurePolicy, c, actionsPolicy)
            f0.b_2.y(setLocals, c, actionsLocals)
            if (c.O || c.L() != actionsHash) {
                f1.o_2.o(actionsHash, c, actionsHash, setHash)
            }
            f0.b_2.y(setModifier, c, actionsMaterialized)
            c.X(1983532098)
            // The day menu is offered only for a day that already has items.
            if (!mealPlanItems.isEmpty()) {
                val menuPolicy = I.q_2.d(topStart, false)
                val menuHash = c.P
                val menuLocals = c.m()
                val menuMaterialized = r0.a_2.d(c, dayModifier)
                c.b0()
                if (c.O) {
                    c.l(constructor)
                } else {
                    c.l0()
                }
                f0.b_2.y(setMeasurePolicy, c, menuPolicy)
                f0.b_2.y(setLocals, c, menuLocals)
                if (c.O || c.L() != menuHash) {
                    f1.o_2.o(menuHash, c, menuHash, setHash)
                }
                f0.b_2.y(setModifier, c, menuMaterialized)
                c.X(771686362)
                var rememberedOpenMenu = c.L()
                if (rememberedOpenMenu == empty) {
                    rememberedOpenMenu = i6.l_2(dayMenuExpanded, 24)
                    c.i0(rememberedOpenMenu)
                }
                val openDayMenu = rememberedOpenMenu as Function0<Unit>
                c.p(false)
                a0.z_2.e(
                    openDayMenu, androidx.compose.foundation.layout.c_2.k(dayModifier, 20f), false, null, null,
                    r6.b_2.a, c, 1572918, 60,
                )
                val dayMenuOpen = dayMenuExpanded.value as Boolean
                c.X(771709339)
                var rememberedCloseMenu = c.L()
                if (rememberedCloseMenu == empty) {
                    rememberedCloseMenu = i6.l_2(dayMenuExpanded, 21)
                    c.i0(rememberedCloseMenu)
                }
                val closeDayMenu = rememberedCloseMenu as Function0<Unit>
                c.p(false)
                a0.o_2.a(
                    dayMenuOpen, closeDayMenu, androidx.compose.foundation.a_2.b(dayModifier, surfaceColor, rectangleShape),
                    0L, null, null, null, 0L, 0.0f, 0.0f,
                    n0.i_2.d(
                        597102107,
                        I6.G_2(mealPlanItems, onDayMenuAction, date, onDayMenuSecondaryAction, dayMenuExpanded),
                        c,
                    ),
                    c, 432, 2040,
                )
                c.p(true)
            }
            c.p(false)
            val addPolicy = I.q_2.d(topStart, false)
            val addHash = c.P
            val addLocals = c.m()
            val addMaterialized = r0.a_2.d(c, dayModifier)
            c.b0()
            if (c.O) {
                c.l(constructor)
            } else {
                c.l0()
            }
            f0.b_2.y(setMeasurePolicy, c, addPolicy)
            f0.b_2.y(setLocals, c, addLocals)
            if (c.O || c.L() != addHash) {
                f1.o_2.o(addHash, c, addHash, setHash)
            }
            f0.b_2.y(setModifier, c, addMaterialized)
            c.X(771824026)
            var rememberedOpenAdd = c.L()
            if (rememberedOpenAdd == empty) {
                rememberedOpenAdd = i6.l_2(addMenuExpanded, 22)
                c.i0(rememberedOpenAdd)
            }
            val openAddMenu = rememberedOpenAdd as Function0<Unit>
            c.p(false)
            a0.z_2.e(
                openAddMenu, androidx.compose.foundation.layout.c_2.k(dayModifier, 20f), false, null, null,
                r6.b_2.f, c, 1572918, 60,
            )
            val addMenuOpen = addMenuExpanded.value as Boolean
            c.X(771845147)
            var rememberedCloseAdd = c.L()
            if (rememberedCloseAdd == empty) {
                rememberedCloseAdd = i6.l_2(addMenuExpanded, 23)
                c.i0(rememberedCloseAdd)
            }
            val closeAddMenu = rememberedCloseAdd as Function0<Unit>
            c.p(false)
            a0.o_2.a(
                addMenuOpen, closeAddMenu, androidx.compose.foundation.a_2.b(dayModifier, surfaceColor, rectangleShape),
                0L, null, null, null, 0L, 0.0f, 0.0f,
                n0.i_2.d(-319836224, d6.r_2(onAddMealClick, addMenuExpanded, 1), c), c, 432, 2040,
            )
            c.p(true)
            c.p(true)
        }
        c.p(false)
        c.p(true)
        // An empty day shows ContentBox instead of item rows.
        if (mealPlanItems.isEmpty()) {
            c.X(-1325311390)
            ContentBox(androidx.compose.foundation.layout.b_2.l(dayModifier, horizontalPadding, 0.0f, 2), c, 6)
            c.p(false)
        } else {
            c.X(-1325102543)
            mealPlanItems.forEachIndexed { index, element ->
                val item = element as RMMealPlanItem
                if (isSelectionMode) {
                    c.X(-668144198)
                    val hasNoPost = item.postId == null
                    // Only the item at index 0 gets isNotFirst = false.
                    val isNotFirst = index != 0
                    // Items have no key, so remembered lambdas are matched by position in the
                    // list. Adding c.g(item) to each key rebuilds them when a different item lands
                    // at an index.
                    val selected = selectedItemIds.contains(item.id)
                    c.X(-1407012426)
                    // `and 0x380000 == 1048576` reads onItemSelectedChange's slot, bits 19–21, as
                    // changed.
                    val selectChanged = ((dirty and 0x380000) == 1048576) or c.g(item)
                    var rememberedSelect = c.L()
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = p2.l_2(3, onItemSelectedChange, item)
                        c.i0(rememberedSelect)
                    }
                    val onSelectedChange = rememberedSelect as C7.b_2
                    c.p(false)
                    c.X(-1407007343)
                    // `and 0xe000000 == 67108864` reads onItemClick's slot as changed.
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.g(item)
                    var rememberedClick = c.L()
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = r6.k_2(onItemClick, item, 0)
                        c.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.p(false)
                    Y2.g_2.h(null, item, hasNoPost, isNotFirst, true, selected, onSelectedChange, onClick, null, c, 24576, 257)
                    c.p(false)
                } else {
                    c.X(-667460028)
                    val hasNoPost = item.postId == null
                    val isNotFirst = index != 0
                    c.X(-1406994895)
                    val clickChanged = ((dirty and 0xe000000) == 67108864) or c.g(item)
                    var rememberedClick = c.L()
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = r6.k_2(onItemClick, item, 1)
                        c.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    c.p(false)
                    c.X(-1406992907)
                    // `and 0x70000000 == 536870912` reads onItemDelete's slot as changed.
                    val deleteChanged = ((dirty and 0x70000000) == 536870912) or c.g(item)
                    var rememberedDelete = c.L()
                    if (deleteChanged || rememberedDelete == empty) {
                        rememberedDelete = r6.k_2(onItemDelete, item, 2)
                        c.i0(rememberedDelete)
                    }
                    val onDelete = rememberedDelete as Function0<Unit>
                    c.p(false)
                    c.X(-1406990630)
                    // The swipe, collapse and action lambdas read their flags from dirty1, the
                    // second parameter word.
                    val expandChanged = ((dirty1 and 0xe) == 4) or c.g(item)
                    var rememberedExpand = c.L()
                    if (expandChanged || rememberedExpand == empty) {
                        rememberedExpand = r6.k_2(onItemSwipeExpand, item, 3)
                        c.i0(rememberedExpand)
                    }
                    val onSwipeExpand = rememberedExpand as Function0<Unit>
                    c.p(false)
                    c.X(-1406988132)
                    val collapseChanged = ((dirty1 and 0x70) == 32) or c.g(item)
                    var rememberedCollapse = c.L()
                    if (collapseChanged || rememberedCollapse == empty) {
                        rememberedCollapse = r6.k_2(onItemSwipeCollapse, item, 4)
                        c.i0(rememberedCollapse)
                    }
                    val onSwipeCollapse = rememberedCollapse as Function0<Unit>
                    c.p(false)
                    c.X(-1406985708)
                    val actionChanged = ((dirty1 and 0x1c00) == 2048) or c.g(item)
                    var rememberedAction = c.L()
                    if (actionChanged || rememberedAction == empty) {
                        rememberedAction = r6.k_2(onItemAction, item, 5)
                        c.i0(rememberedAction)
                    }
                    val onAction = rememberedAction as Function0<Unit>
                    c.p(false)
                    MealPlanItemRow(
                        null, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
                        c, 0,
                    )
                    c.p(false)
                }
            }
            c.p(false)
        }
        c.p(true)
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = r6.l_2(
            dayModifier, date, mealPlanItems, postId, isSelectionMode, selectedItemIds, onItemSelectedChange,
            onAddMealClick, onItemClick, onItemDelete, onItemSwipeExpand, onItemSwipeCollapse, isHighlighted,
            onItemAction, onDragEnded, onItemDropped, onDayMenuAction, onDayMenuSecondaryAction, changed, changed1,
        )
    }
}

fun RecipeListContent(
    recipeIds: List<String>,
    modifier: r0.o_2?,
    openScreen: C7.b_2,
    recipeListViewModel: RecipeListViewModel,
    onRecipeRemove: C7.b_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(-1124143751)
    val dirty = changed or (if (c.i(recipeIds)) 4 else 2) or 0x30 or (if (c.i(openScreen)) 256 else 128) or
        (if (c.i(recipeListViewModel)) 2048 else 1024) or (if (c.i(onRecipeRemove)) 16384 else 8192)
    val listModifier: r0.o_2?
    if ((dirty and 0x2493) == 9362 && c.B()) {
        c.R()
        listModifier = modifier
    } else {
        listModifier = r0.o_2.a
        val scrollModifier = E7.a_2.Z(listModifier, E7.a_2.V(c), false)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.n(scrollModifier, padding, 0.0f, padding, padding, 2)
        val measurePolicy = A0_2.a(I.l_2.h(8f), r0.c_2.v, c, 6)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, paddedModifier)
        val constructor = P0.j_2.b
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
        c.X(-2022175355)
        for (recipeId in recipeIds) {
            val thumbnails = recipeListViewModel.thumbnails
            // openScreen keeps its bits 7–9, because it is also the callee's third argument.
            // onRecipeRemove's bits 13–15 shift right by 3 into the callee's fourth slot, so 16384
            // becomes 2048.
            l6.h_2.a(
                null, thumbnails?.get(recipeId), openScreen, onRecipeRemove, c,
                (dirty and 0x380) or ((dirty shr 3) and 0x1c00),
            )
        }
        c.p(false)
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = D6.w_2(recipeIds, listModifier, openScreen, recipeListViewModel, onRecipeRemove, changed, 8)
    }
}

fun ShoppingListContent(
    modifier: r0.o_2?,
    selectionState: b0_2?,
    displayItems: List<*>,
    sortOption: P_2,
    isRecipeSheetExpanded: Boolean,
    showBottomBar: b0_2,
    scrollTargetState: b0_2?,
    pullToRefresh: Function0<Unit>,
    itemsLoaded: p0_2?,
    openScreen: C7.b_2,
    clearScrollTarget: Function0<Unit>,
    addIngredient: C7.b_2,
    setSortOption: C7.b_2,
    setRecipeSheetExpanded: C7.b_2,
    onItemClick: C7.b_2,
    onRecipeRemove: C7.d_2,
    onDeleteItems: C7.d_2,
    uncheckItems: C7.d_2,
    updateItemChecked: C7.e_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(1707101678)
    val dirty = changed or 6 or (if (c.g(selectionState)) 32 else 16) or (if (c.i(displayItems)) 256 else 128) or
        (if (c.g(sortOption)) 2048 else 1024) or (if (c.h(isRecipeSheetExpanded)) 16384 else 8192) or
        (if (c.g(showBottomBar)) 131072 else 65536) or (if (c.g(scrollTargetState)) 1048576 else 524288) or
        (if (c.i(pullToRefresh)) 8388608 else 4194304) or (if (c.i(itemsLoaded)) 67108864 else 33554432) or
        (if (c.i(openScreen)) 536870912 else 268435456)
    val dirty1 = (if (c.i(clearScrollTarget)) 4 else 2) or (if (c.i(addIngredient)) 32 else 16) or
        (if (c.i(setSortOption)) 256 else 128) or (if (c.i(setRecipeSheetExpanded)) 2048 else 1024) or
        (if (c.i(onItemClick)) 16384 else 8192) or (if (c.i(onRecipeRemove)) 131072 else 65536) or
        (if (c.i(onDeleteItems)) 1048576 else 524288) or (if (c.i(uncheckItems)) 8388608 else 4194304) or
        (if (c.i(updateItemChecked)) 67108864 else 33554432)
    val listModifier: r0.o_2?
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2492493) == 38347922 && c.B()) {
        c.R()
        listModifier = modifier
    } else {
        listModifier = r0.o_2.a
        c.X(-1248266232)
        // itemsLoaded's flags sit in bits 25–27; shifting right by 24 puts them in the
        // first-parameter slot of the state read. A null flow gives no state at all.
        val loadedState = if (itemsLoaded == null) null else f0.b_2.m(itemsLoaded, c, (dirty shr 24) and 0xe)
        c.p(false)
        // Loading is shown only when a flow exists and currently reports false. Without a flow,
        // the list is never treated as loading.
        val isLoading = loadedState != null && !(loadedState.value as Boolean)
        c.X(-1248261643)
        val rememberedFocus = c.L()
        val empty = f0.k_2.a
        val focusRequester = (if (rememberedFocus == empty) t2.a_2.s(c) else rememberedFocus) as w0.o_2
        var rememberedIngredient = t2.a_2.h(c, false, -1248260009)
        if (rememberedIngredient == empty) {
            rememberedIngredient = f0.b_2.u("")
            c.i0(rememberedIngredient)
        }
        val newIngredient = rememberedIngredient as b0_2
        var rememberedKeyboard = t2.a_2.h(c, false, -1248258086)
        if (rememberedKeyboard == empty) {
            rememberedKeyboard = f0.b_2.u(false)
            c.i0(rememberedKeyboard)
        }
        val keyboardOpen = rememberedKeyboard as b0_2
        c.p(false)
        val keyboardOpenValue = keyboardOpen.value as Boolean
        c.X(-1248255684)
        var rememberedEffect = c.L()
        if (rememberedEffect == empty) {
            rememberedEffect = k6.q_2(focusRequester, keyboardOpen, null)
            c.i0(rememberedEffect)
        }
        val keyboardEffect = rememberedEffect as C7.d_2
        c.p(false)
        // The effect lambda is remembered once, but it is keyed on the open flag, so it reruns on
        // every keyboard toggle.
        f0.b_2.f(keyboardEffect, c, keyboardOpenValue)
        val view = c.k(AndroidCompositionLocals_androidKt.f) as View
        val viewTreeObserver = view.viewTreeObserver
        c.X(-1248248091)
        // `(dirty and 0x70000) == 131072` means showBottomBar changed. A new view or view tree
        // observer also rebuilds the listener.
        val listenerChanged = c.i(view) or ((dirty and 0x70000) == 131072) or c.i(viewTreeObserver)
        var rememberedListener = c.L()
        if (listenerChanged || rememberedListener == empty) {
            rememberedListener = A6.p_2(viewTreeObserver, view, showBottomBar, keyboardOpen)
            c.i0(rememberedListener)
        }
        val keyboardListener = rememberedListener as C7.b_2
        c.p(false)
        // This effect is keyed on viewTreeObserver, so an observer replaced by the view gets the
        // listener attached again.
        f0.b_2.c(viewTreeObserver, keyboardListener, c)
        val containerColor = y0.n.d
        val contentColor = Q6.a_2.o
        d3_2.a(
            listModifier,
            n0.i_2.d(1262534578, d6.y_2(selectionState, onDeleteItems), c),
            n0.i_2.d(-1203226381, L6.q_2(keyboardOpen, addIngredient, focusRequester, newIngredient, showBottomBar), c),
            null,
            n0.i_2.d(-1839781003, B6.D_2(showBottomBar, keyboardOpen, 5), c),
            0, containerColor, contentColor, null,
            n0.i_2.d(
                -750097859,
                k6.v_2(
                    selectionState, scrollTargetState, displayItems, sortOption, uncheckItems, openScreen,
                    clearScrollTarget, onRecipeRemove, onDeleteItems, setSortOption, onItemClick, updateItemChecked,
                    isLoading, isRecipeSheetExpanded, setRecipeSheetExpanded, pullToRefresh,
                ),
                c,
            ),
            c, 819487158, 296,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = k6.o_2(
            listModifier, selectionState, displayItems, sortOption, isRecipeSheetExpanded, showBottomBar,
            scrollTargetState, pullToRefresh, itemsLoaded, openScreen, clearScrollTarget, addIngredient, setSortOption,
            setRecipeSheetExpanded, onItemClick, onRecipeRemove, onDeleteItems, uncheckItems, updateItemChecked, changed,
        )
    }
}

fun updateState(state: b0_2, value: Boolean) {
    state.value = value
}

fun MealPlanContent(
    modifier: r0.o_2?,
    cookbookPagingDataFlow: q6.j_2,
    onNavigateBack: Function0<Unit>,
    model: RMMealPlanViewModel,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(1175821927)
    val dirty = changed or 6 or (if (c.i(cookbookPagingDataFlow)) 32 else 16) or
        (if (c.i(onNavigateBack)) 256 else 128) or (if (c.i(model)) 2048 else 1024)
    val contentModifier: r0.o_2?
    if ((dirty and 0x493) == 1170 && c.B()) {
        c.R()
        contentModifier = modifier
    } else {
        contentModifier = r0.o_2.a
        val empty = f0.k_2.a
        val tabTitles = n.h0(2131953444, 2131953432)
        val saveableInputs = arrayOf<Any>()
        c.X(1615275601)
        var rememberedInit = c.L()
        if (rememberedInit == empty) {
            rememberedInit = com.superwall.sdk.analytics.a_2(29)
            c.i0(rememberedInit)
        }
        val initPage = rememberedInit as Function0<Unit>
        c.p(false)
        val pageState = Y0.b_2.j0(saveableInputs, null, initPage, c, 3072, 6) as f0.a0_2
        val selectedCookbook = f0.b_2.m(model.selectedCookbook, c, 0)
        val searchQuery = f0.b_2.m(model.searchQuery, c, 0)
        c.X(1615281368)
        var rememberedSearchText = c.L()
        if (rememberedSearchText == empty) {
            rememberedSearchText = f0.b_2.u("")
            c.i0(rememberedSearchText)
        }
        val searchText = rememberedSearchText as b0_2
        c.p(false)
        val page = (pageState as f0.g0_2).b()
        c.X(1615302810)
        // The page effect is rebuilt for a new page state or model, and relaunched for each new
        // page value.
        val pageChanged = c.g(pageState) or c.i(model)
        var rememberedPageEffect = c.L()
        if (pageChanged || rememberedPageEffect == empty) {
            rememberedPageEffect = q6.m(searchText, model, pageState, null)
            c.i0(rememberedPageEffect)
        }
        val pageEffect = rememberedPageEffect as C7.d_2
        c.p(false)
        f0.b_2.f(pageEffect, c, page)
        c.X(1615364634)
        // `(dirty and 0x380) == 256` means onNavigateBack changed.
        val backChanged = c.g(pageState) or c.g(selectedCookbook) or c.i(model) or c.g(searchQuery) or
            ((dirty and 0x380) == 256)
        var rememberedBack = c.L()
        if (backChanged || rememberedBack == empty) {
            val backHandler = q6.k_2(model, onNavigateBack, pageState, selectedCookbook, searchQuery, 0)
            c.i0(backHandler)
            rememberedBack = backHandler
        }
        val handleBack = rememberedBack as Function0<Unit>
        c.p(false)
        Y4.d_2.a(false, handleBack, c, 0)
        val containerColor = y0.n.d
        d3_2.a(
            contentModifier,
            n0.i_2.d(
                320892707,
                P6.B_2(cookbookPagingDataFlow, pageState, selectedCookbook, model, searchQuery, onNavigateBack),
                c,
            ),
            null, null, null, 0, containerColor, 0L, null,
            n0.i_2.d(
                -1032083080,
                I_2(pageState, tabTitles, model, cookbookPagingDataFlow, onNavigateBack, searchText, selectedCookbook, searchQuery),
                c,
            ),
            c, 806879286, 444,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = B6.b0_2(contentModifier, cookbookPagingDataFlow, onNavigateBack, model, changed, 14)
    }
}

fun handleBackPress(
    model: RMMealPlanViewModel,
    onNavigateBack: Function0<Unit>,
    pageState: f0.a0_2,
    selectedCookbook: b0_2,
    searchQuery: b0_2,
) {
    // Back on the first page unwinds one level at a time: first it leaves an open cookbook, then
    // it clears a non-empty query, and only then it navigates away.
    if ((pageState as f0.g0_2).b() == 0) {
        if ((selectedCookbook.value as Cookbook?) != null) {
            model.showCookbooksList()
        } else if ((searchQuery.value as String).length > 0) {
            model.updateSearchQuery("")
        } else {
            // These clears run before onNavigateBack so that leaving does not keep the selection,
            // search or pending meal item.
            model.clearSearch()
            model.clearSelectedCookbook()
            model.clearMealItemToBeAdded()
            onNavigateBack.invoke()
        }
    } else {
        // On any other page, back always clears the state and leaves, without unwinding a cookbook
        // or query first.
        model.clearSearch()
        model.clearSelectedCookbook()
        model.clearMealItemToBeAdded()
        onNavigateBack.invoke()
    }
}

fun OnboardingContent(
    model: RMOnboardingViewModel,
    restartApp: Boolean,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(386131613)
    if ((((if (c.i(model)) 4 else 2) or changed or (if (c.h(restartApp)) 32 else 16)) and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val unit = n7.C_2.a
        c.X(1013491285)
        val modelChanged = c.i(model)
        var rememberedEffect = c.L()
        if (modelChanged || rememberedEffect == f0.k_2.a) {
            rememberedEffect = Q_2(model, null)
            c.i0(rememberedEffect)
        }
        val launchedEffect = rememberedEffect as C7.d_2
        c.p(false)
        f0.b_2.f(launchedEffect, c, unit)
        val pageIndicator = v6.i_2.f
        Y0.b_2.P(
            r7.g_2.X(K7.n.F(c, 2131953813)), w6.i_2.a,
            n0.i_2.d(-744378709, B6.l_2(restartApp, 8), c),
            n0.i_2.d(-165612564, w6.M_2(model, 1), c),
            0.0f, c, 3504, 16,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = D6.t(model, restartApp, changed, 2)
    }
}

fun ActionButton(
    isEnabled: Boolean,
    onClick: Function0<Unit>,
    content: n0.c_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(112843403)
    val dirty = (if (c.h(isEnabled)) 4 else 2) or changed or (if (c.i(onClick)) 32 else 16)
    if ((dirty and 0x93) == 146 && c.B()) {
        c.R()
    } else {
        val borderColor = z.N_2.a(if (isEnabled) Q6.a_2.d else Q6.a_2.h, null, c, 14)
        val sizedModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f)),
            58f,
        )
        val background = y0.n.d
        val cornerRadius = 24f
        val borderedModifier = androidx.constraintlayout.widget.j_2.v(
            cornerRadius,
            Q2.u_2.l(
                androidx.compose.foundation.a_2.b(sizedModifier, background, Q.e_2.a(cornerRadius)), 1f,
                (borderColor.value as y0.n).a, Q.e_2.a(cornerRadius),
            ),
            c, -487529508,
        )
        // The click wrapper is rebuilt only when onClick's slot reports changed. Otherwise the
        // remembered wrapper keeps the first lambda's identity.
        val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var rememberedClick = c.L()
        if (onClickChanged != 0 || rememberedClick == f0.k_2.a) {
            rememberedClick = a6.d_2(25, onClick)
            c.i0(rememberedClick)
        }
        val clickHandler = rememberedClick as Function0<Unit>
        c.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.e(borderedModifier, null, clickHandler, 7)
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.k(clickableModifier, spacing, 12f)
        val measurePolicy = A0_2.a(I.l_2.h(spacing), r0.c_2.w, c, 54)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, paddedModifier)
        val constructor = P0.j_2.b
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
        // Content is invoked with the fixed flag value 6.
        content.invoke(c, 6)
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = u6.d_2(isEnabled, onClick, content, changed, 0)
    }
}

fun OnboardingPrompt(
    model: RMOnboardingViewModel,
    openScreen: C7.b_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(118095758)
    if ((((if (c.i(model)) 4 else 2) or changed or (if (c.i(openScreen)) 32 else 16)) and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        val compositionResult = Y2.g_2.Z(h3.l_2(2131886085), c)
        val progress = Y0.b_2.Y(compositionResult.value as d3.a_2?, c)
        c.X(918677974)
        var rememberedLoading = c.L()
        if (rememberedLoading == f0.k_2.a) {
            rememberedLoading = f0.b_2.u(false)
            c.i0(rememberedLoading)
        }
        val showLoading = rememberedLoading as b0_2
        c.p(false)
        val pageIndicator = v6.o_2.f
        Y0.b_2.P(
            r7.g_2.X(K7.n.F(c, 2131953824)), w6.r_2.a,
            n0.i_2.d(-1012414564, Y_2(compositionResult, progress, 0), c),
            n0.i_2.d(-433648419, B6.z_2(model, openScreen, showLoading, 15), c),
            0.0f, c, 3504, 16,
        )
        // showLoading starts false and is handed to the pager content, which can turn the
        // indicator on.
        if (showLoading.value as Boolean) {
            K7.n.e(null, Q6.a_2.d, c, 48, 1)
        }
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = C6.a_2(model, changed, 25, openScreen)
    }
}

fun MealPlanItemRow(
    modifier: r0.o_2?,
    item: RMMealPlanItem,
    hasNoPost: Boolean,
    isNotFirst: Boolean,
    onClick: Function0<Unit>,
    onDelete: Function0<Unit>,
    onSwipeExpand: Function0<Unit>,
    onSwipeCollapse: Function0<Unit>,
    onAction: Function0<Unit>,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(-246966161)
    val dirty = changed or 6 or (if (c.g(item)) 32 else 16) or (if (c.h(hasNoPost)) 256 else 128) or
        (if (c.h(isNotFirst)) 2048 else 1024) or (if (c.i(onClick)) 16384 else 8192) or
        (if (c.i(onDelete)) 131072 else 65536) or (if (c.i(onSwipeExpand)) 1048576 else 524288) or
        (if (c.i(onSwipeCollapse)) 8388608 else 4194304) or (if (c.i(onAction)) 67108864 else 33554432)
    val rowModifier: r0.o_2?
    if ((0x2492493 and dirty) == 38347922 && c.B()) {
        c.R()
        rowModifier = modifier
    } else {
        rowModifier = r0.o_2.a
        val optionsRevealed = item.isOptionsRevealed
        // The swipe actions show only the delete callback. Row taps and the action button go to
        // rowContent.
        val swipeActions = n0.i_2.d(-2093193687, B6.j_2(2, onDelete), c)
        val rowContent = n0.i_2.d(-802813107, u2_2(item, hasNoPost, isNotFirst, onClick, onAction, 2), c)
        // After `shr 9`, onSwipeExpand's bits 19–21 land in 10–12 (0x1c00) and onSwipeCollapse's
        // bits 22–24 land in 13–15 (0xe000), which are the callee's fourth and fifth slots. For
        // example, 1048576 shr 9 = 2048.
        val shifted = dirty shr 9
        K7.n.m(
            optionsRevealed, swipeActions, rowModifier, onSwipeExpand, onSwipeCollapse, rowContent, c,
            (shifted and 0xe000) or ((shifted and 0x1c00) or 0x301b0), 0,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = app.screens.mealplan.B_2(
            rowModifier, item, hasNoPost, isNotFirst, onClick, onDelete, onSwipeExpand, onSwipeCollapse, onAction,
            changed,
        )
    }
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

suspend fun signInWithGoogle(
    context: Context,
    signInWithGoogle: C7.b_2,
) {
    // Same flow as requestGoogleCredential but without the empty-id check. Errors of the two
    // caught types are only logged.
    try {
        val serverClientId = context.getString(2131951904)
        val signInWithGoogleOption = D4.b_2(serverClientId)
        val options = ArrayList<Any?>()
        options.add(signInWithGoogleOption)
        val signInRequest = O1.r_2(m.a1(options))
        val response = O1.k_2.a(context, signInRequest) as O1.s_2
        signInWithGoogle.invoke(response.a)
    } catch (e: P1.g_2) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    } catch (e: P1.d_2) {
        Log.d("PELLAFEN ERROR", e.message ?: "")
    }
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
