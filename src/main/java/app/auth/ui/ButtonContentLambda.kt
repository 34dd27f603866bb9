package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Button content lambdas that each show a single string resource. Only the resource id differs
 * between them.
 */
object ButtonContentLambda {

    @JvmField
    val textButtonFirst: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951704))
    }

    @JvmField
    val textButtonSecond: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951705))
    }

    @JvmField
    val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951726))
    }
}
