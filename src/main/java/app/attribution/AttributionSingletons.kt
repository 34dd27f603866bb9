package app.attribution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/** Fixed contents of the attribution search (app.compose.ScreenContent variant 7). */
object AttributionSingletons {
    /** The search field's placeholder: the question it answers. */
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.onboarding_attribution_influencer)) }
}
