package com.pellafen.domain.model

/**
 * The app languages, by ISO 639-1 code.
 */
enum class RMLanguage(val iso: String) {
    EN("en"),
    ES("es"),
    DE("de"),
    FR("fr"),
    PT("pt")
}
