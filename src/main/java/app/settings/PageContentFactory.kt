@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import com.pellafen.R
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Typography
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ButtonColors
import androidx.compose.foundation.layout.Arrangement
import app.ui3.C4_2
import app.ui3.M4_2
import app.ui3.Y0_2
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.actions.CallbackAction
import app.icons.NavigationIcon
import app.navigation.NavigationItem
import app.navigation.labels.NavigationLabel
import app.groceries.StateUpdater
import app.theme.AppColors
import app.mealplan.MealPlanAction
import app.mealplan.MealPlanSingletons
import androidx.compose.material3.DropdownMenuItem
import app.readonly.BaseScreenScaffoldContent
import app.auth.ui.SignUpScreen
import app.mealplan.ui.SaveBottomBar
import app.ui.helpers.ForgotPasswordContent
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.data.network.model.RMPost
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.authentication.forgot_password.RMForgotPasswordViewModel
import com.pellafen.screens.authentication.sign_up.RMSignUpViewModel
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.common.bottom_navigation.RMBottomNavigationBarViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import java.time.LocalDate

/**
 * One class stands in for nine content lambdas. Each constructor stores a fixed marker and five
 * untyped fields, and invoke() picks the branch from that marker. Because the fields are Any?, a
 * field whose runtime type differs from what its branch casts to fails with ClassCastException
 * when invoke() runs, not when the object is built.
 */
class PageContentFactory : Function3<Any?, Any?, Any?, Any?> {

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
     * (MutableState, Function1). Reordering or retyping a parameter can change which overload a call site
     * binds to, and with it the marker.
     */
    constructor(onClick: Function1<*, *>, model: RMUser, action: Function0<*>, extra: Context, state: Function0<*>) {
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
    constructor(model: RMPost?, onClick: Function1<*, *>, action: MutableState<*>, state: MutableState<*>, extra: String) {
        marker = MARKER_POST_SCREEN
        this.model = model
        this.onClick = onClick
        this.action = action
        this.state = state
        this.extra = extra
    }

    constructor(model: MutableState<*>, onClick: Function1<*, *>, action: FocusRequester, state: MutableState<*>, extra: MutableState<*>) {
        marker = MARKER_BOTTOM_BAR
        this.model = model
        this.onClick = onClick
        this.action = action
        this.state = state
        this.extra = extra
    }

    constructor(model: MutableState<*>, action: Modifier, state: RMBaseScreenViewModel, onClick: Function1<*, *>, extra: Function1<*, *>) {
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
    constructor(model: List<*>, onClick: Function1<*, *>, action: LocalDate, state: Function1<*, *>, extra: MutableState<*>) {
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
        state: NavHostController,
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

    constructor(onClick: Set<*>, model: Set<*>, action: RMPostScreenViewModel, state: NavHostController, extra: MutableState<*>) {
        marker = MARKER_POST_SCREEN_TOGGLE
        this.onClick = onClick
        this.model = model
        this.action = action
        this.state = state
        this.extra = extra
    }

    /**
     * The sign-up branch reads model as the view model and state as a Function2<*, *, *> submit callback. The
     * order differs from the forgot-password constructor below, so the two cannot be swapped.
     */
    constructor(action: Function0<*>, model: RMSignUpViewModel, state: Function2<*, *, *>, onClick: Function1<*, *>, extra: MutableState<*>) {
        marker = MARKER_SIGN_UP
        this.action = action
        this.model = model
        this.state = state
        this.onClick = onClick
        this.extra = extra
    }

    constructor(
        action: Function0<*>,
        model: MutableState<*>,
        onClick: Function1<*, *>,
        state: RMForgotPasswordViewModel,
        extra: MutableState<*>
    ) {
        marker = MARKER_FORGOT_PASSWORD
        this.action = action
        this.model = model
        this.onClick = onClick
        this.state = state
        this.extra = extra
    }

    // KIND-NOT-BUILT: the post-screen, bottom-bar (comment input) and settings kinds are kept in
    // these comments until their missing pieces exist (text-field holders J2_2/o4/r4_2, the
    // placeholder singletons, RecipeImages, PostClickAction, ValueSetter, TextAction; the settings
    // page stands in app/screens/settings/GeneralSettingsScreen.kt). Nothing creates them, and
    // invoke() throws for their markers.
    /**
     * Draws the post editor: title and description fields, then a tappable card for the attached
     * post when model is non-null.
     */
    /* KIND-NOT-BUILT
    private fun postContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPadding = receiver as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Worked example of the changed mask. changed = 0 with g(innerPadding) false gives 0 | 2 =
        // 2, and 2 and 0x13 = 2, so the body runs. changed = 16 gives 18, and 18 and 0x13 = 18, so
        // the body is skipped with R() only if B() is also true. changed = 20 keeps its 4 bit and
        // gives 16, so it always runs.
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
            && (composer as Composer).skipping
        ) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val boxModifier = modifier.padding(innerPadding)
                .then(androidx.compose.foundation.layout.c_2.c)
            val topStart = r0.c_2.a
            val boxPolicy = I.q_2.d(topStart, false)
            val composerImpl = composer as Composer
            val boxKey = composerImpl.compositeKeyHashCode.hashCode()
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val nodeFactory = P0.j_2.b
            // Every node below repeats this order: b0(), then l(nodeFactory) or l0() depending on
            // O, then measure policy, locals, key hash and modifier. Keep the steps in this order
            // when adding a node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = P0.j_2.f
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = P0.j_2.e
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = P0.j_2.g
            // The key hash is written only on the O path or when L() differs from the key read
            // before b0().
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = P0.j_2.d
            Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val columnModifier = modifier.fillMaxWidth(1.0F)
            val centerHorizontally = r0.c_2.z
            val spacing = 24f
            // The outer column spaces its children 24 apart, and the inner fields column below
            // uses 32.
            val columnPolicy = I.y_2.a(Arrangement.spacedBy(spacing.dp), centerHorizontally, composer, 54)
            val columnKey = composerImpl.compositeKeyHashCode.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            val fieldsWidth = modifier.fillMaxWidth(1.0F)
            val horizontalPadding = 16f
            val fieldsModifier = fieldsWidth.padding(horizontal = horizontalPadding.dp, vertical = spacing.dp)
            val fieldsPolicy = I.y_2.a(Arrangement.spacedBy(32f.dp), centerHorizontally, composer, 54)
            val fieldsKey = composerImpl.compositeKeyHashCode.hashCode()
            val fieldsLocals = composerImpl.currentCompositionLocalMap
            val fieldsMaterialized = composer.materialize(fieldsModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(fieldsPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(fieldsLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != fieldsKey) {
                f1.o_2.o(fieldsKey, composerImpl, fieldsKey, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(fieldsMaterialized, setModifier)
            val titleState = action as MutableState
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
            val titleModifier = modifier.fillMaxWidth(1.0F)
            // Each X(...) in this file is followed by exactly one p(false) on every path through
            // it. Adding a return between the two breaks that pairing.
            composerImpl.startReplaceGroup(294243745)
            val titleChanged = composerImpl.changed(titleState)
            var onTitleChange = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The setter is rebuilt only when titleState changed or the read value is the empty
            // marker. Otherwise the earlier instance is passed on, so the field keeps the same
            // callback across calls.
            if (titleChanged || onTitleChange === empty) {
                onTitleChange = ValueSetter(titleState, 29)
                composerImpl.updateRememberedValue(onTitleChange)
            }
            composerImpl.endReplaceGroup()
            J2_2.b(
                titleValue, onTitleChange as Function1, titleModifier, false, null, PostSingletons.titlePlaceholder,
                null, null, null, false, null, null, null, false, 0, 0, null, titleColors, composer, 1573248, 0,
                4194232
            )
            val descriptionState = state as MutableState
            val descriptionValue = descriptionState.value as String
            val descriptionColors = o4.b(
                r4_2.c(composer), fieldBackground, fieldBackground, transparent, transparent, null, primary,
                outline, primary, outline, -25172020
            )
            val descriptionModifier = modifier.fillMaxWidth(1.0F)
            composerImpl.startReplaceGroup(294272448)
            val descriptionChanged = composerImpl.changed(descriptionState)
            var onDescriptionChange = composerImpl.rememberedValue()
            if (descriptionChanged || onDescriptionChange === empty) {
                // The description field uses StateUpdater with 0 while the title uses ValueSetter
                // with 29. The two setters are not interchangeable.
                onDescriptionChange = StateUpdater(descriptionState, 0)
                composerImpl.updateRememberedValue(onDescriptionChange)
            }
            composerImpl.endReplaceGroup()
            J2_2.b(
                descriptionValue, onDescriptionChange as Function1, descriptionModifier, false, null,
                PostSingletons.descriptionPlaceholder, null, null, null, false, null, null, null, false, 0, 0,
                null, descriptionColors, composer, 1573248, 0, 4194232
            )
            composerImpl.endNode()
            composerImpl.startReplaceGroup(473805779)
            val post = model as RMPost?
            if (post != null) {
                composerImpl.startReplaceGroup(473806289)
                val onPostClick = onClick as Function1
                // Keyed on both the click callback and the post, so a different post gets a new
                // PostClickAction.
                val postChanged = composerImpl.changed(onPostClick) or composerImpl.changedInstance(post)
                var openPost = composerImpl.rememberedValue()
                if (postChanged || openPost === empty) {
                    openPost = PostClickAction(onPostClick, post)
                    composerImpl.updateRememberedValue(openPost)
                }
                composerImpl.endReplaceGroup()
                // The whole card box is the click target, not just the text.
                val cardModifier = androidx.compose.foundation.a_2.e(modifier, null, openPost as () -> Unit, 7)
                val cardPolicy = I.q_2.d(topStart, false)
                val cardKey = composerImpl.compositeKeyHashCode.hashCode()
                val cardLocals = composerImpl.currentCompositionLocalMap
                val cardMaterialized = composer.materialize(cardModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(cardLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKey) {
                    f1.o_2.o(cardKey, composerImpl, cardKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(cardMaterialized, setModifier)
                val rowModifier = modifier.fillMaxWidth(1.0F).padding(horizontalPadding.dp)
                val centerVertically = r0.c_2.w
                val rowPolicy = A0_2.a(I.l_2.f, centerVertically, composer, 54)
                val rowKey = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                if (!(1.0F > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                // With fill set to true, the info row takes all width left after the trailing
                // icon.
                val weight = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                val infoPolicy = A0_2.a(Arrangement.spacedBy(horizontalPadding.dp), centerVertically, composer, 54)
                val infoKey = composerImpl.compositeKeyHashCode.hashCode()
                val infoLocals = composerImpl.currentCompositionLocalMap
                val infoMaterialized = composer.materialize(weight)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(infoPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(infoLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != infoKey) {
                    f1.o_2.o(infoKey, composerImpl, infoKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(infoMaterialized, setModifier)
                val imageUrl = post.imageUrl
                val imageShape = RoundedCornerShape(horizontalPadding.dp)
                // The image is 64 square with corners of horizontalPadding (16).
                RecipeImages.recipeImage(
                    imageUrl, modifier.size(64f.dp), imageShape,
                    post.recipeUrl, false, composer, 24624, 0
                )
                val textModifier = androidx.compose.foundation.layout.b_2.n(
                    modifier, 0.0F, 0.0F, horizontalPadding, 0.0F, 11
                )
                val textPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                val textKey = composerImpl.compositeKeyHashCode.hashCode()
                val textLocals = composerImpl.currentCompositionLocalMap
                val textMaterialized = composer.materialize(textModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(textLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKey) {
                    f1.o_2.o(textKey, composerImpl, textKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(textMaterialized, setModifier)
                // The title is capped at 2 lines.
                C4_2.b(
                    post.title, null, 0L, 0L, null, e1.x_2.s, null, 0L, null, null, 18.sp, 2, false, 2, 0,
                    null, composer, 1572864, 25008, 239550
                )
                composerImpl.startReplaceGroup(53304970)
                val subtitle = extra as String
                // A subtitle of length 0 draws nothing, and a non-empty one draws in secondaryText
                // at 14.
                if (subtitle.length > 0) {
                    C4_2.b(
                        subtitle, null, AppColors.secondaryText, 14.sp, null, null, null, 0L, null, null,
                        12.sp, 0, false, 0, 0, null, composer, 24960, 48, 260074
                    )
                }
                t2.a_2.w(composerImpl, false, true, true)
                Y0_2.a(
                    p4.b_2.E(R.drawable.ic_chevron_right, 0, composer), "Go to recipe", modifier, AppColors.secondaryText,
                    composer, 3504, 0
                )
                composerImpl.endNode()
                composerImpl.endNode()
            }
            t2.a_2.w(composerImpl, false, true, true)
        }
        return Unit
    }
    KIND-NOT-BUILT */

    /**
     * Draws the comment input bar, but only while focusedState (model) is true. When it is false
     * the method emits nothing and returns.
     */
    /* KIND-NOT-BUILT
    private fun bottomBarContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val focusedState = model as MutableState
            if (focusedState.value as Boolean) {
                val modifier = Modifier
                val boxModifier = modifier.fillMaxWidth(1.0F)
                val topStart = r0.c_2.a
                val boxPolicy = I.q_2.d(topStart, false)
                val composerImpl = composer as Composer
                val boxKey = composerImpl.compositeKeyHashCode.hashCode()
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                val nodeFactory = P0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = P0.j_2.f
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                val setLocals = P0.j_2.e
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                val setKeyHash = P0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                val rowWidth = modifier.fillMaxWidth(1.0F)
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.b_2.n(
                        rowWidth, horizontalPadding, 0.0F, horizontalPadding, 6f, 2
                    ).height(90f.dp)
                val rowPolicy = A0_2.a(I.l_2.f, r0.c_2.w, composer, 54)
                val rowKey = composerImpl.compositeKeyHashCode.hashCode()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    f1.o_2.o(rowKey, composerImpl, rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val commentState = state as MutableState
                val commentValue = commentState.value as String
                // These keyboard options are shared by every comment field drawn here.
                val keyboardOptions = KeyboardOptions(0, 0, 7, 119)
                composerImpl.startReplaceGroup(1644266955)
                val onSend = onClick as Function1
                val sendChanged = composerImpl.changed(onSend)
                var onDone = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // The keyboard action is keyed only on onSend. It reads commentState through
                // TextAction, so a new commentState object is not picked up unless onSend also
                // changes.
                if (sendChanged || onDone === empty) {
                    onDone = TextAction(onSend, commentState, 4)
                    composerImpl.updateRememberedValue(onDone)
                }
                composerImpl.endReplaceGroup()
                val keyboardActions = Z_2(onDone as Function1, null, 62)
                val baseColors = r4_2.c(composer)
                val fieldBackground = AppColors.fieldBackground
                val transparent = y0.n.d
                val primary = AppColors.primary
                val fieldColors = o4.b(
                    baseColors, fieldBackground, fieldBackground, transparent, transparent, null, primary,
                    primary, primary, AppColors.outline, -25172020
                )
                // action must be the FocusRequester passed to the bottom-bar constructor, since the focus
                // modifier takes it directly.
                val focusModifier = modifier.focusRequester(action as FocusRequester)
                if (!(1.0F > 0.0)) {
                    J.a_2.a("invalid weight; must be greater than zero")
                }
                val weightedModifier = focusModifier.then(
                    LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                )
                composerImpl.startReplaceGroup(1644305185)
                var onFocusChange = composerImpl.rememberedValue()
                // Built once, when the read value is the empty marker, and never keyed. The first
                // focusedState captured here stays in use.
                if (onFocusChange === empty) {
                    onFocusChange = StateUpdater(focusedState, 1)
                    composerImpl.updateRememberedValue(onFocusChange)
                }
                composerImpl.endReplaceGroup()
                val fieldModifier = weightedModifier.onFocusChanged(onFocusChange as Function1)
                composerImpl.startReplaceGroup(1644256070)
                var onValueChange = composerImpl.rememberedValue()
                // Like onFocusChange, this is created once, when the read value is the empty
                // marker, and is not rebuilt when commentState changes.
                if (onValueChange === empty) {
                    onValueChange = StateUpdater(commentState, 2)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceGroup()
                J2_2.b(
                    commentValue, onValueChange as Function1, fieldModifier, false, null,
                    CommentSingletons.commentPlaceholder, null, null, null, false, null, keyboardOptions,
                    keyboardActions, false, 0, 0, null, fieldColors, composer, 1572912, 196608, 4095928
                )
                // The send label sits 18 from the field.
                val sendModifier = androidx.compose.foundation.layout.b_2.n(modifier, 18f, 0.0F, 0.0F, 0.0F, 14)
                val sendPolicy = I.q_2.d(topStart, false)
                val sendKey = composerImpl.compositeKeyHashCode.hashCode()
                val sendLocals = composerImpl.currentCompositionLocalMap
                val sendMaterialized = composer.materialize(sendModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(sendPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(sendLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != sendKey) {
                    f1.o_2.o(sendKey, composerImpl, sendKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(sendMaterialized, setModifier)
                val sendLabel = K7.n.F(composer, R.string.feedback_send)
                val fontSize = 14.sp
                val fontWeight = e1.x_2.t
                val labelModifier = androidx.compose.foundation.layout.b_2.n(modifier, 0.0F, 8f, 0.0F, 0.0F, 13)
                composerImpl.startReplaceGroup(-59471621)
                val onSendChanged = composerImpl.changed(onSend)
                val replyState = extra as MutableState
                // The Send label is keyed on onSend and replyState but not on commentState or
                // focusedState, which CallbackAction also captures.
                val sendKeysChanged = onSendChanged or composerImpl.changed(replyState)
                var sendClick = composerImpl.rememberedValue()
                if (sendKeysChanged || sendClick === empty) {
                    val callback = CallbackAction(onSend, replyState, commentState, focusedState, 10)
                    composerImpl.updateRememberedValue(callback)
                    sendClick = callback
                }
                composerImpl.endReplaceGroup()
                C4_2.b(
                    sendLabel, androidx.compose.foundation.a_2.e(labelModifier, null, sendClick as () -> Unit, 7),
                    primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262056
                )
                t2.a_2.w(composerImpl, true, true, true)
            }
        }
        return Unit
    }
    KIND-NOT-BUILT */

    /**
     * Runs the branch for this instance's marker and always returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (marker) {
            MARKER_SETTINGS -> {
                /* KIND-NOT-BUILT
                val innerPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same mask test as in postContent. For example, changed = 16 with g false gives
                // 18, which allows the skip path.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val boxModifier = modifier.padding(innerPadding)
                        .then(androidx.compose.foundation.layout.c_2.c)
                    val boxPolicy = I.q_2.d(r0.c_2.a, false)
                    val composerImpl = composer as Composer
                    val boxKey = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    val nodeFactory = P0.j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = P0.j_2.f
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = P0.j_2.e
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    val setKeyHash = P0.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                        f1.o_2.o(boxKey, composerImpl, boxKey, setKeyHash)
                    }
                    val setModifier = P0.j_2.d
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    val columnModifier = modifier.fillMaxWidth(1.0F)
                    val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, composer, 0)
                    val columnKey = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                        f1.o_2.o(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                    // The five settings rows share one navigate callback. Rows one, two and four
                    // pass it to NavigateAction with 2, 3 and 4. Row three uses TripleAction, and
                    // row five uses ContextAction.
                    val firstTitle = K7.n.F(composer, R.string.settings_profile)
                    composerImpl.startReplaceGroup(-805675560)
                    val navigate = onClick as Function1
                    val firstChanged = composerImpl.changed(navigate)
                    var firstClick = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || firstClick === empty) {
                        firstClick = NavigateAction(2, navigate)
                        composerImpl.updateRememberedValue(firstClick)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsItems.settingsRow(
                        null, firstTitle, firstClick as () -> Unit, SettingsSingletons.firstRowIcon,
                        SettingsSingletons.firstRowEnd, composer, 27648
                    )
                    // A 1-thick divider goes between each pair of rows and none after the fifth.
                    val dividerColor = Color(4294044899L)
                    val dividerThickness = 1f
                    a0.z_2.d(null, dividerThickness, dividerColor, composer, 432, 1)
                    val secondTitle = K7.n.F(composer, R.string.settings_account)
                    composerImpl.startReplaceGroup(-805643592)
                    val secondChanged = composerImpl.changed(navigate)
                    var secondClick = composerImpl.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = NavigateAction(3, navigate)
                        composerImpl.updateRememberedValue(secondClick)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsItems.settingsRow(
                        null, secondTitle, secondClick as () -> Unit, SettingsSingletons.secondRowIcon,
                        SettingsSingletons.secondRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, Color(4294044899L), composer, 432, 1)
                    val thirdTitle = K7.n.F(composer, R.string.settings_subscription)
                    composerImpl.startReplaceGroup(-805611266)
                    val user = model as RMUser
                    val userChanged = composerImpl.changedInstance(user)
                    val onAction = action as Function0<*>
                    // Keyed on user, onAction and navigate, so a change to any of the three
                    // rebuilds the third row's action.
                    val thirdChanged = userChanged or composerImpl.changed(onAction) or composerImpl.changed(navigate)
                    var thirdClick = composerImpl.rememberedValue()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = TripleAction(user, onAction, navigate, 2)
                        composerImpl.updateRememberedValue(thirdClick)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsItems.settingsRow(
                        null, thirdTitle, thirdClick as () -> Unit, SettingsSingletons.thirdRowIcon,
                        SettingsSingletons.thirdRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, Color(4294044899L), composer, 432, 1)
                    val fourthTitle = K7.n.F(composer, R.string.settings_language)
                    composerImpl.startReplaceGroup(-805574727)
                    val fourthChanged = composerImpl.changed(navigate)
                    var fourthClick = composerImpl.rememberedValue()
                    if (fourthChanged || fourthClick === empty) {
                        fourthClick = NavigateAction(4, navigate)
                        composerImpl.updateRememberedValue(fourthClick)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsItems.settingsRow(
                        null, fourthTitle, fourthClick as () -> Unit, SettingsSingletons.fourthRowIcon,
                        SettingsSingletons.fourthRowEnd, composer, 27648
                    )
                    a0.z_2.d(null, dividerThickness, Color(4294044899L), composer, 432, 1)
                    val fifthTitle = K7.n.F(composer, R.string.settings_help)
                    composerImpl.startReplaceGroup(-805542660)
                    val context = extra as Context
                    // Keyed on the Context instance held in extra.
                    val contextChanged = composerImpl.changedInstance(context)
                    var fifthClick = composerImpl.rememberedValue()
                    if (contextChanged || fifthClick === empty) {
                        fifthClick = ContextAction(context, 0)
                        composerImpl.updateRememberedValue(fifthClick)
                    }
                    composerImpl.endReplaceGroup()
                    SettingsItems.settingsRow(
                        null, fifthTitle, fifthClick as () -> Unit, SettingsSingletons.fifthRowIcon,
                        SettingsSingletons.fifthRowEnd, composer, 27648
                    )
                    // A 32 gap separates the rows from the bottom button.
                    I.d_2.d(composer, modifier.height(32f.dp))
                    val buttonBoxModifier = modifier.fillMaxWidth(1.0F)
                    val buttonBoxPolicy = I.q_2.d(r0.c_2.e, false)
                    val buttonBoxKey = composerImpl.compositeKeyHashCode.hashCode()
                    val buttonBoxLocals = composerImpl.currentCompositionLocalMap
                    val buttonBoxMaterialized = composer.materialize(buttonBoxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(buttonBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(buttonBoxLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != buttonBoxKey) {
                        f1.o_2.o(buttonBoxKey, composerImpl, buttonBoxKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(buttonBoxMaterialized, setModifier)
                    val buttonModifier = modifier.padding(16f.dp).height(56f.dp)
                    val primary = AppColors.primary
                    val transparent = y0.n.d
                    val buttonColors = ButtonColors(primary, transparent, primary, transparent)
                    val buttonContent = SettingsSingletons.buttonContent
                    // state is cast to () -> Unit here, so the Function0 passed to this
                    // constructor must match that type.
                    a0.z_2.b(
                        state as () -> Unit, buttonModifier, false, null, buttonColors, null, null, null,
                        buttonContent, composer, 805330992, 492
                    )
                    t2.a_2.w(composerImpl, true, true, true)
                }
                return Unit
                KIND-NOT-BUILT */
                throw IllegalStateException("PageContentFactory kind $marker is not built yet")
            }
            MARKER_FORGOT_PASSWORD -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same mask test as in postContent.
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The forgot-password page (back arrow, then the e-mail form or, once sent,
                    // the check-your-e-mail page) stands in app/ui/helpers/AppUtils.kt as
                    // ForgotPasswordContent; it is called from here, not built twice. model is the
                    // sent flag, extra the e-mail text.
                    val content: @Composable () -> Unit = {
                        ForgotPasswordContent(
                            paddingValues, action as () -> Unit, model as MutableState<Boolean>, onClick as (String) -> Unit,
                            state as RMForgotPasswordViewModel, extra as MutableState<String>
                        )
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
            MARKER_SIGN_UP -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The sign-up page (Google or e-mail and password, "Log in", the error dialog)
                    // stands in app/auth/ui/SignUpScreen.kt with its own form state; it is called
                    // from here, not built twice: action goes back, onClick opens a screen, state
                    // opens one and pops another, model is the view model.
                    val content: @Composable () -> Unit = {
                        SignUpScreen(
                            action as () -> Unit, onClick as (String) -> Unit, state as (String, String) -> Unit,
                            model as RMSignUpViewModel
                        )
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
            MARKER_BASE_SCREEN -> {
                val innerPadding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(innerPadding)) 4 else 2) else changed) and 0x13) == 18
                    && (composer as Composer).skipping
                ) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The branch's body stands in app/readonly/HomeContent.kt (the fill and the
                    // inset padding on the passed modifier, createCookbook rebuilt with the view
                    // model, then the tab content); it is called from here, not built twice.
                    val content: @Composable () -> Unit = {
                        BaseScreenScaffoldContent(
                            innerPadding, model as MutableState<Any?>, action as Modifier, state as RMBaseScreenViewModel,
                            onClick as Function1<Any?, Any?>, extra as Function1<Any?, Any?>
                        )
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
            MARKER_BOTTOM_BAR_MENU_ITEM -> {
                val rowScope = receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // dirty folds rowScope's state into the changed bits, as in the other branches. It
                // is kept as a variable because its low bits are forwarded to every item below.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(rowScope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // One item is drawn per NavigationItem, in list order.
                    for (item in onClick as List<NavigationItem>) {
                        val route = item.route
                        // An item is selected when its route equals model. A null model selects
                        // nothing unless a route is also null.
                        val selected = (model as String?) == route
                        val itemModifier = with(rowScope) { Modifier.weight(1.0F) }
                        val selectedColor = Color(AppColors.accent.toULong())
                        val transparent = Color(y0.n.b.toULong())
                        val indicatorColor = Color(AppColors.indicator.toULong())
                        val colors = NavigationBarItemColors(
                            selectedColor, transparent, indicatorColor, transparent, transparent, transparent,
                            transparent
                        )
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1248346637)
                        val itemChanged = composerImpl.changed(item)
                        val navController = state as NavHostController
                        val navChanged = itemChanged or composerImpl.changedInstance(navController)
                        val viewModel = extra as RMBottomNavigationBarViewModel
                        val viewModelChanged = navChanged or composerImpl.changedInstance(viewModel)
                        val onSelected = action as Function0<*>
                        val keysChanged = viewModelChanged or composerImpl.changed(onSelected)
                        var itemClick = composerImpl.rememberedValue()
                        // Keyed on item, navController, viewModel and onSelected. A change to any
                        // of them builds a new CallbackAction for that item only.
                        if (keysChanged || itemClick === Composer.Empty) {
                            val callback = CallbackAction(item, navController, viewModel, onSelected, 6)
                            composerImpl.updateRememberedValue(callback)
                            itemClick = callback
                        }
                        composerImpl.endReplaceGroup()
                        // The item is enabled (a disabled item ignores taps). It is called through
                        // a composable lambda with changed = 0, so NavigationBarItem compares its
                        // arguments itself (the shrunk call passed (dirty and 0xe) or 0x180c00).
                        val barItem: @Composable () -> Unit = {
                            rowScope.NavigationBarItem(
                            selected, itemClick as () -> Unit,
                            composableLambdaInstance(1317972720, true, NavigationIcon(1, item, selected)) as @Composable () -> Unit, itemModifier, true,
                            composableLambdaInstance(43049165, true, NavigationLabel(item, 5)) as @Composable () -> Unit, false, colors
                            )
                        }
                        (barItem as (Composer, Int) -> Unit)(composerImpl, 0)
                    }
                }
                return Unit
            }
            // These two branches are too long to sit inline, so they live in their own methods
            // (not built yet: kept in the KIND-NOT-BUILT comments above; nothing creates them).
            MARKER_POST_SCREEN -> throw IllegalStateException("PageContentFactory kind $marker is not built yet") // return postContent(receiver, composerArg, changedArg)
            MARKER_BOTTOM_BAR -> throw IllegalStateException("PageContentFactory kind $marker is not built yet") // return bottomBarContent(receiver, composerArg, changedArg)
            MARKER_MEAL_SELECTED_ITEM_LIST -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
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
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1245904732)
                    val noPlannedItems = plannedItems.isEmpty()
                    val empty = Composer.Empty
                    val menuState = extra as MutableState<Boolean>
                    val date = action as LocalDate
                    // The first menu item appears only when at least one planned item exists. An
                    // empty or all-null list shows just the second item.
                    if (!noPlannedItems) {
                        val firstText = MealPlanSingletons.firstItemText
                        composerImpl.startReplaceGroup(1245941883)
                        val onFirst = onClick as (LocalDate) -> Unit
                        // Keyed on the callback and the date but not on menuState, which
                        // MealPlanAction also captures.
                        val firstChanged = composerImpl.changed(onFirst) or composerImpl.changedInstance(date)
                        var firstClick = composerImpl.rememberedValue()
                        if (firstChanged || firstClick === empty) {
                            firstClick = MealPlanAction(onFirst, date, menuState, 0)
                            composerImpl.updateRememberedValue(firstClick)
                        }
                        composerImpl.endReplaceGroup()
                        // The shrunk call's default mask (492) leaves text, onClick and the
                        // trailing icon set; the other arguments take their defaults.
                        val firstItem: @Composable () -> Unit = {
                            DropdownMenuItem(
                            firstText, firstClick as () -> Unit, trailingIcon = MealPlanSingletons.firstItemIcon
                            )
                        }
                        (firstItem as (Composer, Int) -> Unit)(composerImpl, 0)
                    }
                    // This closes the X(1245904732) above whether or not the first item was drawn.
                    composerImpl.endReplaceGroup()
                    val secondText = MealPlanSingletons.secondItemText
                    composerImpl.startReplaceGroup(1245989490)
                    val onSecond = state as (LocalDate) -> Unit
                    // The second item is always shown and uses the same keys as the first: its
                    // callback and date.
                    val secondChanged = composerImpl.changed(onSecond) or composerImpl.changedInstance(date)
                    var secondClick = composerImpl.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = MealPlanAction(onSecond, date, menuState, 1)
                        composerImpl.updateRememberedValue(secondClick)
                    }
                    composerImpl.endReplaceGroup()
                    val secondItem: @Composable () -> Unit = {
                        DropdownMenuItem(
                        secondText, secondClick as () -> Unit, trailingIcon = MealPlanSingletons.secondItemIcon
                        )
                    }
                    (secondItem as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                return Unit
            }
            else -> {
                // Handles MARKER_POST_SCREEN_TOGGLE and any other unmatched marker. It draws a
                // full-width save button.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val currentSelection = model as Set<*>
                    // The button is enabled only when the selection differs from the initial one
                    val hasChanges = (onClick as Set<*>) != currentSelection
                    val viewModel = action as RMPostScreenViewModel
                    val navController = state as NavHostController
                    val savingState = extra as MutableState<Boolean>
                    // The save bar stands in app/mealplan/ui/PostRouteParts.kt (SaveBottomBar, the
                    // cookbook selection's bottom bar); it is called from here, not built twice.
                    // Saving sets savingState, sends the draft, then clears it and goes back.
                    val content: @Composable () -> Unit = {
                        SaveBottomBar(hasChanges, savingState.value) {
                            savingState.value = true
                            viewModel.onSaveCookbooks {
                                savingState.value = false
                                navController.popBackStack()
                            }
                        }
                    }
                    (content as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
        }
    }
}
