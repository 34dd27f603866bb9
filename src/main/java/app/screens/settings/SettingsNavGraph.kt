package app.screens.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.settings.LanguageSettingsScreen
import app.settings.ManageSubscriptionScreen
import app.settings.ProfileEditScreen
import app.settings.SubscriptionPlatform
import app.settings.SubscriptionsScreen
import app.share.ui.ChangePasswordScreen
import app.ui4.AccountEmailScreen
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.pellafen.R
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMSettingsViewModel
import theme.AppColors

/**
 * The settings nav graph that [settings.SettingsScreen] hands to its NavHost: one destination per
 * settings section whose page is in the build. The general page offers only the sections that
 * have a destination here. Every section gets [popUpScreen], which leaves settings, and the settings
 * [navController]; [user] is the view model's user as composition state, read when a section is
 * drawn.
 */
class SettingsNavGraph(
    private val user: State<RMUser>,
    private val viewModel: RMSettingsViewModel,
    private val restartApp: (String) -> Unit,
    private val popUpScreen: () -> Unit,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("general") {
            GeneralSettingsScreen(user.value, viewModel, popUpScreen, navController, restartApp)
        }
        builder.composable("profile") {
            // The profile page of SettingsContent kind 0, on the view model's username check,
            // image upload and profile save.
            val checkUsername = remember(viewModel) { SettingsValidationLambda(viewModel, 0) }
            val uploadImage = remember(viewModel) {
                { image: ByteArray, onUploaded: (String) -> Unit -> viewModel.uploadAndGetImage(image, onUploaded) }
            }
            val saveProfile = remember(viewModel) {
                { first: String, last: String, username: String, imageUrl: String?, onSaved: () -> Unit ->
                    viewModel.saveProfileChanges(first, last, username, imageUrl, onSaved)
                }
            }
            ProfileEditScreen(user.value, popUpScreen, navController, checkUsername, uploadImage, saveProfile)
        }
        builder.composable("subscription") {
            SubscriptionsScreen(user.value, popUpScreen, navController, null, currentComposer, 0)
        }
        builder.composable("manage_android_subscription") {
            ManageSubscriptionScreen(SubscriptionPlatform.GOOGLE, popUpScreen, navController)
        }
        builder.composable("manage_apple_subscription") {
            ManageSubscriptionScreen(SubscriptionPlatform.APPLE, popUpScreen, navController)
        }
        builder.composable("account") {
            AccountScreen(user.value, popUpScreen, navController)
        }
        builder.composable("delete_account") {
            DeleteAccountScreen(popUpScreen, navController, viewModel, restartApp)
        }
        builder.composable("update_email") {
            val updateEmail = remember(viewModel) {
                { password: String, email: String, onWrongPassword: () -> Unit, onInUse: () -> Unit, onDone: () -> Unit ->
                    viewModel.updateEmail(password, email, onWrongPassword, onInUse, onDone)
                }
            }
            AccountEmailScreen(user.value, popUpScreen, navController, updateEmail)
        }
        builder.composable("update_password") {
            // ChangePasswordScreen's answer: true once the password is changed, false when the
            // current password is wrong.
            val updatePassword = remember(viewModel) {
                { current: String, new: String, done: (Boolean) -> Unit ->
                    viewModel.updatePassword(current, new, { done(false) }) { done(true) }
                }
            }
            ChangePasswordScreen(popUpScreen, navController, updatePassword)
        }
        builder.composable("language") {
            LanguageSettingsScreen(user.value, popUpScreen, navController, null, currentComposer, 0)
        }
        builder.composable("verify_email") {
            VerifyEmailScreen(user.value, popUpScreen, navController)
        }
    }
}

/** Registers [route] with a decompiled destination body, a `(scope, entry, composer, changed)` function. */
@Suppress("unused")
private fun NavGraphBuilder.section(
    route: String,
    body: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Any?>,
) {
    composable(route) { entry -> body(this, entry, currentComposer, 0) }
}

/**
 * The back action of a settings section: "general" leaves settings through [popUpScreen]; any
 * other section goes back to the previous settings page, or leaves settings when it was opened
 * directly (settings?start=profile).
 */
fun settingsBack(route: String, popUpScreen: () -> Unit, navController: NavHostController) {
    if (route == "general") {
        popUpScreen()
    } else if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    } else {
        popUpScreen()
    }
}

/**
 * A settings section page: the section title in a top bar with a back arrow ([settingsBack]), over
 * the warm grey settings background. The titles are those of SettingsTitleLambda kind 2.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsPage(
    route: String,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    content: @Composable (PaddingValues) -> Unit,
) {
    val title = when (route) {
        "language" -> R.string.settings_language
        "profile" -> R.string.settings_profile
        "account" -> R.string.settings_account
        "delete_account" -> R.string.settings_title_delete_account
        "subscription" -> R.string.settings_subscription
        "update_email" -> R.string.settings_title_update_email
        "verify_email" -> R.string.settings_title_verify_email
        "update_password" -> R.string.settings_title_update_password
        "manage_apple_subscription", "manage_android_subscription" -> R.string.settings_title_manage_subscription
        else -> R.string.settings_title_general
    }
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(title), color = AppColors.textPrimary) },
                navigationIcon = {
                    IconButton(onClick = { settingsBack(route, popUpScreen, navController) }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.White),
            )
        },
        containerColor = AppColors.placeholderBackground,
        contentColor = AppColors.textPrimary,
        content = content,
    )
}
