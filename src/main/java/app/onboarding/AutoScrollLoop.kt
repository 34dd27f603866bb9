/*
 * Endlessly advances a pager one page every five seconds with a one-second tween, wrapping from
 * the last page to the first, until its coroutine is cancelled.
 */
package app.onboarding

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoScrollLoop(
    val pagerState: PagerState,
    val imageRecipes: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        while (true) {
            // Move to the next page, wrapping around after the last one
            val nextPage = (pagerState.currentPage + 1) % imageRecipes.size
            val animationSpec: TweenSpec<Float> = tween(1000)
            // With three recipes, page 2 scrolls to (2 + 1) % 3 = 0.
            pagerState.animateScrollToPage(nextPage, animationSpec = animationSpec)
            delay(5000L)
        }
    }
}
