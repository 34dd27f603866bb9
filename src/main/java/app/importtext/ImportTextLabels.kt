package app.importtext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellafen.R

/** The import-from-text top bar's close icon. */
val TopBarIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.button_close)) }

/** The label of its "Import" button. */
val ImportButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_import)) }
