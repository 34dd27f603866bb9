/*
 * Top and bottom bars for the cookbook creation screen. Both hold no state of their own. The top
 * bar shows a title and a close icon that calls onBackClick. The bottom bar has one full-width
 * button that passes the caller's name and paid states to createCookbook. The caller owns those
 * MutableStates and the enabled flag, so the bars only show what the screen computes.
 */
package app.screens4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.theme.ColorPalette
import com.pellafen.R

// The bars of CookbookCreateScreen.

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateCookbookTopBar(onBackClick: () -> Unit) {
    // The same cookbook_create string is the bar title here and the bottom button's label below.
    TopAppBar(
        title = { Text(stringResource(R.string.cookbook_create), fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.Close, contentDescription = null) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
    )
}

/** "Create cookbook": hands the name (and the paid flag) to [createCookbook]. */
@Composable
fun CreateCookbookBottomBar(
    createCookbook: (String, Boolean) -> Unit,
    navController: NavController,
    isCreateEnabled: Boolean,
    isPaid: MutableState<Boolean>,
    cookbookName: MutableState<String>,
) {
    // navigationBarsPadding comes before padding, so the system navigation bar inset is applied
    // first and the 16 dp margin is added inside it, keeping the button clear of that bar.
    Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp)) {
        // The states are read inside the click lambda, so createCookbook gets the name and paid
        // flag as they are at the moment of the tap, not as they were at composition. While
        // isCreateEnabled is false, taps are ignored and the disabled colors are shown.
        Button(
            onClick = { createCookbook(cookbookName.value, isPaid.value) },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = isCreateEnabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.activeButton,
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFF3F3F6),
                disabledContentColor = ColorPalette.inactiveButtonText,
            ),
        ) {
            // The label is 16 sp, a step below the 18 sp title of the top bar.
            Text(stringResource(R.string.cookbook_create), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
