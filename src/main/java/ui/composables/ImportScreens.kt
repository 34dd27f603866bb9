/*
 * Two full-screen pages are built on Scaffold: one edits text to be imported, and the other says
 * no import is left and offers a subscription. On the text page the view model owns the text.
 * ImportFromTextScreen collects the textValue and shouldFocusInput flows, passes them to the top
 * bar and the text box, and every edit goes back through onTextChanged. On first composition the
 * view model is asked to fill the text from a photo import, and the text box takes focus whenever
 * shouldFocusInput becomes true. Import sends the current text once more and then navigates to the
 * import route.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.pellafen.R
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import com.pellafen.screens.no_imports_remaining.RMNoImportsRemainingViewModel
import theme.AppColors

/**
 * The view model comes from Hilt unless a caller passes one; popUpScreen and openScreen are
 * navigation callbacks passed in by the caller.
 */
@Composable
fun ImportFromTextScreen(
    viewModel: RMImportFromTextViewModel = hiltViewModel(),
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
) {
    // This is remembered so the same requester survives recomposition. It only works once the text
    // box has attached it through the focusRequester modifier.
    val focusRequester = remember { FocusRequester() }
    val shouldFocusInput = viewModel.shouldFocusInput.collectAsState()
    // The effect re-runs each time the flag changes, so the input is focused on every request
    // rather than only the first.
    LaunchedEffect(shouldFocusInput.value) {
        // The State object is passed instead of its value, so the helper reads the flag as it
        // stands when the effect runs.
        focusInputIfRequested(focusRequester, shouldFocusInput)
    }
    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition;
    // leaving and coming back runs it again.
    LaunchedEffect(Unit) {
        startImportFromText(viewModel)
    }
    val textValue = viewModel.textValue.collectAsState()

    val isFabVisible = remember { mutableStateOf(true) }

    // The top bar and the content share one view model and one textValue, so the Import button's
    // enabled state follows every edit.
    Scaffold(
        topBar = { ImportFromTextTopBar(viewModel, popUpScreen, openScreen, textValue) },
        containerColor = Color.White,
        contentColor = AppColors.TextPrimary,
    ) { padding ->
        ImportFromTextContent(padding, focusRequester, viewModel, isFabVisible, textValue)
    }
}

@Composable
fun NoImportsRemainingScreen(
    popUpScreen: () -> Unit,
    viewModel: RMNoImportsRemainingViewModel = hiltViewModel(),
) {
    Scaffold(
        topBar = { NoImportsRemainingTopBar(popUpScreen) },
        containerColor = Color.White,
    ) { padding ->
        NoImportsRemainingContent(padding, viewModel)
    }
}

// The parts of ImportFromTextScreen and NoImportsRemainingScreen.

/** The text box asks for focus whenever the view model wants it (as the screen opens). */
private suspend fun focusInputIfRequested(focusRequester: FocusRequester, shouldFocusInput: State<Boolean>) {
    // requestFocus throws when the requester is not yet attached to a node. runCatching turns that
    // into no focus instead of a crash, and a false flag does nothing.
    if (shouldFocusInput.value) runCatching { focusRequester.requestFocus() }
}

/** Text found on the photos of a photo import starts out in the text box, ready to edit. */
private fun startImportFromText(viewModel: RMImportFromTextViewModel) {
    viewModel.updateTextValueByImageInAppImport()
}

/** Back, and "Import": the text, line by line, goes to the in-app import screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ImportFromTextTopBar(
    viewModel: RMImportFromTextViewModel,
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    textValue: State<TextFieldValue>,
) {
    // Import is enabled only when the text has a non-blank character, so whitespace-only text
    // can't be sent. On tap the current value is pushed to the view model before the route
    // changes, and the route carries an empty url parameter.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = popUpScreen) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
            }
        },
        actions = {
            TextButton(
                onClick = {
                    viewModel.onTextChanged(textValue.value)
                    openScreen("import?url=")
                },
                enabled = textValue.value.text.isNotBlank(),
            ) {
                Text(stringResource(R.string.button_import), fontWeight = FontWeight.SemiBold, color = AppColors.Accent)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/** The text box filling the screen. */
@Composable
private fun ImportFromTextContent(
    padding: PaddingValues,
    focusRequester: FocusRequester,
    viewModel: RMImportFromTextViewModel,
    isFabVisible: MutableState<Boolean>,
    textValue: State<TextFieldValue>,
) {
    // There is no local text state: the box shows textValue, so a keystroke appears only after
    // onTextChanged updates the view model's flow. Modifier order matters: the Scaffold padding
    // and the 16 dp margin come first, imePadding then keeps the box above the keyboard, and
    // focusRequester attaches the requester that the focus effect uses.
    OutlinedTextField(
        value = textValue.value,
        onValueChange = { viewModel.onTextChanged(it) },
        modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).imePadding().focusRequester(focusRequester),
        placeholder = { Text(stringResource(R.string.editor_ingredient_placeholder)) },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NoImportsRemainingTopBar(popUpScreen: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = popUpScreen) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/** Why no import is possible, and "Subscribe" (the paywall). */
@Composable
private fun NoImportsRemainingContent(padding: PaddingValues, viewModel: RMNoImportsRemainingViewModel) {
    // The message and the button are centered vertically inside the Scaffold padding plus a 24 dp
    // margin.
    Column(
        Modifier.fillMaxSize().padding(padding).padding(24.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.imports_used_all), fontSize = 22.sp, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.subscription_inactive_message), fontSize = 16.sp, color = AppColors.TextPrimary)
        Spacer(Modifier.height(24.dp))
        // The tap only calls the view model; anything shown afterwards happens there.
        Button(
            onClick = { viewModel.showSubscribePaywall() },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary, contentColor = Color.White),
        ) {
            Text(stringResource(R.string.paywall_subscribe), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
