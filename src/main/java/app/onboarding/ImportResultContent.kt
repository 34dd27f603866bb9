/*
 * Renders the result of a recipe import inside a white, rounded, bordered card. The caller owns
 * both states: resultState decides whether anything appears, and selectedTab is read by the tab
 * row, its indicator and the animated body, but written only by tab clicks. On success the payload
 * feeds three parts: a header row with photo and title, a tab strip 70% of the width, and a
 * cross-fading panel that hands the payload and the tab index to ImportedRecipeTab.
 */
package app.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import theme.AppColors

// Card showing the imported recipe's image, title and tabbed details once the import succeeded.
@Composable
fun ImportResultContent(
    resultState: MutableState<NetworkResponse<*>>,
    selectedTab: MutableIntState,
    tabs: List<String>,
) {
    // The spacer sits outside the card, so the 24 dp gap above it appears whatever resultState
    // holds.
    Spacer(modifier = Modifier.height(24.dp))
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(16.dp))
            .border(1.dp, AppColors.border, RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .fillMaxSize()
    ) {
        // Reading resultState.value here makes the whole card recompose when the response is
        // replaced; any non-success response leaves the card empty.
        when (val result = resultState.value) {
            is NetworkResponse.Success<*> -> {
                // Assumes every success carries an RMImportingResult; a success with another
                // payload type makes this cast throw ClassCastException during composition.
                val data = result.data as RMImportingResult
                Column {
                    Row(
                        modifier = Modifier.padding(14.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The recipe photo, cropped into a rounded square (Coil; app.compose.RecipeImage, the app's
                        // image with a placeholder, is not in the build).
                        AsyncImage(
                            model = data.imageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.placeholder),
                            contentScale = ContentScale.Crop,
                        )
                        Text(data.title, fontSize = 16.sp, lineHeight = 20.sp, style = MaterialTheme.typography.titleMedium)
                    }
                    // An 8 dp band in a fixed colour separates the header from the tabs.
                    HorizontalDivider(thickness = 8.dp, color = Color(0xFFF5F2ED))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind(remember<DrawScope.() -> Unit> {
                                {
                                    // Draws a hairline along the box's bottom edge across the full
                                    // width, while the tab row above spans only 70%; the lambda is
                                    // remembered, so the same draw block is reused across
                                    // recompositions.
                                    drawLine(AppColors.border, Offset(0f, size.height), Offset(size.width, size.height))
                                }
                            })
                    ) {
                        // selectedTab.intValue indexes tabPositions for the indicator, so it must
                        // stay within 0 until tabs.size or the lookup throws. The default divider
                        // is replaced by an empty lambda, which leaves the drawn hairline as the
                        // only line.
                        TabRow(
                            selectedTabIndex = selectedTab.intValue,
                            modifier = Modifier.fillMaxWidth(0.7f),
                            containerColor = Color.Transparent,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            indicator = { tabPositions ->
                                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue]))
                            },
                            divider = { },
                        ) {
                            // A tab's position in the list is its index, and clicking it writes
                            // that index back to selectedTab, which moves the indicator and
                            // retargets AnimatedContent; with two tabs, clicking the second sets
                            // 1.
                            tabs.forEachIndexed { index, tab ->
                                Tab(
                                    selected = selectedTab.intValue == index,
                                    onClick = { selectedTab.intValue = index },
                                    text = { Text(tab) },
                                )
                            }
                        }
                    }
                    // Keyed on the selected index: when it changes, the old panel fades out while
                    // the new one fades in, and the content lambda receives the target index
                    // rather than reading selectedTab itself.
                    AnimatedContent(
                        targetState = selectedTab.intValue,
                        transitionSpec = remember<AnimatedContentTransitionScope<Int>.() -> ContentTransform> {
                            { fadeIn() togetherWith fadeOut() }
                        },
                        label = "Tab Transition Animation",
                    ) { tab ->
                        ImportedRecipeTab(data, tab)
                    }
                }
            }
            else -> { }
        }
    }
}
