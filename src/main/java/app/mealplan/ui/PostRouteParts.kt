/*
 * Provides shared building blocks for the recipe's rating and cookbook screens: a white top bar, a
 * save bar whose button turns into a spinner while saving, the rating save logic, the star and
 * notes editor, and the cookbook chooser. The rating screen's state lives with the caller.
 * ratingHolder and the comment state are edited by RatingNotesContent and read by
 * PostContentLambda on save, and isEditing holds the saving flag the save bar shows. The cookbook
 * chooser keeps a draft selection in the view model and resets it only once per back stack entry.
 */
package app.mealplan.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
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
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.theme.ColorPalette
import app.ui.cookbook.CookbookList
import com.pellafen.R
import com.pellafen.data.network.model.RMPost
import com.pellafen.screens.post.RMPostScreenViewModel

// The parts of the recipe's "rating" (PostScreen.Content) and "selectCookbook"
// (PostCookbookScreen.Content) screens.

/** A white top bar with a back arrow and a title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubScreenTopBar(title: String, onBack: () -> Unit) {
    // The title is 18 sp semibold on a white bar, and the back arrow calls onBack.
    TopAppBar(
        title = { Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cookbook_go_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/** The full-width save button at the bottom; a spinner replaces its label while [saving]. */
@Composable
fun SaveBottomBar(enabled: Boolean, saving: Boolean, onSave: () -> Unit) {
    // navigationBarsPadding keeps the button above the system navigation bar.
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
        // Disabled both when enabled is false and while saving, so a save cannot start twice.
        Button(
            onClick = onSave,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = enabled && !saving,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (enabled) ColorPalette.activeButton else Color(0xFFF3F3F6),
                contentColor = if (enabled) Color.White else ColorPalette.inactiveButtonText,
            ),
        ) {
            if (saving) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(stringResource(R.string.button_save), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * The rating screen's save bar: enabled once the rating or the notes changed; saving sends both
 * ([onSave]: post id, rating, notes, done) and goes back when done.
 */
@Composable
fun PostContentLambda(
    ratingChanged: Boolean,
    post: RMPost?,
    onSave: (String, Int, String, () -> Unit) -> Unit,
    onBack: () -> Unit,
    isEditing: MutableState<Boolean>,
    ratingHolder: MutableIntState,
    comment: MutableState<String>,
) {
    // Enabled only when the rating or notes changed and a post is loaded. The bar shows a spinner
    // while isEditing is true.
    SaveBottomBar(ratingChanged && post != null, isEditing.value) {
        // With no post, the tap does nothing.
        val current = post ?: return@SaveBottomBar
        // Raised before the call, so the button is disabled during the save.
        isEditing.value = true
        onSave(current.id, ratingHolder.intValue, comment.value) {
            // The done callback clears the flag and then leaves the screen.
            isEditing.value = false
            onBack()
        }
    }
}

/**
 * Five stars to rate the recipe (a tap sets the rating; a tap on the star of the current rating
 * clears it, which the repository sends as 0, "clear my rating"), and the recipe's notes.
 */
@Composable
fun RatingNotesContent(contentPadding: PaddingValues, ratingHolder: MutableIntState, commentHolder: MutableState<String>) {
    Column(Modifier.fillMaxSize().padding(contentPadding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.your_rating), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Star i is filled when i is at most the rating. With a rating of 3, stars 1 to 3 are
            // filled gold, and stars 4 and 5 are outlined gray.
            for (i in 1..5) {
                // A tap on star i sets the rating to i, or to 0 if it already is i. At a rating of
                // 3, tapping star 3 clears it and tapping star 5 gives 5.
                Icon(
                    if (i <= ratingHolder.intValue) Icons.Filled.Star else Icons.Outlined.Star,
                    contentDescription = "$i",
                    modifier = Modifier.size(36.dp).clickable { ratingHolder.intValue = if (ratingHolder.intValue == i) 0 else i },
                    tint = if (i <= ratingHolder.intValue) Color(0xFFFFD700) else ColorPalette.Gray,
                )
            }
        }
        // Bound to commentHolder, so each edit updates the caller's notes state directly.
        OutlinedTextField(
            value = commentHolder.value,
            onValueChange = { commentHolder.value = it },
            modifier = Modifier.fillMaxWidth().height(160.dp),
            placeholder = { Text(stringResource(R.string.post_no_description)) },
            shape = RoundedCornerShape(8.dp),
        )
    }
}

/**
 * The cookbook choice: every cookbook with a check box for the draft selection, and "New cookbook"
 * (the createCookbook route).
 */
@Composable
fun SelectCookbookContent(contentPadding: PaddingValues, model: RMPostScreenViewModel, navController: NavHostController) {
    // Null when the view model has no cookbooksResult; CookbookList then receives null.
    val cookbooks = model.cookbooksResult?.observeAsState()
    // The draft starts as the saved selection when the screen opens, and is kept on coming back from a new cookbook.
    val entry = LocalLifecycleOwner.current as NavBackStackEntry
    // This must be composed inside a navigation destination, since LocalLifecycleOwner is cast to
    // its back stack entry. The flag lives in that entry's saved state handle. The first
    // composition finds it null, sets it and resets the draft; later compositions of the same
    // entry skip both steps.
    LaunchedEffect(entry) { if (entry.savedStateHandle.get<Boolean>("draft") == null) { entry.savedStateHandle["draft"] = true; model.resetDraft() } }
    Column(Modifier.fillMaxSize().padding(contentPadding)) {
        // The whole row is clickable and pushes createCookbook on this controller, leaving this
        // entry below it.
        Row(
            Modifier.fillMaxWidth().clickable { navController.navigate("createCookbook") }.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, tint = ColorPalette.Accent)
            Text(stringResource(R.string.cookbook_new), fontSize = 16.sp, color = ColorPalette.Accent, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(4.dp))
        // The list edits the view model's draft through onCookbookSelected and navigates through
        // goTo with the same controller.
        CookbookList(
            cookbookResponse = cookbooks?.value,
            onCookbookSelected = { model.onCookbookSelected(it) },
            draftCookbooks = model.selectedCookbooksDraft,
            resetDraft = { model.resetDraft() },
            modifier = Modifier,
            goTo = { route -> navController.navigate(route) },
        )
    }
}
