package app.keyboard

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.Composer
import app.theme.ThemeDefaults

/**
 * The static holder that decompiled bodies call as `CursorUtils.x(..)`. Its `(content, composer,
 * changed)` members are the app theme around a composable lambda, as the previews of the slot
 * lambdas wrap their variant-0 copy (the renamer gave that one function a name per call site);
 * the others read boolean theme attributes.
 */
object CursorUtils {
    /** The app theme (light, no dynamic colour) around [content]. */
    @JvmStatic
    fun wrapContent(content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ThemeDefaults.themedSurface(false, false, content as Function2<Composer, Int, Unit>, composer, changed)
    }

    /** Same as [wrapContent]. */
    @JvmStatic
    fun renderContent(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /** Same as [wrapContent]. */
    @JvmStatic
    fun ContentWrapper(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /** Same as [wrapContent]. */
    @JvmStatic
    fun ThemedContent(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /** Same as [wrapContent]. */
    @JvmStatic
    fun show(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /** Same as [wrapContent]. */
    @JvmStatic
    fun settingsSection(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /** Same as [wrapContent]: the share target's content runs in the app theme. */
    @JvmStatic
    fun keyboardHost(content: Any, composer: Composer, changed: Int) = wrapContent(content, composer, changed)

    /**
     * The boolean theme attribute [attr] of [context], or [defaultValue] when the theme does not
     * set it as a boolean.
     */
    @JvmStatic
    fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            value.data != 0
        } else {
            defaultValue
        }
    }

    /** Same as [resolveBoolean]. */
    @JvmStatic
    fun getBooleanAttr(context: Context, attr: Int, defaultValue: Boolean): Boolean = resolveBoolean(context, attr, defaultValue)
}
