/*
 * Keeps fixed pieces of UI as composable lambdas on one object. These include text labels read
 * from string resources, icons with content descriptions, a rounded loading card and a progress
 * spinner. Each field is built once, when the object is first used, so every caller gets the same
 * lambda instance. The private LoadingIndicator at the end draws the small spinner inside the
 * card.
 */
package app.cookbook.screen2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pellafen.R
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

object ComposableSingletons {
  @JvmField
  val emptyStateText: @Composable () -> Unit = @Composable {
    // stringResource is read during composition, so the text follows the current locale and
    // configuration each time this lambda runs.
    Text(stringResource(R.string.empty_state_text))
  }

  @JvmField
  val loadingText: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.loading_text))
  }

  @JvmField
  val errorText: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.error_text))
  }

  @JvmField
  val labelText: @Composable () -> Unit = @Composable {
    // Color(ULong) reads its argument as the packed bits of a Compose color, so labelColor has to
    // hold that bit pattern and not an ordinary ARGB number.
    Text(stringResource(R.string.label_text), color = Color(ColorPalette.labelColor.toULong()))
  }

  @JvmField
  val moreOptionsIcon: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.MoreVert, "More options")
  }

  @JvmField
  val retryText: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.button_try_again))
  }

  // Rounded 120x100 card with a centered indicator
  @JvmField
  val sharedElementRow: @Composable () -> Unit = @Composable {
    // Clip and background share the same 16 dp shape, and padding comes after background. The card
    // is therefore 120 by 100 dp, with a 72 by 52 dp area left for content (120 - 2×24, 100 -
    // 2×24).
    Box(
      modifier = Modifier
        .width(120.dp)
        .height(100.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
        .padding(24.dp),
      contentAlignment = Alignment.Center
    ) {
      Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // indicatorColor is passed straight through as a Color, unlike the palette colors
        // elsewhere here, which go through toULong. The 12 dp spinner fits well inside the 72 by
        // 52 dp content area.
        LoadingIndicator(12, ColorPalette.indicatorColor)
      }
    }
  }

  @JvmField
  val progressContent: @Composable () -> Unit = @Composable {
    CircularProgressIndicator(color = Color(ColorPalette.progressIndicator.toULong()))
  }

  @JvmField
  val closeButton: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.Close, "Close")
  }

  @JvmField
  val backButton: @Composable () -> Unit = @Composable {
    // The auto-mirrored arrow is flipped in right-to-left layouts, so it points toward the start
    // edge.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
  }

  @JvmField
  val clearSearchButton: @Composable () -> Unit = @Composable {
    // Uses the same Close icon as closeButton, but with its own description so screen readers tell
    // the two actions apart.
    Icon(Icons.Filled.Close, "Clear search")
  }

  @JvmField
  val moreOptionsButton: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.MoreVert, "More options")
  }

  @JvmField
  val menuLabel: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.menu_label))
  }

  @JvmField
  val menuIconLabel: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.menu_icon_label))
  }

  @JvmField
  val searchButton: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.Search, "Search")
  }

  @JvmField
  val moreOptionsMenuItem: @Composable () -> Unit = @Composable {
    Icon(Icons.Filled.MoreVert, "More options")
  }

  @JvmField
  val cookbookNoticeText: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.cookbook_notice_text))
  }

  @JvmField
  val defaultNoticeText: @Composable () -> Unit = @Composable {
    Text(stringResource(R.string.default_notice_text))
  }
}

/** The app's small loading spinner: [size] dp across, in [color]. */
@Composable
private fun LoadingIndicator(size: Int, color: Color) {
  // The Int size becomes dp here, and the stroke stays 2 dp whatever the size.
  CircularProgressIndicator(modifier = Modifier.size(size.dp), color = color, strokeWidth = 2.dp)
}
