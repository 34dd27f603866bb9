/*
 * String extensions that convert format placeholders, check password length and email format, and
 * mask an email's local part.
 */
package com.pellafen.data.model

import android.util.Patterns

private const val MIN_PASS_LENGTH = 6

/**
 * Maps {0} through {9} to one-based format specifiers, so "{0}" becomes "%1$s".
 */
fun String.convertPositionalPlaceholders(): String {
    var result = this
    (0..9).forEach { i ->
        result = result.replace("{$i}", "%" + (i + 1) + "\$s")
    }
    return result
}

fun String.isValidPassword(): Boolean {
    return this.length >= MIN_PASS_LENGTH
}

fun String.isValidEmail(): Boolean {
    return !this.isBlank() &&
            Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.maskEmail(): String {
    val emailArray = this.split("@")

    val firstPart = emailArray.getOrNull(0) ?: ""
    val secondPart = emailArray.getOrNull(1) ?: ""

    val masked = if (firstPart.length > 1) firstPart.first() + "*".repeat(firstPart.length - 1) else firstPart

    return if (secondPart.isNotEmpty()) masked + "@" + secondPart else masked
}
