package app.actions

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.shimmerEffect
import com.pellafen.R
import com.pellafen.screens.onboarding.RMOnboardingViewModel

/**
 * The recipe list callbacks of ScreenContentLambda kind 1. Kind 9 is the grid's content while the
 * recipes load: six shimmering placeholder tiles. Kinds 10 and 11 are the picker's select and
 * hold callbacks, which do nothing because that list is not selectable.
 */
class ListCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 9) {
            (arg as LazyGridScope).items(6) {
                Box(Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)).shimmerEffect())
            }
        }
    }
}

/** Opens the route it is given in [navController] (the cookbook list's "go to"). */
class NavigateAction(private val navController: NavHostController, private val kind: Int) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}

/** Opens ([kind] 14: flips) or closes (any other kind) the menu that [state] shows. */
class ToggleAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 14) !state.value else false
    }
}

/** The retry button's label: a small spinner while [isLoading], else "Try again". */
@Composable
fun RetryLabel(isLoading: MutableState<Boolean>) {
    if (isLoading.value) {
        CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.button_try_again))
    }
}

/**
 * Button actions of ScreenContentLambda. Kind 5, the retry on the error page: marks [state] as
 * loading and calls the retry with the context and a callback that ends the loading. Kind 22, the
 * onboarding button: moves the onboarding on to its next step.
 */
class ScreenAction private constructor(
    private val action: Any?,
    private val state: MutableState<*>,
    private val extra: Any?,
    private val kind: Int,
) : () -> Unit {
    /** The retry; the last argument (false at its one call) is not read. */
    constructor(onRetry: (Any?, Any?) -> Unit, isLoading: MutableState<Boolean>, context: Context, kind: Int, flag: Boolean) :
        this(onRetry, isLoading, context, kind)

    constructor(viewModel: RMOnboardingViewModel, pages: List<*>, state: MutableState<*>, kind: Int) :
        this(viewModel, state, pages, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 5) {
            val isLoading = state as MutableState<Boolean>
            isLoading.value = true
            (action as (Any?, Any?) -> Unit)(extra, { isLoading.value = false })
        } else {
            (action as RMOnboardingViewModel).nextStep()
        }
    }
}
