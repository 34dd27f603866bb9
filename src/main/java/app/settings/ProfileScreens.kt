/*
 * Provides the profile-editing page and its avatar picker. ProfileEditScreen holds editable copies
 * of the image URL, first name, last name and username. It checks the username against a pattern
 * and an availability lookup, and it enables Save only when a field differs from the stored user
 * and the username passes both checks. ProfileImagePicker receives the current URL from the screen
 * and reports a new URL or a removal back through callbacks. The screen supplies the bridge that
 * reads the picked content URI into bytes for the byte-based uploader, and Save passes the trimmed
 * values to saveProfileChanges, leaving the page when its completion callback runs.
 */
package app.settings

import com.pellafen.R
import java.io.IOException
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppColors
import app.ui.shimmerEffect
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.pellafen.domain.model.RMUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Draws the avatar circle and the change-photo menu. It keeps no URL of its own, so what it shows
 * always follows initialUrl, and a finished upload appears only after the caller feeds the value
 * passed to setImageUrl back in as initialUrl.
 */
@Composable
fun ProfileImagePicker(
    initialUrl: String?,
    onRemove: () -> Unit,
    setImageUrl: (String?) -> Unit,
    uploadAndGetImage: (Uri, (Result<String>) -> Unit) -> Unit,
) {
    // This painter is used only to watch the load state of initialUrl, which chooses between
    // shimmer, error icon and image below; the image itself is drawn by a separate AsyncImage.
    val painterState by rememberAsyncImagePainter(initialUrl).state.collectAsState()
    var showMenu by remember { mutableStateOf(false) }
    // True from the start of an upload until its callback runs; while it is true the shimmer
    // replaces everything in the circle, including the clickable placeholder.
    var isUploading by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // GetContent gives null when the user backs out of the chooser; then nothing is uploaded and
    // isUploading stays false.
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // uploadAndGetImage is not a suspending function, so the coroutine only raises the
            // flag and starts the upload; the flag is cleared in the result callback, not when the
            // launch block ends.
            scope.launch {
                isUploading = true
                uploadAndGetImage(uri) { result ->
                    result
                        .onSuccess { setImageUrl(it) }
                        .onFailure { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
                    // Cleared after both outcomes, so the shimmer ends whether the URL was set or
                    // a toast was shown.
                    isUploading = false
                }
            }
        }
    }

    // The fixed 120 dp width matches the circle, so the menu aligned to TopEnd opens at the
    // avatar's right edge.
    Box(
        modifier = Modifier
            .width(120.dp)
            .padding(top = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .background(AppColors.avatarBackground, CircleShape)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The order of checks matters: a running upload wins over an existing URL, and a
                // null or blank URL shows the placeholder. For example, initialUrl "" fails
                // isNullOrBlank's negation and falls through to the clickable add-photo box.
                if (isUploading) {
                    Box(
                        Modifier
                            .matchParentSize()
                            .background(AppColors.avatarBackground)
                            .shimmerEffect()
                    )
                } else if (!initialUrl.isNullOrBlank()) {
                    // On a load error the add-photo icon is shown without a click handler, so a
                    // new image is then picked through the label and menu below the circle.
                    when (painterState) {
                        is AsyncImagePainter.State.Loading -> Box(
                            Modifier
                                .matchParentSize()
                                .background(AppColors.avatarBackground)
                                .shimmerEffect()
                        )

                        is AsyncImagePainter.State.Error -> Icon(
                            painterResource(R.drawable.ic_add_photo),
                            contentDescription = "Select image",
                            tint = AppColors.iconTint
                        )

                        else -> AsyncImage(
                            model = initialUrl,
                            contentDescription = "Profile image",
                            modifier = Modifier
                                .matchParentSize()
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    }
                } else {
                    // No image yet: the whole circle opens the picker
                    Box(
                        Modifier
                            .matchParentSize()
                            .background(AppColors.avatarBackground)
                            .clickable { pickImage.launch("image/*") },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_add_photo),
                            contentDescription = "Select image",
                            modifier = Modifier.size(36.dp),
                            tint = AppColors.iconTint
                        )
                    }
                }
            }

            // The label only opens the menu; both menu entries are offered whether or not an image
            // is set.
            Text(
                stringResource(R.string.profile_change_photo),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clickable { showMenu = true },
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }

        DropdownMenu(
            expanded = showMenu,
            onDismissRequest = { showMenu = false },
            modifier = Modifier.align(Alignment.TopEnd),
            containerColor = Color.White
        ) {
            DropdownMenuItem(
                text = { Text("Change photo") },
                onClick = {
                    showMenu = false
                    pickImage.launch("image/*")
                }
            )
            // Only calls onRemove; clearing the shown image is left to the caller, which in
            // ProfileEditScreen sets imageUrl to null.
            DropdownMenuItem(
                text = { Text("Remove") },
                onClick = {
                    showMenu = false
                    onRemove()
                }
            )
        }
    }
}

/**
 * The callbacks set the contract: uploadAndGetImage takes raw bytes and reports a URL string,
 * where an empty string means failure; saveProfileChanges receives first name, last name, username
 * and the image URL (null after Remove) plus a completion lambda, which must be invoked for the
 * spinner to clear and the page to close.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ProfileEditScreen(
    user: RMUser,
    popUpScreen: () -> Unit,
    navController: NavController,
    checkUsernameAvailability: (String) -> Boolean,
    uploadAndGetImage: (ByteArray, (String) -> Unit) -> Unit,
    saveProfileChanges: (String, String, String, String?, () -> Unit) -> Unit,
) {
    val context = LocalContext.current
    // Used with imePadding so a focused name field is scrolled above the keyboard.
    val firstNameRequester = remember { BringIntoViewRequester() }
    val lastNameRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    val p = user.details
    // Each field is keyed on its own stored value, so a change in user.details resets just that
    // field. For example, if the stored first name goes from null to "abc", firstName becomes
    // "abc", while a typed last name survives as long as the stored last name is unchanged.
    var imageUrl by remember(p?.profileImageUrl) { mutableStateOf(user.details?.profileImageUrl) }
    var firstName by remember(p?.firstname) { mutableStateOf(user.details?.firstname ?: "") }
    var lastName  by remember(p?.lastname)  { mutableStateOf(user.details?.lastname  ?: "") }
    var username  by remember(p?.username)  { mutableStateOf(user.details?.username  ?: "") }

    // usernameMsg is non-null only after a lookup found the name taken, and isAvailable is true
    // only after a lookup found it free.
    var isSaving by remember { mutableStateOf(false) }
    var usernameMsg by remember { mutableStateOf<String?>(null) }
    var isAvailable by remember { mutableStateOf(false) }

    // Accepts 3 to 27 characters of ASCII letters, digits, dots and underscores. For example, "ab"
    // fails for length, "a.b_c" passes and "a b" fails on the space.
    val usernameRegex = remember { Regex("^[A-Za-z0-9._]{3,27}$") }
    val isValidUsername = usernameRegex.matches(username)

    // Worked out on each composition from the current field states: the field states above are
    // replaced when a user with other values arrives (the view model's user starts empty), and a
    // remembered derived state would go on reading the replaced ones.
    val canSave = run {
            // Null stored names compare as empty strings. For example, typing a username and then
            // restoring the stored one leaves changed false when the other fields also match, so
            // Save is disabled again.
            val details = user.details
            val changed =
                imageUrl != details?.profileImageUrl ||
                        firstName != (details?.firstname ?: "") ||
                        lastName  != (details?.lastname  ?: "") ||
                        username  != (details?.username  ?: "")
            // During a pending lookup, usernameMsg keeps its previous value, so a name that was
            // taken keeps Save disabled until the new answer arrives.
            changed && isValidUsername && usernameMsg == null && !isSaving
    }

    // Keyed on username, so this runs on every keystroke and cancels the previous run.
    // checkUsernameAvailability blocks its thread, so it runs on an IO thread and the page stays
    // responsive; it is invoked once per change with no delay, and a cancelled run's answer is
    // dropped; a taken name gets a message, a free one the tick.
    LaunchedEffect(username) {
        // Blank names and the user's own stored username skip the lookup; both clear the message
        // and hide the tick.
        if (username.isNotBlank() && username != user.details?.username) {
            // isAvailable is set before the message is derived from it, so the tick and the error
            // never show together.
            isAvailable = withContext(Dispatchers.IO) { checkUsernameAvailability(username) }
            usernameMsg = if (isAvailable) null else "This username is already taken."
        } else {
            isAvailable = false; usernameMsg = null
        }
    }

    androidx.compose.material3.Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text("Edit profile") },
                navigationIcon = {
                    IconButton(onClick = { popUpScreen.invoke() }) {
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                },
                actions = {
                    if (isSaving) {
                        // While saving, the spinner replaces the Save button, so a second tap
                        // cannot start another save before the callback runs.
                        Box(Modifier.size(48.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(strokeWidth = 2.dp)
                        }
                    } else {
                        TextButton(
                            onClick = {
                                isSaving = true
                                // Saves the trimmed fields; once saved, the page goes back to the
                                // previous settings page, or leaves settings if it was opened
                                // directly.
                                saveProfileChanges(
                                    firstName.trim(),
                                    lastName.trim(),
                                    username.trim(),
                                    imageUrl,
                                ) {
                                    isSaving = false
                                    if (navController.previousBackStackEntry != null) {
                                        navController.popBackStack()
                                    } else {
                                        popUpScreen.invoke()
                                    }
                                }
                            },
                            enabled = canSave
                        ) { Text("Save") }
                    }
                }
            )
        },
        containerColor = Color.White,
        contentColor = AppColors.textPrimary
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The picker reads and writes the screen's imageUrl, so both an upload result and
            // Remove land in the state that canSave compares with the stored URL.
            ProfileImagePicker(
                initialUrl = imageUrl,
                onRemove = { imageUrl = null },
                setImageUrl = { imageUrl = it },
                uploadAndGetImage = { uri, done ->
                    // The picked image is read into memory and uploaded; the callback gets the
                    // uploaded URL, or the read or upload failure (an empty URL).
                    runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
                        .onSuccess { bytes ->
                            uploadAndGetImage(bytes) { url ->
                                done(
                                    if (url.isNotEmpty()) Result.success(url)
                                    else Result.failure(IOException(context.getString(R.string.editor_images_error_singular)))
                                )
                            }
                        }
                        .onFailure { done(Result.failure(it)) }
                },
            )

            OutlinedTextField(
                value = firstName,
                onValueChange = { firstName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(firstNameRequester)
                    .onFocusEvent {
                        // bringIntoView is a suspending call, and onFocusEvent is not a coroutine,
                        // so it runs in the composition's scope.
                        if (it.isFocused) scope.launch { firstNameRequester.bringIntoView() }
                    },
                singleLine = true
            )

            OutlinedTextField(
                value = lastName,
                onValueChange = { lastName = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(lastNameRequester)
                    .onFocusEvent {
                        if (it.isFocused) scope.launch { lastNameRequester.bringIntoView() }
                    },
                singleLine = true
            )

            // A red outline marks either a pattern failure or a taken name, but only the
            // taken-name message appears as supporting text. The tick appears only after a lookup
            // said the name is free.
            OutlinedTextField(
                value = username,
                onValueChange = { username = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = !isValidUsername || usernameMsg != null,
                supportingText = { usernameMsg?.let { Text(it) } },
                trailingIcon = {
                    if (isAvailable) Icon(Icons.Default.Check, contentDescription = null)
                }
            )
        }
    }
}
