// Library code that R8 merged into the ComposeScreens helper file: Compose text-selection handles,
// scroll-state helpers, an interaction tracker, a preview and a request-exception builder. Nothing in the
// app calls them, and they need library internals that are not public API, so this file is not in the build.
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.res.TypedArrayUtils
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import calls.CallError
import com.google.android.material.resources.MaterialAttributes
import errors.CallException
import kotlin.math.ceil
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import scrolling.ScrollLayoutInfo
import scrolling.ScrollPositionState
import selection.HandleAnchorPositionProvider
import selection.HandleOffsetSource
import selection.HandleSizes
import theme.AppTheme
import ui.UiKit

/**
 * Wraps content in a Popup placed by HandleAnchorPositionProvider, which positions it from
 * handleReferencePoint and the offset reported by offsetProvider.
 */
@Composable
fun SelectionHandlePopup(
    offsetProvider: HandleOffsetSource,
    handleReferencePoint: Alignment,
    content: @Composable () -> Unit
) {
    // Keyed on both inputs, so the position provider is rebuilt only when the reference point or
    // offset source changes, not on every recomposition.
    val popupPositionProvider = remember(handleReferencePoint, offsetProvider) {
        HandleAnchorPositionProvider(handleReferencePoint, offsetProvider)
    }
    // The popup is not focusable, so touching the handle does not take focus from the text being
    // selected; clipping is off so a handle near a screen edge can extend past it, and the secure
    // flag follows the parent window.
    Popup(
        popupPositionProvider = popupPositionProvider,
        properties = PopupProperties(
            focusable = false,
            securePolicy = SecureFlagPolicy.Inherit,
            clippingEnabled = false
        ),
        content = content
    )
}

@Composable
fun PreviewScreen() {
    AppTheme(false, false) { SamplePreviewContent() }
}

@Composable
fun DirectionalContainer(
    content: HandleOffsetSource,
    zoom: Boolean,
    direction: ResolvedTextDirection,
    angularIntro: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    depth: Float,
    modifier: Modifier
) {
    // A start handle in LTR (or an end handle in RTL) points left unless the handles crossed
    val isLtrStart = direction == ResolvedTextDirection.Ltr && !angularIntro ||
        direction == ResolvedTextDirection.Rtl && angularIntro
    // zoom false swaps the side: Ltr with angularIntro false gives isLtrStart true, so zoom true
    // yields a left handle and zoom false a right one.
    val isLeft = if (zoom) isLtrStart else !isLtrStart
    // The popup is anchored by its opposite corner: a left handle uses TopRight so its body
    // extends left of the anchor point, and a right handle uses TopLeft so it extends right.
    val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    // mergeDescendants is false, so the handle keeps its own semantics node;
    // selectionHandleSemantics receives the same isLeft decision as the drawing.
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        selectionHandleSemantics(content, zoom, isLeft)
    }
    // Read here in composition and passed into the popup content, so touch-target sizing uses the
    // host's view configuration.
    val viewConfiguration = LocalViewConfiguration.current
    SelectionHandlePopup(content, handleReferencePoint) {
        SelectionHandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, content)
    }
}

@Composable
fun SelectionHandleIcon(modifier: Modifier, isLeft: () -> Boolean, iconVisible: Boolean) {
    // The size is fixed by HandleSizes; composed gives each use site its own composition-scoped
    // state for drawSelectionHandle, and isLeft stays a lambda so the side is read at draw time
    // rather than at composition.
    Spacer(
        modifier
            .size(HandleSizes.width, HandleSizes.height)
            .composed { drawSelectionHandle(iconVisible, isLeft) }
    )
}

@Composable
fun rememberBooleanState(interactionSource: InteractionSource): MutableState<Boolean> {
    // Remembered without a key, so when interactionSource changes the effect restarts but the
    // current value is kept until the new tracker updates it.
    val isActive = remember { mutableStateOf(false) }
    // Keyed on the source: a new source cancels the old coroutine and starts trackInteractionState
    // on the new one.
    LaunchedEffect(interactionSource) {
        trackInteractionState(interactionSource, isActive)
    }
    return isActive
}

/**
 * Draws a handle mask of side 2 × radius into one bitmap, canvas and draw scope stored on UiKit,
 * which every call shares.
 */
fun renderCachedBitmap(cacheScope: CacheDrawScope, radius: Float): ImageBitmap {
    // Rounded up and doubled: radius 10.4 gives ceil 11 and a 22-pixel square.
    val pixelSize = ceil(radius).toInt() * 2
    var bitmap = UiKit.handleBitmap
    var canvas = UiKit.handleCanvas
    var drawScope = UiKit.handleDrawScope
    // A new bitmap and canvas are made only when none exists or the cached bitmap is too small in
    // either dimension; a larger cached bitmap is reused as is, so the result can exceed
    // pixelSize.
    if (bitmap == null || canvas == null || pixelSize > bitmap.width || pixelSize > bitmap.height) {
        // Alpha8 keeps only an alpha channel, so the black colors below matter only through their
        // opacity.
        bitmap = ImageBitmap(pixelSize, pixelSize, ImageBitmapConfig.Alpha8)
        UiKit.handleBitmap = bitmap
        canvas = Canvas(bitmap)
        UiKit.handleCanvas = canvas
    }
    // The draw scope is created separately from the bitmap because it holds no size and can be
    // reused with a new canvas.
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        UiKit.handleDrawScope = drawScope
    }
    // The draw area is the whole cached bitmap, not pixelSize, so the clear below also wipes
    // leftovers from earlier, larger draws.
    val bitmapSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())
    drawScope.draw(cacheScope, cacheScope.layoutDirection, canvas, bitmapSize) {
        // The Clear blend mode first resets every pixel to transparent, because the bitmap is
        // reused between calls.
        drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
        // A radius-by-radius square in the top-left quadrant plus the full circle gives a round
        // shape with one sharp top-left corner: with radius 11, the square covers 0 to 11 and the
        // circle is centered at (11, 11).
        drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
        drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    }
    // The shared bitmap itself is returned, so a later call redraws into the same object.
    return bitmap
}

fun mainAxisSize(state: ScrollPositionState): Float {
    // Horizontal gives the viewport width; every other orientation, vertical included, gives the
    // height.
    return if (state.layoutInfo.orientation == Orientation.Horizontal) {
        state.viewportSize.width
    } else {
        state.viewportSize.height
    }
}

fun isScrollBlocked(state: ScrollPositionState, delta: Float): Boolean {
    // For a reversed layout the sign is flipped first, and the result is true for any effective
    // delta that is zero or negative, or NaN: delta 5 with isReversed becomes -5 and returns true.
    return !((if (state.isReversed) -delta else delta) > 0f)
}

fun buildRequestException(error: CallError, message: String, previous: CallException): Exception {
    return CallException(error, message)
}

fun getConstraintMainAxis(layoutInfo: ScrollLayoutInfo): Int {
    // Vertical gives the viewport height and every other orientation gives the width, the reverse
    // default of mainAxisSize.
    return if (layoutInfo.orientation == Orientation.Vertical) {
        layoutInfo.viewportSize.height
    } else {
        layoutInfo.viewportSize.width
    }
}

fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
    // Looks the attribute up in the context's theme; null means the attribute is not set there.
    val typedValue = MaterialAttributes.resolve(context, attributeResId)
    // Only a decimal integer is accepted: a value of any other type, such as TYPE_INT_HEX, or a
    // missing attribute returns defaultValue.
    return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
}

// Room TableInfo.read, as copied into the app.
fun readTableInfoCopied(connection: SQLiteConnection, tableName: String): TableInfo {
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) {
            // The first step already moved to row one, so having no row means the table has no
            // columns or does not exist, and the column map is empty.
            return@use emptyMap()
        }
        val nameIndex = getColumnIndex(stmt, "name")
        val typeIndex = getColumnIndex(stmt, "type")
        val notNullIndex = getColumnIndex(stmt, "notnull")
        val pkIndex = getColumnIndex(stmt, "pk")
        val defaultValueIndex = getColumnIndex(stmt, "dflt_value")
        // The do-while consumes the row fetched by the step above before advancing.
        buildMap {
            do {
                val name = stmt.getText(nameIndex)
                val type = stmt.getText(typeIndex)
                // notnull is an integer flag; any non-zero value counts as NOT NULL.
                val notNull = stmt.getLong(notNullIndex) != 0L
                // pk is the column's 1-based position in the primary key, and 0 for columns
                // outside it.
                val primaryKeyPosition = stmt.getLong(pkIndex).toInt()
                // dflt_value is SQL NULL when the column has no default; otherwise the default
                // expression is kept as text.
                val defaultValue = if (stmt.isNull(defaultValueIndex)) null else stmt.getText(defaultValueIndex)
                // Keyed by column name, so TableInfo looks columns up by name.
                put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
            } while (stmt.step())
        }
    }
    // foreign_key_list gives one row per referencing column; rows of the same constraint share an
    // id and are numbered by seq.
    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIndex = getColumnIndex(stmt, "id")
        val seqIndex = getColumnIndex(stmt, "seq")
        val tableIndex = getColumnIndex(stmt, "table")
        val onDeleteIndex = getColumnIndex(stmt, "on_delete")
        val onUpdateIndex = getColumnIndex(stmt, "on_update")
        val fieldMappings = android.support.v4.media.session.b_2.B(stmt)
        // Rewinds the statement to before its first row, so the loop below reads every row from
        // the start.
        stmt.reset()
        buildSet {
            while (stmt.step()) {
                // Only the seq 0 row of each constraint adds an entry, so a two-column key yields
                // one ForeignKey, not two.
                if (stmt.getLong(seqIndex) != 0L) {
                    continue
                }
                val id = stmt.getLong(idIndex).toInt()
                val myColumns = ArrayList<String>()
                val referenceColumns = ArrayList<String>()
                // The columns come from fieldMappings filtered by id, in that list's order: for id
                // 3 with mappings a→x and b→y, myColumns is [a, b] and referenceColumns is [x, y].
                for (mapping in fieldMappings.filter { it.id == id }) {
                    myColumns.add(mapping.from)
                    referenceColumns.add(mapping.to)
                }
                // The referenced table and the ON DELETE and ON UPDATE actions are taken from the
                // seq 0 row.
                add(
                    TableInfo.ForeignKey(
                        stmt.getText(tableIndex),
                        stmt.getText(onDeleteIndex),
                        stmt.getText(onUpdateIndex),
                        myColumns,
                        referenceColumns
                    )
                )
            }
        }
    }
    val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
        val nameIndex = getColumnIndex(stmt, "name")
        val originIndex = getColumnIndex(stmt, "origin")
        val uniqueIndex = getColumnIndex(stmt, "unique")
        if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
            return@use null
        }
        buildSet {
            while (stmt.step()) {
                // Only indices created by CREATE INDEX statements are read
                if ("c" != stmt.getText(originIndex)) {
                    continue
                }
                // A null result for any single index abandons the whole set, making indices null
                // rather than a partial set.
                val index = android.support.v4.media.session.b_2.C(
                    connection,
                    stmt.getText(nameIndex),
                    stmt.getLong(uniqueIndex) == 1L
                ) ?: return@use null
                add(index)
            }
        }
    }
    // indices may be null here from either early return above, and columns may be empty.
    return TableInfo(tableName, columns, foreignKeys, indices)
}

// Compose painterResource, as copied into the app.
@Composable
fun loadPainterResourceCopied(id: Int): Painter {
    val context = LocalContext.current
    // The value is discarded, but reading the local makes this composable recompose on
    // configuration changes, so the resource is resolved again.
    LocalConfiguration.current
    val resources = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    // The id cache is shared, so the lookup and insert run under its lock; the first request for
    // an id resolves it with references followed and stores the TypedValue, and later requests
    // reuse it.
    val value = synchronized(resourceIdCache) {
        resourceIdCache.resIdPathMap[id] ?: TypedValue().also {
            resources.getValue(id, it, true)
            resourceIdCache.resIdPathMap[id] = it
        }
    }
    // The resolved string is the resource file path: an .xml path is parsed as a vector, and
    // anything else, including a null string, is loaded as a bitmap.
    val path = value.string
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        // Vectors are cached per theme and id, since theme attributes can change the parsed
        // colors.
        val key = ImageVectorCache.Key(theme, id)
        var imageVectorEntry = imageVectorCache[key]
        // Only a cache miss parses the XML; a hit goes straight to the painter.
        if (imageVectorEntry == null) {
            val xml = resources.getXml(id)
            var next = xml.next()
            // Skips the prolog and any other non-tag events up to the root element.
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // The root must be a vector element; any other drawable XML, such as a shape or
            // selector, is rejected.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val vectorParser = AndroidVectorParser(xml)
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            // After each attribute read, the array's changingConfigurations is recorded on
            // vectorParser.
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // autoMirrored is false unless the attribute appears in the XML.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) {
                false
            } else {
                vectorAttrs.getBoolean(5, false)
            }
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0f)
            // A missing viewport reads as 0 and fails here; both viewport sizes must be positive.
            if (viewportWidth <= 0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // The default width and height are read in pixels and converted to dp further down.
            val defaultWidth = vectorAttrs.getDimension(3, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                // A tint given as an unresolved theme attribute is not applied, and the vector
                // gets Color.Unspecified.
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val tintColorStateList = TypedArrayUtils.getNamedColorStateList(vectorAttrs, xml, theme, "tint", 1)
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                    // Only the default color of a tint color state list is used; per-state tints
                    // are dropped.
                    if (tintColorStateList != null) Color(tintColorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            val tintMode = vectorAttrs.getInt(6, -1)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Maps the android:tintMode attribute value to a blend mode
            val tintBlendMode = when (tintMode) {
                -1 -> BlendMode.SrcIn
                // An absent tintMode reads as -1 and, like any value not listed here, gives SrcIn.
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Pixels divided by density: 72 px on a density-3 display gives a 24 dp default width.
            val widthDp = defaultWidth / resources.displayMetrics.density
            val heightDp = defaultHeight / resources.displayMetrics.density
            // Released once all root attributes are read; nothing below uses vectorAttrs again.
            vectorAttrs.recycle()
            // The builder starts with a root group; group and clip-path elements below push
            // further groups, and clearGroup pops them.
            val builder = ImageVector.Builder(
                defaultWidth = Dp(widthDp),
                defaultHeight = Dp(heightDp),
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Clip paths open extra groups that close together with their enclosing group
            var nestedClipGroups = 0
            // Walks the remaining parser events, starting on the vector start tag itself, which
            // matches no branch below, and advances with xml.next() at the bottom.
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                // vectorParser was built on xml, so this parser reports the same current event.
                val parser = vectorParser.xmlParser
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        // Groups always get an empty node list; only path and clip-path elements
                        // fill it.
                        var pathData: List<PathNode> = emptyList()
                        when (parser.name) {
                            "group" -> {
                                val groupAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                                )
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                // Missing transform attributes fall back to identity values: no
                                // rotation, scale 1, no translation, and a pivot at 0.
                                val rotate = vectorParser.getNamedFloat(groupAttrs, "rotation", 5, 0f)
                                val pivotX = groupAttrs.getFloat(1, 0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val pivotY = groupAttrs.getFloat(2, 0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupAttrs, "scaleX", 3, 1f)
                                val scaleY = vectorParser.getNamedFloat(groupAttrs, "scaleY", 4, 1f)
                                val translateX = vectorParser.getNamedFloat(groupAttrs, "translateX", 6, 0f)
                                val translateY = vectorParser.getNamedFloat(groupAttrs, "translateY", 7, 0f)
                                val groupName = groupAttrs.getString(0)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                groupAttrs.recycle()
                                // Opens a group that stays current until the matching group end
                                // tag.
                                builder.addGroup(
                                    groupName ?: "",
                                    rotate,
                                    pivotX,
                                    pivotY,
                                    scaleX,
                                    scaleY,
                                    translateX,
                                    translateY,
                                    pathData
                                )
                            }
                            "path" -> {
                                val pathAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // A path element without pathData makes the whole load fail with
                                // an exception.
                                if (!TypedArrayUtils.hasAttribute(parser, "pathData")) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathAttrs.getString(0)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val pathString = pathAttrs.getString(2)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // A null pathData string leaves the empty node list, so the path
                                // draws nothing.
                                if (pathString != null) {
                                    pathData = vectorParser.pathParser.pathStringToNodes(pathString)
                                }
                                val fillColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs, vectorParser.xmlParser, theme, "fillColor", 1, 0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1f)
                                // strokeLineCap is read only if present; the -1 default and any
                                // unlisted value map to Butt.
                                val lineCap = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(8, -1)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // 1 maps to Round and 2 to Square.
                                val strokeLineCap = when (lineCap) {
                                    1 -> StrokeCap.Round
                                    2 -> StrokeCap.Square
                                    else -> StrokeCap.Butt
                                }
                                // For joins, an absent attribute gives -1, which falls through to
                                // Bevel, while 0 gives Miter and 1 gives Round.
                                val lineJoin = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(9, -1)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val strokeLineJoin = when (lineJoin) {
                                    0 -> StrokeJoin.Miter
                                    1 -> StrokeJoin.Round
                                    else -> StrokeJoin.Bevel
                                }
                                // Defaults when attributes are missing: miter limit 1, stroke
                                // alpha 1, stroke width 1, and trim from 0 to 1 with offset 0.
                                val strokeMiterLimit = vectorParser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1f)
                                val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs, vectorParser.xmlParser, theme, "strokeColor", 3, 0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val strokeAlpha = vectorParser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1f)
                                val strokeWidth = vectorParser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1f)
                                val trimPathEnd = vectorParser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1f)
                                val trimPathOffset = vectorParser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0f)
                                val trimPathStart = vectorParser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0f)
                                // fillType 0, including an absent attribute, means NonZero; any
                                // other value means EvenOdd.
                                val fillType = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) {
                                    0
                                } else {
                                    pathAttrs.getInt(13, 0)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // Recycled only after the last attribute read; the brushes below
                                // use the complex colors already extracted.
                                pathAttrs.recycle()
                                val fillShader = fillColor.shader
                                // A shader wins over a color; with no shader and a color of 0
                                // there is no fill brush, so the path is not filled.
                                val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader
                                // The stroke follows the same rule, and a null brush means no
                                // outline.
                                val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                                } else {
                                    null
                                }
                                builder.addPath(
                                    pathData = pathData,
                                    pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                    name = pathName ?: "",
                                    fill = fillBrush,
                                    fillAlpha = fillAlpha,
                                    stroke = strokeBrush,
                                    strokeAlpha = strokeAlpha,
                                    strokeLineWidth = strokeWidth,
                                    strokeLineCap = strokeLineCap,
                                    strokeLineJoin = strokeLineJoin,
                                    strokeLineMiter = strokeMiterLimit,
                                    trimPathStart = trimPathStart,
                                    trimPathEnd = trimPathEnd,
                                    trimPathOffset = trimPathOffset
                                )
                            }
                            "clip-path" -> {
                                val clipAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                                )
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val clipName = clipAttrs.getString(0)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val clipPathString = clipAttrs.getString(1)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                // A clip-path without data gets an empty clip node list.
                                if (clipPathString != null) {
                                    pathData = vectorParser.pathParser.pathStringToNodes(clipPathString)
                                }
                                clipAttrs.recycle()
                                // The clip is pushed as its own group, and the counter records how
                                // many such groups the enclosing group end tag must also close.
                                builder.addGroup(name = clipName ?: "", clipPathData = pathData)
                                nestedClipGroups++
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        // Only group end tags pop groups; path and clip-path end tags do nothing.
                        // A group holding two clip-paths has a counter of 2, so its end tag calls
                        // clearGroup three times.
                        if ("group" == parser.name) {
                            for (index in 0 until nestedClipGroups + 1) {
                                builder.clearGroup()
                            }
                            // Reset after closing, so clip groups are counted per enclosing group.
                            nestedClipGroups = 0
                        }
                    }
                }
                xml.next()
            }
            // The entry stores the built vector along with the changing configurations from the id
            // lookup.
            imageVectorEntry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
            imageVectorCache.set(key, imageVectorEntry)
        }
        // rememberVectorPainter wraps the cached ImageVector for drawing.
        rememberVectorPainter(imageVectorEntry.imageVector)
    } else {
        val theme = context.theme
        // Keyed on path, id and theme, so the bitmap is decoded once per key and reused across
        // recompositions.
        val imageBitmap = remember(path, id, theme) {
            try {
                // Any failure, including a drawable that is not a BitmapDrawable, is rethrown as
                // ResourceResolutionException naming the path.
                val drawable = resources.getDrawable(id, null) as BitmapDrawable
                drawable.bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        // srcSize covers the whole bitmap, so the painter draws the full image.
        BitmapPainter(imageBitmap, srcSize = IntSize(imageBitmap.width, imageBitmap.height))
    }
}
