package app.ui4

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.res.TypedArrayUtils
import androidx.core.graphics.PathParser as CorePathParser
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import calls.CallError
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.material.resources.MaterialAttributes
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Metadata
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPost
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMSubscriptionStatus
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import editor.IngredientItem
import editor.IngredientType
import errors.CallException
import java.net.URL
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import recipe.TimeInputFocus
import scrolling.ScrollLayoutInfo
import scrolling.ScrollPositionState
import selection.HandleAnchorPositionProvider
import selection.HandleOffsetSource
import selection.HandleSizes
import theme.AppColors
import theme.AppTheme
import theme.AppTypography
import ui.UiKit

@Composable
fun SelectionHandlePopup(
    offsetProvider: HandleOffsetSource,
    handleReferencePoint: Alignment,
    content: @Composable () -> Unit
) {
    val popupPositionProvider = remember(handleReferencePoint, offsetProvider) {
        HandleAnchorPositionProvider(handleReferencePoint, offsetProvider)
    }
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
fun SplashScreen(
    openAndPopUp: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    model: SplashViewModel = hiltViewModel()
) {
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
    }
    LaunchedEffect(true) {
        model.onAppStart(openAndPopUp)
    }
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
    val isLeft = if (zoom) isLtrStart else !isLtrStart
    val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        selectionHandleSemantics(content, zoom, isLeft)
    }
    val viewConfiguration = LocalViewConfiguration.current
    SelectionHandlePopup(content, handleReferencePoint) {
        SelectionHandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, content)
    }
}

@Composable
fun SelectionHandleIcon(modifier: Modifier, isLeft: () -> Boolean, iconVisible: Boolean) {
    Spacer(
        modifier
            .size(HandleSizes.width, HandleSizes.height)
            .composed { drawSelectionHandle(iconVisible, isLeft) }
    )
}

@Composable
fun IngredientList(
    list: List<*>?,
    showHeader: Boolean? = true,
    spacing: Dp? = 16.dp,
    onItemClick: (String) -> Unit = {}
) {
    if (list != null) {
        IngredientItems(list, showHeader, spacing, onItemClick)
    } else {
        Row(
            Modifier
                .background(AppColors.Muted, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            Text(
                stringResource(2131953904),
                color = AppColors.Title,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun rememberBooleanState(interactionSource: InteractionSource): MutableState<Boolean> {
    val isActive = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        trackInteractionState(interactionSource, isActive)
    }
    return isActive
}

fun renderCachedBitmap(cacheScope: CacheDrawScope, radius: Float): ImageBitmap {
    val pixelSize = ceil(radius).toInt() * 2
    var bitmap = UiKit.handleBitmap
    var canvas = UiKit.handleCanvas
    var drawScope = UiKit.handleDrawScope
    if (bitmap == null || canvas == null || pixelSize > bitmap.width || pixelSize > bitmap.height) {
        bitmap = ImageBitmap(pixelSize, pixelSize, ImageBitmapConfig.Alpha8)
        UiKit.handleBitmap = bitmap
        canvas = Canvas(bitmap)
        UiKit.handleCanvas = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        UiKit.handleDrawScope = drawScope
    }
    val bitmapSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())
    drawScope.draw(cacheScope, cacheScope.layoutDirection, canvas, bitmapSize) {
        drawRect(color = Color.Black, size = size)
        drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
        drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
    }
    return bitmap
}

fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else {
        if (constraints.maxWidth == Int.MAX_VALUE) {
            throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    }
}

fun mainAxisSize(state: ScrollPositionState): Float {
    return if (state.layoutInfo.orientation == Orientation.Horizontal) {
        state.viewportSize.width
    } else {
        state.viewportSize.height
    }
}

fun isScrollBlocked(state: ScrollPositionState, delta: Float): Boolean {
    return !((if (state.isReversed) -delta else mainAxisSize(state)) > 0f)
}

fun buildRequestException(error: CallError, message: String, previous: CallException): Exception {
    return CallException(error, message)
}

fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

fun getConstraintMainAxis(layoutInfo: ScrollLayoutInfo): Int {
    return if (layoutInfo.orientation == Orientation.Vertical) {
        layoutInfo.viewportSize.height
    } else {
        layoutInfo.viewportSize.width
    }
}

fun getParentOrDisclosedParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    return view.getTag(2131362374) as? ViewParent
}

@Synchronized
fun isInstantApp2(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val cachedContext = ComposeScreens.appContext
    val cachedResult = ComposeScreens.isInstantAppCache
    if (cachedContext != null && cachedResult != null && cachedContext === applicationContext) {
        return cachedResult
    }
    ComposeScreens.isInstantAppCache = null
    val r1 = applicationContext.packageManager.isInstantApp
    ComposeScreens.isInstantAppCache = r1
    ComposeScreens.appContext = applicationContext
    return r1
}

fun isEasingType(value: String, easingType: String): Boolean {
    return value.startsWith("$easingType(") && value.endsWith(")")
}

fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
    val typedValue = MaterialAttributes.resolve(context, attributeResId)
    return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) typedValue.data else defaultValue
}

fun resolveThemeInterpolator(
    context: Context,
    attributeResId: Int,
    defaultInterpolator: Interpolator
): TimeInterpolator {
    val easingValue = TypedValue()
    if (!context.theme.resolveAttribute(attributeResId, easingValue, true)) {
        return defaultInterpolator
    }
    if (easingValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val easingString = easingValue.string.toString()
    if (!isEasingType(easingString, "cubic-bezier") && !isEasingType(easingString, "path")) {
        return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
    }
    return if (isEasingType(easingString, "cubic-bezier")) {
        val controlPoints = easingString.substring(13, easingString.length - 1).split(",").toTypedArray()
        if (controlPoints.size != 4) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                    controlPoints.size
            )
        }
        PathInterpolator(
            getControlPoint(0, controlPoints),
            getControlPoint(1, controlPoints),
            getControlPoint(2, controlPoints),
            getControlPoint(3, controlPoints)
        )
    } else {
        if (!isEasingType(easingString, "path")) {
            throw IllegalArgumentException("Invalid motion easing type: $easingString")
        }
        val pathString = easingString.substring(5, easingString.length - 1)
        val path = Path()
        val nodes = CorePathParser.createNodesFromPathData(pathString)
        try {
            CorePathParser.PathDataNode.nodesToPath(nodes, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $pathString", e)
        }
        PathInterpolator(path)
    }
}

fun setTint(drawable: Drawable, tint: Int) {
    drawable.setTint(tint)
}

fun getControlPoint(index: Int, controlPoints: Array<String>): Float {
    val controlPoint = controlPoints[index].toFloat()
    if (controlPoint < 0f || controlPoint > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
        )
    }
    return controlPoint
}

fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
    val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
        if (!stmt.step()) {
            return@use emptyMap()
        }
        val nameIndex = getColumnIndex(stmt, "name")
        val typeIndex = getColumnIndex(stmt, "type")
        val notNullIndex = getColumnIndex(stmt, "notnull")
        val pkIndex = getColumnIndex(stmt, "pk")
        val defaultValueIndex = getColumnIndex(stmt, "dflt_value")
        buildMap {
            do {
                val name = stmt.getText(nameIndex)
                val type = stmt.getText(typeIndex)
                val notNull = stmt.getLong(notNullIndex) != 0L
                val primaryKeyPosition = stmt.getLong(pkIndex).toInt()
                val defaultValue = if (stmt.isNull(defaultValueIndex)) null else stmt.getText(defaultValueIndex)
                put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
            } while (stmt.step())
        }
    }
    val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
        val idIndex = getColumnIndex(stmt, "id")
        val seqIndex = getColumnIndex(stmt, "seq")
        val tableIndex = getColumnIndex(stmt, "table")
        val onDeleteIndex = getColumnIndex(stmt, "on_delete")
        val onUpdateIndex = getColumnIndex(stmt, "on_update")
        val fieldMappings = android.support.v4.media.session.b_2.B(stmt)
        stmt.reset()
        buildSet {
            while (stmt.step()) {
                if (stmt.getLong(seqIndex) != 0L) {
                    continue
                }
                val id = stmt.getLong(idIndex).toInt()
                val myColumns = ArrayList<String>()
                val referenceColumns = ArrayList<String>()
                for (mapping in fieldMappings.filter { it.id == id }) {
                    myColumns.add(mapping.from)
                    referenceColumns.add(mapping.to)
                }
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
                val index = android.support.v4.media.session.b_2.C(
                    connection,
                    stmt.getText(nameIndex),
                    stmt.getLong(uniqueIndex) == 1L
                ) ?: return@use null
                add(index)
            }
        }
    }
    return TableInfo(tableName, columns, foreignKeys, indices)
}

@Composable
fun loadPainterResource(id: Int): Painter {
    val context = LocalContext.current
    LocalConfiguration.current
    val resources = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    val value = synchronized(resourceIdCache) {
        resourceIdCache.resIdPathMap[id] ?: TypedValue().also {
            resources.getValue(id, it, true)
            resourceIdCache.resIdPathMap[id] = it
        }
    }
    val path = value.string
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        val key = ImageVectorCache.Key(theme, id)
        var imageVectorEntry = imageVectorCache[key]
        if (imageVectorEntry == null) {
            val xml = resources.getXml(id)
            var next = xml.next()
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val vectorParser = AndroidVectorParser(xml)
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) {
                false
            } else {
                vectorAttrs.getBoolean(5, false)
            }
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0f)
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
            val defaultWidth = vectorAttrs.getDimension(3, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val tintColorStateList = TypedArrayUtils.getNamedColorStateList(vectorAttrs, xml, theme, "tint", 1)
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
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
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            val widthDp = defaultWidth / resources.displayMetrics.density
            val heightDp = defaultHeight / resources.displayMetrics.density
            vectorAttrs.recycle()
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
            while (xml.eventType != XmlPullParser.END_DOCUMENT &&
                (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)
            ) {
                val parser = vectorParser.xmlParser
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> {
                        var pathData: List<PathNode> = emptyList()
                        when (parser.name) {
                            "group" -> {
                                val groupAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                                )
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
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
                                if (!TypedArrayUtils.hasAttribute(parser, "pathData")) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathAttrs.getString(0)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val pathString = pathAttrs.getString(2)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                if (pathString != null) {
                                    pathData = vectorParser.pathParser.pathStringToNodes(pathString)
                                }
                                val fillColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs, vectorParser.xmlParser, theme, "fillColor", 1, 0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1f)
                                val lineCap = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathAttrs.getInt(8, -1)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val strokeLineCap = when (lineCap) {
                                    1 -> StrokeCap.Round
                                    2 -> StrokeCap.Square
                                    else -> StrokeCap.Butt
                                }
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
                                val fillType = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) {
                                    0
                                } else {
                                    pathAttrs.getInt(13, 0)
                                }
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                pathAttrs.recycle()
                                val fillShader = fillColor.shader
                                val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader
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
                                if (clipPathString != null) {
                                    pathData = vectorParser.pathParser.pathStringToNodes(clipPathString)
                                }
                                clipAttrs.recycle()
                                builder.addGroup(name = clipName ?: "", clipPathData = pathData)
                                nestedClipGroups++
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        if ("group" == parser.name) {
                            for (index in 0 until nestedClipGroups + 1) {
                                builder.clearGroup()
                            }
                            nestedClipGroups = 0
                        }
                    }
                }
                xml.next()
            }
            imageVectorEntry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
            imageVectorCache.set(key, imageVectorEntry)
        }
        rememberVectorPainter(imageVectorEntry.imageVector)
    } else {
        val theme = context.theme
        val imageBitmap = remember(path, id, theme) {
            try {
                val drawable = resources.getDrawable(id, null) as BitmapDrawable
                drawable.bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        BitmapPainter(imageBitmap, srcSize = IntSize(imageBitmap.width, imageBitmap.height))
    }
}

@Composable
fun SubscriptionPromptSection(onSubscribeClick: () -> Unit, onRestoreClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.CenterStart
    ) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                stringResource(2131951658),
                Modifier.padding(start = 16.dp, top = 16.dp),
                color = AppColors.Title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            PaywallActionButton(stringResource(2131951688), AppColors.Primary, onSubscribeClick)
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            PaywallActionButton(stringResource(2131951686), onClick = onRestoreClick)
        }
    }
}

@Composable
fun SnackbarAuthScreen(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope
) {
    val email = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val isEmailValid = email.value.length > 0 && !isLoading.value
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column(
        Modifier.fillMaxSize().imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(2131952068),
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .height(120.dp),
                label = { FeedbackFieldLabel() },
                placeholder = { FeedbackFieldPlaceholder() },
                shape = RoundedCornerShape(16.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AppColors.TextSecondary,
                    unfocusedBorderColor = AppColors.Outline,
                    disabledBorderColor = AppColors.Outline,
                    focusedLabelColor = AppColors.TextSecondary,
                    unfocusedLabelColor = AppColors.Outline,
                    disabledLabelColor = AppColors.Outline,
                    focusedPlaceholderColor = AppColors.Outline,
                    unfocusedPlaceholderColor = AppColors.Outline
                )
            )
        }
        Row(
            Modifier
                .padding(vertical = 16.dp)
                .drawBehind { drawTopDivider() }
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                val buttonText = stringResource(2131954036)
                Button(
                    onClick = {
                        onSubmitFeedback(navController, coroutineScope, isLoading, snackbarHostState, buttonText)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = isEmailValid,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isEmailValid) AppColors.TextSecondary else Color(0xFFF3F3F6),
                        contentColor = if (isEmailValid) Color.White else AppColors.Outline
                    )
                ) {
                    SubmitButtonLabel(isLoading)
                }
            }
        }
    }
}

@Composable
fun ActionButton(value: Int, label: String, onClick: () -> Unit) {
    val clickAction = remember { { onClick() } }
    Box(Modifier.clickable(onClick = clickAction)) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = AppColors.TextPrimary, style = AppTypography.regular.body)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    UiKit.formatValue(value),
                    color = AppColors.Muted,
                    style = MaterialTheme.typography.bodySmall
                )
                Icon(loadPainterResource(2131230867), contentDescription = null, tint = AppColors.Primary)
            }
        }
    }
}

@Composable
fun AccountEmailScreen(
    user: RMUser,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    updateEmail: (String, String, (Boolean) -> Unit) -> Unit
) {
    val details = user.details
    val email = remember(details?.email) { mutableStateOf(user.details?.email ?: "") }
    val password = remember { mutableStateOf("") }
    val isValid = remember(user.details?.email) {
        mutableStateOf(Patterns.EMAIL_ADDRESS.matcher(user.details?.email ?: "").matches())
    }
    val hasEmailError = remember { mutableStateOf(false) }
    val hasPasswordError = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    val canSave = email.value.isNotBlank() && password.value.isNotBlank() && !isSaving.value &&
        isValid.value && !hasPasswordError.value && !hasEmailError.value
    Scaffold(
        topBar = { AccountEmailTopBar(popUpScreen, navController) },
        containerColor = Color.White,
        contentColor = AppColors.TextPrimary
    ) { padding ->
        AccountEmailContent(
            padding,
            email,
            isValid,
            hasEmailError,
            password,
            hasPasswordError,
            updateEmail,
            navController,
            canSave,
            isSaving
        )
    }
}

@Composable
fun SourceInfoRow(metadata: Metadata) {
    val stringRes = when {
        metadata.method.startsWith("PERPLEXITY") -> 2131952067
        metadata.method.startsWith("TRANSCRIPT") -> 2131952075
        metadata.method.startsWith("URL IN CAPTION") -> 2131952076
        else -> 0
    }
    val host = try { URL(metadata.sourceUrl).host.replace("www.", "") } catch (e: Exception) { null }
    val isVisible = remember { mutableStateOf(true) }
    val uriHandler = LocalUriHandler.current
    if (stringRes != 0 && isVisible.value) {
        HorizontalDivider(thickness = 8.dp, color = Color(0xFFF5F2ED))
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    stringResource(stringRes),
                    Modifier.weight(1f),
                    color = AppColors.TextPrimary,
                    fontSize = 12.sp,
                    fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                    lineHeight = 20.sp
                )
                Box(
                    Modifier
                        .clip(CircleShape)
                        .clickable { isVisible.value = false }
                ) {
                    Icon(
                        Icons.Filled.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.TextPrimary
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            if (!metadata.method.startsWith("TRANSCRIPT")) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(2131952073),
                        color = AppColors.TextPrimary,
                        fontSize = 12.sp,
                        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        host ?: metadata.sourceUrl,
                        Modifier.clickable { uriHandler.openUri(metadata.sourceUrl) },
                        color = Color(0xFF2E90FA),
                        fontSize = 12.sp,
                        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}

@Composable
fun NutritionEditorScreen(
    viewModel: RMPostEditorNutritionViewModel,
    ingredients: StateFlow<List<*>>,
    user: MutableState<RMUser>,
    title: StateFlow<TextFieldValue>,
    currentPost: RMPost
) {
    val userDetails = user.value.details
    val isBlocked = userDetails?.subscription?.status != RMSubscriptionStatus.ACTIVE
    val ingredientsState = ingredients.collectAsState()
    val titleState = title.collectAsState()
    val nutrition = viewModel.nutrition.collectAsState()
    val nutritionResult = viewModel.nutritionResult.collectAsStateWithLifecycle()
    val loadingComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886098))
    val loadingProgress = animateLottieCompositionAsState(loadingComposition.value)
    val valueStyle = TextStyle(
        color = AppColors.TextSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
        lineHeight = 20.sp
    )
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            HorizontalDivider(thickness = 6.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951959),
                    color = AppColors.TextPrimary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.calories ?: TextFieldValue(),
                    onValueChange = { viewModel.onCaloriesChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { CaloriesPlaceholder() },
                    textStyle = valueStyle.copy(color = AppColors.TextPrimary),
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951963),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.protein ?: TextFieldValue(),
                    onValueChange = { viewModel.onProteinChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { ProteinPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951960),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.carbs ?: TextFieldValue(),
                    onValueChange = { viewModel.onCarbsChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { CarbsPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131951961),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular.body.fontFamily,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.1.em
                )
                NutritionInputField(
                    value = nutrition.value?.fat ?: TextFieldValue(),
                    onValueChange = { viewModel.onFatChange(it) },
                    modifier = Modifier.width(100.dp),
                    placeholder = { FatPlaceholder() },
                    textStyle = valueStyle,
                    keyboardActions = KeyboardActions(onDone = { defaultKeyboardAction(ImeAction.Done) }),
                    keyboardOptions = keyboardOptions,
                    contentAlignment = Alignment.CenterEnd
                )
            }
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            Spacer(Modifier.height(24.dp))
            Row(Modifier.padding(horizontal = 16.dp)) {
                if (nutritionResult.value is NetworkResponse.Loading) {
                    Button(
                        onClick = {},
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = false,
                        colors = ButtonColors(Color.Transparent, AppColors.Primary, Color.Transparent, AppColors.Primary),
                        border = BorderStroke(1.dp, AppColors.ButtonBorder),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        LottieAnimation(loadingComposition.value, { loadingProgress.progress })
                    }
                } else {
                    val canCalculate = !isBlocked &&
                        (ingredientsState.value.isNotEmpty() || !titleState.value.text.isBlank())
                    Button(
                        onClick = {
                            viewModel.calculateNutrition(currentPost, ingredientsState.value, titleState.value)
                        },
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = canCalculate,
                        colors = ButtonColors(
                            Color.Transparent,
                            AppColors.Primary,
                            Color.Transparent,
                            AppColors.PrimaryDisabled
                        ),
                        border = BorderStroke(1.dp, AppColors.ButtonBorder),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        CalculateNutritionLabel(isBlocked, ingredientsState, titleState, nutrition)
                    }
                }
            }
            if (isBlocked) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp)
                    ) {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .background(Color(0xFFFFF9E9), RoundedCornerShape(8.dp))
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            Icon(loadPainterResource(2131230934), contentDescription = "Crown", tint = Color(0xFFFFC531))
                            val template = convertPositionalPlaceholders(stringResource(2131953751))
                            val highlight = stringResource(2131953862)
                            val message = template.format(highlight)
                            val highlightStart = message.indexOf(highlight)
                            val annotatedMessage = buildAnnotatedString {
                                if (highlightStart >= 0) {
                                    append(message.substring(0, highlightStart))
                                    withStyle(SpanStyle(color = AppColors.Primary, fontWeight = FontWeight.SemiBold)) {
                                        append(highlight)
                                    }
                                    append(message.substring(highlight.length + highlightStart))
                                } else {
                                    append(message)
                                }
                            }
                            Text(annotatedMessage, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TimeInputFields(
    hourText: String,
    minuteText: String,
    onHourTextChange: (String) -> Unit,
    onMinuteTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.SemiBold)
) {
    val selectHourOnFocus = remember { mutableStateOf(true) }
    val selectMinuteOnFocus = remember { mutableStateOf(true) }
    val hourFocusRequester = remember { FocusRequester() }
    val minuteFocusRequester = remember { FocusRequester() }
    val focusedField = remember { mutableStateOf(TimeInputFocus.NONE) }
    LaunchedEffect(Unit) {
        hourFocusRequester.requestFocus()
    }
    val selectionColors = TextSelectionColors(
        handleColor = AppColors.Primary,
        backgroundColor = AppColors.Primary.copy(alpha = 0.4f)
    )
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        TimeInputRow(
            modifier,
            hourFocusRequester,
            hourText,
            onHourTextChange,
            textStyle,
            selectHourOnFocus,
            focusedField,
            minuteFocusRequester,
            minuteText,
            onMinuteTextChange,
            selectMinuteOnFocus
        )
    }
}

@Composable
fun WelcomeScreen(model: RMWelcomeViewModel = hiltViewModel(), openScreen: (String) -> Unit) {
    val showContent = remember { mutableStateOf(true) }
    val language = RMLocalization.rememberAppLanguage().first
    val stringRes = when (language) {
        "pt" -> 2131886091
        "fr" -> 2131886090
        "es" -> 2131886089
        "de" -> 2131886088
        else -> 2131886087
    }
    Scaffold(
        containerColor = Color(0xFFFFFDF1),
        contentColor = AppColors.TextPrimary
    ) { padding ->
        WelcomeContent(padding, stringRes, showContent, model, openScreen)
    }
}

@Composable
fun UnitSystemConverter(system: RMUnitSystem?, onConvertClick: () -> Unit) {
    Box(
        Modifier
            .clip(CircleShape)
            .clickable { onConvertClick() }
    ) {
        Row(
            Modifier
                .height(48.dp)
                .border(1.dp, AppColors.Border, CircleShape)
                .padding(horizontal = 8.dp)
                .clip(CircleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(loadPainterResource(2131231196), contentDescription = "Scale", tint = AppColors.TextSecondary)
            Spacer(Modifier.width(8.dp))
            val resId = when (system) {
                RMUnitSystem.METRIC -> 2131953882
                RMUnitSystem.IMPERIAL -> 2131953881
                else -> 2131953880
            }
            Text(
                stringResource(resId),
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.1.em,
                lineHeight = 20.sp,
                style = AppTypography.regular.body
            )
        }
    }
}

@Composable
fun IngredientField(
    ingredient: IngredientItem,
    onValueChange: (String) -> Unit,
    onFocus: () -> Unit,
    onNext: () -> Unit,
    onRemove: () -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    focusRequester: FocusRequester
) {
    val isHeader = ingredient.type == IngredientType.HEADER
    UiKit.ExpandableItem(
        expanded = ingredient.expanded,
        actions = { IngredientRemoveAction(onRemove) },
        onExpand = onExpand,
        onCollapse = onCollapse,
        content = {
            IngredientInput(isHeader, ingredient, focusRequester, onRemove, onFocus, onNext, onValueChange)
        }
    )
}

object ComposeScreens {
    var appContext: Context? = null
    var isInstantAppCache: Boolean? = null

    var arrowBackIcon: ImageVector? = null
    var cachedIcon: ImageVector? = null
    var editIcon: ImageVector? = null

    fun getArrowBackIcon(): ImageVector {
        if (arrowBackIcon != null) return arrowBackIcon!!
        val iconBuilder = ImageVector.Builder(
            name = "AutoMirrored.Filled.ArrowBack",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = true
        )
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(20f, 11f)
        pathBuilder.horizontalLineTo(7.83f)
        pathBuilder.lineToRelative(5.59f, -5.59f)
        pathBuilder.lineTo(12f, 4f)
        pathBuilder.lineToRelative(-8f, 8f)
        pathBuilder.lineToRelative(8f, 8f)
        pathBuilder.lineToRelative(1.41f, -1.41f)
        pathBuilder.lineTo(7.83f, 13f)
        pathBuilder.horizontalLineTo(20f)
        pathBuilder.verticalLineToRelative(-2f)
        pathBuilder.close()
        iconBuilder.addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
        arrowBackIcon = iconBuilder.build()
        return arrowBackIcon!!
    }

    fun getEditIcon(): ImageVector {
        if (editIcon != null) return editIcon!!
        val iconBuilder = ImageVector.Builder(
            name = "Outlined.Edit",
            defaultWidth = 24f.dp,
            defaultHeight = 24f.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(14.06f, 9.02f)
        pathBuilder.lineToRelative(0.92f, 0.92f)
        pathBuilder.lineTo(5.92f, 19f)
        pathBuilder.lineTo(5f, 19f)
        pathBuilder.verticalLineToRelative(-0.92f)
        pathBuilder.lineToRelative(9.06f, -9.06f)
        pathBuilder.moveTo(17.66f, 3f)
        pathBuilder.curveToRelative(-0.25f, 0f, -0.51f, 0.1f, -0.7f, 0.29f)
        pathBuilder.lineToRelative(-1.83f, 1.83f)
        pathBuilder.lineToRelative(3.75f, 3.75f)
        pathBuilder.lineToRelative(1.83f, -1.83f)
        pathBuilder.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
        pathBuilder.lineToRelative(-2.34f, -2.34f)
        pathBuilder.curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
        pathBuilder.close()
        pathBuilder.moveTo(14.06f, 6.19f)
        pathBuilder.lineTo(3f, 17.25f)
        pathBuilder.lineTo(3f, 21f)
        pathBuilder.horizontalLineToRelative(3.75f)
        pathBuilder.lineTo(17.81f, 9.94f)
        pathBuilder.lineToRelative(-3.75f, -3.75f)
        pathBuilder.close()
        iconBuilder.addPath(pathData = pathBuilder.nodes, fill = SolidColor(Color.Black))
        editIcon = iconBuilder.build()
        return editIcon!!
    }
}
