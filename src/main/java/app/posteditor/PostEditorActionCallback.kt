/*
 * Bundles the arguments of two different actions into one no-argument function object with untyped
 * slots, and picks the behaviour by caseIndex, which each public constructor fixes. Case 0 marks a
 * post-editor save as running and passes the screen view model a continuation built from the other
 * slots. Case 1 decides whether a profile form may be submitted. Each branch casts the slots back
 * to the types its own constructor stored.
 */
package app.posteditor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel

class PostEditorActionCallback private constructor(
    val caseIndex: Int,
    val owner: Any?,
    val savingState: MutableState<*>,
    val firstNameState: MutableState<*>,
    val lastNameState: MutableState<*>,
    val usernameState: MutableState<*>,
    val enabledState: Any?,
    val termsState: Any?,
    val busyState: Any?,
) : () -> Any {

    /**
     * Fills the slots for case 0; the navigation controller, nutrition view model and content view
     * model go into enabledState, termsState and busyState, and case 0 casts them back to those
     * types.
     */
    constructor(
        owner: RMPostEditorScreenViewModel,
        contentViewModel: RMPostEditorContentViewModel,
        nutritionViewModel: RMPostEditorNutritionViewModel,
        savingState: MutableState<Boolean>,
        firstNameState: MutableState<Boolean>,
        lastNameState: MutableState<*>,
        usernameState: MutableState<*>,
        flowController: NavHostController,
    ) : this(
        caseIndex = 0,
        owner = owner,
        savingState = savingState,
        firstNameState = firstNameState,
        lastNameState = lastNameState,
        usernameState = usernameState,
        enabledState = flowController,
        termsState = nutritionViewModel,
        busyState = contentViewModel,
    )

    /**
     * Fills the slots for case 1; savingState carries the image URL text, and the confirmed, busy
     * and row states move into enabledState, termsState and busyState.
     */
    constructor(
        owner: RMUser,
        savingState: MutableState<String>,
        firstNameState: MutableState<String>,
        lastNameState: MutableState<String>,
        usernameState: MutableState<String>,
        confirmedState: State<Boolean>,
        busyState: MutableState<Boolean>,
        rowState: MutableState<Boolean>,
    ) : this(
        caseIndex = 1,
        owner = owner,
        savingState = savingState,
        firstNameState = firstNameState,
        lastNameState = lastNameState,
        usernameState = usernameState,
        enabledState = confirmedState,
        termsState = busyState,
        busyState = rowState,
    )

    override fun invoke(): Any =
        when (caseIndex) {
            0 -> {
                (savingState as MutableState<Boolean>).value = true
                val flag = firstNameState.value as Boolean
                val screenViewModel = owner as RMPostEditorScreenViewModel
                screenViewModel.saveChanges(
                    flag,
                    SaveThenCalculateNutrition(
                        lastNameState,
                        enabledState as NavHostController,
                        termsState as RMPostEditorNutritionViewModel,
                        screenViewModel,
                        busyState as RMPostEditorContentViewModel,
                        savingState,
                        usernameState,
                    ),
                )
                Unit
            }
            else ->
                {
                    val user = owner as RMUser
                    // The image URL is compared with no default, so a null stored URL matches only
                    // a null field, while the name fields treat a null stored value as ""; for
                    // example, a stored null firstname equals a field holding "".
                    val unchanged =
                        (savingState.value as String?) == user.details?.profileImageUrl &&
                            (firstNameState.value as String?) == (user.details?.firstname ?: "") &&
                            (lastNameState.value as String?) == (user.details?.lastname ?: "") &&
                            (usernameState.value as String?) == (user.details?.username ?: "")
                    // Only an explicit false in termsState blocks submission; null counts as
                    // accepted.
                    val hasTerms = (enabledState as State<Boolean>).value &&
                        (termsState as MutableState<Boolean?>).value != false
                    // These casts assume that all three name fields hold non-null strings.
                    val textValid = !(firstNameState.value as String).isBlank() &&
                        !(lastNameState.value as String).isBlank() &&
                        !(usernameState.value as String).isBlank()
                    val isBusy = (busyState as MutableState<Boolean>).value
                    // Example: if busy is false, one field has been edited, confirmation is true,
                    // termsState is null and no field is blank, the result is true; leaving every
                    // field at its stored value gives false.
                    !isBusy && !unchanged && hasTerms && textValid
                }
        }
}
