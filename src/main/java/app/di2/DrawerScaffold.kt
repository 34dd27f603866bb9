package app.di2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The side drawer layout of the app shell. The drawer, [drawerWidth] wide, lies at the end edge
 * under [content]; the content slides aside to uncover it (MainContent applies that offset to
 * itself, animated by SlideOffsetAnimation). While [isOpen], a scrim of [scrimColor] covers the
 * part of the screen the drawer leaves to the content, and a click on it (or Back) calls
 * [onDismiss].
 *
 * @param scrimFadeMillis how long the scrim takes to fade in and out; 0 shows and hides it at once.
 * @param drawerElevation the shadow under the drawer panel.
 * @param swipeCloseFraction with [swipeToClose], the part of the drawer width a drag on the scrim
 * towards the drawer must cover to close it.
 * @param swipeToClose whether a horizontal drag on the scrim closes the drawer.
 */
@Composable
fun DrawerScaffold(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    drawerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier? = null,
    drawerWidth: Dp = 320.dp,
    scrimFadeMillis: Int = 0,
    scrimColor: Color = Color.Black.copy(alpha = 0.4f),
    drawerElevation: Dp = 0.dp,
    swipeCloseFraction: Float = 0f,
    swipeToClose: Boolean = false,
) {
    val dismiss by rememberUpdatedState(onDismiss)
    BackHandler(enabled = isOpen) { dismiss() }
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .width(drawerWidth)
                .shadow(drawerElevation),
            content = drawerContent,
        )
        content()
        val scrimAlpha by animateFloatAsState(
            targetValue = if (isOpen) 1f else 0f,
            animationSpec = tween(durationMillis = scrimFadeMillis),
            label = "scrim",
        )
        if (isOpen || scrimAlpha > 0f) {
            var scrim = Modifier
                .fillMaxSize()
                .padding(end = drawerWidth)
                .graphicsLayer { alpha = scrimAlpha }
                .background(scrimColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { dismiss() },
                )
            if (swipeToClose) {
                scrim = scrim.pointerInput(drawerWidth, swipeCloseFraction) {
                    val threshold = drawerWidth.toPx() * swipeCloseFraction
                    var dragged = 0f
                    detectHorizontalDragGestures(
                        onDragStart = { dragged = 0f },
                        onHorizontalDrag = { change, dragAmount ->
                            // The content slides back towards the end edge when the drawer
                            // closes, so a drag in that direction closes it.
                            dragged += dragAmount
                            change.consume()
                        },
                        onDragEnd = { if (dragged > threshold) dismiss() },
                    )
                }
            }
            Box(modifier = scrim.align(Alignment.TopStart))
        }
    }
}
