/*
 * Several unrelated screen callbacks share this one Function0, and invoke switches on kind to pick
 * one. Kinds 0 and 1 select an ingredient or instruction for editing, 2 handles a
 * subscription-management tap, 3 applies a chosen language, 4 saves cookbook choices, 5 removes
 * selected posts from a cookbook, and any other kind runs the post action. Each public constructor
 * fixes a kind and reorders its arguments into the seven untyped slots of the private constructor.
 * A slot's meaning therefore changes with kind, and invoke casts it back. A new kind needs a
 * constructor and a branch that agree on slot order, or invoke fails with a ClassCastException.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cookbook.screen2.ResetStateAction
import app.posteditor.EditIngredient
import app.posteditor.EditInstruction
import app.posteditor.EditorSection
import app.posteditor.FlagResetAction
import app.posteditor.ScreenActionCallback
import app.ui.LanguageOption
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMSubscription
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.settings.RMLanguageViewModel
import java.util.Locale

/**
 * Callback shared by several screens; [kind] selects which action runs.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction private constructor(
    private val action: Any?,
    private val editAction: Any?,
    private val action1: Any?,
    private val onEditAction: Any?,
    private val onDismiss: Any?,
    private val context: Any?,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Kind 3 slots: selectLanguage goes to action, lang to editAction, context to action1,
     * onSelectLanguage to onEditAction, the view model to onDismiss, and the current iso string to
     * the context slot.
     */
    constructor(
        lang: LanguageOption,
        onSelectLanguage: (String) -> Unit,
        context: Context,
        iso: String,
        viewModel: RMLanguageViewModel,
        selectLanguage: MutableState<Boolean>
    ) : this(selectLanguage, lang, context, onSelectLanguage, viewModel, iso, 3)

    /**
     * Kind 6 reaches the else branch. Slots: isLoading goes to action, textState to editAction,
     * post to action1, intState to onEditAction, onComplete to onDismiss, and handler to the
     * context slot.
     */
    constructor(
        post: RMPost?,
        isLoading: MutableState<Boolean>,
        handler: C7.f_2,
        intState: f0.a0_2,
        textState: MutableState<String?>,
        onComplete: () -> Unit
    ) : this(isLoading, textState, post, intState, onComplete, handler, 6)

    /**
     * Kind 2 slots: the user goes to action, function to editAction, the subscription to action1,
     * flowController to onEditAction, setChoosePlanOpen to onDismiss, and context stays in
     * context.
     */
    constructor(
        rMUser: RMUser,
        function: () -> Unit,
        rMSubscription: RMSubscription,
        context: Context,
        flowController: p2.y_2,
        setChoosePlanOpen: () -> Unit
    ) : this(rMUser, function, rMSubscription, flowController, setChoosePlanOpen, context, 2)

    /**
     * Kind 5 slots: selectedPosts goes to action, isLoading to editAction, mutableState to
     * action1, the cookbook to onEditAction, showCannotDeleteMessage to onDismiss, and the view
     * model to the context slot.
     */
    constructor(
        rMCookbookScreenViewModel: RMCookbookScreenViewModel,
        cookbook: Cookbook,
        selectedPosts: MutableState<*>,
        isLoading: MutableState<*>,
        mutableState: MutableState<*>,
        showCannotDeleteMessage: MutableState<*>
    ) : this(selectedPosts, isLoading, mutableState, cookbook, showCannotDeleteMessage, rMCookbookScreenViewModel, 5)

    /**
     * Kind 4 slots: the boolean state goes to action, the id set state to editAction, the view
     * model to action1, the string to onEditAction, flowController to onDismiss, and the cookbook
     * list to the context slot.
     */
    constructor(
        booleanState2: MutableState<Boolean>,
        rMCookbookScreenViewModel: RMCookbookScreenViewModel,
        mutableState6: MutableState<Set<String>>,
        snapshotStateList: SnapshotStateList<Cookbook>,
        string: String?,
        flowController: p2.y_2
    ) : this(booleanState2, mutableState6, rMCookbookScreenViewModel, string, flowController, snapshotStateList, 4)

    /** Selects an ingredient (kind 0) or an instruction (kind 1) for editing. */
    constructor(
        selectedType: MutableState<*>,
        item: Any?,
        selectedId: MutableState<*>,
        mutableState: MutableState<*>,
        onSectionChange: (EditorSection) -> Unit,
        onFocusId: (Any?) -> Unit,
        kind: Int
    ) : this(selectedType, selectedId, mutableState, onSectionChange, onFocusId, item, kind)

    override fun invoke(): Any? {
        // Only kinds 0 to 5 have their own branch; every other value runs the post branch at the
        // end.
        when (this.kind) {
            0 -> {
                val editIngredient = this.context as EditIngredient
                (this.action as MutableState<Any?>).value = editIngredient.ingredientType
                val ingredientId = editIngredient.ingredientId
                (this.editAction as MutableState<Any?>).value = ingredientId
                // Type and id are written before either callback runs. The section callback fires
                // only when the editor is not already on the ingredients section, so picking
                // another ingredient there raises no redundant section change.
                if ((this.action1 as MutableState<*>).value != EditorSection.INGREDIENTS) {
                    (this.onEditAction as (Any?) -> Any?).invoke(EditorSection.INGREDIENTS)
                }
                (this.onDismiss as (Any?) -> Any?).invoke(ingredientId)
            }
            1 -> {
                val editInstruction = this.context as EditInstruction
                (this.action as MutableState<Any?>).value = editInstruction.instructionType
                val instructionId = editInstruction.instructionId
                (this.editAction as MutableState<Any?>).value = instructionId
                // Same rule as kind 0, checked against the instructions section.
                if ((this.action1 as MutableState<*>).value != EditorSection.INSTRUCTIONS) {
                    (this.onEditAction as (Any?) -> Any?).invoke(EditorSection.INSTRUCTIONS)
                }
                (this.onDismiss as (Any?) -> Any?).invoke(instructionId)
            }
            2 -> {
                // A user without an active subscription gets the stored function called first,
                // whatever the platform.
                val up = (this.action as RMUser).hasSubscriptionActive()
                val function = this.editAction as () -> Any?
                if (!up) {
                    function.invoke()
                }
                val rMSubscription = this.action1 as RMSubscription
                val ordinal = rMSubscription.platform.ordinal
                if (ordinal == 3) {
                    // Subscriptions bought outside the stores are managed in the web billing portal
                    val manageUrl = rMSubscription.manageUrl
                    // A null or empty manageUrl falls back to the fixed portal address; for
                    // example, a manageUrl of "" opens the fallback.
                    val url = if (manageUrl != null && manageUrl.length != 0) rMSubscription.manageUrl
                    else "https://billing.shop.example/p/login/PORTAL_LOGIN_ID"
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    (this.context as Context).startActivity(intent)
                } else {
                    val flowController = this.onEditAction as p2.y_2
                    // Ordinals 0 to 2 each have a branch here; any ordinal above 3 throws
                    // NoWhenBranchMatchedException.
                    when (ordinal) {
                        1 -> {
                            p2.y_2.d(flowController, "manage_apple_subscription")
                        }
                        2 -> {
                            // The stored function runs here as well, so for ordinal 2 a user
                            // without an active subscription gets it twice before the key is
                            // passed on with the controller.
                            function.invoke()
                            p2.y_2.d(flowController, "manage_android_subscription")
                        }
                        0 -> {
                            (this.onDismiss as () -> Any?).invoke()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            3 -> {
                val language = (this.editAction as LanguageOption).language
                // A null language makes the tap do nothing, and the flag is not raised.
                if (language != null) {
                    val mutableState5 = this.action as MutableState<Boolean>
                    // The flag is raised before the calls below, and a FlagResetAction built over
                    // this same state is handed to changeLanguage.
                    mutableState5.value = true
                    val selectedLanguage = language.iso
                    (this.onEditAction as (Any?) -> Any?).invoke(selectedLanguage)
                    RMLocalization.setAppLanguage(this.action1 as Context, language.iso)
                    // Both codes are uppercased with Locale.ROOT, so the result does not depend on
                    // the device locale; for example, "en" becomes "EN". The old code comes from
                    // the context slot and the new code from the option.
                    val uppercase = (this.context as String).uppercase(Locale.ROOT)
                    val uppercase2 = language.iso.uppercase(Locale.ROOT)
                    val func = FlagResetAction(mutableState5, 25)
                    (this.onDismiss as RMLanguageViewModel).changeLanguage(uppercase2, uppercase, func)
                }
            }
            4 -> {
                val mutableState6 = this.action as MutableState<Boolean>
                // The flag is raised before saving. The ScreenActionCallback gets this same state
                // along with the string and the controller.
                mutableState6.value = true
                val selected = (this.editAction as MutableState<*>).value as Set<String>
                val flowController = ScreenActionCallback(14, mutableState6, this.onEditAction as String?, this.onDismiss as p2.y_2)
                (this.action1 as RMCookbookScreenViewModel).onSaveCookbooks(
                    selected,
                    this.context as SnapshotStateList<Cookbook>,
                    flowController
                )
            }
            5 -> {
                val isLoading = this.editAction as MutableState<Boolean>
                isLoading.value = true
                val id = (this.onEditAction as Cookbook).id
                val selectedPosts = this.action as MutableState<*>
                // toList turns the selected ids, as they stand at tap time, into a plain list. The
                // state value must be an Iterable of strings or the cast fails.
                val list = (selectedPosts.value as Iterable<String>).toList()
                // ResetStateAction is built over the selection, the loading flag and the two other
                // states, and goes to deletePostsFromCookbook as its completion.
                val _boolean = ResetStateAction(
                    selectedPosts,
                    isLoading,
                    this.action1 as MutableState<*>,
                    this.onDismiss as MutableState<*>,
                    1
                )
                (this.context as RMCookbookScreenViewModel).deletePostsFromCookbook(id, list, _boolean)
            }
            else -> {
                val isLoading = this.action as MutableState<Boolean>
                val rMPost = this.action1 as RMPost?
                if (rMPost != null) {
                    val id2 = rMPost.id
                    // The flag goes up only when there is a post to act on.
                    if (id2 != null) {
                        isLoading.value = true
                        // The post id, the number from b(), the current text (null allowed) and a
                        // ResetFlagAndInvoke over onComplete and the loading flag are passed to
                        // the stored handler's c.
                        val integer = (this.onEditAction as f0.g0_2).b()
                        val value = (this.editAction as MutableState<*>).value as String?
                        (this.context as C7.f_2).c(id2, integer, value, ResetFlagAndInvoke(this.onDismiss as () -> Unit, isLoading, 18))
                    }
                }
            }
        }
        // Every branch ends here, so invoke returns Unit unless a cast fails or the subscription
        // branch throws.
        return Unit
    }
}
