/*
 * Shows a centered share confirmation card in a Popup with two actions: one only closes the
 * screen, and the other marks work as started, opens a screen and then closes. The shouldHideBar
 * state passed in also serves as the busy flag: once it is true, the Continue button is disabled
 * and shows a spinner instead of its label.
 */
package app.cookbook.screen2

import com.pellafen.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import theme.AppColors.Accent
import theme.AppColors.DismissButtonColor
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary

@Composable
fun ConfirmationDialog(
    popUpScreen: () -> Unit,
    openScreen: (String) -> Unit,
    shouldHideBar: MutableState<Boolean>,
) {
    Popup {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Modifier order matters here: the background is drawn first so it covers the padding,
            // and width(300.dp) applies inside the 24 dp padding, so the card is 300 + 2 × 24 =
            // 348 dp wide.
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(24.dp))
                    .padding(24.dp)
                    .width(300.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.cookbook_share_title),
                    color = TextPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.cookbook_share_message),
                    color = TextSecondary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    Button(
                        onClick = popUpScreen,
                        modifier = Modifier.padding(0.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = DismissButtonColor
                        )
                    ) {
                        Text("Not Now")
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Button(
                        onClick = {
                            shouldHideBar.value = true
                            openScreen("")
                            popUpScreen()
                        },
                        enabled = !shouldHideBar.value,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Accent,
                            disabledContainerColor = Color.White
                        )
                    ) {
                        // The 16 dp spinner takes the label's place for as long as shouldHideBar
                        // stays true.
                        if (shouldHideBar.value) {
                            CircularProgressIndicator(modifier = Modifier.size(16.dp))
                        } else {
                            Text("Continue")
                        }
                    }
                }
            }
        }
    }
}
