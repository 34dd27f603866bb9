/*
 * Draws the inside of a snackbar, with the layout chosen by kind. Kind 0 puts an icon beside the
 * message in a row, and SnackbarItem uses it for warnings. Kind 1 shows only the message, and any
 * other kind shows an icon button that dismisses the snackbar.
 */
package app.di2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.IconButtonSlots
import com.pellafen.R

class SnackbarContent(
    val snackbarData: SnackbarData,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null content description leaves the icon out of accessibility
                    // announcements.
                    Icon(painterResource(R.drawable.ic_snackbar_icon), null)
                    Text(
                        text = snackbarData.visuals.message,
                        fontSize = 14.sp,
                    )
                }
            }

            1 -> {
                Text(snackbarData.visuals.message)
            }

            else -> {
                // dismiss resumes the pending showSnackbar call with SnackbarResult.Dismissed.
                IconButton(
                    onClick = { snackbarData.dismiss() },
                    content = IconButtonSlots.content,
                )
            }
        }
    }
}
