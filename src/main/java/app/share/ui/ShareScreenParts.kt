package app.share.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.posteditor.EditIngredient
import app.posteditor.ItemTextType
import com.pellafen.R
import com.pellafen.share_extension.RMShareExtensionViewModel
import theme.AppColors

/**
 * The share extension's three states: the loading animation while the user is checked, the log-in
 * prompt for a signed-out user ("Log in" opens the app's sign-in screen), and the import flow.
 */
@Composable
fun ShareExtensionContent(
  sharedText: String?,
  context: Context,
  model: RMShareExtensionViewModel,
  isLoading: State<Boolean>,
  isUserAuthenticated: State<Boolean>
) {
  when {
    isLoading.value -> LoadingAnimationScreen()
    !isUserAuthenticated.value ->
      ShareExtensionLoginScreen(context) { _, _ -> model.onLogInClick { intent -> context.startActivity(intent) } }
    else -> ShareExtensionFlow(sharedText, context, model)
  }
}

/** The share sheet's bar: the app's name and a close button that ends the share activity. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareExtensionTopBar(context: Context) {
  TopAppBar(
    title = { Text(getLocalizedString(R.string.app_name), color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold) },
    actions = {
      IconButton(onClick = { (context as? Activity)?.finish() }) {
        Icon(Icons.Filled.Close, contentDescription = getLocalizedString(R.string.button_close), tint = AppColors.textPrimary)
      }
    },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
  )
}

/**
 * A signed-out user can't import: one button hands over to the app's sign-in (onLogin), disabled
 * while that runs.
 */
@Composable
fun ShareExtensionLoginContent(
  padding: PaddingValues,
  isLoading: MutableState<Boolean>,
  onLogin: (String, String) -> Unit,
  context: Context
) {
  Column(
    modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(context.getString(R.string.app_name), color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(16.dp))
    Button(
      onClick = {
        isLoading.value = true
        onLogin("", "")
        isLoading.value = false
      },
      enabled = !isLoading.value,
      modifier = Modifier.fillMaxWidth()
    ) {
      Text(getLocalizedString(R.string.auth_log_in))
    }
  }
}

/** The delete-account field's label: the word to type. */
@Composable
fun DeleteAccountConfirmationLabel() {
  Text(getLocalizedString(R.string.delete))
}

/** The delete-account field's placeholder: the word to type. */
@Composable
fun DeleteAccountConfirmationPlaceholder() {
  Text(getLocalizedString(R.string.delete), color = AppColors.neutral)
}

/** The delete button's label, or a small spinner while the account is being deleted. */
@Composable
fun DeleteAccountButtonContent(isDeleting: MutableState<Boolean>) {
  if (isDeleting.value) {
    CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
  } else {
    Text(getLocalizedString(R.string.settings_title_delete_account), fontWeight = FontWeight.SemiBold)
  }
}

/** The loading dialog's card: a spinner in color, and the message under it when there is one. */
@Composable
fun LoadingDialogContent(message: String?, color: Color) {
  Surface(shape = RoundedCornerShape(16.dp), color = Color.White) {
    Column(
      modifier = Modifier.padding(24.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      CircularProgressIndicator(color = color)
      if (message != null) {
        Spacer(Modifier.height(16.dp))
        Text(message, color = color)
      }
    }
  }
}

/**
 * The change-password bar: back pops the screen; Save, enabled for a valid form, sends the current
 * and new password to updatePassword and, when it answers, pops the screen on success or shows the
 * error under the current password.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordTopBar(
  popUpScreen: () -> Unit,
  navController: NavHostController,
  updatePassword: (String, String, (Boolean) -> Unit) -> Unit,
  currentPassword: MutableState<String>,
  newPassword: MutableState<String>,
  isFormValid: Boolean,
  isSaving: MutableState<Boolean>,
  showError: MutableState<Boolean>,
  focusRequester: FocusRequester
) {
  TopAppBar(
    title = { Text(getLocalizedString(R.string.settings_title_update_password), color = AppColors.textPrimary) },
    navigationIcon = {
      IconButton(onClick = { if (!navController.popBackStack()) popUpScreen() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = AppColors.textPrimary)
      }
    },
    actions = {
      if (isSaving.value) {
        CircularProgressIndicator(modifier = Modifier.padding(end = 16.dp).size(20.dp), color = AppColors.primary, strokeWidth = 2.dp)
      } else {
        TextButton(
          onClick = {
            isSaving.value = true
            showError.value = false
            updatePassword(currentPassword.value, newPassword.value) { success ->
              isSaving.value = false
              if (success) {
                popUpScreen()
              } else {
                showError.value = true
                focusRequester.requestFocus()
              }
            }
          },
          enabled = isFormValid
        ) {
          Text(getLocalizedString(R.string.button_save), color = if (isFormValid) AppColors.primary else AppColors.neutral)
        }
      }
    },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
  )
}

/** The change-password fields: current, new and repeated password, each with its error. */
@Composable
fun ChangePasswordContent(
  padding: PaddingValues,
  focusRequester: FocusRequester,
  currentPassword: MutableState<String>,
  showError: MutableState<Boolean>,
  newPassword: MutableState<String>,
  isNewPasswordTooShort: Boolean,
  confirmPassword: MutableState<String>,
  passwordsDoNotMatch: Boolean
) {
  Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
    PasswordField(currentPassword, if (showError.value) R.string.password_error_current_wrong else null, Modifier.focusRequester(focusRequester))
    Spacer(Modifier.height(12.dp))
    PasswordField(newPassword, if (isNewPasswordTooShort) R.string.password_error_too_short else null, Modifier)
    Spacer(Modifier.height(12.dp))
    PasswordField(confirmPassword, if (passwordsDoNotMatch) R.string.password_error_mismatch else null, Modifier)
  }
}

@Composable
private fun PasswordField(value: MutableState<String>, error: Int?, modifier: Modifier) {
  OutlinedTextField(
    value = value.value,
    onValueChange = { value.value = it },
    modifier = modifier.fillMaxWidth(),
    singleLine = true,
    isError = error != null,
    supportingText = if (error != null) ({ Text(getLocalizedString(error)) }) else null,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    shape = RoundedCornerShape(8.dp)
  )
}

/**
 * An ingredient as the reorder list shows it: a drag handle and the text, headers in bold. view is
 * the host view, through which IngredientsEditor gives the drag's haptic feedback; the row itself
 * doesn't need it.
 */
@Composable
fun ReorderIngredientItem(ingredient: EditIngredient, view: View) {
  Row(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(Icons.Filled.Menu, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.neutral)
    Spacer(Modifier.width(12.dp))
    Text(
      ingredient.ingredientValue.text,
      color = AppColors.textPrimary,
      fontWeight = if (ingredient.ingredientType == ItemTextType.HEADER) FontWeight.Bold else FontWeight.Normal
    )
  }
}

/**
 * The add field's leading mark: what a new row will be (a header "H" or a bullet), in the accent
 * colour while the field is focused.
 */
@Composable
fun IngredientFieldLeadingIcon(selectedType: MutableState<ItemTextType>, isAddFieldFocused: MutableState<Boolean>) {
  Text(
    if (selectedType.value == ItemTextType.HEADER) "H" else "•",
    color = if (isAddFieldFocused.value) AppColors.accent else AppColors.neutral,
    fontWeight = FontWeight.Bold
  )
}
