package app.share.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.compose

/**
 * The shrunk static holder that decompiled bodies call as `ShareScreens.x(composer, ..)`: the
 * string look-up composables of this file's package, taking the composer first as those bodies
 * pass it.
 */
object ShareScreens {
    /** The string resource [id] in the current configuration (stringResource). */
    @JvmStatic
    fun getLocalizedString(composer: Composer, id: Int): String = composer.compose { stringResource(id) }

    /** Same as [getLocalizedString]; some bodies call it under this name. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = getLocalizedString(composer, id)
}
