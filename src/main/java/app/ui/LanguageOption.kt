package app.ui

import com.pellafen.domain.model.RMLanguage

// The option is always enabled; only language and label take part in equality.
data class LanguageOption(val language: RMLanguage?, val label: String) {

    /**
     * Folds in a constant true so the hash lines up with the enabled=true that toString reports.
     */
    override fun hashCode(): Int {
        var result = language?.hashCode() ?: 0
        result = result * 31 + label.hashCode()
        return result * 31 + true.hashCode()
    }

    override fun toString(): String = "LanguageOption(language=$language, label=$label, enabled=true)"
}
