/*
 * Draws the subscriptions screen from a network response and a set of shared flags. A header card
 * shows the subscription list only when the response is a non-empty success, and shows the empty
 * message for anything else. A second choice on the same response picks the action area: a no-op
 * retry while loading, a retry that opens the confirmation sheet when the list is empty or the
 * call failed, and the full active-subscription view otherwise. The MutableState flags passed in
 * decide whether the overlay indicator, the banner dialog and the sheet dialog appear. The dialog
 * buttons write back to those same flags.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import androidx.navigation.NavHostController
import app.ui.SubscriptionList
import com.pellafen.domain.model.RMSubscription
import theme.AppColors

/** The section heading colour and the progress colour of this page. */
private val HeadingText = AppColors.textPrimary
/**
 * Opaque green, where the top byte 0xFF is full alpha in ARGB. It is used for both loading
 * indicators below.
 */
private val Green = Color(0xFF4C8C4A)

// Content of the subscriptions screen: subscription list, state-dependent actions, loading indicator and dialogs.
class SubscriptionsScreenContent(
    private val responseState: State<NetworkResponse<*>?>,
    private val viewModel: RMSubscriptionsViewModel,
    private val navigator: NavHostController,
    private val currentUser: RMUser,
    private val showSheet: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
    private val showOverlay: MutableState<Boolean>,
    private val showBanner: MutableState<Boolean>,
) {

    // Both responseState.value and the flag values are read during composition, so a change to any
    // of them recomposes this content.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column {
                        Text(
                            text = stringResource(R.string.subscriptions_header),
                            color = HeadingText,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Loading, failure and a null response all fall to else. They show the
                        // same empty message as an empty success.
                        when (val state = responseState.value) {
                            is NetworkResponse.Success -> {
                                // The cast throws ClassCastException if a success carries data
                                // that is not a Collection.
                                if ((state.data as Collection<*>).isNotEmpty()) {
                                    SubscriptionList(subscriptions = state.data as List<RMSubscription>)
                                } else {
                                    Text(
                                        text = stringResource(R.string.subscriptions_empty_message),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                            else -> Text(
                                text = stringResource(R.string.subscriptions_empty_message),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))

                // This second choice on the same response decides the action area below the header
                // card, separately from the list shown above.
                when (val state = responseState.value) {
                    is NetworkResponse.Loading -> {
                        // Keying remember on viewModel keeps the same lambda across recompositions
                        // until the view model instance changes.
                        val onSignOut = remember(viewModel) { { viewModel.trackTapManageSubscription() } }
                        // While loading, retry is an unkeyed no-op. A spinner is also drawn inside
                        // the column, in addition to any overlay indicator.
                        val onRetry = remember { { } }
                        NoSubscriptionActions(onSignOut, onRetry)
                        LoadingIndicator(progressColor = Green)
                    }
                    is NetworkResponse.Success -> {
                        if ((state.data as List<*>).isEmpty()) {
                            val onSignOut = remember(viewModel) { { viewModel.trackTapManageSubscription() } }
                            // For an empty success, retry records the tap and then opens the sheet
                            // dialog by setting showSheet.
                            val onRetry = remember(viewModel) {
                                {
                                    viewModel.trackTapManageSubscription()
                                    showSheet.value = true
                                }
                            }
                            NoSubscriptionActions(onSignOut, onRetry)
                        } else {
                            // The lifetime subscription is removed (SubscriptionActions kind 1): it
                            // sets showProgress, which also shows the overlay indicator drawn after
                            // the column, until the backend has answered.
                            val onRateApp = remember(viewModel) {
                                SubscriptionActions(viewModel, showProgress, 1)
                            }
                            // A bound reference to the view model's method, kept stable by
                            // remember.
                            val onManageSubs = remember(viewModel) { viewModel::trackTapManageSubscription }
                            ActiveSubscriptions(
                                subscriptions = state.data as List<*>,
                                navigator = navigator,
                                onRateApp = onRateApp,
                                onManageSubscriptions = onManageSubs,
                                currentUser = currentUser
                            )
                        }
                    }
                    else -> {
                        // Failures and a null response get the same two actions as an empty
                        // success.
                        val onSignOut = remember(viewModel) { { viewModel.trackTapManageSubscription() } }
                        val onRetry = remember(viewModel) {
                            {
                                viewModel.trackTapManageSubscription()
                                showSheet.value = true
                            }
                        }
                        NoSubscriptionActions(onSignOut, onRetry)
                    }
                }
            }

            // Inside the Box, this indicator is drawn after the column, so it sits on top of it.
            // It appears while either showOverlay or showProgress is true.
            if (showOverlay.value || showProgress.value) {
                LoadingIndicator(progressColor = Green)
            }
            if (showBanner.value) {
                // Dismissing by tapping outside or pressing back only clears showBanner.
                val onDismiss = remember { { showBanner.value = false } }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { DialogDismissButton(showBanner) },
                    title = SubscriptionDialogTexts.bannerTitle,
                    text = SubscriptionDialogTexts.bannerText,
                    containerColor = Color.White
                )
            }
            // The sheet's confirm button receives both showSheet and showBanner, so confirming can
            // affect both dialogs. Its dismiss button receives only showSheet.
            if (showSheet.value) {
                val onDismiss = remember { { showSheet.value = false } }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { SheetConfirmButton(viewModel, showSheet, showBanner) },
                    dismissButton = { DialogDismissButton(showSheet) },
                    title = SubscriptionDialogTexts.sheetTitle,
                    text = SubscriptionDialogTexts.sheetText,
                    containerColor = Color.White
                )
            }
        }
    }
}
