/*
 * Per-user language, auto-translation and week-start settings, defaulting to RMLanguage.EN and
 * Monday.
 */
package com.pellafen.domain.model

import java.time.DayOfWeek

data class RMUserPreferences(
    val language: String = RMLanguage.EN.iso,
    val autoTranslate: Boolean = false,
    val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
)
