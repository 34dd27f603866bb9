// Screens and composable helpers of the AppUtils helper file that belong to other parts of the app
// (editor save field, toggle, top bars, recipe search results; the web view screen is in
// AppUtilsWebView.kt): one JVM class with AppUtils.kt (AppUtilsKt). Not in the build yet.
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")

package app.ui.helpers


import androidx.compose.ui.unit.dp
import actions.ToggleRestarter
import androidx.compose.foundation.layout.FillElement
import callbacks.StringRestarter
import closeable.CloseableSingletons
import components.SharedComponents
import composablelambda.ComposableLambdas
import composeutil.RememberOutlines
import drawing.DrawBlock
import focus.FocusRequester
import font.FontWeights
import graphics.ColorKt
import graphics.Colors
import input.KeyboardOptions
import lambdas.CallbackWrapper
import lambdas.DisposableEffectBlock
import lambdas.StateContent
import lambdas.StateSetter
import app.layout.Arrangement
import layout.BoxKt
import layout.ColumnKt
import layout.LayoutHelpers
import material.AppBarKt
import material.ButtonDefaults
import material.ButtonKt
import material.OutlinedTextFieldDefaults
import material.OutlinedTextFieldKt
import material.StateRestarter
import material.TextKt
import material.TopAppBarDefaults
import material.Typography
import material.TypographyLocals
import navigation.NavHostController
import node.ComposeUiNodeSetters
import outline.ComposeOutlines
import resources.StringResources
import restarters.CallbackRestarter
import restarters.RouteContent
import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import savefield.FocusEffect
import savefield.SaveAction
import savefield.SaveFieldSingletons
import savefield.ViewFactory
import shape.RoundedCornerShapes
import theme.AppColors
import topbar.NavigationIconContent
import topbar.RouteRestarter
import topbar.SearchRestarter
import ui.Alignments
import ui.ComposedModifier
import app.modifier.ModifierCompanion


/**
 * The text state starts empty and isSaving starts false. Both are kept across recompositions in
 * remembered slots.
 */
fun OnSaveField(onSave: Function2<*, *, *>, composer: Composer, changed: Int) {
    // The composer is cast to ComposerImpl because every group, slot and node call below is made
    // on that type.
    val impl = composer as ComposerImpl
    // This restart group must be closed by the endRestartGroup call at the end of the function.
    // Together they let the runtime rerun only this function when state read inside it changes.
    impl.startRestartGroup(900512919)
    // Each parameter gets a slot in dirty: 4 means it changed, 2 means it is unchanged.
    val dirty = changed or (if (impl.changedInstance(onSave)) 4 else 2)
    // Skips only when onSave reads unchanged (2) and the low force bit is clear.
    if ((dirty and 3) == 2 && impl.skipping) {
        // Skipping leaves the remembered slots and emitted nodes from the previous run in place,
        // so the text and saving state keep their values.
        impl.skipToGroupEnd()
    } else {
        // Remembered slots are matched by position, so the rememberedValue calls must run in the
        // same order on every composition. Reordering them would hand one slot's stored object to
        // another.
        impl.startReplaceGroup(-510974321)
        var textValue = impl.rememberedValue()
        val empty = ComposerCompanion.Empty
        if (textValue === empty) {
            // Because the text starts as "", canSave is false on the first composition and the
            // button starts disabled.
            textValue = ComposeRuntime.mutableStateOf("")
            impl.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState<*>
        // The returned value is handled like rememberedValue: Empty means nothing is stored yet,
        // so a false state is created and stored.
        var savingValue = RememberOutlines.nextRememberGroup(impl, false, -510972622)
        if (savingValue === empty) {
            savingValue = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
            impl.updateRememberedValue(savingValue)
        }
        val isSaving = savingValue as MutableState<*>
        impl.end(false)
        // Saving needs non-empty text and no save already running, so the button cannot start a
        // second save while one is in progress.
        val canSave = (textState.value as String).length > 0 && !(isSaving.value as Boolean)
        impl.startReplaceGroup(-510968563)
        val focusValue = impl.rememberedValue()
        // When the slot holds a requester, it is reused. The text field modifier and the focus
        // effect below must share this one instance for the focus request to reach the field.
        val focusRequester = (if (focusValue === empty) RememberOutlines.rememberFocusRequester(impl) else focusValue) as FocusRequester
        impl.end(false)
        impl.startReplaceGroup(-510966736)
        var effectValue = impl.rememberedValue()
        if (effectValue === empty) {
            // The effect is built only when the slot is empty and keeps the first requester. That
            // requester comes from a remembered slot, so it stays the one the field uses.
            effectValue = FocusEffect(focusRequester, null)
            impl.updateRememberedValue(effectValue)
        }
        val requestFocus = effectValue as Function2<*, *, *>
        impl.end(false)
        // Keyed on Unit, so the focus request runs once when the field enters the composition, not
        // on every recomposition.
        ComposeRuntime.launchedEffect(requestFocus, impl, Unit)
        val modifierCompanion = ModifierCompanion.INSTANCE
        // The inner insets padding wraps the full-width modifier first and the outer insets
        // padding wraps the result.
        val columnModifier = LayoutHelpers.outerInsetsPadding(
            LayoutHelpers.innerInsetsPadding(modifierCompanion.fillMaxWidth(1.0f))
        )
        val horizontalPadding = 16f
        val bottomPadding = 8f
        // horizontalPadding is passed for both sides and bottomPadding last, with 0 in between, so
        // the column has no top padding.
        val paddedModifier = androidx.compose.foundation.layout.b_2.n(
            columnModifier,
            horizontalPadding,
            0.0f,
            horizontalPadding,
            bottomPadding,
            2
        )
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, impl, 0)
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifier.materializeModifier(impl, paddedModifier)
        val constructor = ComposeUiNodeSetters.Constructor
        // On the first composition a new layout node is created from Constructor. On later ones
        // the existing node is reused, and the properties below are written in either case.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetMeasurePolicy, impl, measurePolicy)
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetResolvedCompositionLocals, impl, localMap)
        val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
        // The composite key hash is written only when the node is new or the stored hash differs,
        // which avoids a write on every recomposition.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        ComposeRuntime.setNodeProperty(ComposeUiNodeSetters.SetModifier, impl, materialized)
        // The title string is read from resources in the current composition and styled with the
        // theme's titleStyle from LocalTypography.
        val title = StringResources.stringResource(impl, 2131951826)
        val titleStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).titleStyle
        TextKt.text(title, null, 0L, 0L, null, FontWeights.headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 131006)
        // This 20 dp gap separates the title from the text field.
        LayoutHelpers.Spacer(impl, modifierCompanion.height(20f.dp))
        val value = textState.value as String
        val keyboardOptions = KeyboardOptions.defaults()
        val fieldModifier = modifierCompanion.fillMaxWidth(1.0f).focusRequester(focusRequester)
        // The corner radius reuses bottomPadding's 8, so changing that value also changes the
        // field's corners.
        val shape = RoundedCornerShapes.rounded(bottomPadding)
        val textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE
        val primary = AppColors.primary
        val outline = AppColors.outline
        // The field uses primary where primary is passed and the outline colour for the other
        // colour arguments.
        val colors = OutlinedTextFieldDefaults.colors(0L, 0L, primary, outline, outline, primary, outline, outline, outline, outline, impl, 1652533247)
        impl.startReplaceGroup(175716581)
        var changeValue = impl.rememberedValue()
        if (changeValue === empty) {
            // The setter is remembered with no key and holds textState. That holder is itself
            // remembered, so its identity never changes. Each value it writes recomposes this
            // function and recomputes canSave.
            changeValue = StateSetter(textState, 22)
            impl.updateRememberedValue(changeValue)
        }
        val onValueChange = changeValue as Function1<*, *>
        impl.end(false)
        // The field shows textState's current value and reports edits through the remembered
        // setter. Its label and placeholder come from shared singletons.
        OutlinedTextFieldKt.OutlinedTextField(
            value,
            onValueChange,
            fieldModifier,
            false,
            null,
            SaveFieldSingletons.label,
            SaveFieldSingletons.placeholder,
            null,
            null,
            false,
            null,
            keyboardOptions,
            null,
            true,
            0,
            0,
            shape,
            colors,
            impl,
            14155824,
            12582912,
            1933112
        )
        // The spacer height reuses horizontalPadding's 16.
        LayoutHelpers.Spacer(impl, modifierCompanion.height(horizontalPadding.dp))
        val contentPadding = ButtonDefaults.contentPadding
        // While saving is not possible, the container takes a fixed colour and the content takes
        // the outline colour instead of primary and white, so the disabled state is visible.
        val buttonColors = ButtonDefaults.buttonColors(
            if (canSave) primary else ColorKt.color(4294177782L),
            if (canSave) Colors.White else outline,
            0L,
            impl,
            12
        )
        val buttonModifier = modifierCompanion.fillMaxWidth(1.0f).height(48f.dp)
        impl.startReplaceGroup(175750175)
        // The click action is rebuilt when onSave changes, so a click never calls an outdated
        // callback.
        val onSaveChanged = (dirty and 0xe) == 4
        var clickValue = impl.rememberedValue()
        if (onSaveChanged || clickValue === empty) {
            // The action captures onSave together with the same isSaving and textState holders
            // that canSave reads.
            clickValue = SaveAction(onSave, isSaving, textState, 0)
            impl.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as Function0<*>
        impl.end(false)
        // The button is enabled only when canSave is true. Its content is the remembered
        // composable lambda built from isSaving, so the label can follow the saving state.
        ButtonKt.Button(
            onClick,
            buttonModifier,
            canSave,
            null,
            buttonColors,
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(785171697, StateContent(isSaving, 14), impl),
            impl,
            805306416,
            488
        )
        // end(true) closes the column node opened by startReusableNode. end(false) calls close
        // replace groups.
        impl.end(true)
    }
    // When endRestartGroup returns null there is no scope to restart, and no block is set.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart block calls this function again with the same arguments when its scope is
        // invalidated.
        scope.block = CallbackRestarter(onSave, changed, 3)
    }
}

/**
 * Skipping or rerunning is decided here, and the drawing is left to
 * SharedComponents.toggleSection.
 */
fun ToggleSection(checked: Boolean, onToggle: Function2<*, *, *>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1818896922)
    // Example: checked changed (4), onToggle unchanged (16), changed 0. dirty is 20, 20 and 0x13
    // is 16, which is not 18, so the section is redrawn.
    val dirty = (if (impl.changed(checked)) 4 else 2) or changed or (if (impl.changedInstance(onToggle)) 32 else 16)
    // Mask 0x13 checks the first slot's two low bits and bit 4 of the second slot. 18 is 2 | 16,
    // meaning both parameters are unchanged.
    if ((dirty and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The mask 0x7e forwards both parameter slots but not the low force bit.
        SharedComponents.toggleSection(checked, onToggle, impl, dirty and 0x7e)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter receives the caller's changed, not dirty, so on a rerun the change bits
        // are computed again.
        scope.block = ToggleRestarter(checked, onToggle, changed)
    }
}

/**
 * Both the title and the navigation icon are built from currentRoute. Only the navigation icon
 * also gets navController.
 */
fun MainTopAppBar(currentRoute: String, navController: NavHostController, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1054551002)
    // Skips when both currentRoute and navController read unchanged and the force bit is clear.
    if ((((if (impl.changed(currentRoute)) 4 else 2) or changed or (if (impl.changedInstance(navController)) 32 else 16)) and 0x13) == 18 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val expandedHeight = TopAppBarDefaults.expandedHeight
        // The bar's first colour argument is white and the rest are left at 0L.
        val colors = TopAppBarDefaults.colors(Colors.White, 0L, 0L, 0L, 0L, impl, 62)
        val modifierCompanion = ModifierCompanion.INSTANCE
        impl.startReplaceGroup(529999097)
        // The draw block does not depend on any parameter, so it is remembered once.
        var drawValue = impl.rememberedValue()
        if (drawValue === ComposerCompanion.Empty) {
            // DrawBlock(19) is stored on the first composition and reused afterwards. drawBehind
            // then always receives the same block instance.
            drawValue = DrawBlock(19)
            impl.updateRememberedValue(drawValue)
        }
        val drawBlock = drawValue as Function1<*, *>
        impl.end(false)
        val barModifier = modifierCompanion.drawBehind(drawBlock)
        // Each content lambda is remembered under its own fixed key, so the lambda keeps its
        // identity while RouteContent or NavigationIconContent carry the current arguments.
        AppBarKt.topAppBar(
            ComposableLambdas.rememberComposableLambda(897085922, RouteContent(currentRoute, 4), impl),
            barModifier,
            ComposableLambdas.rememberComposableLambda(1878040736, NavigationIconContent(currentRoute, navController, 1), impl),
            null,
            0.0f,
            null,
            colors,
            impl,
            390,
            184
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // Like the other restarters, this one passes the original changed value on.
        scope.block = RouteRestarter(currentRoute, navController, changed, 1)
    }
}

/**
 * Passes the dialog flag to the action content, which is built from this state.
 */
fun CloseableTopAppBar(showCloseDialog: MutableState<*>, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(79830590)
    // Example: with showCloseDialog unchanged and changed 0, dirty is 2 and 2 and 3 is 2, so the
    // bar skips when skipping is allowed. The check compares the state holder, not its value, so
    // flipping the dialog flag keeps the same holder and does not defeat the skip here.
    if ((((if (impl.changed(showCloseDialog)) 4 else 2) or changed) and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val expandedHeight = TopAppBarDefaults.expandedHeight
        val colors = TopAppBarDefaults.colors(Colors.White, 0L, 0L, 0L, 0L, impl, 62)
        val modifierCompanion = ModifierCompanion.INSTANCE
        impl.startReplaceGroup(1374875975)
        var drawValue = impl.rememberedValue()
        if (drawValue === ComposerCompanion.Empty) {
            // This is a different draw block from MainTopAppBar's, stored in this function's own
            // replace group.
            drawValue = DrawBlock(20)
            impl.updateRememberedValue(drawValue)
        }
        val drawBlock = drawValue as Function1<*, *>
        impl.end(false)
        val barModifier = modifierCompanion.drawBehind(drawBlock)
        // Unlike MainTopAppBar, the third slot is null. The content built from showCloseDialog
        // goes in the fourth slot, and the title is a shared singleton.
        AppBarKt.topAppBar(
            CloseableSingletons.title,
            barModifier,
            null,
            ComposableLambdas.rememberComposableLambda(-667049171, StateContent(showCloseDialog, 22), impl),
            0.0f,
            null,
            colors,
            impl,
            3078,
            180
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // StateRestarter gets the same holder, so a rerun reads the current dialog flag.
        scope.block = StateRestarter(showCloseDialog, changed)
    }
}

/**
 * The branches are checked in order: loading, no results for a non-empty query, a results list,
 * and nothing otherwise. Loading wins even when there are results.
 */
fun SearchResultsContent(
    searchQuery: String,
    searchResults: List<*>,
    isLoading: Boolean,
    onRecipeClick: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-492359408)
    // Each parameter has its own three-bit slot. Example: only isLoading changed gives 2 or 16 or
    // 256 or 1024 = 1298. 1298 and 0x493 is 1042, not 1170, so the content is rebuilt.
    val dirty = changed or (if (impl.changed(searchQuery)) 4 else 2) or (if (impl.changedInstance(searchResults)) 32 else 16) or
        (if (impl.changed(isLoading)) 256 else 128) or (if (impl.changedInstance(onRecipeClick)) 2048 else 1024)
    // Mask 0x493 covers all four parameter slots. 1170 is 2 | 16 | 128 | 1024, meaning every one
    // is unchanged.
    if ((dirty and 0x493) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifierCompanion = ModifierCompanion.INSTANCE
        // The column's modifier is the FillElement held in c_2.c.
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, impl, 0)
        val keyHash = impl.compositeKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = ComposedModifier.materializeModifier(impl, fillMaxSize)
        val constructor = ComposeUiNodeSetters.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeSetters.SetMeasurePolicy
        ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, columnPolicy)
        val setLocals = ComposeUiNodeSetters.SetResolvedCompositionLocals
        ComposeRuntime.setNodeProperty(setLocals, impl, localMap)
        val setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeSetters.SetModifier
        ComposeRuntime.setNodeProperty(setModifier, impl, materialized)
        // The loading box and the empty-result box share this centre alignment. The results box
        // uses TopStart instead.
        val center = Alignments.Center
        // Each branch uses its own replace-group key, so switching between branches replaces the
        // subtree instead of reusing it.
        if (isLoading) {
            // This branch runs whenever isLoading is true, whatever searchResults holds.
            impl.startReplaceGroup(-1183315601)
            val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            // The loading text uses the outline colour and the smallBodyStyle from
            // LocalTypography.
            TextKt.text(
                StringResources.stringResource(impl, 2131953959), null, AppColors.outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                (impl.consume(TypographyLocals.LocalTypography) as Typography).smallBodyStyle, impl, 384, 0, 131066
            )
            // The box node is closed before its replace group. The closing order must mirror the
            // opening order or the groups become unbalanced.
            impl.end(true)
            impl.end(false)
        } else if (searchResults.isEmpty() && searchQuery.length > 0) {
            // This branch is reached only when not loading, the list is empty and the query has at
            // least one character.
            impl.startReplaceGroup(-1182830389)
            val boxModifier = modifierCompanion.fillMaxWidth(1.0f)
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            val message = StringResources.stringResource(impl, 2131953960)
            val bodyStyle = (impl.consume(TypographyLocals.LocalTypography) as Typography).bodyStyle
            // The message uses the tertiary text colour and the body style.
            TextKt.text(message, null, AppColors.textTertiary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, impl, 384, 0, 131066)
            impl.end(true)
            impl.end(false)
        } else if (!searchResults.isEmpty()) {
            // This branch is reached when not loading and the list has at least one item, whatever
            // the query holds.
            impl.startReplaceGroup(-1182367435)
            // b_2.l receives the modifier companion with 16 and 0. The box aligns its content to
            // TopStart.
            val listModifier = androidx.compose.foundation.layout.b_2.l(modifierCompanion, 16f, 0.0f, 2)
            val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
            val boxKeyHash = impl.compositeKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxMaterialized = ComposedModifier.materializeModifier(impl, listModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            ComposeRuntime.setNodeProperty(setMeasurePolicy, impl, boxPolicy)
            ComposeRuntime.setNodeProperty(setLocals, impl, boxLocalMap)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            ComposeRuntime.setNodeProperty(setModifier, impl, boxMaterialized)
            impl.startReplaceGroup(844000485)
            // The wrapper is rebuilt when onRecipeClick changes (slot value 2048).
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickValue = impl.rememberedValue()
            if (clickChanged || clickValue === ComposerCompanion.Empty) {
                // The wrapper holds onRecipeClick, and the list calls this stored object.
                clickValue = CallbackWrapper(16, onRecipeClick)
                impl.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as Function1<*, *>
            impl.end(false)
            // Shifting right by 3 moves the searchResults slot into the first slot position. With
            // mask 0xe, recipeList receives that slot's change bits.
            SharedComponents.recipeList(searchResults, null, onClick, impl, (dirty shr 3) and 0xe)
            // As in the other branches, the box node is closed first and then the branch's replace
            // group.
            impl.end(true)
            impl.end(false)
        } else {
            // Empty query, no results and not loading still open and close a group under this key,
            // so each branch leaves exactly one group at this position.
            impl.startReplaceGroup(-1181990413)
            impl.end(false)
        }
        // end(true) closes the outer column node opened before the branches.
        impl.end(true)
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restarter keeps all four arguments and the caller's changed value, so a rerun
        // evaluates the branches again from the same inputs.
        scope.block = SearchRestarter(searchQuery, searchResults, isLoading, onRecipeClick, changed, 2)
    }
}
