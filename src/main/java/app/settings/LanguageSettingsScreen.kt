package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.screens.settings.SettingsPage
import app.ui.LanguageOption
import com.pellafen.R
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMLanguageViewModel

/**
 * The "language" settings section (ScreenLambda kind 4 restarts it), called with the caller's
 * composer: [model] null takes the Hilt view model of the current ViewModelStoreOwner. Written from
 * `languageSettingsScreen` of the merged `app/ui2/ComposeHelpers.kt`, which stays out of the build.
 */
fun LanguageSettingsScreen(
    user: RMUser?,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    model: RMLanguageViewModel?,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        LanguageSettingsPage(user, popUpScreen, navController, model ?: hiltViewModel())
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The language page: the auto-translate switch with its info dialog, and the five app languages
 * (MealPlanLanguageContent kind 0); choosing one applies it to the app and saves it for the
 * account, with a saving overlay until the backend has it.
 */
@Composable
fun LanguageSettingsPage(
    user: RMUser?,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    viewModel: RMLanguageViewModel,
) {
    val context = LocalContext.current
    val (languageCode, setAppLanguage) = RMLocalization.rememberAppLanguage()
    // autoTranslate is read from user only when the state is first created; later changes to
    // user do not update it.
    val autoTranslateState = remember { mutableStateOf(user?.details?.preferences?.autoTranslate) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    // The five languages in a fixed order, each with its label.
    val languages = listOf(
        LanguageOption(RMLanguage.EN, stringResource(R.string.language_english)),
        LanguageOption(RMLanguage.ES, stringResource(R.string.language_spanish)),
        LanguageOption(RMLanguage.DE, stringResource(R.string.language_german)),
        LanguageOption(RMLanguage.FR, stringResource(R.string.language_french)),
        LanguageOption(RMLanguage.PT, stringResource(R.string.language_portuguese)),
    )
    val content = MealPlanLanguageContent(
        viewModel, languageCode, showInfoDialog, autoTranslateState, languages, setAppLanguage, context, saving,
    )
    SettingsPage("language", popUpScreen, navController) { padding -> content(padding) }
}
