/*
 * Compose screens and widgets for importing shared recipe text and for account settings, plus
 * standalone helpers for icons, pager measuring, overscroll, a loader thread's class loader, hex
 * digits, argument checks and credential exceptions. ShareExtensionRoot reads the intent's text
 * and starts the model once. ShareExtensionFlow loads cookbooks and then starts the import from
 * that text, while composing the review screen at the same time. The editing screens keep field
 * text and flags in remembered state and report every change through callbacks, so the caller owns
 * the data. Top-level vars act as process-wide caches: icons built on first use and the class
 * loader found by loadDynamiteClassLoader. The file-level suppressions let the code reference
 * Compose declarations that are internal to their libraries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.share.ui

import com.pellafen.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.HapticFeedbackConstants
import android.widget.EdgeEffect
import android.widget.VideoView
import androidx.annotation.StringRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.credentials.exceptions.GetCredentialException
import androidx.navigation.NavHostController
import app.theme.ThemeDefaults
import B.S_2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionNutritionViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeImportViewModel
import com.pellafen.share_extension.RMShareExtensionRecipeSaveViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel
import editor.AddIngredientField
import ingredients.EditIngredientRow
import java.util.Locale
import kotlin.sequences.SequenceScope
import kotlin.sequences.iterator
import kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.posteditor.EditIngredient
import app.posteditor.ItemTextType
import reorder.ReorderableIngredientList
import theme.AppColors

/**
 * Set by loadDynamiteClassLoader to the loader it read; while it is still null, every call repeats
 * the lookup.
 */
var dynamiteClassLoader: ClassLoader? = null
/**
 * The thread whose context class loader is read; once found or created, later calls reuse it and
 * skip the search.
 */
var dynamiteLoaderThread: Thread? = null

var cachedColor: Brush? = null
var cachedBrush: ImageBitmap? = null
var cachedTextStyle: CanvasDrawScope? = null

var cachedPrimaryIcon: ImageVector? = null
var cachedAddIcon: ImageVector? = null
var cachedMoreVertIcon: ImageVector? = null
var cachedSecondaryIcon: ImageVector? = null

/**
 * Builds the plus icon on first read and keeps it in cachedAddIcon, so later reads return the same
 * ImageVector.
 */
val Add: ImageVector
  get() {
    if (cachedAddIcon != null) return cachedAddIcon!!
    cachedAddIcon = materialIcon(name = "Filled.Add") {
      materialPath {
        // The path outlines a plus whose arms are 2 units thick, span 5 to 19 on each axis and
        // cross in the square from 11 to 13.
        moveTo(19.0f, 13.0f)
        horizontalLineToRelative(-6.0f)
        verticalLineToRelative(6.0f)
        horizontalLineToRelative(-2.0f)
        verticalLineToRelative(-6.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(-2.0f)
        horizontalLineToRelative(6.0f)
        verticalLineTo(5.0f)
        horizontalLineToRelative(2.0f)
        verticalLineToRelative(6.0f)
        horizontalLineToRelative(6.0f)
        verticalLineToRelative(2.0f)
        close()
      }
    }
    return cachedAddIcon!!
  }

/**
 * Measures one pager page. The provider gives the page's key, and the measure scope measures index
 * under childConstraints, which can yield several placeables. All of them go into a MeasuredPage
 * with the layout settings passed through unchanged. MeasuredPage and PagerLazyLayoutItemProvider
 * are internal to Compose foundation and are reachable only through the file-level
 * INVISIBLE_MEMBER and INVISIBLE_REFERENCE suppressions.
 */
fun measurePage(
  scope: LazyLayoutMeasureScope,
  index: Int,
  childConstraints: Constraints,
  itemProvider: PagerLazyLayoutItemProvider,
  visualPageOffset: IntOffset,
  orientation: Orientation,
  horizontalAlignment: Alignment.Horizontal?,
  verticalAlignment: Alignment.Vertical?,
  layoutDirection: LayoutDirection,
  reverseLayout: Boolean,
  pageAvailableSize: Int
): MeasuredPage {
  val key = itemProvider.getKey(index)
  val placeables = scope.measure(index, childConstraints)
  return MeasuredPage(
    index,
    pageAvailableSize,
    placeables,
    visualPageOffset,
    key,
    orientation,
    horizontalAlignment,
    verticalAlignment,
    layoutDirection,
    reverseLayout
  )
}

/**
 * Same lazy caching as Add, kept in cachedMoreVertIcon.
 */
val MoreVert: ImageVector
  get() {
    if (cachedMoreVertIcon != null) return cachedMoreVertIcon!!
    cachedMoreVertIcon = materialIcon(name = "Filled.MoreVert") {
      materialPath {
        // Three dots of radius 2 on x = 12, centred at y = 6, 12 and 18. The first subpath starts
        // at its dot's bottom point and the other two at their dots' top points, and each closes
        // with reflective curves.
        moveTo(12.0f, 8.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        close()
        moveTo(12.0f, 10.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
        moveTo(12.0f, 16.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
      }
    }
    return cachedMoreVertIcon!!
  }

/**
 * block runs lazily: nothing in it executes until the first hasNext or next call, and each yield
 * suspends it until the next element is requested.
 */
fun <T> buildSequenceIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
  // The standard library's iterator builder makes that iterator (SequenceBuilderIterator, a class
  // private to the library) and stores the coroutine as its next step.
  val iterator = iterator(block)
  return iterator
}

/**
 * Alternates characters, starting with first. first must be as long as second or exactly one
 * longer, otherwise IllegalArgumentException is thrown. Example: "ace" and "bd" give "abcde",
 * while "ab" and "abc" throw because the difference is -1.
 */
fun interleave(first: String, second: String): String {
  val lengthDifference = first.length - second.length
  if (lengthDifference < 0 || lengthDifference > 1) {
    throw IllegalArgumentException("Invalid input received")
  }
  // The capacity equals the exact output length.
  val builder = StringBuilder(first.length + second.length)
  for (index in first.indices) {
    builder.append(first[index])
    // This is false only on the last step when first is one longer, so first's final character is
    // appended alone.
    if (second.length > index) {
      builder.append(second[index])
    }
  }
  return builder.toString()
}

/**
 * Resolves stringRes through the resources of the current LocalContext.
 */
@Composable
fun getLocalizedString(@StringRes stringRes: Int): String {
  // Reading the configuration keeps the string in sync with configuration changes
  LocalConfiguration.current
  return LocalContext.current.resources.getString(stringRes)
}

@Synchronized
fun loadDynamiteClassLoader(): ClassLoader? {
  // A null result is stored as well, so later calls keep retrying until a non-null loader is read.
  if (dynamiteClassLoader == null) {
    var thread = dynamiteLoaderThread
    var loader: ClassLoader? = null
    // With a cached thread, the group search is skipped and only its class loader is read again.
    if (thread == null) {
      // The main looper thread's group is the parent searched. If that group is null, no thread is
      // found and the loader stays null.
      val threadGroup = Looper.getMainLooper().thread.threadGroup
      if (threadGroup != null) {
        // The search also holds a lock on the Void class object, in addition to the function's own
        // lock.
        synchronized(Void::class.java) {
          var failure: SecurityException? = null
          try {
            val activeGroupCount = threadGroup.activeGroupCount()
            // The arrays are sized from the active counts read just before, and enumerate fills at
            // most that many slots.
            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
            threadGroup.enumerate(groups)
            var foundGroup: ThreadGroup? = null
            for (index in 0 until activeGroupCount) {
              val candidate = groups[index]!!
              if ("dynamiteLoader" == candidate.name) {
                foundGroup = candidate
                break
              }
            }
            // Reuses an existing dynamiteLoader group, otherwise creates one as a child of the
            // main thread's group.
            val group = foundGroup ?: ThreadGroup(threadGroup, "dynamiteLoader")
            val activeCount = group.activeCount()
            val threads = arrayOfNulls<Thread>(activeCount)
            group.enumerate(threads)
            for (index in 0 until activeCount) {
              val candidate = threads[index]!!
              if ("GmsDynamite" == candidate.name) {
                thread = candidate
                break
              }
            }
            // When no GmsDynamite thread exists, one is made by n8.d_2 in that group, given a null
            // context class loader and started.
            if (thread == null) {
              val created: Thread = n8.d_2(group, "GmsDynamite")
              thread = created
              try {
                created.contextClassLoader = null
                created.start()
              } catch (e: SecurityException) {
                // A SecurityException from start keeps the created thread in thread, unlike the
                // outer catch, which clears it.
                failure = e
              }
            }
          } catch (e: SecurityException) {
            // Any SecurityException during enumeration or creation leaves thread null, so no
            // loader is read on this call.
            failure = e
            thread = null
          }
          if (failure != null) {
            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + failure.message)
          }
        }
      }
      // Stored even when null, so the next call searches again.
      dynamiteLoaderThread = thread
    }
    val loaderThread = thread
    if (loaderThread != null) {
      synchronized(loaderThread) {
        try {
          // Read through dynamiteLoaderThread, which equals thread on both paths: it was just
          // assigned on the search path, or thread came from it otherwise. The read happens while
          // holding the thread object's monitor.
          loader = dynamiteLoaderThread!!.contextClassLoader
        } catch (e: SecurityException) {
          Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
        }
      }
    }
    dynamiteClassLoader = loader
  }
  return dynamiteClassLoader
}

/**
 * Edits ingredient rows with a trailing add field, or shows a drag-to-reorder list instead. All
 * changes go out through the callbacks by index or id, so ingredients must be the caller's current
 * list for the indices to line up.
 */
@Composable
fun IngredientsEditor(
  ingredients: List<EditIngredient>,
  selectedType: MutableState<ItemTextType>,
  currentFocusedIngredientId: MutableState<String?>,
  focusedField: MutableState<Boolean>,
  onFocusSectionChange: (ItemTextType) -> Unit,
  onFocusIngredientChange: (String) -> Unit,
  onAddIngredientBelow: (String, String) -> Unit,
  onUpdateIngredientText: (Int, String) -> Unit,
  onUpdateIngredient: (Int, EditIngredient) -> Unit,
  onRemoveIngredient: (Int) -> Unit,
  onReorderIngredients: (Int, Int) -> Unit,
  onAddNewIngredient: (String) -> Unit,
  onSwipeIngredient: (Int, Int) -> Unit
) {
  // Reorder mode is local state. While it is on, ReorderableIngredientList replaces both the rows
  // and the add field.
  val isReorderMode = remember { mutableStateOf(false) }
  // Holds one FocusRequester per ingredient id, kept across recompositions so focus can move to a
  // row by id. Entries are added as rows appear and are not removed here.
  val focusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
  val addIngredientFocusRequester = remember { FocusRequester() }
  val scope = rememberCoroutineScope()
  val newIngredientText = remember { mutableStateOf(TextFieldValue()) }
  val isAddFieldFocused = remember { mutableStateOf(false) }
  val hasNewIngredientText = remember { mutableStateOf(false) }
  val view = LocalView.current
  val focusManager = LocalFocusManager.current

  Column(modifier = Modifier.background(Color.White).padding(top = 16.dp)) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = getLocalizedString(R.string.share_ingredients_header),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = AppColors.textPrimary,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.8.sp
      )
      // The reorder toggle appears only with at least two ingredients.
      if (ingredients.size > 1) {
        Box(modifier = Modifier.padding(end = 16.dp)) {
          Text(
            text = getLocalizedString(if (isReorderMode.value) R.string.share_reorder_done else R.string.share_reorder),
            modifier = Modifier
              .clip(RoundedCornerShape(4.dp))
              .clickable { isReorderMode.value = !isReorderMode.value }
              .padding(horizontal = 3.dp),
            color = AppColors.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
          )
        }
      }
    }
    Spacer(Modifier.height(8.dp))

    if (isReorderMode.value) {
      // Drops pass their from and to positions straight to onReorderIngredients. The lambda before
      // the row content gives long-press haptic feedback, and each row is drawn by
      // ReorderIngredientItem.
      ReorderableIngredientList(
        ingredients,
        { from, to -> onReorderIngredients(from, to) },
        Modifier.fillMaxWidth(),
        null,
        null,
        { view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS) }
      ) { ingredient -> ReorderIngredientItem(ingredient, view) }
    } else {
      // Each row's callbacks capture its index from this composition, so they refer to positions
      // in this list. A reordered or shortened list recomposes with new indices.
      ingredients.forEachIndexed { index, ingredient ->
        val focusRequester = focusRequesters.getOrPut(ingredient.id) { FocusRequester() }

        EditIngredientRow(
          ingredient,
          { text: String -> onUpdateIngredientText(index, text) },
          {
            // The shared focus states are set before the two callbacks run.
            currentFocusedIngredientId.value = ingredient.id
            focusedField.value = true
            onFocusSectionChange(selectedType.value)
            onFocusIngredientChange(ingredient.id)
          },
          {
            // Move focus to the next ingredient, or to the add field after the last one
            if (index == ingredients.lastIndex) {
              // After the last row, the add field takes focus and nothing is inserted.
              addIngredientFocusRequester.requestFocus()
            } else {
              // Otherwise an empty ingredient is requested below this one. Focus then goes to the
              // requester stored for the id at index + 1 in this composition's list, if that id
              // has one.
              onAddIngredientBelow(ingredient.id, "")
              focusRequesters[ingredients[index + 1].id]?.requestFocus()
            }
          },
          { onRemoveIngredient(index) },
          { onSwipeIngredient(index, 0) },
          { onSwipeIngredient(index, 1) },
          focusRequester
        )
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFF5F2ED))

        // Keyed by id, so this runs when a row with a new id enters composition. That row takes
        // focus only if it is last: a row appended at the end, or the last row on first display.
        LaunchedEffect(ingredient.id) {
          if (ingredient.id == ingredients.lastOrNull()?.id) {
            focusRequester.requestFocus()
          }
        }
      }
    }

    if (!isReorderMode.value) {
      AddIngredientField(
        newIngredientText.value,
        { value: TextFieldValue ->
          newIngredientText.value = value
          hasNewIngredientText.value = value.text.isNotEmpty()
        },
        { focused: Boolean ->
          isAddFieldFocused.value = focused
          // When the add field gains focus, no row counts as focused any more, so the tracked id
          // and flag are cleared.
          if (focused) {
            currentFocusedIngredientId.value = null
            focusedField.value = false
          }
        },
        {
          val text = newIngredientText.value.text
          // Non-blank text is added and the field cleared, and focus is requested again in a
          // coroutine so the field stays ready for the next entry. Blank or whitespace-only text
          // drops focus instead.
          if (text.isNotBlank()) {
            onAddNewIngredient(text)
            newIngredientText.value = TextFieldValue()
            hasNewIngredientText.value = false
            scope.launch { addIngredientFocusRequester.requestFocus() }
          } else {
            focusManager.clearFocus()
          }
        },
        addIngredientFocusRequester,
        { IngredientFieldLeadingIcon(selectedType, isAddFieldFocused) },
        if (selectedType.value == ItemTextType.HEADER) FontWeight.Bold else FontWeight.Normal,
        false
      )
    }
  }
}

/**
 * Passes every argument straight to LazyColumn with the same defaults, so it behaves as a
 * LazyColumn whose content lambda comes last.
 */
@Composable
fun VerticalLazyList(
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
  contentPadding: PaddingValues = PaddingValues(0.dp),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
  userScrollEnabled: Boolean = true,
  overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
  content: LazyListScope.() -> Unit
) {
  LazyColumn(
    overscrollEffect = overscrollEffect,
    content = content,
    flingBehavior = flingBehavior,
    verticalArrangement = verticalArrangement,
    contentPadding = contentPadding,
    state = state,
    horizontalAlignment = horizontalAlignment,
    modifier = modifier,
    userScrollEnabled = userScrollEnabled
  )
}

/**
 * A single-line BasicTextField whose decoration box pads the field by contentPadding and can show
 * a placeholder under it.
 */
@Composable
fun PlainTextField(
  value: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  isFocused: Boolean,
  showPlaceholder: Boolean,
  modifier: Modifier,
  placeholder: @Composable () -> Unit,
  textStyle: TextStyle,
  contentPadding: PaddingValues,
  keyboardActions: KeyboardActions,
  keyboardOptions: KeyboardOptions
) {
  BasicTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    textStyle = textStyle,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    decorationBox = { innerTextField ->
      Box(modifier = Modifier.padding(contentPadding)) {
        // The placeholder shows only when enabled, unfocused and empty; focusing an empty field
        // hides it. It is drawn first, so the text field sits above it in the Box.
        if (showPlaceholder && !isFocused && value.text.isEmpty()) {
          placeholder()
        }
        innerTextField()
      }
    }
  )
}

/**
 * Requires the user to type the localized delete word before deletion is enabled. onDelete
 * receives a callback that re-enables the button; the caller has to invoke it when deletion ends
 * without leaving the screen, or the button stays disabled.
 */
@Composable
fun DeleteAccountContent(onDelete: (() -> Unit) -> Unit) {
  val confirmationText = remember { mutableStateOf("") }
  val isDeleting = remember { mutableStateOf(false) }
  // Both sides are lowercased with Locale.ROOT, so DELETE or Delete matches a resource reading
  // delete, whatever the device locale.
  val isConfirmationValid = confirmationText.value.isNotEmpty() &&
    confirmationText.value.lowercase(Locale.ROOT) == getLocalizedString(R.string.delete).lowercase(Locale.ROOT)
  // The button is also disabled while a deletion runs, so repeated taps cannot reach onDelete
  // again.
  val isDeleteEnabled = isConfirmationValid && !isDeleting.value
  val focusRequester = remember { FocusRequester() }

  // The confirmation field receives focus once, on first composition.
  LaunchedEffect(Unit) {
    focusRequester.requestFocus()
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .imePadding()
      .navigationBarsPadding()
      .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
  ) {
    Text(
      text = getLocalizedString(R.string.settings_title_delete_account),
      fontWeight = FontWeight.Normal,
      style = MaterialTheme.typography.titleLarge
    )
    Spacer(Modifier.height(20.dp))
    Text(
      text = getLocalizedString(R.string.delete_account_screen_message),
      color = AppColors.TextSecondary,
      fontWeight = FontWeight.Normal,
      style = MaterialTheme.typography.bodyMedium
    )
    Spacer(Modifier.height(16.dp))
    OutlinedTextField(
      value = confirmationText.value,
      onValueChange = { confirmationText.value = it },
      modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
      label = { DeleteAccountConfirmationLabel() },
      placeholder = { DeleteAccountConfirmationPlaceholder() },
      singleLine = true,
      shape = RoundedCornerShape(8.dp),
      colors = OutlinedTextFieldDefaults.colors(
        cursorColor = AppColors.primary,
        focusedBorderColor = AppColors.neutral,
        unfocusedBorderColor = AppColors.neutral,
        focusedLabelColor = AppColors.primary,
        unfocusedLabelColor = AppColors.neutral,
        focusedPlaceholderColor = AppColors.neutral,
        unfocusedPlaceholderColor = AppColors.neutral,
        disabledPlaceholderColor = AppColors.neutral
      )
    )
    Spacer(Modifier.height(16.dp))
    // isDeleting is set before onDelete runs, so the button switches to its busy content at once;
    // only the passed callback clears the flag again.
    Button(
      onClick = {
        isDeleting.value = true
        onDelete { isDeleting.value = false }
      },
      modifier = Modifier.fillMaxWidth().height(48.dp),
      enabled = isDeleteEnabled,
      colors = ButtonColors(
        AppColors.buttonContainer,
        Color.White,
        AppColors.buttonDisabledContainer,
        AppColors.neutral
      )
    ) {
      DeleteAccountButtonContent(isDeleting)
    }
  }
}

/**
 * onDismissRequest does nothing, so back presses and outside taps leave the dialog up; it
 * disappears only when the caller stops composing it.
 */
@Composable
fun LoadingDialog(message: String? = null, color: Color = AppColors.textPrimary) {
  Dialog(onDismissRequest = {}) {
    LoadingDialogContent(message, color)
  }
}

/**
 * A 57 dp rounded square holding the camera icon. pathEffect styles the 1 dp accent outline, and
 * null draws the outline solid.
 */
@Composable
fun CameraButton(pathEffect: PathEffect?, onClick: () -> Unit) {
  Box(
    modifier = Modifier
      .size(57.dp)
      .drawBehind {
        // drawBehind comes first in the chain, so the outline is drawn beneath the white
        // background and ripple. Both of those are limited to the same 16 dp rounded shape by the
        // clip.
        drawRoundRect(
          color = AppColors.accent,
          style = Stroke(width = 1.dp.toPx(), pathEffect = pathEffect),
          cornerRadius = CornerRadius(16.dp.toPx())
        )
      }
      .clip(RoundedCornerShape(16.dp))
      .clickable { onClick() }
      .background(Color.White, RoundedCornerShape(16.dp))
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_photo_camera),
      contentDescription = "Camera Icon",
      modifier = Modifier.align(Alignment.Center).size(20.dp),
      tint = AppColors.accent
    )
  }
}

/**
 * Holds the three password fields and derives their validity. The top bar receives updatePassword
 * with the current and new values, the validity result and the saving and error flags. The content
 * receives the fields and their error states.
 */
@Composable
fun ChangePasswordScreen(
  popUpScreen: () -> Unit,
  navController: NavHostController,
  updatePassword: (String, String, (Boolean) -> Unit) -> Unit
) {
  // Field text survives recreation through rememberSaveable, while isSaving and showError use
  // remember and reset.
  val currentPassword = rememberSaveable { mutableStateOf("") }
  val newPassword = rememberSaveable { mutableStateOf("") }
  val confirmPassword = rememberSaveable { mutableStateOf("") }
  val isSaving = remember { mutableStateOf(false) }
  val showError = remember { mutableStateOf(false) }

  // An empty field shows no error yet: "abc12" (5 characters) is too short, while "" is not.
  val isNewPasswordTooShort = newPassword.value.isNotEmpty() && newPassword.value.length < 6
  // The confirmation is checked only once typed: "secret1" against "secret2" gives a mismatch.
  val passwordsDoNotMatch = confirmPassword.value.isNotEmpty() && confirmPassword.value != newPassword.value
  // Saving needs all three fields to be non-blank and neither error to hold; whitespace-only
  // fields count as blank.
  val isFormValid = !currentPassword.value.isBlank() && !newPassword.value.isBlank() &&
    !confirmPassword.value.isBlank() && !isNewPasswordTooShort && !passwordsDoNotMatch

  val focusRequester = remember { FocusRequester() }

  Scaffold(
    topBar = {
      ChangePasswordTopBar(
        popUpScreen,
        navController,
        updatePassword,
        currentPassword,
        newPassword,
        isFormValid,
        isSaving,
        showError,
        focusRequester
      )
    },
    containerColor = Color.White,
    contentColor = AppColors.textPrimary
  ) { padding ->
    ChangePasswordContent(
      padding,
      focusRequester,
      currentPassword,
      showError,
      newPassword,
      isNewPasswordTooShort,
      confirmPassword,
      passwordsDoNotMatch
    )
  }
}

/**
 * Reads the shared EXTRA_TEXT, which is null when the intent carried none, and starts the model.
 * It then draws ShareExtensionContent inside the theme's surface with the model's authentication
 * and loading states collected as State.
 */
@Composable
fun ShareExtensionRoot(intent: Intent, model: RMShareExtensionViewModel = hiltViewModel()) {
  val context = LocalContext.current
  val isUserAuthenticated = model.isUserAuthenticated.collectAsState()
  val isLoading = model.isLoading.collectAsState()
  val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)

  // Keyed on Unit, so initialize runs once per entry into composition, not on each recomposition.
  LaunchedEffect(Unit) {
    model.initialize()
  }

  val content: @Composable () -> Unit = {
    ShareExtensionContent(sharedText, context, model, isLoading, isUserAuthenticated)
  }
  // The content lambda is cast to the (Composer, Int) -> Unit shape that themedSurface takes. The
  // current composer is passed by hand, with 0 as the last argument.
  @Suppress("UNCHECKED_CAST")
  ThemeDefaults.themedSurface(false, false, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * The four step view models default to hiltViewModel, so they are scoped to the current
 * ViewModelStoreOwner unless the caller passes its own.
 */
@Composable
fun ShareExtensionFlow(
  sharedText: String?,
  context: Context,
  model: RMShareExtensionViewModel,
  recipeImportViewModel: RMShareExtensionRecipeImportViewModel = hiltViewModel(),
  cookbookSelectionViewModel: RMShareExtensionCookbookSelectionViewModel = hiltViewModel(),
  recipeSaveViewModel: RMShareExtensionRecipeSaveViewModel = hiltViewModel(),
  nutritionViewModel: RMShareExtensionNutritionViewModel = hiltViewModel()
) {
  // Runs once, in a single coroutine, so the import starts only after loadCookbooks returns.
  LaunchedEffect(Unit) {
    cookbookSelectionViewModel.loadCookbooks()
    // Nothing is imported when the intent carried no text.
    if (sharedText != null) recipeImportViewModel.fetchRecipeFromTextOrUrl(sharedText, context)
  }

  // The review screen, where the imported recipe is saved into the chosen cookbooks.
  shareExtensionScreen(
    null,
    model,
    recipeImportViewModel,
    cookbookSelectionViewModel,
    recipeSaveViewModel,
    nutritionViewModel,
    currentComposer,
    0
  )
}

/**
 * A full-screen centred loader: the Lottie animation in a 226 by 142 dp box above the importing
 * text.
 */
@Composable
fun LoadingAnimationScreen() {
  val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.cooking_loader))
  // The animation loops for as long as the screen shows.
  val progress = animateLottieCompositionAsState(composition.value, iterations = LottieConstants.IterateForever)

  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      modifier = Modifier.width(226.dp).height(142.dp),
      contentAlignment = Alignment.Center
    ) {
      // composition.value is null until the raw resource has been parsed.
      LottieAnimation(composition.value, progress.value)
    }
    Spacer(Modifier.height(8.dp))
    Text(
      text = getLocalizedString(R.string.share_importing),
      color = AppColors.textPrimary,
      fontWeight = FontWeight.SemiBold
    )
  }
}

/**
 * The loading flag lives here and is passed down as a MutableState, so the login content can
 * change it.
 */
@Composable
fun ShareExtensionLoginScreen(context: Context, onLogin: (String, String) -> Unit) {
  val isLoading = remember { mutableStateOf(false) }

  Scaffold(
    topBar = { ShareExtensionTopBar(context) }
  ) { padding ->
    ShareExtensionLoginContent(padding, isLoading, onLogin, context)
  }
}

@Composable
fun RawVideoPlayer(resId: Int, modifier: Modifier = Modifier) {
  val context = LocalContext.current
  val uri = remember(resId) {
    Uri.parse("android.resource://" + context.packageName + "/" + resId)
  }
  // factory runs once for the view, so the URI is set and playback started only when the VideoView
  // is created.
  AndroidView(
    factory = { viewContext ->
      VideoView(viewContext).apply {
        setVideoURI(uri)
        start()
      }
    },
    modifier = modifier
  )
}

/**
 * Shows content on a white surface that slides left to reveal actions laid out beneath it at the
 * end. The offset stays between minus the actions' width and 0.
 */
@Composable
fun SwipeActionsBox(
  isRevealed: Boolean,
  actions: @Composable RowScope.() -> Unit,
  modifier: Modifier = Modifier,
  onExpand: () -> Unit,
  onCollapse: () -> Unit,
  content: @Composable () -> Unit
) {
  // The measured width of the actions row in pixels; it is 0 until the row's first layout.
  val actionsWidth = remember { mutableFloatStateOf(0f) }
  val offsetX = remember { Animatable(0f) }
  val scope = rememberCoroutineScope()

  // Follows isRevealed from the caller, and retargets when the actions width changes so an open
  // row stays fully open after a resize.
  LaunchedEffect(isRevealed, actionsWidth.floatValue) {
    offsetX.animateTo(if (isRevealed) -actionsWidth.floatValue else 0f)
  }

  // IntrinsicSize.Min gives the box the content's minimum intrinsic height, which the actions row
  // fills through fillMaxHeight.
  Box(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
    Row(
      modifier = Modifier
        .align(Alignment.CenterEnd)
        .onSizeChanged { size -> actionsWidth.floatValue = size.width.toFloat() }
        .fillMaxHeight(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically
    ) {
      actions()
    }
    Surface(
      modifier = Modifier
        .fillMaxSize()
        .offset { IntOffset(offsetX.value.roundToInt(), 0) }
        .pointerInput(actionsWidth.floatValue) {
          detectHorizontalDragGestures(
            onDragEnd = {
              if (offsetX.value <= -actionsWidth.floatValue / 2) {
                scope.launch { offsetX.animateTo(-actionsWidth.floatValue) }
                onExpand()
              } else {
                scope.launch { offsetX.animateTo(0f) }
                onCollapse()
              }
            },
            onHorizontalDrag = { change, dragAmount ->
              change.consume()
              scope.launch {
                // Each drag step snaps without animation and is clamped, so the surface never
                // moves right of its resting place or past the actions.
                offsetX.snapTo((offsetX.value + dragAmount).coerceIn(-actionsWidth.floatValue, 0f))
              }
            }
          )
        },
      color = Color.White
    ) {
      content()
    }
  }
}

/**
 * Decides whether an edge effect takes a fling, returning velocity when the effect absorbed it and
 * 0 otherwise.
 */
fun absorbVelocity(edgeEffect: EdgeEffect, velocity: Float, distanceThreshold: Float, density: Density): Float {
  val inflection = S_2.a
  // density.density enters as a factor, so flingScale grows with screen density.
  val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
  val scaledVelocity = (abs(velocity) * 0.35f).toDouble()
  val flingScale = inflection * physicalCoefficient
  // The projected distance is flingScale · (0.35·|velocity| / flingScale)^(S_2.b / S_2.c),
  // computed through ln and exp.
  val log = ln(scaledVelocity / flingScale)
  val flingDistance = (exp(S_2.b / S_2.c * log) * flingScale).toFloat()
  var edgeDistance = 0.0f
  // EdgeEffect.getDistance exists only from API 31; where the call fails, distance stays 0.
  try {
    edgeDistance = edgeEffect.distance
  } catch (e: Throwable) {
  }
  var consumedVelocity = velocity
  // Absorbed only when the projected distance fits within the current stretch times
  // distanceThreshold. With a distance of 0, any positive projection takes the else branch.
  if (flingDistance <= edgeDistance * distanceThreshold) {
    edgeEffect.onAbsorb(velocity.roundToInt())
  } else {
    consumedVelocity = 0.0f
  }
  return consumedVelocity
}

/**
 * Throws IllegalArgumentException naming the index and the character found when uuidString[index]
 * is not a hyphen. An index outside the string throws IndexOutOfBoundsException from the lookup
 * instead.
 */
fun checkHyphenAt(index: Int, uuidString: String) {
  if (uuidString[index] != '-') {
    throw IllegalArgumentException(
      "Expected '-' (hyphen) at index " + index + ", but was '" + uuidString[index] + "'"
    )
  }
}

/**
 * Writes the low byteCount bytes of value as 2·byteCount hex characters into destination starting
 * at offset, most significant byte first. Bytes of value above byteCount are ignored.
 */
fun formatHexBytes(value: Long, destination: ByteArray, offset: Int, byteCount: Int) {
  var remaining = value
  // Fills from the end backwards. With offset 0 and byteCount 2, value 0x1A2B puts the digits of
  // 0x2B at indices 2 and 3, then those of 0x1A at 0 and 1.
  var destinationIndex = byteCount * 2 + offset
  for (i in 0 until byteCount) {
    // Each table entry packs two hex digit characters
    val hexDigits = BYTE_TO_LOWER_CASE_HEX_DIGITS[(remaining and 0xFFL).toInt()]
    // The entry's low byte becomes the second character of the pair and its high byte the first.
    destination[destinationIndex - 1] = hexDigits.toByte()
    destinationIndex -= 2
    destination[destinationIndex] = (hexDigits shr 8).toByte()
    remaining = remaining shr 8
  }
}

/**
 * Trace.beginSection rejects names longer than 127 characters, so longer names are cut to their
 * first 127.
 */
fun beginTraceSection(sectionName: String) {
  Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
}

/**
 * Throws IllegalArgumentException carrying message, which may be null, when expression is false.
 */
fun checkArgument(expression: Boolean, message: String?) {
  if (!expression) {
    throw IllegalArgumentException(message)
  }
}

/**
 * Zero passes; only negative values throw, with no message.
 */
fun checkNonNegative(value: Int) {
  if (value < 0) {
    throw IllegalArgumentException()
  }
}

/**
 * Throws NullPointerException carrying message when reference is null. It returns nothing, so
 * callers keep using their own reference.
 */
fun requireNonNull(reference: Any?, message: String?) {
  if (reference == null) {
    throw NullPointerException(message)
  }
}

/**
 * Bounds value to [min, max]: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0. The min test
 * comes first, so if min exceeds max, a value below min still returns min.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
  if (value < min) {
    return min
  }
  if (value > max) {
    return max
  }
  return value
}

/**
 * The exception of fallback's kind for domError: a DOM exception like fallback, carrying domError
 * and message. Any other fallback is not a DOM exception the app builds, and throws S1.a_2.
 */
private fun generateDomException(domError: Q1.a_2, message: String?, fallback: Any): Exception =
  when (fallback) {
    is P1.c_2 -> P1.c_2(domError, message)
    else -> throw S1.a_2()
  }

/**
 * Maps a type string to an exception. Each recognized type builds one through generateDomException
 * with the fallback's kind. An unrecognized type throws S1.a_2, which is caught and turned into
 * P1.c_2(type, message).
 */
fun createDomException(type: String, message: String?): GetCredentialException {
  return try {
    // generateDomException only uses the kind of fallback. Because fallback is a P1.c_2, every
    // matched type takes that function's first branch.
    val fallback = P1.c_2(Q1.a_2(26), null)
    // Each key is the DOM exception type prefix, a slash, and the error type. Some branches pass
    // Q1.a_2 an Int, others the full error type string.
    val exception: Exception = when (type) {
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
        generateDomException(Q1.a_2(0), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
        generateDomException(Q1.a_2(1), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_DATA_CLONE_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
        generateDomException(Q1.a_2(3), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
        generateDomException(Q1.a_2(4), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
        generateDomException(Q1.a_2(10), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_NAMESPACE_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
        generateDomException(Q1.a_2(12), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
        generateDomException(Q1.a_2(14), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_NOT_FOUND_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
        generateDomException(Q1.a_2(16), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
        generateDomException(Q1.a_2(17), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_OPERATION_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_OPT_OUT_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_READ_ONLY_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
        generateDomException(Q1.a_2(22), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_SYNTAX_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
        generateDomException(Q1.a_2(24), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
        generateDomException(Q1.a_2(26), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_VERSION_ERROR"), message, fallback)
      "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
        generateDomException(Q1.a_2("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), message, fallback)
      else -> throw S1.a_2()
    }
    exception as GetCredentialException
  } catch (e: S1.a_2) {
    // Reached from the else branch or from generateDomException; it keeps the raw type string
    // together with the message.
    P1.c_2(type, message)
  }
}

/**
 * True when current equals other directly, or when current is one parenthesized group whose
 * inside, trimmed, equals other. For example, "(0)" matches "0" and "( 'x' )" matches "'x'".
 */
fun isDefaultValueEquivalent(current: String, other: String?): Boolean {
  if (current == other) {
    return true
  }
  if (current.isEmpty()) {
    return false
  }
  var openParentheses = 0
  for (index in current.indices) {
    val character = current[index]
    // current must start with '(', so "0" against "1" fails here.
    if (index == 0 && character != '(') {
      return false
    }
    if (character == '(') {
      openParentheses++
    } else if (character == ')') {
      // A group closing before the last character, as in "(a)(b)", means more than one group, so
      // the result is false.
      openParentheses--
      if (openParentheses == 0 && index != current.length - 1) {
        return false
      }
    }
  }
  // Unbalanced input such as "((a)" ends with a count above 0 and fails. Only the outer pair is
  // stripped, so "((0))" matches "(0)" but not "0".
  if (openParentheses == 0) {
    return current.substring(1, current.length - 1).trim() == other
  }
  return false
}

fun isEqual(first: Int, second: Int): Boolean = first == second

/**
 * An empty collection gives " }"; otherwise the items go one per line between newlines, pass
 * are indented by four spaces (prependIndent), and "}," is appended.
 */
fun joinWithIndent(collection: Collection<*>): String =
  if (!collection.isEmpty()) {
    // listOf(1, 2) gives "    \n    1,\n    2\n    },". prependIndent also turns the blank first
    // and last lines into four spaces, so the closing brace sits indented on its own line.
    collection.joinToString(separator = ",\n", prefix = "\n", postfix = "\n").prependIndent() + "},"
  } else {
    " }"
  }
