/*
 * A shared String callback that ignores its argument and does nothing.
 */
package app.screens.mealplan

object NoOpStringAction : (String) -> Unit { override fun invoke(it: String) {} }
