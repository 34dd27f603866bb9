/*
 * Provides a meal plan screen, an author byline row, and small helpers for rounded rectangles and
 * for closing resources. MealPlanScreen starts the view model's loading, collects its state flows
 * into Compose values, and passes them with the model itself to the content. A local
 * header-visibility state is shared by the top bar and the content. uniformRoundRect builds a
 * rectangle that isUniform recognizes when its radius has equal x and y. closeFinally closes a
 * resource while keeping an earlier failure as the main error.
 */
package app.screens4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.RecipeImage
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import java.io.Closeable

/**
 * initialize runs once each time the screen enters composition, because the effect is keyed on
 * Unit. Recompositions caused by the collected flows below do not call it again.
 */
@Composable
fun MealPlanScreen(mealPlanId: String?, onBackPressed: () -> Unit, model: RMMealPlanViewModel = hiltViewModel()) {
    // start loading
    LaunchedEffect(Unit) { model.initialize() }

    // read states we need (observables)
    val mealPlanResponse by model.mealPlanResponse.collectAsState()
    // Each collectAsState subscribes to a view model flow and recomposes this screen when that
    // flow emits, so the content gets the newest values.
    val currentWeekDates by model.currentWeek.collectAsState()
    val groupedByDay by model.groupedByDay.collectAsState()
    val isDragging by model.isDragging.collectAsState()
    val draggedItemId by model.draggedItemId.collectAsState()
    val hoveredDayDate by model.hoveredDayDate.collectAsState()

    // Local UI-only state shared by the top bar and the content
    val isHeaderVisible = remember { mutableStateOf(false) }

    // TopBar gets the same MutableState instance as isScrolled that the content gets as
    // isHeaderVisible. This lets one side change what the other reads without going through the
    // view model.
    Scaffold(
        containerColor = Color(0xFFF5F2ED),

        topBar = {
                TopBar(
                    onBackPressed = onBackPressed,
                    weekRangeText = "",
                    isScrolled = isHeaderVisible
                )
        }

    ) { contentPadding ->

        MealPlanContent(
            contentPadding = contentPadding,
            mealPlanId = mealPlanId,
            model = model,
            mealPlanResponse = mealPlanResponse,
            currentWeekDates = currentWeekDates,
            groupedByDay = groupedByDay,
            isDragging = isDragging,
            draggedItemId = draggedItemId,
            hoveredDayDate = hoveredDayDate,
            isHeaderVisible = isHeaderVisible
        )
    }
}

@Composable
fun AuthorByline(
    authorProfilePictureUrl: String?,
    authorName: String?,
) {

    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 36dp image clipped to a circle, placed to the left of the text.
        RecipeImage(authorProfilePictureUrl, Modifier.size(36.dp), CircleShape)
        Spacer(modifier = Modifier.width(8.dp))
        // Rebuilt on each recomposition: plain "by " followed by the name in semibold, so a null
        // name leaves only "by ".
        val inlineContent = buildAnnotatedString {
            append("by ")
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.SemiBold
                )
            ) {
                append(authorName ?: "")
            }
        }

        Text(
            text = inlineContent,
            style = MaterialTheme.typography.bodyMedium
        )

    }
}

/**
 * A rounded rectangle whose four corners all use the given radius.
 */
fun uniformRoundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: CornerRadius
): RoundRect {
    // Copies the radius once and uses that single instance for all four corners.
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    // Because all corners share one radius, isUniform is true for the result when cornerRadius has
    // equal x and y, as with CornerRadius(8f, 8f). CornerRadius(8f, 4f) makes it false.
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

/**
 * Closes this resource, adding a failure while closing to [cause] as a suppressed exception.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    // A null receiver does nothing at all.
    if (this != null) {
        // With no earlier failure, any exception thrown by close reaches the caller unchanged.
        if (cause == null) {
            close()
        } else {
            try {
                close()
            } catch (closeException: Throwable) {
                // Any Throwable from close, errors included, is attached to cause and not
                // rethrown. This method never throws cause itself; it only records the second
                // failure on it.
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * Whether all corners share one radius whose x and y are equal.
 */
val RoundRect.isUniform: Boolean
    get() = topLeftCornerRadius.x.toRawBits() == topLeftCornerRadius.y.toRawBits() &&
            topLeftCornerRadius == topRightCornerRadius &&
            topLeftCornerRadius == bottomRightCornerRadius &&
            topLeftCornerRadius == bottomLeftCornerRadius
