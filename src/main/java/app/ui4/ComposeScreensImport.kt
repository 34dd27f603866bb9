// The import "report a mistake" form of the ComposeScreens helper file: one JVM class with
// ComposeScreens.kt (ComposeScreensKt).
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * The entered text stays local to this screen, while the isLoading state is shared with
 * onSubmitFeedback and SubmitButtonLabel.
 */
@Composable
fun SnackbarAuthScreen(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope
) {
    val email = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // Enabling only needs some text and no submission in progress, so a single space is enough;
    // the value is recomputed on every recomposition from the two states.
    val isEmailValid = email.value.length > 0 && !isLoading.value
    val focusRequester = remember { FocusRequester() }
    // Runs once after the first composition, when the focusRequester modifier below is already
    // attached, so the text field is focused as soon as the screen appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // imePadding shrinks the column by the keyboard height, and SpaceBetween keeps the text block
    // at the top and the submit row at the bottom, just above the keyboard.
    Column(
        Modifier.fillMaxSize().imePadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(2131952068),
                color = AppColors.TextPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            // The fixed 120 dp height leaves room for several lines; each keystroke replaces the
            // stored text, which also re-evaluates the enabled check.
            OutlinedTextField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .height(120.dp),
                label = { FeedbackFieldLabel() },
                placeholder = { FeedbackFieldPlaceholder() },
                shape = RoundedCornerShape(16.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AppColors.TextSecondary,
                    unfocusedBorderColor = AppColors.Outline,
                    disabledBorderColor = AppColors.Outline,
                    focusedLabelColor = AppColors.TextSecondary,
                    unfocusedLabelColor = AppColors.Outline,
                    disabledLabelColor = AppColors.Outline,
                    focusedPlaceholderColor = AppColors.Outline,
                    unfocusedPlaceholderColor = AppColors.Outline
                )
            )
        }
        // A divider is drawn behind the row at its top edge, separating the button from the form
        // above it.
        Row(
            Modifier
                .padding(vertical = 16.dp)
                .drawBehind { drawTopDivider() }
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            ) {
                // The string is resolved here in composable scope because stringResource cannot be
                // called inside the onClick lambda; the resolved text is then handed to
                // onSubmitFeedback.
                val buttonText = stringResource(2131954036)
                // onSubmitFeedback receives the isLoading state itself, so it can change it; that
                // change disables the button and updates its label while the request runs.
                Button(
                    onClick = {
                        onSubmitFeedback(navController, coroutineScope, isLoading, snackbarHostState, buttonText)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = isEmailValid,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isEmailValid) AppColors.TextSecondary else Color(0xFFF3F3F6),
                        contentColor = if (isEmailValid) Color.White else AppColors.Outline
                    )
                ) {
                    // The label reads isLoading, so its content can change while a submission is
                    // pending.
                    SubmitButtonLabel(isLoading)
                }
            }
        }
    }
}
