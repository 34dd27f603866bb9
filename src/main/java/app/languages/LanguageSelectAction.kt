package app.languages

import android.content.Context
import androidx.compose.runtime.MutableState
import app.posteditor.FlagResetAction
import app.ui.LanguageOption
import com.pellafen.domain.model.RMLocalization
import com.pellafen.screens.settings.RMLanguageViewModel
import java.util.Locale

/**
 * A tap on a language of the language page (the body of DeferredAction kind 3, whose file is not
 * in the build): shows the saving overlay ([saving]), applies the language to the app
 * ([onSelect], then RMLocalization.setAppLanguage) and saves it for the account, from [iso] (the
 * current language), through [viewModel]; the overlay goes once the backend has it. An option
 * without a language does nothing.
 */
class LanguageSelectAction(
    private val option: LanguageOption,
    private val onSelect: Function1<*, *>,
    private val context: Context,
    private val iso: String,
    private val viewModel: RMLanguageViewModel,
    private val saving: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val language = option.language ?: return
        val state = saving as MutableState<Boolean>
        state.value = true
        (onSelect as (String) -> Unit)(language.iso)
        RMLocalization.setAppLanguage(context, language.iso)
        viewModel.changeLanguage(
            language.iso.uppercase(Locale.ROOT),
            iso.uppercase(Locale.ROOT),
            FlagResetAction(state, 25) as () -> Unit,
        )
    }
}
