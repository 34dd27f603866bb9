package app.di2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import com.pellafen.shared.view_model.RMSideMenuViewModel
import theme.AppColors

/**
 * The side menu ("More" in the bottom bar): the signed-in user's header, which opens the profile
 * settings, an "Upgrade" button for users without an active subscription, and the settings
 * and profile entries. Every entry closes the drawer first. Passed to `rememberComposableLambda` by
 * [AppContent], so it is the `(Composer, Int)` block of a composable lambda.
 */
class DrawerContent(
    private val isDrawerOpen: MutableState<Boolean>,
    private val appNavigator: AppNavigator,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SideMenu(isDrawerOpen, appNavigator) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun SideMenu(
    isDrawerOpen: MutableState<Boolean>,
    appNavigator: AppNavigator,
    viewModel: RMSideMenuViewModel = hiltViewModel(),
) {
    val user by viewModel.user.collectAsState()
    val drawerOpen = isDrawerOpen.value

    // initialize observes the network and loads the profile for each signed-in user.
    LaunchedEffect(viewModel) {
        viewModel.initialize()
    }
    // Each opening reloads the profile if it was never loaded (refreshUserProfile checks the id).
    LaunchedEffect(drawerOpen) {
        if (drawerOpen) viewModel.refreshUserProfile()
    }

    // SettingsNavAction closes the drawer, then opens "settings" (kind 0) or
    // "settings?start=profile" (kind 1).
    val openSettings = remember(appNavigator, isDrawerOpen) { SettingsNavAction(0, appNavigator, isDrawerOpen) }
    val openProfile = remember(appNavigator, isDrawerOpen) { SettingsNavAction(1, appNavigator, isDrawerOpen) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .padding(vertical = 16.dp),
    ) {
        UserHeader(user, onClick = { openProfile() })

        if (!user.hasSubscriptionActive()) {
            Button(
                onClick = {
                    isDrawerOpen.value = false
                    // After a purchase the user is marked subscribed, and the app restarts from
                    // the splash so every screen reads the new state.
                    viewModel.trackTapUpgradeButton {
                        appNavigator.navigateClearingBackStack("splash")
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.accent,
                    contentColor = Color.White,
                ),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_crown),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.plus_upgrade), fontWeight = FontWeight.SemiBold)
            }
        }

        HorizontalDivider(Modifier.padding(vertical = 8.dp), color = AppColors.border)

        MenuEntry(stringResource(R.string.settings_title_general), onClick = { openSettings() })
        MenuEntry(stringResource(R.string.settings_profile), onClick = { openProfile() })
    }
}

@Composable
private fun UserHeader(user: RMUser, onClick: () -> Unit) {
    val details = user.details
    val fullName = listOfNotNull(details?.firstname, details?.lastname)
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .ifBlank { user.displayName }
    val subtitle = details?.username?.takeIf { it.isNotBlank() }?.let { "@$it" } ?: user.email

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(AppColors.placeholderBackground),
            contentAlignment = Alignment.Center,
        ) {
            val imageUrl = details?.profileImageUrl
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // Initial of the name, or of the e-mail address for an account without a name.
                val initial = (fullName.ifBlank { user.email }).firstOrNull()?.uppercaseChar()
                Text(
                    text = initial?.toString() ?: "",
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary,
                )
            }
        }
        Column(Modifier.weight(1f)) {
            if (fullName.isNotBlank()) {
                Text(
                    text = fullName,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    fontSize = 14.sp,
                    color = Color(AppColors.secondaryText.toULong()),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
private fun MenuEntry(label: String, onClick: () -> Unit) {
    Text(
        text = label,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        color = AppColors.textPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
