@file:Suppress("FunctionName")

package app.ui3

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * The shrunk name of material3 ButtonColors, for Kotlin: `app.ui3.F_2` as a type is ButtonColors,
 * and `app.ui3.F_2(container, content, disabledContainer, disabledContent)` with packed colours
 * builds one (the real constructor takes Colors and is synthetic for Java). Java has no use of a
 * type alias: it names ButtonColors and calls F_2Kt.F_2(...).
 */
typealias F_2 = ButtonColors

/** `ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)` */
fun F_2(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonColors(
        Color(containerColor.toULong()),
        Color(contentColor.toULong()),
        Color(disabledContainerColor.toULong()),
        Color(disabledContentColor.toULong()),
    )
