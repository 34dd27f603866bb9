// Library code that R8 merged into the ScreenComposables helper file: compose-ui paragraph lookup
// and ellipsis offsets (MultiParagraph, TextLayout), kotlinx.serialization's descriptor unwrapping,
// Material Components shape and elevation helpers, RecyclerView's ScrollbarHelper, graphics-shapes
// polygons, a Play services Parcel reader, activity-compose's PredictiveBackHandler and
// runtime-livedata's observeAsState. The app calls the real libraries instead, and these
// copies need internal classes (ParagraphInfo, SerialDescriptorForNullable) or libraries that are not
// on the classpath, so this file is not in the build.
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.Layout
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLifecycleOwner as PlatformLocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.pellafen.data.network.model.MealType
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import app.cookbook.screen.PickerOption
import java.util.ArrayList
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.SerialDescriptorForNullable
import onboarding.OnboardingOption
import theme.AppColors

/**
 * Calls action for each non-empty paragraph that overlaps range, starting from the paragraph that
 * holds range.min. It throws under the same conditions as findParagraphIndexForOffset.
 */
inline fun ArrayList<ParagraphInfo>.forEachSegmentInRange(range: TextRange, action: (ParagraphInfo) -> Unit) {
    val startParagraph = findParagraphIndexForOffset(range.min, this)
    for (i in startParagraph until size) {
        val p = this[i]
        // Paragraphs are sorted, so the first one that starts at or after range.max ends the walk.
        if (p.startIndex >= range.max) break
        // Zero-length paragraphs are skipped, so action never receives an empty segment.
        if (p.startIndex == p.endIndex) continue
        action(p)
    }
}

/**
 * A y at or above the top clamps to the first paragraph, and a y at or below the last bottom
 * clamps to the last. Only values strictly between them are searched. An empty list throws from
 * last().
 */
fun ArrayList<ParagraphInfo>.findParagraphIndexForY(offset: Float): Int =
    if (offset <= 0f) {
        0
    } else if (offset >= last().bottom) {
        lastIndex
    } else {
        // Each paragraph covers [top, bottom), so a y exactly on a boundary belongs to the lower
        // paragraph.
        binarySearch {
            when {
                it.top > offset -> 1
                it.bottom <= offset -> -1
                else -> 0
            }
        }
    }

internal fun createWidthFirstConstraints(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Constraints {
    // Widths are clamped to at most 262142 px before building Constraints; Constraints.Infinity
    // passes through unchanged so an unbounded width stays unbounded.
    val pxMinWidth = min(minWidth, 262142)
    val pxMaxWidth = if (maxWidth == Constraints.Infinity) Constraints.Infinity else min(maxWidth, 262142)
    val fullyExceedsBounds = if (pxMaxWidth == Constraints.Infinity) pxMinWidth else pxMaxWidth
    // The cap on height depends on how large the width is: the wider the width, the smaller the
    // height cap. For example, a max width of 1080 keeps heights up to 262142, 20000 caps them at
    // 65534, and 40000 caps them at 0x7FFE. When max width is infinite, min width chooses the cap
    // instead.
    val limitPx = when {
        fullyExceedsBounds < 8191 -> 262142
        fullyExceedsBounds < 32767 -> 65534
        fullyExceedsBounds < 0x0000FFFF -> 0x00007FFE
        fullyExceedsBounds < 262143 -> 0x00001FFE
        else -> error("Can't represent a size of $fullyExceedsBounds in Constraints")
    }
    return Constraints(
        minWidth = pxMinWidth,
        maxWidth = pxMaxWidth,
        minHeight = min(limitPx, minHeight),
        maxHeight = if (maxHeight != Constraints.Infinity) min(limitPx, maxHeight) else Constraints.Infinity,
    )
}

internal fun createHeightFirstConstraints(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Constraints {
    // This mirrors createWidthFirstConstraints with the axes swapped. Height is clamped to 262142,
    // and the size of the height then decides the cap applied to width.
    val pxMinHeight = min(minHeight, 262142)
    val pxMaxHeight = if (maxHeight == Constraints.Infinity) Constraints.Infinity else min(maxHeight, 262142)
    val fullyExceedsBounds = if (pxMaxHeight == Constraints.Infinity) pxMinHeight else pxMaxHeight
    // For example, a max height of 2000 lets widths reach 262142, while a max height of 50000 caps
    // them at 0x7FFE.
    val limitPx = when {
        fullyExceedsBounds < 8191 -> 262142
        fullyExceedsBounds < 32767 -> 65534
        fullyExceedsBounds < 0x0000FFFF -> 0x00007FFE
        fullyExceedsBounds < 262143 -> 0x00001FFE
        else -> error("Can't represent a size of $fullyExceedsBounds in Constraints")
    }
    return Constraints(
        minWidth = min(limitPx, minWidth),
        maxWidth = if (maxWidth != Constraints.Infinity) min(limitPx, maxWidth) else Constraints.Infinity,
        minHeight = pxMinHeight,
        maxHeight = pxMaxHeight,
    )
}

/**
 * First the context itself is checked, then each baseContext down the wrapper chain. If none is an
 * Application, it throws IllegalStateException.
 */
fun Context.findApplication(): Application {
    if (this is Application) return this
    var context: Context? = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) return context
    }
    error("Could not find an Application in the given context: $this")
}

/**
 * Nullable descriptors are unwrapped recursively down to their original. Any other kind of
 * descriptor yields null.
 */
fun SerialDescriptor.unwrap(): KClass<*>? =
    when (this) {
        is ContextDescriptor -> kClass
        is SerialDescriptorForNullable -> original.unwrap()
        else -> null
    }

/**
 * Returns a non-zero shift only for ellipsized left-to-right lines whose left edge is negative.
 * All other lines get 0.
 */
internal fun Layout.computeEllipsisOffsetStart(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    return if (
        getEllipsisCount(lineIndex) > 0 &&
        getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0f
    ) {
        val ellipsisOffset = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
        val ellipsisLeft = getPrimaryHorizontal(ellipsisOffset) - lineLeft
        // The width is measured with the caller's paint using ELLIPSIS_TEXT, so that paint should
        // match the one the layout was drawn with.
        val ellipsisWidth = ellipsisLeft + paint.measureText(ELLIPSIS_TEXT)
        val realLineWidth = width.let {
            if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                ((it - ellipsisWidth) / 2f)
            } else {
                  it - ellipsisWidth
            }
        }
        realLineWidth + abs(lineLeft)
    } else {
        0f
    }
}

internal fun Layout.computeEllipsisOffsetEnd(lineIndex: Int, paint: Paint): Float {
    // This is the right-to-left counterpart: it applies only to ellipsized RTL lines whose right
    // edge lies past the layout width, and returns 0 otherwise.
    return if (getEllipsisCount(lineIndex) > 0 && getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
        val ellipsisOffset = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
        val ellipsisRight = getPrimaryHorizontal(ellipsisOffset)
        val ellipsisWidth = getLineRight(lineIndex) - ellipsisRight + paint.measureText(ELLIPSIS_TEXT)
        val realLineWidth = if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
            (width - ellipsisWidth) / 2f
        } else {
            width - ellipsisWidth
        }
        width - getLineRight(lineIndex) - realLineWidth
    } else {
        0f
    }
}

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeLiveDataState(value)

@Composable
fun <T> LiveData<T>.observeLiveDataState(initial: T?): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // isInitialized separates a value that was explicitly set (even null) from one that was never
    // set. Only a value that was never set falls back to initial.
    val state = remember { mutableStateOf(if (isInitialized) value else initial) }
    // Keyed on both the LiveData and the owner, so switching either one removes the old observer
    // before adding a new one.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose {
            removeObserver(observer)
        }
    }
    return state
}

fun walkViewParentsForEditor(
    ic: InputConnection?,
    outAttrs: EditorInfo,
    view: TextView,
) {
    if (
        ic != null
        && outAttrs.hintText == null
    ) {
        var parent = view.parent

        while (parent is View) {
            parent = parent.parent
        }
    }
}

fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
    val overlayProvider = drawable.drawableState.elevationOverlayProvider
    // Without an enabled elevation overlay, the ancestor elevation has no effect, so the walk is
    // skipped.
    if (overlayProvider == null || !overlayProvider.themeElevationOverlayEnabled) {
        return
    }

    var absoluteElevation = 0.0f
    var parent = view.parent

    // Adds up the elevation of every View ancestor; the view's own elevation is not included.
    while (parent is View) {
        absoluteElevation += ViewCompat.getElevation(parent)
        parent = parent.parent
    }

    val state = drawable.drawableState
    // updateZ runs only when the total has actually changed.
    if (state.parentAbsoluteElevation != absoluteElevation) {
        state.parentAbsoluteElevation = absoluteElevation
        drawable.updateZ()
    }
}

fun Int.mixHashCode(): Int {
    var hash = this
    hash *= -862048943
    // Kotlin masks an Int shift count to its low five bits, so ushr(-15) is ushr 17. Together with
    // shl 15, this rotates the bits left by 15. Both multiplications wrap on overflow rather than
    // failing.
    hash = hash shl 15 or (hash ushr (-15))
    hash *= 461845907
    return hash
}

fun createScallopShape(
    numVertices: Int,
    rounding: CornerRounding,
): RoundedPolygon {
    // Each step writes two points (outer, then inner) of two floats each, so the array holds
    // numVertices * 4 floats.
    val vertices = FloatArray(numVertices * 4)
    var index = 0

    for (i in 0 until numVertices) {
        // Outer points sit at even multiples of π/n on radius 1, and inner points sit at odd
        // multiples on radius 0.8. For example, n = 4 puts outer points at 0, π/2, π and 3π/2,
        // with inner points halfway between them.
        val outerVertexAngle = 2 * i * (PI.toFloat() / numVertices)
        val outerVertex = Offset.Zero + polarOffset(1f, outerVertexAngle)
        vertices[index++] = outerVertex.x
        vertices[index++] = outerVertex.y

        val innerVertexAngle = (i * 2 + 1) * (PI.toFloat() / numVertices)
        val innerVertex = Offset.Zero + polarOffset(0.8f, innerVertexAngle)
        vertices[index++] = innerVertex.x
        vertices[index++] = innerVertex.y
    }
    return RoundedPolygon(vertices, rounding, null, 0f, 0f)
}

fun createFont(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
): Font {
    return ResourceFont(resId = resId, weight = weight, variationSettings = FontVariation.Settings())
}

@Composable
fun BackHandlerEffect(
    enabled: Boolean,
    onBack: suspend (progress: Flow<BackEventCompat>) -> Unit,
) {
    // rememberUpdatedState lets the callback created once below always run the latest onBack,
    // without being re-created on each recomposition.
    val currentOnBack = rememberUpdatedState(onBack)
    val onBackScope = rememberCoroutineScope()

    val backCallback = remember {
        PredictiveBackHandlerCallback(enabled, onBackScope, currentOnBack.value)
    }
    // The callback is refreshed whenever onBack or the scope changes, so its dispatcher
    // registration stays in place.
    remember(currentOnBack.value, onBackScope) {
        backCallback.currentOnBack = currentOnBack.value
        backCallback.onBackScope = onBackScope
    }

    // isEnabled is only updated after composition. The first value therefore comes from the
    // constructor argument.
    LaunchedEffect(enabled) {
        backCallback.isEnabled = enabled
    }

    // This throws IllegalStateException when no OnBackPressedDispatcherOwner is provided.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher

    val lifecycleOwner = PlatformLocalLifecycleOwner.current

    // Registering with a lifecycle owner means the dispatcher delivers back events only while that
    // lifecycle is at least started. The callback is re-registered if the owner or dispatcher
    // changes, and removed on dispose.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

/**
 * The offset is the top-left corner. For example, Offset(10, 20) with Size(30, 40) gives Rect(10,
 * 20, 40, 60).
 */
fun Offset.toRectFromPacked(size: Size): Rect = Rect(
    left = x,
    top = y,
    right = x + size.width,
    bottom = y + size.height,
)

fun createCirclePolygon(flags: Int): RoundedPolygon {
    // Bit 0 of flags selects the 8-vertex circle, otherwise 10 vertices are used.
    val vertexCount = if ((flags and 1) != 0) 8 else 10
    require(vertexCount >= 3) { "Circle must have at least three vertices" }
    // Pushing vertices out to 1/cos(π/n) places each edge midpoint at distance 1. The fully
    // rounded polygon therefore approximates a unit circle. For example, n = 8 gives about 1.0824
    // and n = 10 gives about 1.0515.
    val centerToVertex = 1f / cos(PI.toFloat() / vertexCount)
    val rounding = CornerRounding(1f)
    val vertices = FloatArray(vertexCount * 2)
    var index = 0
    for (i in 0 until vertexCount) {
        val vertex = Offset(0f, 0f) + polarOffset(
            centerToVertex,
            PI.toFloat() / vertexCount * (2 * i),
        )
        vertices[index++] = vertex.x
        vertices[index++] = vertex.y
    }
    return RoundedPolygon(vertices, rounding, null, 0f, 0f)
}

fun countItemsBetween(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    child1: View?,
    child2: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        // Without a smooth scrollbar, the extent is an item count that includes both ends. For
        // example, positions 3 and 7 give 5.
        val start = layoutManager.getPosition(child1)
        val end = layoutManager.getPosition(child2)
        return abs(start - end) + 1
    } else {
        // With a smooth scrollbar, the extent is the pixel span between the two children, capped
        // at the helper's total space.
        val laidOutArea = orientation.getDecoratedEnd(child2) - orientation.getDecoratedStart(child1)
        return min(orientation.totalSpace, laidOutArea)
    }
}

fun computeScrollPositionOffset(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    child1: View?,
    child2: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
    inverted: Boolean,
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    val minPosition = min(layoutManager.getPosition(child1), layoutManager.getPosition(child2))
    val maxPosition = max(layoutManager.getPosition(child1), layoutManager.getPosition(child2))
    val itemsBefore = if (inverted) {
        // When inverted, items are counted from the end instead. For example, with 100 items and
        // the last visible item at position 9, 90 items come before it.
        max(0, state.itemCount - maxPosition - 1)
    } else {
        max(0, minPosition)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    } else {
        val laidOutArea = abs(orientation.getDecoratedEnd(child2) - orientation.getDecoratedStart(child1))
        val laidOutRange = abs(layoutManager.getPosition(child1) - layoutManager.getPosition(child2)) + 1
        // The average pixel size per item is estimated from the visible children. For example, 500
        // px spread over 5 items gives 100 px.
        val avgSizePerRow = laidOutArea.toFloat() / laidOutRange
        // The offset is items before times the average size, plus how far child1 has scrolled past
        // the start padding. For example, 10 * 100 + (0 - (-30)) = 1030.
        return Math.round(itemsBefore * avgSizePerRow + (orientation.startAfterPadding - orientation.getDecoratedStart(child1)))
    }
}

fun computeScrollRange(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    child1: View?,
    child2: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || child1 == null || child2 == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        return state.itemCount
    } else {
        // smooth scrollbar enabled. try to estimate better.
        val laidOutArea = orientation.getDecoratedEnd(child2) - orientation.getDecoratedStart(child1)
        // For example, 500 px over 5 laid-out items with 100 items in total estimates a range of
        // 10000 px.
        val laidOutRange = abs(layoutManager.getPosition(child1) - layoutManager.getPosition(child2)) + 1
        // estimate a size for full list.
        return (laidOutArea.toFloat() / laidOutRange * state.itemCount).toInt()
    }
}

// Corner treatment factory: 0 is rounded, 1 is cut, anything else falls back to rounded.
fun createCornerTreatment(
    cornerFamily: Int,
): CornerTreatment {
    return when (cornerFamily) {
        0 -> RoundedCornerTreatment()

        1 -> CutCornerTreatment()

        else -> RoundedCornerTreatment()
    }
}

// Parcelable Utilities

fun <T : SafeParcelable> ByteArray.unmarshall(creator: Parcelable.Creator<T>): T {
    Preconditions.checkNotNull(creator)
    val parcel = Parcel.obtain()
    parcel.unmarshall(this, 0, size)
    // unmarshall leaves the read position at the end of the data, so the position must be rewound
    // before the creator reads from the parcel.
    parcel.setDataPosition(0)
    val created = creator.createFromParcel(parcel)
    // The parcel is returned to the pool only after the object has been built, since the creator
    // reads from it.
    parcel.recycle()
    return created
}

/**
 * Paragraphs are treated as half-open ranges [startIndex, endIndex), sorted and contiguous. An
 * empty list throws NoSuchElementException from last().
 */
fun findParagraphIndexForOffset(offset: Int, list: List<ParagraphInfo>): Int {
    val lastLineEnd = list.last().endIndex
    if (offset > list.last().endIndex) {
        throw IllegalArgumentException("Index $offset should be less or equal than last line's end $lastLineEnd")
    }

    // The comparator returns 0 for the paragraph that contains offset, so binarySearch returns
    // that index. If no paragraph contains offset, it returns a negative insertion point.
    val index = list.binarySearch {
        when {
            it.startIndex > offset -> 1
            it.endIndex <= offset -> -1
            else -> 0
        }
    }
    // A negative result means offset fell outside every paragraph's range. That is reported as
    // IllegalArgumentException, together with the paragraph bounds for debugging.
    if (index < 0 || index >= list.size) {
        throw IllegalArgumentException(
            "Found paragraph index $index should be in range [0, ${list.size}).\nDebug info: index=$offset, paragraphs=[${list.joinToString { "[${it.startIndex}, ${it.endIndex})" }}]"
        )
    }
    return index
}

/**
 * This uses the same half-open search over line indices. Unlike the offset lookup, a miss is not
 * checked here: the caller gets binarySearch's negative insertion point.
 */
fun findParagraphIndexForLine(lineIndex: Int, list: List<ParagraphInfo>): Int {
    return list.binarySearch {
        when {
            it.startLineIndex > lineIndex -> 1
            it.endLineIndex <= lineIndex -> -1
            else -> 0
        }
    }
}

const val ELLIPSIS_TEXT = "\u2026"
