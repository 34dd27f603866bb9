/*
 * Holds all sign-in state in SignInScreen and hands the state holders to SignInEmailForm, which
 * reads and writes them directly. The Google button launches SignInFlowCoroutine in a
 * composition-bound scope. The e-mail path clears focus, marks the request as submitting, and
 * calls the view model with openAndPopUp for success and a callback for failure. The failure
 * callback ends the submitting state and raises the error dialog, which is drawn after the
 * Scaffold so it appears above the screen.
 */
package app.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.ui.EmailErrorContent
import com.pellafen.R
import com.pellafen.data.model.isValidEmail
import com.pellafen.screens.authentication.sign_in.SignInViewModel
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Lets the prebuilt lambdas of LambdaConstants fill a no-argument content slot; the type is not
 * checked at compile time.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.asContent() = this as @Composable () -> Unit

// Only for single-signature lambdas: a ComposableLambdaImpl is every FunctionN at once, and Kotlin's
// cast to a RowScope content type counts it as a Function2.
@Suppress("UNCHECKED_CAST")
private fun Any.asRowContent() = this as @Composable RowScope.() -> Unit

/**
 * The sign-in screen: "Continue with Google", or "Continue with email" to open the e-mail and
 * password form. A successful sign-in opens "base" and pops "sign_in" through [openAndPopUp] (the
 * view model's result handlers); a failed e-mail sign-in shows a dialog. "Forgot password?" opens
 * "forgot_password" through [openScreen]; the back arrow runs [popUpScreen].
 */
@Composable
fun SignInScreen(
    openScreen: (String) -> Unit,
    openAndPopUp: (String, String) -> Unit,
    popUpScreen: () -> Unit,
    viewModel: SignInViewModel,
) {
    val context = LocalContext.current
    // The scope is cancelled when the screen leaves composition, so a Google request still running
    // then is cancelled too.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed e-mail and password, and whether the form is open, across
    // configuration changes such as rotation.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val showEmailForm = rememberSaveable { mutableStateOf(false) }
    // A plain remember, so the spinner and the error dialog are not restored after recreation.
    val isSubmitting = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    // Recomputed on each recomposition from the current e-mail and passed down, so the form and
    // the button agree on validity.
    val validEmail = email.value.isValidEmail()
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
            IconButton(onClick = popUpScreen, content = LambdaConstants.BACK_LAMBDA.asContent())
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    stringResource(R.string.auth_log_in),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(8.dp))
                // Each tap launches a new flow. openAndPopUp is passed in so that a successful
                // Google sign-in leaves this screen.
                OutlinedButton(
                    onClick = { scope.launch { SignInFlowCoroutine(context, viewModel, openAndPopUp).invoke(this) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                ) {
                    Text(stringResource(CONTINUE_WITH_GOOGLE), color = AppColors.TextPrimary)
                }
                // Once opened in this composition, the form replaces the e-mail button; nothing on
                // this screen hides it again.
                if (!showEmailForm.value) {
                    OutlinedButton(
                        onClick = { showEmailForm.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        content = ButtonContent.EMAIL_BUTTON_CONTENT.asRowContent()
                    )
                } else {
                    // Order matters here. Clearing focus first hides the keyboard. Setting
                    // isSubmitting before the view model call disables the button and shows the
                    // spinner at once. Only the failure callback resets it; on success nothing
                    // here resets it, because openAndPopUp leaves the screen.
                    SignInEmailForm(email, password, validEmail, isSubmitting) {
                        focusManager.clearFocus()
                        isSubmitting.value = true
                        viewModel.onSignInClick(email.value, password.value, openAndPopUp) {
                            isSubmitting.value = false
                            showError.value = true
                        }
                    }
                }
                TextButton(
                    onClick = { openScreen("forgot_password") },
                    content = ButtonContent.TEXT_BUTTON_CONTENT.asRowContent()
                )
            }
        }
    }
    // Dismissing the dialog or pressing its button only clears showError. The fields keep their
    // values, so the user can correct them and try again.
    if (showError.value) {
        AlertDialog(
            onDismissRequest = { showError.value = false },
            confirmButton = {
                TextButton(onClick = { showError.value = false }) { LambdaConstants.CLOSE_LAMBDA.asContent()() }
            },
            title = { Text(stringResource(SIGN_IN_FAILED_TITLE)) },
            text = { Text(stringResource(SIGN_IN_FAILED_MESSAGE)) },
        )
    }
}

/** The e-mail and password fields with the "Log in" button, enabled for a valid address and a password. */
@Composable
private fun SignInEmailForm(
    email: MutableState<String>,
    password: MutableState<String>,
    validEmail: Boolean,
    isSubmitting: MutableState<Boolean>,
    onSubmit: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val submitted = remember { mutableStateOf(false) }
    OutlinedTextField(
        value = email.value,
        onValueChange = { email.value = it.trim() },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(EMAIL_LABEL)) },
        trailingIcon = { EmailErrorContent(validEmail, email.value, submitted).invoke(currentComposer, 0) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    )
    // The password is stored untrimmed, so its spaces count. The Done action is handed to
    // KeyboardActionsHandler with this form's focus manager.
    OutlinedTextField(
        value = password.value,
        onValueChange = { password.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(PASSWORD_LABEL)) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = KeyboardActionsHandler(focusManager, 0)),
    )
    // For example, a valid address with password "x" enables the button. While a request is in
    // flight, isSubmitting is true and the button is disabled, so it cannot start a second
    // sign-in.
    val canSubmit = validEmail && password.value.isNotEmpty() && !isSubmitting.value
    // ButtonColors takes its arguments in order: container, content, disabled container, disabled
    // content.
    Button(
        onClick = onSubmit,
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = canSubmit,
        colors = ButtonColors(AppColors.Primary, Color.White, AppColors.disabled, Color.White),
    ) {
        // While submitting, a 20 dp spinner replaces the label, fitting inside the 48 dp button.
        if (isSubmitting.value) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.auth_log_in), fontWeight = FontWeight.SemiBold)
        }
    }
}

/**
 * String resource ids that the screen and the form pass to stringResource.
 */
private const val CONTINUE_WITH_GOOGLE = R.string.auth_continue_with_google
private const val EMAIL_LABEL = R.string.auth_email_label
private const val PASSWORD_LABEL = R.string.auth_password_label
private const val SIGN_IN_FAILED_TITLE = R.string.auth_sign_in_failed_title
private const val SIGN_IN_FAILED_MESSAGE = R.string.auth_sign_in_failed_message
