/*
 * Holds Compose content lambdas, each rendering one string resource as Text inside a button's
 * RowScope; @JvmField exposes them to Java callers as plain fields.
 */
package app.auth.ui

import com.pellafen.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ButtonContentLambda {

    @JvmField
    val textButtonFirst: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.auth_log_in))
    }

    @JvmField
    val textButtonSecond: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.auth_sign_up_with_email))
    }

    @JvmField
    val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.auth_create_account))
    }
}
