/*
 * Builds the update-email page's top bar and form on top of MutableState objects that the caller
 * owns, so the owning screen sees every keystroke, error flag and saving state. Typing writes the
 * text into its state and clears that field's error flag. Save sets isSaving and calls updateEmail
 * with the password first, then the trimmed address, then three callbacks in this order: wrong
 * password, address in use, success. Each callback clears isSaving before it marks a field or
 * navigates. canSave comes from the caller, and the form only reads it.
 */
package app.ui4

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.pellafen.R
import theme.AppColors

/** The update-email bar: the page title and a back arrow that pops the page (or leaves settings). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountEmailTopBar(popUpScreen: () -> Unit, navController: NavHostController) {
    // popBackStack returns false when this controller has nothing left to pop, and only then is
    // popUpScreen called to leave the page some other way.
    TopAppBar(
        title = { Text(stringResource(R.string.settings_title_update_email), color = AppColors.TextPrimary) },
        navigationIcon = {
            IconButton(onClick = { if (!navController.popBackStack()) popUpScreen() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.TextPrimary)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/**
 * The update-email form: the new address (checked as an e-mail address as it is typed) and the
 * current password, and Save ([canSave]), which hands both to [updateEmail] with its three
 * outcomes: a wrong password or an address already in use marks that field; success opens
 * "verify_email" in place of this page.
 */
@Composable
fun AccountEmailContent(
    padding: PaddingValues,
    email: MutableState<String>,
    isValid: MutableState<Boolean>,
    hasEmailError: MutableState<Boolean>,
    password: MutableState<String>,
    hasPasswordError: MutableState<Boolean>,
    updateEmail: (String, String, () -> Unit, () -> Unit, () -> Unit) -> Unit,
    navController: NavHostController,
    canSave: Boolean,
    isSaving: MutableState<Boolean>,
) {
    // The scaffold's padding is applied first and the 16.dp margin second, so the margin sits
    // inside the bar and system insets.
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        OutlinedTextField(
            value = email.value,
            onValueChange = {
                email.value = it
                isValid.value = Patterns.EMAIL_ADDRESS.matcher(it).matches()
                hasEmailError.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.auth_email_label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            isError = hasEmailError.value || (email.value.isNotEmpty() && !isValid.value),
            supportingText = when {
                // The order of the when branches matters: the server's in-use flag wins over the
                // format message. An address that is well formed but taken shows only "already in
                // use". An empty field shows neither message.
                hasEmailError.value -> { { Text(stringResource(R.string.email_already_in_use)) } }
                email.value.isNotEmpty() && !isValid.value -> { { Text(stringResource(R.string.auth_error_email_invalid)) } }
                else -> null
            },
        )
        Spacer(Modifier.height(12.dp))
        // Each edit clears hasPasswordError, so a wrong-password message disappears as soon as the
        // user starts retyping.
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                password.value = it
                hasPasswordError.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password_current_label)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            isError = hasPasswordError.value,
            supportingText = if (hasPasswordError.value) { { Text(stringResource(R.string.password_error_current_wrong)) } } else null,
        )
        Spacer(Modifier.height(16.dp))
        // Only the submitted copy of the address is trimmed. The field itself, and the format
        // check made while typing, keep any surrounding spaces.
        Button(
            onClick = {
                isSaving.value = true
                updateEmail(
                    password.value,
                    email.value.trim(),
                    {
                        // Every outcome callback resets isSaving so the Save label returns. If
                        // updateEmail calls none of them, the spinner stays.
                        isSaving.value = false
                        hasPasswordError.value = true
                    },
                    {
                        // This second callback is the address-in-use outcome, and it turns on the
                        // first field's error, which takes priority over the format message.
                        isSaving.value = false
                        hasEmailError.value = true
                    },
                ) {
                    isSaving.value = false
                    // popUpTo("update_email") with inclusive removes this page from the back
                    // stack, so pressing back on verify_email skips the form.
                    navController.navigate("verify_email") { popUpTo("update_email") { inclusive = true } }
                }
            },
            enabled = canSave,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
        ) {
            // While isSaving is true, the spinner replaces the label inside the same full-width
            // button. Its height is kept to 20.dp so the button keeps its size.
            if (isSaving.value) {
                CircularProgressIndicator(Modifier.height(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.button_save))
            }
        }
    }
}
