/*
 * Builds the sign-up screen from a few remembered states that the Google path, the e-mail form and
 * the error dialog share. The Google button starts a coroutine that asks for a Google credential
 * and hands it to the view model. The e-mail button swaps itself for SignUpEmailForm, whose submit
 * hands the typed address and password to the view model. Both paths pass the same onError, which
 * ends the submitting state and raises the dialog drawn after the Scaffold.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.screens2.requestGoogleIdCredential
import com.pellafen.R
import com.pellafen.data.model.isValidEmail
import com.pellafen.data.model.isValidPassword
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Lets the untyped AuthComposables values be passed as content slots or called directly; a value
 * that is not a function fails here with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.asContent() = this as @Composable () -> Unit

/**
 * The sign-up screen at the end of onboarding: links the onboarding's anonymous account to Google
 * or to an e-mail and password. A successful link opens "base" through [openAndPopUp]; a failed one
 * shows a dialog to try again. "Log in" opens "sign_in" through [openScreen]; the close icon runs
 * [popUpScreen].
 */
@Composable
fun SignUpScreen(
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    openAndPopUp: (String, String) -> Unit,
    viewModel: RMSignUpViewModel,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Saveable, so the typed address, password and whether the form is open survive a
    // configuration change.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val showEmailForm = rememberSaveable { mutableStateOf(false) }
    // Plain remember, so a recreated screen starts neither submitting nor showing the error
    // dialog.
    val isSubmitting = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    // Shared by both sign-up paths. Clearing isSubmitting enables "Create account" again, and
    // showError opens the dialog below. The Google path never sets isSubmitting, so here it only
    // affects the e-mail form.
    val onError: () -> Unit = {
        isSubmitting.value = false
        showError.value = true
    }
    Scaffold(
        containerColor = Color(0xFFFFFDF1),
        contentColor = AppColors.TextPrimary,
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
        ) {
            // The close icon leaves the screen through popUpScreen, with no confirmation.
            IconButton(onClick = popUpScreen, content = AuthComposables.backButton.asContent())
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title block is called in place as a composable, not passed as a slot.
                AuthComposables.titledDialog.asContent()()
                Spacer(Modifier.height(8.dp))
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            // Runs in the composition's coroutine scope, so the request is
                            // cancelled if the screen leaves composition. Only a credential that
                            // arrives reaches the view model, together with the navigation and
                            // error callbacks.
                            requestGoogleIdCredential(context) { credential ->
                                viewModel.onSignUpWithGoogle(credential, openAndPopUp, onError)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                ) {
                    Text(stringResource(CONTINUE_WITH_GOOGLE), color = AppColors.TextPrimary)
                }
                // Once opened, the form replaces the e-mail button, and nothing on this screen
                // closes it again.
                if (!showEmailForm.value) {
                    OutlinedButton(
                        onClick = { showEmailForm.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        content = ButtonContentLambda.textButtonSecond
                    )
                } else {
                    // The order matters. Focus is cleared to drop the keyboard, then isSubmitting
                    // disables the button before the view model call, so a second tap cannot
                    // submit twice.
                    SignUpEmailForm(email, password, isSubmitting) {
                        focusManager.clearFocus()
                        isSubmitting.value = true
                        viewModel.onSignUpWithEmail(email.value, password.value, openAndPopUp, onError)
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(HAVE_ACCOUNT), color = AppColors.TextSecondary)
                    TextButton(onClick = { openScreen("sign_in") }, content = ButtonContentLambda.textButtonFirst)
                }
            }
        }
    }
    // Drawn outside the Scaffold so it overlays the whole screen. Confirm only closes the dialog,
    // so the user can try again. Dismiss closes it and also leaves through popUpScreen.
    if (showError.value) {
        AlertDialog(
            onDismissRequest = { showError.value = false },
            confirmButton = {
                TextButton(onClick = { showError.value = false }) { AuthComposables.settingsDialog.asContent()() }
            },
            dismissButton = {
                TextButton(onClick = {
                    showError.value = false
                    popUpScreen()
                }) { AuthComposables.errorDialog.asContent()() }
            },
            title = { Text(stringResource(SIGN_UP_FAILED_TITLE)) },
            text = { Text(stringResource(SIGN_UP_FAILED_MESSAGE)) },
        )
    }
}

/**
 * The e-mail and password fields with "Create account", enabled for a valid address and a password
 * of at least six characters; the field icons and the criteria text flag what is wrong.
 */
@Composable
private fun SignUpEmailForm(
    email: MutableState<String>,
    password: MutableState<String>,
    isSubmitting: MutableState<Boolean>,
    onSubmit: () -> Unit,
) {
    // Recomputed on every recomposition from the current address. No separate state is kept.
    val validEmail = email.value.isValidEmail()
    // Handed to EmailErrorContent along with the address; nothing in this form writes it.
    val checked = remember { mutableStateOf(false) }
    val passwordValid = remember { mutableStateOf(true) }
    // Overwritten from the current password on every recomposition, so the initial true never
    // reaches canSubmit.
    passwordValid.value = password.value.isValidPassword()
    // Passed with passwordValid to both password slots: kind 0 fills the trailing icon, kind 1 the
    // supporting text.
    val passwordEntered = password.value.isNotEmpty()
    OutlinedTextField(
        value = email.value,
        onValueChange = { email.value = it.trim() },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(EMAIL_LABEL)) },
        trailingIcon = { EmailErrorContent(validEmail, email.value, checked).invoke(currentComposer, 0) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    )
    OutlinedTextField(
        value = password.value,
        onValueChange = { password.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(PASSWORD_LABEL)) },
        trailingIcon = { PasswordErrorContent(passwordEntered, passwordValid, 0).invoke(currentComposer, 0) },
        supportingText = { PasswordErrorContent(passwordEntered, passwordValid, 1).invoke(currentComposer, 0) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
    )
    // Example: a valid address, a six-character password and no submit in progress give true.
    // After a tap, isSubmitting makes it false until onError resets it.
    val canSubmit = validEmail && passwordValid.value && !isSubmitting.value
    Button(
        onClick = onSubmit,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = canSubmit,
        colors = ButtonColors(AppColors.Primary, Color.White, AppColors.disabled, Color.White),
    ) {
        // While a submit runs, the label becomes a small white spinner, so the button keeps its
        // size.
        if (isSubmitting.value) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            // Called with the button's RowScope as its receiver.
            ButtonContentLambda.button(this)
        }
    }
}

/**
 * Resource ids for the texts this file draws itself; the other labels come from
 * ButtonContentLambda and AuthComposables.
 */
private const val CONTINUE_WITH_GOOGLE = R.string.auth_continue_with_google
private const val HAVE_ACCOUNT = R.string.welcome_have_account
private const val EMAIL_LABEL = R.string.auth_email_label
private const val PASSWORD_LABEL = R.string.auth_password_label
private const val SIGN_UP_FAILED_TITLE = R.string.auth_sign_up_failed_title
private const val SIGN_UP_FAILED_MESSAGE = R.string.auth_sign_up_failed_message
