/*
 * A modifier element predicate that is true only for elements that are not r0.m.
 */
package app.modifier

import androidx.compose.ui.Modifier

internal object NotInstanceFilter : (Modifier.Element) -> Boolean {
        override infix fun invoke(element: Modifier.Element): Boolean =
            element !is r0.m
    }
