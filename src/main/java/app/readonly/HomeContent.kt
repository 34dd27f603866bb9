/*
 * Builds the home screen body and its create menu. BaseScreenScaffoldContent pads the content and
 * consumes the scaffold insets, then hands the cookbook state and a createCookbook closure to
 * RecipeScreenContent. HomeTabContent cross-fades the page of the selected tab, while HomeLoading
 * and ErrorRetryContent cover the loading and failed states. CreateMenuButton remembers five
 * TrackingActionCallback objects for CreateMenu, whose floating button opens a bottom sheet.
 * Photo, browser and paste-text actions pass through SubscriptionGateAction first, and photo
 * results go to RMImageImportViewModel, whose detection state drives a spinner or an error dialog.
 */
package app.readonly

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.compose.SubscriptionGateAction
import app.screens3.TrackingActionCallback
import app.cookbook.screen.CookbookTabContent
import app.cookbook.screen.PickerOption
import app.theme.ColorPalette
import com.pellafen.R
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.StateFlow
import app.compose.compose

/**
 * The home scaffold's content (PageContentFactory's base-screen branch): the tabs below the
 * scaffold's top and bottom bars, with the create-cookbook action of the view model.
 */
@Composable
internal fun BaseScreenScaffoldContent(
    innerPadding: PaddingValues,
    cookbooksState: State<Any?>?,
    modifier: Modifier?,
    viewModel: RMBaseScreenViewModel,
    restartApp: Function1<Any?, Any?>,
    openScreen: Function1<Any?, Any?>,
) {
    // The padding is applied to the filling modifier and consumed, so nested scaffolds and lists
    // do not pad for the same insets again.
    val contentModifier = (modifier ?: Modifier).fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding)
    // Rebuilt with the view model, so createCookbook always targets the current one.
    val createCookbook = remember(viewModel) { { title: Any?, onSuccess: Any? -> viewModel.createCookbook(title as String, onSuccess as () -> Unit) } }
    // Passing 0 as the changed flags marks every argument as uncertain, so RecipeScreenContent
    // compares each argument itself instead of relying on the caller.
    RecipeScreenContent(cookbooksState, contentModifier, viewModel, restartApp, createCookbook, openScreen, currentComposer, 0)
}

/**
 * The tab content under the home header: the "Cookbooks" or the "Recipes" page of the selected
 * option, cross-faded on a switch. Both pages are drawn by CookbookTabContent.
 */
internal class HomeTabContent(
    private val selectedOption: State<Any?>,
    private val response: Any?,
    private val onCreateCookbook: Function2<Any?, Any?, Any?>,
    private val openScreen: Function1<Any?, Any?>,
    private val model: RMBaseScreenViewModel,
    private val showTutorial: Boolean,
    private val postsLoadedState: State<Any?>,
    private val postIdsState: State<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean that no input was reported changed and nothing forces a rerun.
        // If the composer allows skipping, the group's previous output is kept and the page is not
        // rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The cast holds only if the caller invokes this lambda for a Success response; any other
        // NetworkResponse throws here.
        val success = response as NetworkResponse.Success<*>
        // The page is built anew on each run that is not skipped. The two states must be
        // MutableState instances at runtime, or the casts throw.
        val page = CookbookTabContent(
            success, onCreateCookbook, openScreen, model, showTutorial,
            postsLoadedState as MutableState<*>, postIdsState as MutableState<*>,
        )
        composer.compose {
            // AnimatedContent passes each content block the state it was composed for. During a
            // fade the outgoing page keeps drawing its old option while the incoming page draws
            // the new one.
            AnimatedContent(
                targetState = selectedOption.value as String,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Home tab",
            ) { option ->
                page.invoke(this, option, currentComposer, 0)
            }
        }
    }
}

/** Shown while the cookbooks load: a centred spinner. */
fun HomeLoading(composer: Composer, changed: Int) {
    composer.compose {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The palette value becomes a ULong and is read as Color's packed representation, not
            // as an ARGB Int.
            CircularProgressIndicator(color = Color(ColorPalette.progressIndicator.toULong()))
        }
    }
}

/**
 * Shown when the cookbooks could not be loaded (an error or no connection): a message and a
 * "Try again" button. The retry is handed the splash route, where the app starts over.
 */
fun ErrorRetryContent(onRetry: (String) -> Unit, composer: Composer, changed: Int) {
    composer.compose {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.error_something_went_wrong),
                color = Color(ColorPalette.textPrimary.toULong()),
                fontSize = 16.sp,
            )
            Spacer(Modifier.height(16.dp))
            // The retry button always passes the same fixed route, whatever error caused this
            // screen.
            TextButton(onClick = { onRetry("splash") }) {
                Text(stringResource(R.string.button_try_again), color = Color(ColorPalette.accent.toULong()), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/**
 * The create button of the home screen (ComposeScreenLambda kind 8): a floating "+" that opens the
 * create menu, with the five tracked actions of the view model. Shown once the cookbooks loaded.
 */
@Composable
internal fun CreateMenuButton(
    cookbooksState: State<Any?>?,
    openScreen: (String) -> Unit,
    viewModel: RMBaseScreenViewModel,
) {
    // A null cookbooksState gives a null response, which CreateMenu treats like any non-success,
    // so nothing is drawn. A value that is not a NetworkResponse makes the cast throw.
    val response = cookbooksState?.value as NetworkResponse<*>?
    val openCreateMenu = remember(viewModel) { TrackingActionCallback(viewModel, 0) }
    // Each callback is remembered per view model with its own index from 0 to 4. CreateMenu
    // receives them positionally as onOpen, onImportBrowser, onWriteFromScratch, onTakePhoto and
    // onPasteText.
    val importBrowser = remember(viewModel) { TrackingActionCallback(viewModel, 1) }
    val writeFromScratch = remember(viewModel) { TrackingActionCallback(viewModel, 2) }
    val takePhoto = remember(viewModel) { TrackingActionCallback(viewModel, 3) }
    val pasteText = remember(viewModel) { TrackingActionCallback(viewModel, 4) }
    // getUser() is called on every recomposition, and CreateMenu collects the StateFlow it
    // returns.
    CreateMenu(response, openScreen, openCreateMenu, importBrowser, writeFromScratch, takePhoto, pasteText, viewModel.getUser())
}

/**
 * The create menu: import from photos (camera or gallery), from the in-app browser or from pasted
 * text, or write a recipe from scratch. Every import is gated on the user's imports
 * (SubscriptionGateAction): with none left and no subscription it opens no_imports_remaining.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CreateMenu(
    response: NetworkResponse<*>?,
    openScreen: (String) -> Unit,
    onOpen: () -> Any?,
    onImportBrowser: () -> Any?,
    onWriteFromScratch: () -> Any?,
    onTakePhoto: () -> Any?,
    onPasteText: () -> Any?,
    user: StateFlow<RMUser?>,
) {
    // The return comes before any remember or launcher call, so none of this state exists until
    // the response is a Success. From then on, showMenu, the launchers and the gate flag start
    // fresh.
    if (response !is NetworkResponse.Success<*>) return
    val currentUser = user.collectAsState()
    var showMenu by remember { mutableStateOf(false) }
    var showPhotoSource by remember { mutableStateOf(false) }
    // The import view model comes from the nearest ViewModelStoreOwner, so its detection state
    // outlives recompositions of this menu.
    val imageImport: RMImageImportViewModel = hiltViewModel()
    val context = LocalContext.current
    val detect = imageImport.detectImageResponse.collectAsState()
    // A successful detection continues in the in-app import screen, which reads the detected
    // text from the import repository.
    val onDetected = { openScreen("import?url=") }
    // A cancelled pick gives an empty list. Every picked image is read fully into memory, and
    // mapNotNull drops any URI whose stream cannot be opened. The import runs only if at least one
    // image was read.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val images = uris.mapNotNull { uri -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
        if (images.isNotEmpty()) imageImport.importImages(images, onDetected)
    }
    // A cancelled capture returns null and nothing happens. Otherwise the preview bitmap is
    // compressed to JPEG at quality 90 and sent as one image.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap != null) {
            val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            imageImport.importSingleImage(bytes, onDetected)
        }
    }
    // Each import runs only when the gate lets it through; the gate holds its own flag state.
    val userState = currentUser as State<Any?>
    // Remembered without keys, this single state stays shared by every gated action across
    // recompositions and starts as null.
    val allowed = remember { mutableStateOf<Any?>(null) }
    // Each call returns a fresh lambda. That lambda first closes the sheet, then builds a
    // SubscriptionGateAction from the action, the shared allowed state, a route opener and the
    // user state, and invokes it at once.
    fun gated(action: () -> Unit): () -> Unit = {
        showMenu = false
        SubscriptionGateAction(action, allowed, { route -> openScreen(route as String) }, userState as MutableState<Any?>).invoke()
    }

    // onOpen runs on every tap, before the sheet is shown.
    FloatingActionButton(
        onClick = {
            onOpen()
            showMenu = true
        },
        modifier = Modifier.navigationBarsPadding(),
        shape = CircleShape,
        containerColor = Color(ColorPalette.accent.toULong()),
        contentColor = Color.White,
    ) {
        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.create_menu_title))
    }
    // Loading and Error are checked separately, so at most one of the spinner and the dialog shows
    // for a given detection state.
    if (detect.value is NetworkResponse.Loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(ColorPalette.progressIndicator.toULong()))
        }
    }
    if (detect.value is NetworkResponse.Error) {
        // The dialog lasts only as long as the detection state is Error. Both dismissing and OK
        // call reset, and the reset is what removes the dialog.
        AlertDialog(
            onDismissRequest = { imageImport.reset() },
            confirmButton = { TextButton(onClick = { imageImport.reset() }) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.import_error_generic)) },
        )
    }
    if (showMenu) {
        // skipPartiallyExpanded makes the sheet open fully rather than stopping half-expanded.
        ModalBottomSheet(
            onDismissRequest = { showMenu = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = Color.White,
        ) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
                Text(
                    stringResource(R.string.create_menu_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(bottom = 12.dp),
                )
                // The camera and gallery rows both call onTakePhoto, so the two photo sources
                // report the same tracked action.
                CreateMenuRow(painterResource(R.drawable.ic_create_camera), stringResource(R.string.create_menu_take_photo), gated {
                    onTakePhoto()
                    // TakePicturePreview takes no input, so the launch argument is null.
                    camera.launch(null)
                })
                CreateMenuRow(painterResource(R.drawable.ic_create_gallery), stringResource(R.string.create_menu_choose_photos), gated {
                    onTakePhoto()
                    // The MIME filter limits the picker to images of any type.
                    gallery.launch("image/*")
                })
                CreateMenuRow(painterResource(R.drawable.ic_create_browser), stringResource(R.string.create_menu_import_browser), gated {
                    onImportBrowser()
                    // The browser action runs only after the gate allows it, and the import itself
                    // happens on that screen.
                    openScreen("browser")
                })
                CreateMenuRow(rememberVectorPainter(Icons.Filled.Create), stringResource(R.string.create_menu_paste_text), gated {
                    onPasteText()
                    openScreen("import_from_text")
                })
                // Writing from scratch is not gated, so this row closes the sheet itself, as gated
                // does for the other rows.
                CreateMenuRow(rememberVectorPainter(Icons.Filled.Edit), stringResource(R.string.create_menu_write_from_scratch), {
                    showMenu = false
                    onWriteFromScratch()
                    // The route ends in a slash with nothing after it.
                    openScreen("post_editor/")
                })
            }
        }
    }
}

@Composable
private fun CreateMenuRow(icon: Painter, label: String, onClick: () -> Unit) {
    // Icon and label sit inside one full-width TextButton, so the whole row is a single click
    // target.
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The icon has no content description because the label beside it already names the
            // action.
            Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(ColorPalette.textPrimary.toULong()))
            Text(label, fontSize = 16.sp, color = Color(ColorPalette.textPrimary.toULong()))
        }
    }
}
