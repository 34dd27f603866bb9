package app.actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation.NavigationItem
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel

/**
 * The click actions that PageContentFactory builds (the same cases, with the same field order, as
 * cases 6 and 10 of app/posteditor/content/ScreenActions.kt, which is not in the build yet):
 *   case 6  – bottom bar item click: navigates to the item's route and tracks the tab, or, for
 *             "More", runs the callback (opens the side drawer) and tracks the menu;
 *   case 10 – comment send: passes a non-blank text to the callback and clears it; in both
 *             branches clears the focus flag and sets the other flag.
 */
class CallbackAction(
    val fn: Any?,
    val state: Any?,
    val viewModel: Any?,
    val vm: Any?,
    val caseId: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {
            6 -> {
                val route = (fn as NavigationItem).route
                val bottomBarViewModel = viewModel as RMBottomNavigationBarViewModel
                // "More" never navigates; routes other than the three listed navigate without any
                // tracking.
                if (route != "More") {
                    (state as NavHostController).navigate(route)
                    when (route) {
                        "base" -> bottomBarViewModel.trackClickCookbookView()
                        "meal_plan" -> bottomBarViewModel.trackClickMealPlanView()
                        "groceries" -> bottomBarViewModel.trackClickGroceriesView()
                    }
                } else {
                    (vm as () -> Any?).invoke()
                    bottomBarViewModel.trackClickMoreMenuView()
                }
            }
            10 -> {
                val text = viewModel as MutableState<String>
                if (!text.value.isBlank()) {
                    (fn as (String) -> Unit).invoke(text.value)
                    text.value = ""
                }
                (vm as MutableState<Boolean>).value = false
                (state as MutableState<Boolean>).value = true
            }
            else -> throw IllegalArgumentException("CallbackAction case $caseId")
        }
    }
}
