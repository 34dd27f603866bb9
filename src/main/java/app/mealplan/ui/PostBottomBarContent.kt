/*
 * Draws a bottom bar that holds one full-width save button and builds that button's click handler
 * from the post, the state, rating and comment holders, and the save and back callbacks. The saved
 * flag sets both the button's colors and whether it is enabled. The click handler is kept across
 * recompositions until one of its keys changes.
 */
package app.mealplan.ui

import app.theme.ColorPalette
import app.ui.callbacks.BottomBarContent
import app.ui.callbacks.ComposableItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pellafen.data.network.model.RMPost

/**
 * Everything the bar needs arrives through the constructor; state, rating and comment are holders,
 * so other composables can read and write the same objects while this bar is shown.
 */
class PostBottomBarContent(
    val saved: Boolean,
    val post: RMPost?,
    val onSave: ComposableItem,
    val onBack: () -> Unit,
    val state: MutableState<Boolean>,
    val rating: MutableIntState,
    val comment: MutableState<String>,
) : BottomBarContent {
    @Composable
    override fun RowScope.Content() {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The button fills the padded box at 48dp high, and its label comes from
                // ComposableSlots, which gets the same state holder as the click handler.
                Button(
                    // The save button is highlighted only while there are changes to save
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (saved) ColorPalette.activeButton else Color(0xFFF3F3F6),
                        contentColor = if (saved) Color.White else ColorPalette.inactiveButtonText,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = saved,
                    onClick = remember(post, onSave, onBack) {
                        // Only post, onSave and onBack are keys, so new values written into the
                        // state, rating or comment holders do not rebuild the handler.
                        compositionReactive(post, state, onSave, rating, comment, onBack)
                    },
                ) { ComposableSlots(state = state) }
            }
        }
    }
}
