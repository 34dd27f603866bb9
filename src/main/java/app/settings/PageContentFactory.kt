package app.settings

import I.A0_2
import I.D0_2
import I.O0_2
import I.t0_2
import R.Z_2
import R.a0_2
import app.ui3.C4_2
import app.ui3.J2_2
import app.ui3.L4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import app.ui3.l2_2
import app.ui3.o4
import app.ui3.r4_2
import app.ui3.w2_2
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.CallbackAction
import app.actions.NavigateAction
import app.actions.TextAction
import app.auth.forms.ForgotPasswordForm
import app.auth.forms.SignUpForm
import app.auth.navigation.BackNavigation
import app.callbacks.StateContent
import app.callbacks.TripleAction
import app.callbacks.ValueSetter
import app.components.SettingsItems
import app.home.BaseScreenContent
import app.icons.IconSingletons
import app.icons.NavigationIcon
import app.images.RecipeImages
import app.mealplan.MealPlanAction
import app.mealplan.MealPlanSingletons
import app.navigation.NavigationItem
import app.navigation.labels.NavigationLabel
import app.post.CommentSingletons
import app.post.PostClickAction
import app.post.PostSingletons
import app.groceries.StateUpdater
import app.signup.SignUpSingletons
import app.signup.transitions.SignUpTransition
import app.theme.AppColors
import app.transitions.TransitionSpec
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import f0.b0_2
import java.time.LocalDate

/**
 * One class stands in for nine content lambdas. Each constructor stores a fixed marker and five
 * untyped fields, and invoke() picks the branch from that marker. Because the fields are Any?, a
 * field whose runtime type differs from what its branch casts to fails with ClassCastException
 * when invoke() runs, not when the object is built.
 */
class PageContentFactory : C7.e_2 {

    companion object {
        /**
         * The markers match the constructors one to one. MARKER_POST_SCREEN_TOGGLE (8) has no
         * branch of its own in invoke(), so it runs the else branch. Any value not listed would
         * also fall into else and fail on its casts.
         */
        const val MARKER_BOTTOM_BAR = 6
        const val MARKER_SETTINGS = 0
        const val MARKER_FORGOT_PASSWORD = 1
        const val MARKER_SIGN_UP = 2
        const val MARKER_BASE_SCREEN = 3
        const val MARKER_BOTTOM_BAR_MENU_ITEM = 4
        const val MARKER_POST_SCREEN = 5
        const val MARKER_MEAL_SELECTED_ITEM_LIST = 7
        const val MARKER_POST_SCREEN_TOGGLE = 8
    }

    /**
     * The meaning of onClick, model, action, extra and state depends on the marker. For example,
     * onClick is a List of NavigationItem for the bottom bar menu but a Set for the post toggle,
     * so read each constructor before reusing a field in another branch.
     */
    val onClick: Any?
    val model: Any?
    val action: Any?
    @SuppressLint("StaticFieldLeak")
    val extra: Any?
    val state: Any?

    val marker: Int

    /**
     * The constructors are told apart only by parameter types, and several share leading types
     * (b0_2, C7.b_2). Reordering or retyping a parameter can change which overload a call site
     * binds to, and with it the marker.
     */
    constructor(onClick: C7.b_2, model: RMUser, action: Function0<*>, extra: Context, state: Function0<*>) {
        marker = MARKER_SETTINGS
        this.onClick = onClick
        this.model = model
        this.action = action
        this.extra = extra
        this.state = state
    }

    /**
     * extra is shown under the post title, and an empty String hides that line. model may be null,
     * and then no post card is drawn.
     */
    constructor(model: RMPost?, onClick: C7.b_2, action: b0_2, state: b0_2, extra: String) {
        marker = MARKER_POST_SCREEN
        this.model = model
        this.onClick = onClick
        this.action = action
        this.state = state
        this.extra = extra
    }

    constructor(model: b0_2, onClick: C7.b_2, action: w0.o_2, state: b0_2, extra: b0_2) {
        marker = MARKER_BOTTOM_BAR
        this.model = model
        this.onClick = onClick
        this.action = action
        this.state = state
        this.extra = extra
    }

    constructor(model: b0_2, action: r0.o_2, state: RMBaseScreenViewModel, onClick: C7.b_2, extra: C7.b_2) {
        marker = MARKER_BASE_SCREEN
        this.model = model
        this.action = action
        this.state = state
        this.onClick = onClick
        this.extra = extra
    }

    /**
     * model must hold only RMMealPlanItem elements, because the list branch casts every element,
     * not just those it keeps.
     */
    constructor(model: List<*>, onClick: C7.b_2, action: LocalDate, state: C7.b_2, extra: b0_2) {
        marker = MARKER_MEAL_SELECTED_ITEM_LIST
        this.model = model
        this.onClick = onClick
        this.action = action
        this.state = state
        this.extra = extra
    }

    constructor(
        onClick: List<*>,
        model: String?,
        state: p2.y_2,
        extra: RMBottomNavigationBarViewModel,
        action: Function0<*>
    ) {
        marker = MARKER_BOTTOM_BAR_MENU_ITEM
        this.onClick = onClick
        this.model = model
        this.state = state
        this.extra = extra
        this.action = action
    }

    constructor(onClick: Set<*>, model: Set<*>, action: RMPostScreenViewModel, state: p2.y_2, extra: b0_2) {
        marker = MARKER_POST_SCREEN_TOGGLE
        this.onClick = onClick
        this.model = model
        this.action = action
        this.state = state
        this.extra = extra
    }

    /**
     * The sign-up branch reads model as the view model and state as a C7.d_2 submit callback. The
     * order differs from the forgot-password constructor below, so the two cannot be swapped.
     */
    constructor(action: Function0<*>, model: RMSignUpViewModel, state: C7.d_2, onClick: C7.b_2, extra: b0_2) {
        marker = MARKER_SIGN_UP
        this.action = action
        this.model = model
        this.state = state
        this.onClick = onClick
        this.extra = extra
    }

    constructor(
        action: Function0<*>,
        model: b0_2,
        onClick: C7.b_2,
        state: RMForgotPasswordViewModel,
        extra: b0_2
    ) {
        marker = MARKER_FORGOT_PASSWORD
        this.action = action
        this.model = model
        this.onClick = onClick
        this.state = state
        this.extra = extra
    }

    /**
     * Draws the post editor: title and description fields, then a tappable card for the attached
     * post when model is non-null.
     */
    private fun postContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPadding = receiver as t0_2
        val composer = composerArg as f0.l_2
        val changed = (changedArg as Number).toInt()
        // Worked example of the changed mask. changed = 0 with g(innerPadding) false gives 0 | 2 =
        // 2, and 2 and 0x13 = 2, so the body runs. changed = 16 gives 18, and 18 and 0x13 = 18, so
        // the body is skipped with R() only if B() is also true. changed = 20 keeps its 4 bit and
        // gives 16, so it always runs.
        if (((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(innerPadding)) 4 else 2) else changed) and 0x13) == 18
            && (composer as f0.p_2).B()
        ) {
            (composer as f0.p_2).R()
        } else {
            val modifier = r0.o_2.a
            val boxModifier = androidx.compose.foundation.layout.b_2.i(modifier, innerPadding)
                .then(androidx.compose.foundation.layout.c_2.c)
            val topStart = r0.c_2.a
            val boxPolicy = I.q_2.d(topStart, false)
            val composerImpl = composer as f0.p_2
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = r0.a_2.d(composer, boxModifier)
            val nodeFactory = P0.j_2.b
            // Every node below repeats this order: b0(), then l(nodeFactory) or l0() depending on
            // O, then measure policy, locals, key hash and modifier. Keep the steps in this order
            // when adding a node.
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = P0.j_2.f
            f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
            val setLocals = P0.j_2.e
            f0.b_2.y(setLocals, composer, boxLocals)
            val setKeyHash = P0.j_2.g
            // The key hash is written only on the O path or when L() differs from the key read
            // before b0().
            if (composerImpl.O || composerImpl.L() != boxKey) {
                f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = P0.j_2.d
            f0.b_2.y(setModifier, composer, boxMaterialized)
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val centerHorizontally = r0.c_2.z
            val spacing = 24f
            // The outer column spaces its children 24 apart, and the inner fields column below
            // uses 32.
            val columnPolicy = I.y_2.a(I.l_2.h(spacing), centerHorizontally, composer, 54)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = r0.a_2.d(composer, columnModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
            f0.b_2.y(setLocals, composer, columnLocals)
            if (composerImpl.O || composerImpl.L() != columnKey) {
                f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
            }
            f0.b_2.y(setModifier, composer, columnMaterialized)
            val fieldsWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            val horizontalPadding = 16f
            val fieldsModifier = androidx.compose.foundation.layout.b_2.k(fieldsWidth, horizontalPadding, spacing)
            val fieldsPolicy = I.y_2.a(I.l_2.h(32f), centerHorizontally, composer, 54)
            val fieldsKey = composerImpl.P
            val fieldsLocals = composerImpl.m()
            val fieldsMaterialized = r0.a_2.d(composer, fieldsModifier)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            f0.b_2.y(setMeasurePolicy, composer, fieldsPolicy)
            f0.b_2.y(setLocals, composer, fieldsLocals)
            if (composerImpl.O || composerImpl.L() != fieldsKey) {
                f1.o_2.o(fieldsKey, composerImpl, fieldsKey, setKeyHash)
            }
            f0.b_2.y(setModifier, composer, fieldsMaterialized)
            val titleState = action as b0_2
            val titleValue = titleState.value as String
            val baseColors = r4_2.c(composer)
            val fieldBackground = AppColors.fieldBackground
            val transparent = y0.n.d
            val primary = AppColors.primary
            val outline = AppColors.outline
            val titleColors = o4.b(
                baseColors, fieldBackground, fieldBackground, transparent, transparent, null, primary, outline,
                primary, outline, -25172020
            )
            val titleModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            // Each X(...) in this file is followed by exactly one p(false) on every path through
            // it. Adding a return between the two breaks that pairing.
            composerImpl.X(294243745)
            val titleChanged = composerImpl.g(titleState)
            var onTitleChange = composerImpl.L()
            val empty = f0.k_2.a
            // The setter is rebuilt only when titleState changed or the read value is the empty
            // marker. Otherwise the earlier instance is passed on, so the field keeps the same
            // callback across calls.
            if (titleChanged || onTitleChange === empty) {
                onTitleChange = ValueSetter(titleState, 29)
                composerImpl.i0(onTitleChange)
            }
            composerImpl.p(false)
            J2_2.b(
                titleValue, onTitleChange as C7.b_2, titleModifier, false, null, PostSingletons.titlePlaceholder,
                null, null, null, false, null, null, null, false, 0, 0, null, titleColors, composer, 1573248, 0,
                4194232
            )
            val descriptionState = state as b0_2
            val descriptionValue = descriptionState.value as String
            val descriptionColors = o4.b(
                r4_2.c(composer), fieldBackground, fieldBackground, transparent, transparent, null, primary,
                outline, primary, outline, -25172020
            )
            val descriptionModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
            composerImpl.X(294272448)
            val descriptionChanged = composerImpl.g(descriptionState)
            var onDescriptionChange = composerImpl.L()
            if (descriptionChanged || onDescriptionChange === empty) {
                // The description field uses StateUpdater with 0 while the title uses ValueSetter
                // with 29. The two setters are not interchangeable.
                onDescriptionChange = StateUpdater(descriptionState, 0)
                composerImpl.i0(onDescriptionChange)
            }
            composerImpl.p(false)
            J2_2.b(
                descriptionValue, onDescriptionChange as C7.b_2, descriptionModifier, false, null,
                PostSingletons.descriptionPlaceholder, null, null, null, false, null, null, null, false, 0, 0,
                null, descriptionColors, composer, 1573248, 0, 4194232
            )
            composerImpl.p(true)
            composerImpl.X(473805779)
            val post = model as RMPost?
            if (post != null) {
                composerImpl.X(473806289)
                val onPostClick = onClick as C7.b_2
                // Keyed on both the click callback and the post, so a different post gets a new
                // PostClickAction.
                val postChanged = composerImpl.g(onPostClick) or composerImpl.i(post)
                var openPost = composerImpl.L()
                if (postChanged || openPost === empty) {
                    openPost = PostClickAction(onPostClick, post)
                    composerImpl.i0(openPost)
                }
                composerImpl.p(false)
                // The whole card box is the click target, not just the text.
                val cardModifier = androidx.compose.foundation.a_2.e(modifier, null, openPost as () -> Unit, 7)
                val cardPolicy = I.q_2.d(topStart, false)
                val cardKey = composerImpl.P
                val cardLocals = composerImpl.m()
                val cardMaterialized = r0.a_2.d(composer, cardModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, cardPolicy)
                f0.b_2.y(setLocals, composer, cardLocals)
                if (composerImpl.O || composerImpl.L() != cardKey) {
                    f1.o_2.o(cardKey, composerImpl, cardKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, cardMaterialized)
                val rowModifier = androidx.compose.foundation.layout.b_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    horizontalPadding
                )
                val centerVertically = r0.c_2.w
                val rowPolicy = A0_2.a(I.l_2.f, centerVertically, composer, 54)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = r0.a_2.d(composer, rowModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                f0.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, rowMaterialized)
                if (!(1.0F > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                // With fill set to true, the info row takes all width left after the trailing
                // icon.
                val weight = LayoutWeightElement(r7.g_2.w(1.0F, Float.MAX_VALUE), true)
                val infoPolicy = A0_2.a(I.l_2.h(horizontalPadding), centerVertically, composer, 54)
                val infoKey = composerImpl.P
                val infoLocals = composerImpl.m()
                val infoMaterialized = r0.a_2.d(composer, weight)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, infoPolicy)
                f0.b_2.y(setLocals, composer, infoLocals)
                if (composerImpl.O || composerImpl.L() != infoKey) {
                    f1.o_2.o(infoKey, composerImpl, infoKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, infoMaterialized)
                val imageUrl = post.imageUrl
                val imageShape = Q.e_2.a(horizontalPadding)
                // The image is 64 square with corners of horizontalPadding (16).
                RecipeImages.recipeImage(
                    imageUrl, androidx.compose.foundation.layout.c_2.k(modifier, 64f), imageShape,
                    post.recipeUrl, false, composer, 24624, 0
                )
                val textModifier = androidx.compose.foundation.layout.b_2.n(
                    modifier, 0.0F, 0.0F, horizontalPadding, 0.0F, 11
                )
                val textPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                val textKey = composerImpl.P
                val textLocals = composerImpl.m()
                val textMaterialized = r0.a_2.d(composer, textModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, textPolicy)
                f0.b_2.y(setLocals, composer, textLocals)
                if (composerImpl.O || composerImpl.L() != textKey) {
                    f1.o_2.o(textKey, composerImpl, textKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, textMaterialized)
                // The title is capped at 2 lines.
                C4_2.b(
                    post.title, null, 0L, 0L, null, e1.x_2.s, null, 0L, null, null, Y2.h_2.U(18), 2, false, 2, 0,
                    null, composer, 1572864, 25008, 239550
                )
                composerImpl.X(53304970)
                val subtitle = extra as String
                // A subtitle of length 0 draws nothing, and a non-empty one draws in secondaryText
                // at 14.
                if (subtitle.length > 0) {
                    C4_2.b(
                        subtitle, null, AppColors.secondaryText, Y2.h_2.U(14), null, null, null, 0L, null, null,
                        Y2.h_2.U(12), 0, false, 0, 0, null, composer, 24960, 48, 260074
                    )
                }
                t2.a_2.w(composerImpl, false, true, true)
                Y0_2.a(
                    p4.b_2.E(2131230867, 0, composer), "Go to recipe", modifier, AppColors.secondaryText,
                    composer, 3504, 0
                )
                composerImpl.p(true)
                composerImpl.p(true)
            }
            t2.a_2.w(composerImpl, false, true, true)
        }
        return n7.C_2.a
    }

    /**
     * Draws the comment input bar, but only while focusedState (model) is true. When it is false
     * the method emits nothing and returns.
     */
    private fun bottomBarContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as f0.l_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
            (composer as f0.p_2).R()
        } else {
            val focusedState = model as b0_2
            if (focusedState.value as Boolean) {
                val modifier = r0.o_2.a
                val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                val topStart = r0.c_2.a
                val boxPolicy = I.q_2.d(topStart, false)
                val composerImpl = composer as f0.p_2
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = r0.a_2.d(composer, boxModifier)
                val nodeFactory = P0.j_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, composer, boxLocals)
                val setKeyHash = P0.j_2.g
                if (composerImpl.O || composerImpl.L() != boxKey) {
                    f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, composer, boxMaterialized)
                val rowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.b_2.n(
                        rowWidth, horizontalPadding, 0.0F, horizontalPadding, 6f, 2
                    ),
                    90f
                )
                val rowPolicy = A0_2.a(I.l_2.f, r0.c_2.w, composer, 54)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = r0.a_2.d(composer, rowModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                f0.b_2.y(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, rowMaterialized)
                val commentState = state as b0_2
                val commentValue = commentState.value as String
                // These keyboard options are shared by every comment field drawn here.
                val keyboardOptions = a0_2(0, 0, 7, 119)
                composerImpl.X(1644266955)
                val onSend = onClick as C7.b_2
                val sendChanged = composerImpl.g(onSend)
                var onDone = composerImpl.L()
                val empty = f0.k_2.a
                // The keyboard action is keyed only on onSend. It reads commentState through
                // TextAction, so a new commentState object is not picked up unless onSend also
                // changes.
                if (sendChanged || onDone === empty) {
                    onDone = TextAction(onSend, commentState, 4)
                    composerImpl.i0(onDone)
                }
                composerImpl.p(false)
                val keyboardActions = Z_2(onDone as C7.b_2, null, 62)
                val baseColors = r4_2.c(composer)
                val fieldBackground = AppColors.fieldBackground
                val transparent = y0.n.d
                val primary = AppColors.primary
                val fieldColors = o4.b(
                    baseColors, fieldBackground, fieldBackground, transparent, transparent, null, primary,
                    primary, primary, AppColors.outline, -25172020
                )
                // action must be the w0.o_2 passed to the bottom-bar constructor, since the focus
                // modifier takes it directly.
                val focusModifier = androidx.compose.ui.focus.a_2.a(modifier, action as w0.o_2)
                if (!(1.0F > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                val weightedModifier = focusModifier.then(
                    LayoutWeightElement(r7.g_2.w(1.0F, Float.MAX_VALUE), true)
                )
                composerImpl.X(1644305185)
                var onFocusChange = composerImpl.L()
                // Built once, when the read value is the empty marker, and never keyed. The first
                // focusedState captured here stays in use.
                if (onFocusChange === empty) {
                    onFocusChange = StateUpdater(focusedState, 1)
                    composerImpl.i0(onFocusChange)
                }
                composerImpl.p(false)
                val fieldModifier = androidx.compose.ui.focus.a_2.b(weightedModifier, onFocusChange as C7.b_2)
                composerImpl.X(1644256070)
                var onValueChange = composerImpl.L()
                // Like onFocusChange, this is created once, when the read value is the empty
                // marker, and is not rebuilt when commentState changes.
                if (onValueChange === empty) {
                    onValueChange = StateUpdater(commentState, 2)
                    composerImpl.i0(onValueChange)
                }
                composerImpl.p(false)
                J2_2.b(
                    commentValue, onValueChange as C7.b_2, fieldModifier, false, null,
                    CommentSingletons.commentPlaceholder, null, null, null, false, null, keyboardOptions,
                    keyboardActions, false, 0, 0, null, fieldColors, composer, 1572912, 196608, 4095928
                )
                // The send label sits 18 from the field.
                val sendModifier = androidx.compose.foundation.layout.b_2.n(modifier, 18f, 0.0F, 0.0F, 0.0F, 14)
                val sendPolicy = I.q_2.d(topStart, false)
                val sendKey = composerImpl.P
                val sendLocals = composerImpl.m()
                val sendMaterialized = r0.a_2.d(composer, sendModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                f0.b_2.y(setMeasurePolicy, composer, sendPolicy)
                f0.b_2.y(setLocals, composer, sendLocals)
                if (composerImpl.O || composerImpl.L() != sendKey) {
                    f1.o_2.o(sendKey, composerImpl, sendKey, setKeyHash)
                }
                f0.b_2.y(setModifier, composer, sendMaterialized)
                val sendLabel = K7.n.F(composer, 2131952085)
                val fontSize = Y2.h_2.U(14)
                val fontWeight = e1.x_2.t
                val labelModifier = androidx.compose.foundation.layout.b_2.n(modifier, 0.0F, 8f, 0.0F, 0.0F, 13)
                composerImpl.X(-59471621)
                val onSendChanged = composerImpl.g(onSend)
                val replyState = extra as b0_2
                // The Send label is keyed on onSend and replyState but not on commentState or
                // focusedState, which CallbackAction also captures.
                val sendKeysChanged = onSendChanged or composerImpl.g(replyState)
                var sendClick = composerImpl.L()
                if (sendKeysChanged || sendClick === empty) {
                    val callback = CallbackAction(onSend, replyState, commentState, focusedState, 10)
                    composerImpl.i0(callback)
                    sendClick = callback
                }
                composerImpl.p(false)
                C4_2.b(
                    sendLabel, androidx.compose.foundation.a_2.e(labelModifier, null, sendClick as () -> Unit, 7),
                    primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262056
                )
                t2.a_2.w(composerImpl, true, true, true)
            }
        }
        return n7.C_2.a
    }

    /**
     * Runs the branch for this instance's marker and always returns n7.C_2.a.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (marker) {
            MARKER_SETTINGS -> {
                val innerPadding = receiver as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                // Same mask test as in postContent. For example, changed = 16 with g false gives
                // 18, which allows the skip path.
                if (((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(innerPadding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as f0.p_2).B()
                ) {
                    (composer as f0.p_2).R()
                } else {
                    val modifier = r0.o_2.a
                    val boxModifier = androidx.compose.foundation.layout.b_2.i(modifier, innerPadding)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val composerImpl = composer as f0.p_2
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = r0.a_2.d(composer, boxModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composer, boxLocals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != boxKey) {
                        f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, boxMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = r0.a_2.d(composer, columnModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    f0.b_2.y(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, columnMaterialized)
                    // The five settings rows share one navigate callback. Rows one, two and four
                    // pass it to NavigateAction with 2, 3 and 4. Row three uses TripleAction, and
                    // row five uses ContextAction.
                    val firstTitle = K7.n.F(composer, 2131953984)
                    composerImpl.X(-805675560)
                    val navigate = onClick as C7.b_2
                    val firstChanged = composerImpl.g(navigate)
                    var firstClick = composerImpl.L()
                    val empty = f0.k_2.a
                    if (firstChanged || firstClick === empty) {
                        firstClick = NavigateAction(2, navigate)
                        composerImpl.i0(firstClick)
                    }
                    composerImpl.p(false)
                    SettingsItems.settingsRow(
                        null, firstTitle, firstClick as () -> Unit, SettingsSingletons.firstRowIcon,
                        SettingsSingletons.firstRowEnd, composer, 27648
                    )
                    // A 1-thick divider goes between each pair of rows and none after the fifth.
                    val dividerColor = y0.G_2.d(4294044899L)
                    val dividerThickness = 1f
                    a0.z_2.d(null, dividerThickness, dividerColor, composer, 432, 1)
                    val secondTitle = K7.n.F(composer, 2131953978)
                    composerImpl.X(-805643592)
                    val secondChanged = composerImpl.g(navigate)
                    var secondClick = composerImpl.L()
                    if (secondChanged || secondClick === empty) {
                        secondClick = NavigateAction(3, navigate)
                        composerImpl.i0(secondClick)
                    }
                    composerImpl.p(false)
                    SettingsItems.settingsRow(
                        null, secondTitle, secondClick as () -> Unit, SettingsSingletons.secondRowIcon,
                        SettingsSingletons.secondRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, y0.G_2.d(4294044899L), composer, 432, 1)
                    val thirdTitle = K7.n.F(composer, 2131954001)
                    composerImpl.X(-805611266)
                    val user = model as RMUser
                    val userChanged = composerImpl.i(user)
                    val onAction = action as Function0<*>
                    // Keyed on user, onAction and navigate, so a change to any of the three
                    // rebuilds the third row's action.
                    val thirdChanged = userChanged or composerImpl.g(onAction) or composerImpl.g(navigate)
                    var thirdClick = composerImpl.L()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = TripleAction(user, onAction, navigate, 2)
                        composerImpl.i0(thirdClick)
                    }
                    composerImpl.p(false)
                    SettingsItems.settingsRow(
                        null, thirdTitle, thirdClick as () -> Unit, SettingsSingletons.thirdRowIcon,
                        SettingsSingletons.thirdRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, y0.G_2.d(4294044899L), composer, 432, 1)
                    val fourthTitle = K7.n.F(composer, 2131953991)
                    composerImpl.X(-805574727)
                    val fourthChanged = composerImpl.g(navigate)
                    var fourthClick = composerImpl.L()
                    if (fourthChanged || fourthClick === empty) {
                        fourthClick = NavigateAction(4, navigate)
                        composerImpl.i0(fourthClick)
                    }
                    composerImpl.p(false)
                    SettingsItems.settingsRow(
                        null, fourthTitle, fourthClick as () -> Unit, SettingsSingletons.fourthRowIcon,
                        SettingsSingletons.fourthRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, y0.G_2.d(4294044899L), composer, 432, 1)
                    val fifthTitle = K7.n.F(composer, 2131953986)
                    composerImpl.X(-805542660)
                    val context = extra as Context
                    // Keyed on the Context instance held in extra.
                    val contextChanged = composerImpl.i(context)
                    var fifthClick = composerImpl.L()
                    if (contextChanged || fifthClick === empty) {
                        fifthClick = ContextAction(context, 0)
                        composerImpl.i0(fifthClick)
                    }
                    composerImpl.p(false)
                    SettingsItems.settingsRow(
                        null, fifthTitle, fifthClick as () -> Unit, SettingsSingletons.fifthRowIcon,
                        SettingsSingletons.fifthRowEnd, composer, 27648
                    )
                    // A 32 gap separates the rows from the bottom button.
                    I.d_2.d(composer, androidx.compose.foundation.layout.c_2.e(modifier, 32f))
                    val buttonBoxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val buttonBoxPolicy = I.q_2.d(r0.c_2.e, false)
                    val buttonBoxKey = composerImpl.P
                    val buttonBoxLocals = composerImpl.m()
                    val buttonBoxMaterialized = r0.a_2.d(composer, buttonBoxModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, buttonBoxPolicy)
                    f0.b_2.y(setLocals, composer, buttonBoxLocals)
                    if (composerImpl.O || composerImpl.L() != buttonBoxKey) {
                        f1.o_2.o(buttonBoxKey, composerImpl, buttonBoxKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, buttonBoxMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.b_2.j(modifier, 16f),
                        56f
                    )
                    val primary = AppColors.primary
                    val transparent = y0.n.d
                    val buttonColors = app.ui3.F_2(primary, transparent, primary, transparent)
                    val buttonContent = SettingsSingletons.buttonContent
                    // state is cast to () -> Unit here, so the Function0 passed to this
                    // constructor must match that type.
                    a0.z_2.b(
                        state as () -> Unit, buttonModifier, false, null, buttonColors, null, null, null,
                        buttonContent, composer, 805330992, 492
                    )
                    t2.a_2.w(composerImpl, true, true, true)
                }
                return n7.C_2.a
            }
            MARKER_FORGOT_PASSWORD -> {
                val paddingValues = receiver as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                // Same mask test as in postContent.
                if (((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as f0.p_2).B()
                ) {
                    (composer as f0.p_2).R()
                } else {
                    val modifier = r0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        paddingValues
                    )
                    val arrangement = I.l_2.f
                    val centerHorizontally = r0.c_2.z
                    val columnPolicy = I.y_2.a(arrangement, centerHorizontally, composer, 54)
                    val composerImpl = composer as f0.p_2
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = r0.a_2.d(composer, columnModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composer, columnLocals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, columnMaterialized)
                    val headerModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        16f
                    )
                    val headerPolicy = I.y_2.a(I.l_2.c, centerHorizontally, composer, 48)
                    val headerKey = composerImpl.P
                    val headerLocals = composerImpl.m()
                    val headerMaterialized = r0.a_2.d(composer, headerModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, headerPolicy)
                    f0.b_2.y(setLocals, composer, headerLocals)
                    if (composerImpl.O || composerImpl.L() != headerKey) {
                        f1.o_2.o(headerKey, composerImpl, headerKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, headerMaterialized)
                    r7.g_2.b(
                        p4.b_2.E(2131231213, 0, composer), "Brand Logo",
                        androidx.compose.foundation.layout.c_2.o(modifier, 112f), null, null, 0.0F, composer, 432, 120
                    )
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val centerVertically = r0.c_2.w
                    // The back button row is arranged with I.l_2.a, unlike the other rows here,
                    // which use I.l_2.f.
                    val rowPolicy = A0_2.a(I.l_2.a, centerVertically, composer, 48)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = r0.a_2.d(composer, rowModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                    f0.b_2.y(setLocals, composer, rowLocals)
                    if (composerImpl.O || composerImpl.L() != rowKey) {
                        f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, rowMaterialized)
                    composerImpl.X(-1145631614)
                    val onBack = action as Function0<*>
                    val backChanged = composerImpl.g(onBack)
                    var backClick = composerImpl.L()
                    val empty = f0.k_2.a
                    // contentState (model) drives the animated target below and is also passed to
                    // BackNavigation, so back handling and the shown content read the same state.
                    val contentState = model as b0_2
                    if (backChanged || backClick === empty) {
                        backClick = BackNavigation(onBack, contentState, 6)
                        composerImpl.i0(backClick)
                    }
                    composerImpl.p(false)
                    a0.z_2.e(
                        backClick as () -> Unit, null, false, null, null, IconSingletons.backIcon, composer,
                        1572864, 62
                    )
                    composerImpl.p(true)
                    val targetState = contentState.value as Boolean
                    composerImpl.X(1782173899)
                    var transition = composerImpl.L()
                    // The transition has no keys and is built once, then reused on every later
                    // call.
                    if (transition === empty) {
                        transition = TransitionSpec(13)
                        composerImpl.i0(transition)
                    }
                    composerImpl.p(false)
                    val formState = extra as b0_2
                    val navigate = onClick as C7.b_2
                    val viewModel = state as RMForgotPasswordViewModel
                    // targetState is read as Boolean, so model must hold a Boolean.
                    androidx.compose.animation.a_2.b(
                        targetState, null, transition as C7.b_2, null, null, null,
                        n0.i_2.d(-1933914806, ForgotPasswordForm(navigate, viewModel, formState, contentState), composer),
                        composer, 1573248, 58
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return n7.C_2.a
            }
            MARKER_SIGN_UP -> {
                val paddingValues = receiver as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as f0.p_2).B()
                ) {
                    (composer as f0.p_2).R()
                } else {
                    // Unlike forgot-password, the step flag here is created and kept by this
                    // branch. It starts false and is not passed in.
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(-245302800)
                    var remembered = composerImpl.L()
                    val empty = f0.k_2.a
                    // The step state is kept across calls by this empty check alone, so it
                    // persists until the value read here is the empty marker again.
                    if (remembered === empty) {
                        remembered = f0.b_2.u(false)
                        composerImpl.i0(remembered)
                    }
                    val stepState = remembered as b0_2
                    composerImpl.p(false)
                    val modifier = r0.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.c,
                        paddingValues
                    )
                    val arrangement = I.l_2.f
                    val centerHorizontally = r0.c_2.z
                    val columnPolicy = I.y_2.a(arrangement, centerHorizontally, composerImpl, 54)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = r0.a_2.d(composerImpl, columnModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composerImpl, columnLocals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composerImpl, columnMaterialized)
                    val headerModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        16f
                    )
                    val headerPolicy = I.y_2.a(I.l_2.c, centerHorizontally, composerImpl, 48)
                    val headerKey = composerImpl.P
                    val headerLocals = composerImpl.m()
                    val headerMaterialized = r0.a_2.d(composerImpl, headerModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, headerPolicy)
                    f0.b_2.y(setLocals, composerImpl, headerLocals)
                    if (composerImpl.O || composerImpl.L() != headerKey) {
                        f1.o_2.o(headerKey, composerImpl, headerKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, headerMaterialized)
                    r7.g_2.b(
                        p4.b_2.E(2131231213, 0, composerImpl), "Brand Logo",
                        androidx.compose.foundation.layout.c_2.o(modifier, 112f), null, null, 0.0F, composerImpl,
                        432, 120
                    )
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val centerVertically = r0.c_2.w
                    val rowPolicy = A0_2.a(I.l_2.a, centerVertically, composerImpl, 48)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = r0.a_2.d(composerImpl, rowModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, rowPolicy)
                    f0.b_2.y(setLocals, composerImpl, rowLocals)
                    if (composerImpl.O || composerImpl.L() != rowKey) {
                        f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, rowMaterialized)
                    composerImpl.X(2036057886)
                    val onBack = action as Function0<*>
                    val backChanged = composerImpl.g(onBack)
                    var backClick = composerImpl.L()
                    if (backChanged || backClick === empty) {
                        // BackNavigation gets the same stepState that drives the form animation
                        // below.
                        backClick = BackNavigation(onBack, stepState, 8)
                        composerImpl.i0(backClick)
                    }
                    composerImpl.p(false)
                    a0.z_2.e(
                        backClick as () -> Unit, null, false, null, null, SignUpSingletons.backIcon, composerImpl,
                        1572864, 62
                    )
                    I.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
                    if (!(1.0F > 0.0)) {
                        J.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightValue = r7.g_2.w(1.0F, Float.MAX_VALUE)
                    val weight = LayoutWeightElement(weightValue, true)
                    val progressPolicy = I.q_2.d(r0.c_2.e, false)
                    val progressKey = composerImpl.P
                    val progressLocals = composerImpl.m()
                    val progressMaterialized = r0.a_2.d(composerImpl, weight)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composerImpl, progressPolicy)
                    f0.b_2.y(setLocals, composerImpl, progressLocals)
                    if (composerImpl.O || composerImpl.L() != progressKey) {
                        f1.o_2.o(progressKey, composerImpl, progressKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composerImpl, progressMaterialized)
                    // The progress bar is always drawn full, at 1.0, and 6 high.
                    Y4.i_2.f(
                        1.0F,
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                            6f
                        ),
                        AppColors.progress, AppColors.primary, null, composerImpl, 3510
                    )
                    composerImpl.p(true)
                    // A 60 gap follows the header column.
                    I.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.o(modifier, 60f))
                    composerImpl.p(true)
                    val targetState = stepState.value as Boolean
                    composerImpl.X(567518911)
                    var transition = composerImpl.L()
                    if (transition === empty) {
                        transition = SignUpTransition(7)
                        composerImpl.i0(transition)
                    }
                    composerImpl.p(false)
                    val viewModel = model as RMSignUpViewModel
                    val onSubmit = state as C7.d_2
                    val navigate = onClick as C7.b_2
                    val formState = extra as b0_2
                    // SignUpForm receives stepState and can change the target that this animation
                    // reads.
                    androidx.compose.animation.a_2.b(
                        targetState, null, transition as C7.b_2, null, null, null,
                        n0.i_2.d(1434376088, SignUpForm(viewModel, onSubmit, navigate, formState, stepState), composerImpl),
                        composerImpl, 1573248, 58
                    )
                    composerImpl.p(true)
                    val fontSize = Y2.h_2.U(12)
                    // The legal text starts from the theme text style read here, and color, size
                    // and alignment are passed on top of it.
                    val textStyle = (composerImpl.k(M4_2.a) as L4_2).l
                    val textColor = AppColors.outline
                    composerImpl.X(-919399858)
                    // The legal text is built as: first string, space, terms link text, space,
                    // middle string, space, privacy link text.
                    val builder = a1.d_2()
                    builder.b(K7.n.F(composerImpl, 2131951728))
                    builder.b(" ")
                    composerImpl.X(-919395770)
                    val fontWeight = e1.x_2.s
                    val decoration = l1.l_2.c
                    val termsStyle = app.text.E_2(
                        0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61435
                    )
                    val termsStyles = app.text.L_2(termsStyle, null, null, null)
                    val termsLink = builder.d(
                        a1.m("https://www.staging.example/terms-and-conditions", termsStyles, null)
                    )
                    // The finally closes the terms link even if reading the string throws, so the
                    // builder is not left with the link open.
                    try {
                        builder.b(K7.n.F(composerImpl, 2131951730))
                    } finally {
                        builder.c(termsLink)
                    }
                    composerImpl.p(false)
                    builder.b(" ")
                    builder.b(K7.n.F(composerImpl, 2131951727))
                    builder.b(" ")
                    composerImpl.X(-919371294)
                    val privacyStyle = app.text.E_2(
                        0L, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, decoration, null, 61435
                    )
                    val privacyStyles = app.text.L_2(privacyStyle, null, null, null)
                    val privacyLink = builder.d(
                        a1.m("https://www.staging.example/privacy-policy", privacyStyles, null)
                    )
                    // The same pairing as for the terms link: the privacy link is always closed,
                    // even on failure.
                    try {
                        builder.b(K7.n.F(composerImpl, 2131951729))
                    } finally {
                        builder.c(privacyLink)
                    }
                    composerImpl.p(false)
                    val legalText = builder.f()
                    composerImpl.p(false)
                    C4_2.c(
                        legalText, androidx.compose.foundation.layout.b_2.j(modifier, 18f), textColor, fontSize,
                        null, 0L, l1.k_2(3), 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 25008, 0,
                        261096
                    )
                    composerImpl.p(true)
                }
                return n7.C_2.a
            }
            MARKER_BASE_SCREEN -> {
                val innerPadding = receiver as t0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(innerPadding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as f0.p_2).B()
                ) {
                    (composer as f0.p_2).R()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    (action as r0.o_2).then(fill)
                    // The padding from innerPadding is used in two places, once as padding on the
                    // fill and once through O0_2.a.
                    val contentModifier = O0_2.a(androidx.compose.foundation.layout.b_2.i(fill, innerPadding), innerPadding)
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(427304187)
                    val viewModel = state as RMBaseScreenViewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    var createCookbook = composerImpl.L()
                    // The method reference is rebuilt when the view model instance changes, so
                    // createCookbook always targets the current viewModel.
                    if (viewModelChanged || createCookbook === f0.k_2.a) {
                        createCookbook = viewModel::createCookbook
                        composerImpl.i0(createCookbook)
                    }
                    composerImpl.p(false)
                    val onNavigate = extra as C7.b_2
                    BaseScreenContent.baseScreenContent(
                        model as b0_2, contentModifier, viewModel, onClick as C7.b_2, createCookbook as C7.d_2,
                        onNavigate, composerImpl, 0
                    )
                }
                return n7.C_2.a
            }
            MARKER_BOTTOM_BAR_MENU_ITEM -> {
                val rowScope = receiver as D0_2
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                // dirty folds rowScope's state into the changed bits, as in the other branches. It
                // is kept as a variable because its low bits are forwarded to every item below.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as f0.p_2).g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    // One item is drawn per NavigationItem, in list order.
                    for (item in onClick as List<NavigationItem>) {
                        val route = item.route
                        // An item is selected when its route equals model. A null model selects
                        // nothing unless a route is also null.
                        val selected = (model as String?) == route
                        val itemModifier = rowScope.b(r0.o_2.a, 1.0F)
                        val selectedColor = AppColors.accent
                        val transparent = y0.n.b
                        val indicatorColor = AppColors.indicator
                        val colors = l2_2(
                            selectedColor, transparent, indicatorColor, transparent, transparent, transparent,
                            transparent
                        )
                        val composerImpl = composer as f0.p_2
                        composerImpl.X(-1248346637)
                        val itemChanged = composerImpl.g(item)
                        val navController = state as p2.y_2
                        val navChanged = itemChanged or composerImpl.i(navController)
                        val viewModel = extra as RMBottomNavigationBarViewModel
                        val viewModelChanged = navChanged or composerImpl.i(viewModel)
                        val onSelected = action as Function0<*>
                        val keysChanged = viewModelChanged or composerImpl.g(onSelected)
                        var itemClick = composerImpl.L()
                        // Keyed on item, navController, viewModel and onSelected. A change to any
                        // of them builds a new CallbackAction for that item only.
                        if (keysChanged || itemClick === f0.k_2.a) {
                            val callback = CallbackAction(item, navController, viewModel, onSelected, 6)
                            composerImpl.i0(callback)
                            itemClick = callback
                        }
                        composerImpl.p(false)
                        // Worked example for the last argument: dirty = 4 gives 4 and 0xe = 4,
                        // then 4 or 0x180c00 = 0x180c04. Only the bits 1 to 3 of dirty are passed
                        // on.
                        w2_2.b(
                            rowScope, selected, itemClick as () -> Unit,
                            n0.i_2.d(1317972720, NavigationIcon(1, item, selected), composerImpl), itemModifier, false,
                            n0.i_2.d(43049165, NavigationLabel(item, 5), composerImpl), false, colors, composerImpl,
                            (dirty and 0xe) or 0x180c00
                        )
                    }
                }
                return n7.C_2.a
            }
            // These two branches are too long to sit inline, so they live in their own methods.
            MARKER_POST_SCREEN -> return postContent(receiver, composerArg, changedArg)
            MARKER_BOTTOM_BAR -> return bottomBarContent(receiver, composerArg, changedArg)
            MARKER_MEAL_SELECTED_ITEM_LIST -> {
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    // Only items with a non-null postId count as planned. Every element is still
                    // cast to RMMealPlanItem, so a foreign element throws.
                    val plannedItems = ArrayList<Any?>()
                    val iterator = (model as List<*>).iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if ((item as RMMealPlanItem).postId != null) {
                            plannedItems.add(item)
                        }
                    }
                    val composerImpl = composer as f0.p_2
                    composerImpl.X(1245904732)
                    val noPlannedItems = plannedItems.isEmpty()
                    val empty = f0.k_2.a
                    val menuState = extra as b0_2
                    val date = action as LocalDate
                    // The first menu item appears only when at least one planned item exists. An
                    // empty or all-null list shows just the second item.
                    if (!noPlannedItems) {
                        val firstText = MealPlanSingletons.firstItemText
                        composerImpl.X(1245941883)
                        val onFirst = onClick as C7.b_2
                        // Keyed on the callback and the date but not on menuState, which
                        // MealPlanAction also captures.
                        val firstChanged = composerImpl.g(onFirst) or composerImpl.i(date)
                        var firstClick = composerImpl.L()
                        if (firstChanged || firstClick === empty) {
                            firstClick = MealPlanAction(onFirst, date, menuState, 0)
                            composerImpl.i0(firstClick)
                        }
                        composerImpl.p(false)
                        a0.o_2.b(
                            firstText, firstClick as () -> Unit, null, MealPlanSingletons.firstItemIcon, false, null,
                            null, composerImpl, 24582, 492
                        )
                    }
                    // This closes the X(1245904732) above whether or not the first item was drawn.
                    composerImpl.p(false)
                    val secondText = MealPlanSingletons.secondItemText
                    composerImpl.X(1245989490)
                    val onSecond = state as C7.b_2
                    // The second item is always shown and uses the same keys as the first: its
                    // callback and date.
                    val secondChanged = composerImpl.g(onSecond) or composerImpl.i(date)
                    var secondClick = composerImpl.L()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MealPlanAction(onSecond, date, menuState, 1)
                        composerImpl.i0(secondClick)
                    }
                    composerImpl.p(false)
                    a0.o_2.b(
                        secondText, secondClick as () -> Unit, null, MealPlanSingletons.secondItemIcon, false, null,
                        null, composerImpl, 24582, 492
                    )
                }
                return n7.C_2.a
            }
            else -> {
                // Handles MARKER_POST_SCREEN_TOGGLE and any other unmatched marker. It draws a
                // full-width save button.
                val composer = composerArg as f0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as f0.p_2).B()) {
                    (composer as f0.p_2).R()
                } else {
                    val modifier = r0.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val centerVertically = r0.c_2.w
                    val rowPolicy = A0_2.a(I.l_2.f, centerVertically, composer, 54)
                    val composerImpl = composer as f0.p_2
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = r0.a_2.d(composer, rowModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    f0.b_2.y(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = P0.j_2.e
                    f0.b_2.y(setLocals, composer, rowLocals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.O || composerImpl.L() != rowKey) {
                        f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    f0.b_2.y(setModifier, composer, rowMaterialized)
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                        16f
                    )
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = r0.a_2.d(composer, columnModifier)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, composer, columnPolicy)
                    f0.b_2.y(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.L() != columnKey) {
                        f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, composer, columnMaterialized)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                    val containerColor = AppColors.accent
                    val contentColor = y0.n.d
                    val disabledContainerColor = AppColors.disabledContainer
                    val disabledContentColor = AppColors.secondaryText
                    val buttonColors = app.ui3.F_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    val currentSelection = model as Set<*>
                    // The button is enabled only when the selection differs from the initial one
                    val hasChanges = (onClick as Set<*>) != currentSelection
                    composerImpl.X(194007187)
                    val viewModel = action as RMPostScreenViewModel
                    val viewModelChanged = composerImpl.i(viewModel)
                    val navController = state as p2.y_2
                    val keysChanged = viewModelChanged or composerImpl.i(navController)
                    var saveClick = composerImpl.L()
                    val savingState = extra as b0_2
                    // Keyed on viewModel and navController only, so the savingState captured by
                    // TripleAction is fixed once built.
                    if (keysChanged || saveClick === f0.k_2.a) {
                        saveClick = TripleAction(28, savingState, viewModel, navController)
                        composerImpl.i0(saveClick)
                    }
                    composerImpl.p(false)
                    // The button content reads savingState too, so the label can follow the saving
                    // flag while the click stays the same.
                    a0.z_2.b(
                        saveClick as () -> Unit, buttonModifier, hasChanges, null, buttonColors, null, null, null,
                        n0.i_2.d(-796403373, StateContent(savingState, 27), composer), composer, 805330992, 488
                    )
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return n7.C_2.a
            }
        }
    }
}
