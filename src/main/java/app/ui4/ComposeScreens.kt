/*
 * Builds several Compose screens and the helpers around them: a splash spinner that starts the
 * view model's start-up work, a welcome screen with a looping video in the app's language and two
 * entry actions, a subscription prompt, a dismissible note about where imported content came from,
 * and a unit-system chip. Alongside these are plain helpers that reject unbounded scroll
 * constraints, turn theme easing attributes into interpolators, cache the instant-app check and
 * look up a view's parent. The ComposeScreens object holds the state shared across calls: the
 * instant-app cache that isInstantApp2 reads and writes, and vector icons built on first request.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import com.pellafen.R
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.PathParser as CorePathParser
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import app.theme.TypographyDefaults
import com.pellafen.data.network.model.Metadata
import com.pellafen.data.network.model.RMUnitSystem
import com.pellafen.domain.model.RMLocalization
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.screens.welcome.RMWelcomeViewModel
import java.net.URL
import theme.AppColors

@Composable
fun SplashScreen(
    openAndPopUp: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    model: SplashViewModel = hiltViewModel()
) {
    // verticalScroll sits inside fillMaxHeight, so the column gets bounded height and the centered
    // spinner stays in the middle of the screen.
    Column(
        modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
    // The constant key makes the effect run once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and comes back.
    LaunchedEffect(true) {
        model.onAppStart(openAndPopUp)
    }
}

/**
 * Compose marks an unbounded maximum with Int.MAX_VALUE, so this checks only the axis that
 * scrolls; the other axis may be infinite. Each case throws IllegalStateException with guidance
 * text.
 */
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

/**
 * Compares by value with ==, so equal ints give true.
 */
fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * A view's real parent takes precedence. Only a detached view falls back to the parent stored in
 * its tag, and a tag that is missing or not a ViewParent gives null.
 */
fun getParentOrDisclosedParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    return view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
}

@Synchronized
fun isInstantApp2(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val cachedContext = ComposeScreens.appContext
    val cachedResult = ComposeScreens.isInstantAppCache
    if (cachedContext != null && cachedResult != null && cachedContext === applicationContext) {
        return cachedResult
    }
    // The result is cleared before the query. If isInstantApp throws, the next call finds a null
    // result and asks again instead of returning an answer tied to an older context.
    ComposeScreens.isInstantAppCache = null
    val r1 = applicationContext.packageManager.isInstantApp
    ComposeScreens.isInstantAppCache = r1
    ComposeScreens.appContext = applicationContext
    return r1
}

/**
 * Needs both the "name(" prefix and a closing ")". For example, "path(M 0 0 L 1 1)" matches
 * "path", but "path" alone does not.
 */
fun isEasingType(value: String, easingType: String): Boolean {
    return value.startsWith("$easingType(") && value.endsWith(")")
}

/**
 * There are three outcomes. An attribute missing from the theme falls back to defaultInterpolator.
 * A string in cubic-bezier(...) or path(...) form is parsed into a PathInterpolator. Any other
 * string is taken as a reference to an interpolator resource and loaded by its resource id. A
 * resolved value that is not a string is rejected.
 */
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
        // An attribute that points at an interpolator resource resolves to a string that matches
        // neither prefix, so it is loaded through its resourceId.
        return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
    }
    return if (isEasingType(easingString, "cubic-bezier")) {
        // 13 is the length of "cubic-bezier(", so the substring keeps only what is inside the
        // parentheses. For example, "cubic-bezier(0.2,0,0,1)" gives the four parts "0.2", "0", "0"
        // and "1", which become PathInterpolator(0.2f, 0f, 0f, 1f).
        val controlPoints = easingString.substring(13, easingString.length - 1).split(",").toTypedArray()
        if (controlPoints.size != 4) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
                    controlPoints.size
            )
        }
        // The four values are the x1, y1, x2 and y2 of the two Bézier control points. Each one is
        // range-checked by getControlPoint.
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
        // 5 is the length of "path(", so only the path data between the parentheses is parsed.
        val pathString = easingString.substring(5, easingString.length - 1)
        val path = Path()
        val nodes = CorePathParser.createNodesFromPathData(pathString)
        // A failure while turning the parsed nodes into the Path is rethrown with the offending
        // path string attached, which makes a bad theme value easy to find.
        try {
            CorePathParser.PathDataNode.nodesToPath(nodes, path)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $pathString", e)
        }
        PathInterpolator(path)
    }
}

/**
 * Tints the drawable in place, so every holder of the same Drawable instance sees the new tint.
 */
fun setTint(drawable: Drawable, tint: Int) {
    drawable.setTint(tint)
}

/**
 * Text that is not a number throws NumberFormatException from toFloat. A number outside 0 to 1
 * inclusive throws IllegalArgumentException. For example, "1.2" is rejected and "1" is accepted.
 */
fun getControlPoint(index: Int, controlPoints: Array<String>): Float {
    val controlPoint = controlPoints[index].toFloat()
    if (controlPoint < 0f || controlPoint > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
        )
    }
    return controlPoint
}

/** Room's table schema reader (its copied body is in ComposeScreensLibrary.kt). */
fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo {
    return TableInfo.read(connection, tableName)
}

/** Compose's painterResource (its copied body is in ComposeScreensLibrary.kt). */
@Composable
fun loadPainterResource(id: Int): Painter {
    return painterResource(id)
}

/** One full-width text row of the subscription prompt; the label takes [color]. */
@Composable
fun PaywallActionButton(text: String, color: Color = AppColors.TextPrimary, onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text, color = color, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Stacks a bold header, then the subscribe row in the primary color, a 1 dp divider, and the
 * restore row in the default text color, all on a white full-width block.
 */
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
                stringResource(R.string.account_actions_header),
                Modifier.padding(start = 16.dp, top = 16.dp),
                color = AppColors.Title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            PaywallActionButton(stringResource(R.string.paywall_subscribe), AppColors.Primary, onSubscribeClick)
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))
            PaywallActionButton(stringResource(R.string.paywall_restore_purchases), onClick = onRestoreClick)
        }
    }
}

@Composable
fun SourceInfoRow(metadata: Metadata) {
    // The method prefix chooses the explanatory text. Any other method maps to 0, and a 0 hides
    // the whole note, including its divider.
    val stringRes = when {
        metadata.method.startsWith("PERPLEXITY") -> R.string.import_source_ai
        metadata.method.startsWith("TRANSCRIPT") -> R.string.import_source_transcript
        metadata.method.startsWith("URL IN CAPTION") -> R.string.import_source_caption_link
        else -> 0
    }
    val host = try { URL(metadata.sourceUrl).host.replace("www.", "") } catch (e: Exception) { null }
    // Dismissal is remembered only while this composable stays in composition. It is not keyed on
    // metadata, so new metadata at the same place stays hidden once closed.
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
                // clip comes before clickable so the press ripple is circular around the close
                // icon.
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
            // Transcript imports show only the explanation; every other method also gets the
            // clickable source link.
            if (!metadata.method.startsWith("TRANSCRIPT")) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.import_source_label),
                        color = AppColors.TextPrimary,
                        fontSize = 12.sp,
                        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        fontWeight = FontWeight.Bold
                    )
                    // Only the host is shown, but a tap opens the full sourceUrl through the
                    // platform URI handler.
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
fun WelcomeScreen(model: RMWelcomeViewModel = hiltViewModel(), openScreen: (String) -> Unit) {
    // The flag is held at screen level and passed to WelcomeContent so the Scaffold's content
    // lambda reads the same state on every recomposition.
    val showContent = remember { mutableStateOf(true) }
    val language = RMLocalization.rememberAppLanguage().first
    // Picks the welcome video from the first part of the remembered app language. Codes other than
    // the four listed fall back to the default video.
    val stringRes = when (language) {
        "pt" -> R.raw.welcome_video_pt
        "fr" -> R.raw.welcome_video_fr
        "es" -> R.raw.welcome_video_es
        "de" -> R.raw.welcome_video_de
        else -> R.raw.welcome_video
    }
    Scaffold(
        containerColor = Color(0xFFFFFDF1),
        contentColor = AppColors.TextPrimary
    ) { padding ->
        WelcomeContent(padding, stringRes, showContent, model, openScreen)
    }
}

/**
 * The welcome screen's body: the looping welcome video ([videoRes], the app language's cut) above
 * the "Get started" button and the "Already have an account? Log in" line. Both hide the buttons
 * ([showContent]) while the next screen opens; "Get started" also records the tap.
 */
@Composable
fun WelcomeContent(
    padding: PaddingValues,
    videoRes: Int,
    showContent: MutableState<Boolean>,
    model: RMWelcomeViewModel,
    openScreen: (String) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the video whatever height the buttons leave. Once showContent is false
        // and the buttons are gone, the video takes the full column.
        WelcomeVideo(
            videoRes,
            Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        if (showContent.value) {
            // The button is hidden first, then the tap is tracked, then navigation starts, so the
            // button leaves on the next recomposition.
            Button(
                onClick = {
                    showContent.value = false
                    model.trackGetStarted()
                    openScreen("onboarding")
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                colors = ButtonColors(AppColors.Primary, Color.White, AppColors.disabled, Color.White)
            ) {
                Text(stringResource(R.string.onboarding_get_started), fontWeight = FontWeight.SemiBold)
            }
            // Only the "log in" part is styled, but the click handler on the Text covers the whole
            // sentence.
            val login = buildAnnotatedString {
                append(stringResource(R.string.welcome_have_account))
                append(" ")
                withStyle(SpanStyle(color = AppColors.Primary, fontWeight = FontWeight.Medium)) {
                    append(stringResource(R.string.welcome_log_in))
                }
            }
            Text(
                login,
                Modifier.clickable {
                    showContent.value = false
                    openScreen("sign_in")
                },
                color = AppColors.TextSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/** Plays the raw video [resId] without sound, over and over. */
@Composable
fun WelcomeVideo(resId: Int, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Builds an android.resource URI from the package name and the raw resource id. It is
    // remembered per resId, so recompositions reuse it.
    val uri = remember(resId) { Uri.parse("android.resource://" + context.packageName + "/" + resId) }
    // The factory runs only when the VideoView is first created.
    AndroidView(
        factory = { viewContext ->
            VideoView(viewContext).apply {
                // Looping and volume live on the MediaPlayer, which exists only once the video is
                // prepared, so they are set in this listener rather than on the view.
                setOnPreparedListener { player ->
                    player.isLooping = true
                    player.setVolume(0f, 0f)
                }
                setVideoURI(uri)
                // Calling start before preparation is allowed: VideoView holds the request and
                // begins playback when preparation finishes.
                start()
            }
        },
        modifier = modifier
    )
}

@Composable
fun UnitSystemConverter(system: RMUnitSystem?, onConvertClick: () -> Unit) {
    // The outer clip and clickable make the whole pill one tap target with a circular ripple,
    // while the inner Row draws the border.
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
            Icon(loadPainterResource(R.drawable.ic_scale), contentDescription = "Scale", tint = AppColors.TextSecondary)
            Spacer(Modifier.width(8.dp))
            // A null system, like any value other than METRIC or IMPERIAL, shows the "as written"
            // label.
            val resId = when (system) {
                RMUnitSystem.METRIC -> R.string.unit_system_metric
                RMUnitSystem.IMPERIAL -> R.string.unit_system_imperial
                else -> R.string.unit_system_as_written
            }
            Text(
                stringResource(resId),
                color = AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.1.em,
                lineHeight = 20.sp,
                style = TypographyDefaults.typography.body
            )
        }
    }
}

/**
 * Holds state that lives for the whole process: the instant-app cache read and written by
 * isInstantApp2, and icons built on the first getter call and then reused.
 */
object ComposeScreens {
    /**
     * Paired with isInstantAppCache. The cached answer counts only while this is the same
     * application context instance that produced it.
     */
    var appContext: Context? = null
    var isInstantAppCache: Boolean? = null

    private var arrowBackIcon: ImageVector? = null
    private var cachedIcon: ImageVector? = null
    private var editIcon: ImageVector? = null

    /**
     * Returns the cached vector once it is built. The arrow is one closed outline in a 24-unit
     * viewport: the shaft runs from x 20 to 7.83 between y 11 and 13, and the head's tip is at (4,
     * 12). autoMirror flips it in right-to-left layouts.
     */
    @JvmStatic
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

    /**
     * Built on first call and then reused. The path has three subpaths: the inner outline of the
     * pencil body, the rounded cap near the top right, and the outer body closed back to (14.06,
     * 6.19). Unlike the arrow, it is not mirrored in right-to-left layouts.
     */
    @JvmStatic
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
