package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content slots of icon buttons: the close icon of the snackbar's dismiss button. */
object IconButtonSlots {
    val content: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "Dismiss")
    }
}
