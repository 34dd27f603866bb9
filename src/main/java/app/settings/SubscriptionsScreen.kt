package app.settings

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.screens.settings.SettingsPage
import app.screens.settings.fetchSubscriptionsJob
import com.pellafen.R
import com.pellafen.domain.model.RMSubscription
import com.pellafen.domain.model.RMSubscriptionPlatform
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import theme.AppColors

/**
 * The "subscription" settings section (ProfileContent kind 1, ScreenLambda kind 5 restarts it),
 * called with the caller's composer: [viewModel] null takes the Hilt view model of the current
 * ViewModelStoreOwner.
 */
fun SubscriptionsScreen(
    user: RMUser,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    viewModel: RMSubscriptionsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        SubscriptionsPage(user, popUpScreen, navController, viewModel ?: hiltViewModel())
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The subscription page: whether Plus is active, the user's subscriptions (SubscriptionsScreenContent)
 * and, without an active subscription, the Subscribe button (the paywall). Shaking the phone six
 * times adds the hidden lifetime subscription (ShakeDetector); the list is reloaded whenever work in
 * progress ends.
 */
@Composable
fun SubscriptionsPage(
    user: RMUser,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    viewModel: RMSubscriptionsViewModel,
) {
    val response = viewModel.getSubscriptionsResult().observeAsState()
    val showSheet = remember { mutableStateOf(false) }
    val showProgress = remember { mutableStateOf(false) }
    val showOverlay = remember { mutableStateOf(false) }
    val showBanner = remember { mutableStateOf(false) }
    val active = user.hasSubscriptionActive()
    LaunchedEffect(showProgress.value) {
        if (!showProgress.value) viewModel.launchCatching { viewModel.fetchSubscriptionsJob() }
    }
    ShakeListener(viewModel, showProgress, showOverlay, active)
    val content = remember(viewModel, navController, user) {
        SubscriptionsScreenContent(response, viewModel, navController, user, showSheet, showProgress, showOverlay, showBanner)
    }
    SettingsPage("subscription", popUpScreen, navController) { padding ->
        Column(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().padding(padding).background(Color.White).padding(16.dp)) {
                Text(
                    stringResource(if (active) R.string.subscription_active_title else R.string.subscription_inactive_title),
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary,
                )
                Text(
                    stringResource(if (active) R.string.subscription_active_message else R.string.subscription_inactive_message),
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (!active) {
                    val subscribe = remember(viewModel) { SubscriptionActions(viewModel, showBanner, 3) }
                    Button(
                        onClick = subscribe,
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
                        modifier = Modifier.padding(top = 12.dp).testTag("subscribe"),
                    ) { Text(stringResource(R.string.paywall_subscribe)) }
                }
            }
            Box(Modifier.weight(1f)) { content(androidx.compose.foundation.layout.PaddingValues()) }
        }
    }
}

/** Listens for the hidden shake gesture while the page is shown and Plus is not active. */
@Composable
private fun ShakeListener(
    viewModel: RMSubscriptionsViewModel,
    inProgress: MutableState<Boolean>,
    restoring: MutableState<Boolean>,
    active: Boolean,
) {
    val context = LocalContext.current
    DisposableEffect(viewModel, active) {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val accelerometer = sensors?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val listener = ShakeDetector(viewModel, inProgress, inProgress, restoring)
        if (!active && accelerometer != null) sensors.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
        onDispose { sensors?.unregisterListener(listener) }
    }
}

/**
 * What a restore or a lifetime removal reports back: kinds 1 and 2 (a restore that found nothing)
 * raise [state], the "nothing to restore" flag; any other kind (the removal went through) clears
 * [state], the progress flag.
 */
class RestoreResultAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 1 || kind == 2
    }
}

/** The titles and texts of the page's two dialogs: restoring purchases, and nothing found to restore. */
object SubscriptionDialogTexts {
    val sheetTitle: @Composable () -> Unit = { Text(stringResource(R.string.paywall_restore_purchases)) }
    val sheetText: @Composable () -> Unit = {
        Text(stringResource(R.string.subscription_restore_message))
    }
    val bannerTitle: @Composable () -> Unit = { Text(stringResource(R.string.subscription_restore_nothing_title)) }
    val bannerText: @Composable () -> Unit = { Text(stringResource(R.string.subscription_restore_nothing_message)) }
}

/** The dialog button that closes the dialog of [state]. */
@Composable
fun DialogDismissButton(state: MutableState<Boolean>) {
    TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.cancel)) }
}

/** The restore dialog's confirm button: closes it and restores; a failed restore raises [failed]. */
@Composable
fun SheetConfirmButton(viewModel: RMSubscriptionsViewModel, showSheet: MutableState<Boolean>, failed: MutableState<Boolean>) {
    val restore = remember(viewModel) { SubscriptionActions(viewModel, failed, 0) }
    TextButton(
        onClick = {
            showSheet.value = false
            restore()
        },
        modifier = Modifier.testTag("restore_confirm"),
    ) { Text(stringResource(R.string.subscription_restore)) }
}

/** A progress indicator in the middle of the available space. */
@Composable
fun LoadingIndicator(progressColor: Color) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = progressColor)
    }
}

/** A settings-style row: its label in the accent colour. */
@Composable
private fun ActionRow(label: String, tag: String, onClick: () -> Unit) {
    Text(
        label,
        color = AppColors.accent,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.fillMaxWidth().background(Color.White).clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp).testTag(tag),
    )
}

/**
 * The actions without a subscription: managing subscriptions in the Play Store ([onManage] is told
 * first) and restoring purchases ([onRestore]).
 */
@Composable
fun NoSubscriptionActions(onManage: () -> Unit, onRestore: () -> Unit) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
        ActionRow(stringResource(R.string.subscription_manage_all), "manage_subscriptions") {
            onManage()
            openLink(context, PLAY_SUBSCRIPTIONS)
        }
        ActionRow(stringResource(R.string.paywall_restore_purchases), "restore_purchases", onRestore)
    }
}

/**
 * The manage action of each subscription, by where it was bought: the App Store and Google Play
 * pages explain how to manage it there ([onManageSubscriptions] is told, as it is for any tap by a
 * user without an active subscription), the web billing portal opens in the browser, and the
 * lifetime subscription granted by PellaFen itself is removed ([onRateApp]).
 */
@Composable
fun ActiveSubscriptions(
    subscriptions: List<*>,
    navigator: NavHostController,
    onRateApp: () -> Unit,
    onManageSubscriptions: () -> Unit,
    currentUser: RMUser,
) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
        subscriptions.filterIsInstance<RMSubscription>().forEach { subscription ->
            val label = if (subscription.platform == RMSubscriptionPlatform.PELLAFEN) stringResource(R.string.subscription_remove_lifetime) else stringResource(R.string.settings_title_manage_subscription)
            ActionRow(label, "manage_${subscription.id}") {
                if (!currentUser.hasSubscriptionActive()) onManageSubscriptions()
                when (subscription.platform) {
                    RMSubscriptionPlatform.STRIPE ->
                        openLink(context, subscription.manageUrl?.takeIf { it.isNotEmpty() } ?: BILLING_PORTAL)
                    RMSubscriptionPlatform.IOS -> navigator.navigate("manage_apple_subscription")
                    RMSubscriptionPlatform.ANDROID -> {
                        onManageSubscriptions()
                        navigator.navigate("manage_android_subscription")
                    }
                    RMSubscriptionPlatform.PELLAFEN -> onRateApp()
                }
            }
        }
    }
}

private fun openLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

private const val PLAY_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions"

/** The web billing portal's login page, for web subscriptions without their own manage link. */
private const val BILLING_PORTAL = "https://billing.shop.example/p/login/PORTAL_LOGIN_ID"
