// The settings "update email" screen of the ComposeScreens helper file: one JVM class with
// ComposeScreens.kt (ComposeScreensKt).
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.ui4

import android.util.Patterns
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.pellafen.domain.model.RMUser
import theme.AppColors

@Composable
fun AccountEmailScreen(
    user: RMUser,
    popUpScreen: () -> Unit,
    navController: NavHostController,
    updateEmail: (String, String, () -> Unit, () -> Unit, () -> Unit) -> Unit
) {
    val details = user.details
    // Keyed on the stored address, so when that address changes the field is reset to it and any
    // typed text is lost; a null details or email starts the field as an empty string.
    val email = remember(details?.email) { mutableStateOf(user.details?.email ?: "") }
    val password = remember { mutableStateOf("") }
    // Validity is seeded from the stored address, not from typed text, and is recomputed here only
    // when that address changes; an empty or missing address fails the pattern and starts as
    // false.
    val isValid = remember(user.details?.email) {
        mutableStateOf(Patterns.EMAIL_ADDRESS.matcher(user.details?.email ?: "").matches())
    }
    val hasEmailError = remember { mutableStateOf(false) }
    val hasPasswordError = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    // All six conditions must hold: a valid stored address, password "x", both error flags false
    // and isSaving false give true, while a blank password or a save in progress gives false.
    val canSave = email.value.isNotBlank() && password.value.isNotBlank() && !isSaving.value &&
        isValid.value && !hasPasswordError.value && !hasEmailError.value
    Scaffold(
        topBar = { AccountEmailTopBar(popUpScreen, navController) },
        containerColor = Color.White,
        contentColor = AppColors.TextPrimary
    ) { padding ->
        AccountEmailContent(
            padding,
            email,
            isValid,
            hasEmailError,
            password,
            hasPasswordError,
            updateEmail,
            navController,
            canSave,
            isSaving
        )
    }
}
