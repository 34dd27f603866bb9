/*
 * Composable bodies for parts of the post editor, chosen by mode. Mode 0 draws a back button whose
 * click runs a remembered DialogAction, and mode 1 hosts the editor scaffold through
 * CursorUtils.renderContent. Mode 3 draws a bottom-bar button whose click runs a remembered
 * SettingsLambda, and mode 4 lists every SettingsRouteData entry as a clickable row. Every branch
 * skips when its flags allow. Otherwise it wraps each click handler in a replace group keyed on
 * the values that handler captures, so the handler is rebuilt only when one of them changes.
 */
package app.posteditor;

import app.animation.EnterAnimation;
import app.animation.ExitAnimation;
import app.animation.Transitions;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdaFactory;
import app.coroutine.runtime.CoroutineScope;
import app.font.FontWeight;
import app.functions.EditorCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.BaseColors;
import app.graphics.Graphics;
import app.groceries.SettingsRouteData;
import app.groceries.SwitchedLambda;
import app.keyboard.CursorUtils;
import app.lang.Unit;
import app.layout.Spacer;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.navigation2.FlowController;
import app.postEditor.content.PostEditorContentLambda;
import app.recipe.ui3.CheckedItemsAction;
import app.recipe.ui3.TextStyleLambda;
import app.runtime.Composables;
import app.runtime.ComposeState2;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.EmptyComposerValue;
import app.runtime.MutableState;
import app.settings.SettingsLambda;
import app.settings.WebSettingsLambda;
import app.share.ui.ShareScreens;
import app.theme.ColorPalette;
import app.ui.helpers.AppUtils;
import app.ui3.BottomAppBarDefaults;
import app.ui3.BottomSheetState;
import app.ui3.ContainerColors;
import app.ui3.ContentBlock;
import app.ui3.Surface;
import app.ui3.SurfaceColors;
import com.pellafen.screens.post_editor.RMPostEditorScreenViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorInfoViewModel;
import com.pellafen.screens.post_editor.view_model.RMPostEditorNutritionViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One class backs four composable bodies, and the constructor sets mode (mode 2, the editor's
 * item-type bar over the keyboard, is EditorKeyboardPanel). The shared fields
 * primary, secondary, tertiary, actions and extra hold different types in each mode. invoke casts
 * them back by mode, so storing a value under the wrong constructor fails with ClassCastException.
 */
public final class EditorPanelLambda implements Function2 {
    /**
     * Every constructor sets these three MutableState fields, and each mode passes them unchanged
     * to the action or child it builds.
     */
    public final MutableState titleState;

    public final MutableState editorState;

    public final MutableState stateHolder;

    /**
     * Holds the title String in mode 0, the screen view model in mode 1, the EditorCallback in
     * mode 3 and the item list in mode 4.
     */
    public final Object primary;

    /**
     * Holds the label String in mode 0, the nutrition view model in mode 1, a MutableState in mode
     * 3 and the selection Function1 in mode 4.
     */
    public final Object secondary;

    /**
     * Holds the info view model in mode 0, a MutableState in mode 1, the ComposeState2 whose
     * Boolean picks the button's content color in mode 3, and the BottomSheetState in mode 4.
     */
    public final Object actions;

    /**
     * Holds the FlowController in modes 0, 1 and 3, and the selected SettingsRouteData in mode 4.
     */
    public final Object extra;

    /**
     * Holds the click Function0 in mode 0, the content view model in mode 1, the
     * MutableState<Boolean> that disables the button while true in mode 3, and the CoroutineScope
     * in mode 4.
     */
    public final Object tertiary;

    public final int mode;


    /**
     * Mode 3 constructor. The state passed as tertiaryState later decides both whether the button
     * is enabled and what its content lambda shows.
     */
    public EditorPanelLambda(EditorCallback callback, MutableState stateHolder, MutableState titleState, MutableState editorState, MutableState secondaryState, FlowController flowController, MutableState tertiaryState, ComposeState2 activeState) {
        this.mode = 3;
        this.primary = callback;
        this.stateHolder = stateHolder;
        this.titleState = titleState;
        this.editorState = editorState;
        this.secondary = secondaryState;
        this.extra = flowController;
        this.tertiary = tertiaryState;
        this.actions = activeState;
    }


    /**
     * Mode 1 constructor. contentViewModel lands in tertiary and nutritionViewModel in secondary,
     * the reverse of their parameter order, and case 1 reads them back the same way.
     */
    public EditorPanelLambda(RMPostEditorScreenViewModel screenViewModel, RMPostEditorContentViewModel contentViewModel, RMPostEditorNutritionViewModel nutritionViewModel, MutableState stateHolder, MutableState titleState, MutableState editorState, MutableState actionsState, FlowController flowController) {
        this.mode = 1;
        this.primary = screenViewModel;
        this.stateHolder = stateHolder;
        this.extra = flowController;
        this.secondary = nutritionViewModel;
        this.tertiary = contentViewModel;
        this.titleState = titleState;
        this.editorState = editorState;
        this.actions = actionsState;
    }


    /**
     * Mode 0 constructor. onClick goes to tertiary and label to secondary, which is the order case
     * 0 casts them back in.
     */
    public EditorPanelLambda(String title, Function0 onClick, String label, RMPostEditorInfoViewModel infoViewModel, FlowController flowController, MutableState stateHolder, MutableState titleState, MutableState editorState) {
        this.mode = 0;
        this.primary = title;
        this.tertiary = onClick;
        this.secondary = label;
        this.actions = infoViewModel;
        this.extra = flowController;
        this.stateHolder = stateHolder;
        this.titleState = titleState;
        this.editorState = editorState;
    }


    /**
     * Mode 4 constructor. selectedRoute is stored in extra and reaches each row's trailing
     * content.
     */
    public EditorPanelLambda(List items, Function1 onSelect, CoroutineScope coroutineScope, BottomSheetState bottomSheetState, MutableState stateHolder, MutableState titleState, MutableState editorState, SettingsRouteData selectedRoute) {
        this.mode = 4;
        this.primary = items;
        this.secondary = onSelect;
        this.tertiary = coroutineScope;
        this.actions = bottomSheetState;
        this.stateHolder = stateHolder;
        this.titleState = titleState;
        this.editorState = editorState;
        this.extra = selectedRoute;
    }

    @Override 
    public final Object invoke(Object obj, Object changedFlags) {
        Number num;
        Composer composer;
        switch (this.mode) {
            case 0:
                {
                    composer = (Composer) obj;
                    // Skips only when the low two flag bits equal 2 and the composer reports it
                    // can skip. For example, flags 6 give 6 & 3 = 2 and allow skipping, while
                    // flags 1 give 1 and force the body to run.
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Opens the group whose slot keeps the remembered click action.
                        // endReplaceableGroup closes it before the button is emitted, so the
                        // button's own slots follow the group.
                        composerImpl.startReplaceGroup(-46435355);

                        // The non-short-circuit | makes every changed call run. Each call compares
                        // and records its value in its own slot, so with || a true result would
                        // leave later slots unrecorded and misaligned on the next pass. The three
                        // shared MutableState fields go into DialogAction but are not keys here.
                        boolean changed = composerImpl.changed((String) this.primary)
                            | composerImpl.changed((Function0) this.tertiary) 
                            | composerImpl.changed((String) this.secondary) 
                            | composerImpl.changedInstance((RMPostEditorInfoViewModel) this.actions) 
                            | composerImpl.changedInstance((FlowController) this.extra);
                        Object rememberedValue = composerImpl.rememberedValue();

                        // Composables.empty marks a slot never written, so the first composition
                        // always builds the action.
                        if (changed || rememberedValue == Composables.empty) {
                            Object dialogAction = new DialogAction(
                                (String) this.primary, 
                                (Function0) this.tertiary, 
                                (String) this.secondary, 
                                (RMPostEditorInfoViewModel) this.actions, 
                                (FlowController) this.extra, 
                                this.stateHolder, 
                                this.titleState, 
                                this.editorState, 1);
                            composerImpl.updateRememberedValue(dialogAction);
                            rememberedValue = dialogAction;
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composerImpl.endReplaceableGroup(false);
                        // The click handler is the remembered DialogAction, and the content is
                        // composeBack, the back arrow drawn by EditorScreenLambda kind 0.
                        BottomAppBarDefaults.container(function0, null, false, null, null, EditorComposables.composeBack, composerImpl, 1572864, 62);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    num = (Number) changedFlags;
                    composer = (Composer) obj;
                    if ((num.intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                        RMPostEditorScreenViewModel rMPostEditorScreenViewModel = (RMPostEditorScreenViewModel) this.primary;
                        // Bundles the view models, shared states and FlowController into a
                        // PostEditorScaffoldSlot under a fixed key. The fixed key keeps the
                        // lambda's identity stable, and CursorUtils.renderContent composes it.
                        ComposableLambda scaffoldLambda = ComposableLambdaFactory.create(-1461761886, new PostEditorScaffoldSlot(rMPostEditorScreenViewModel, (RMPostEditorContentViewModel) this.tertiary, (RMPostEditorNutritionViewModel) this.secondary, this.stateHolder, this.titleState, this.editorState, (MutableState) this.actions, (FlowController) this.extra), composer);
                        CursorUtils.renderContent(scaffoldLambda, composer, 6);
                    } else {
                        ((ComposerImpl) composer).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer2 = (Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                        ComposerImpl composerImpl = (ComposerImpl) composer2;
                        composerImpl.startReplaceGroup(1542331763);

                        // The keys cover primary, the three shared states, secondary and extra.
                        // tertiary goes into SettingsLambda but is not among the keys.
                        boolean changed = composerImpl.changed((EditorCallback) this.primary) 
                            | composerImpl.changed(this.stateHolder) 
                            | composerImpl.changed(this.titleState) 
                            | composerImpl.changed(this.editorState) 
                            | composerImpl.changed((MutableState) this.secondary) 
                            | composerImpl.changedInstance((FlowController) this.extra);

                        Object rememberedValue4 = composerImpl.rememberedValue();

                        if (changed || rememberedValue4 == Composables.empty) {
                            Object settingsAction = new SettingsLambda((EditorCallback) this.primary, (MutableState) this.tertiary, this.stateHolder, this.titleState, this.editorState, (MutableState) this.secondary, (FlowController) this.extra, 0);
                            composerImpl.updateRememberedValue(settingsAction);
                            rememberedValue4 = settingsAction;
                        }
                        Function0 function0_2 = (Function0) rememberedValue4;
                        composerImpl.endReplaceableGroup(false);

                        // The button is enabled only while tertiary holds false, so setting that
                        // state to true disables clicks.
                        boolean enabled = !((Boolean) ((MutableState) this.tertiary).getValue()).booleanValue();
                        long containerColor = BaseColors.background;
                        // The content color follows actions: accentColor when its Boolean is true,
                        // labelColor otherwise.
                        long contentColor = ((Boolean) ((ComposeState2) this.actions).getValue()).booleanValue() ? ColorPalette.accentColor : ColorPalette.labelColor;
                        long disabledContentColor = 4284111450L;

                        // SurfaceColors gets the background color in its first and third positions
                        // and a fixed color constant in its last. The content lambda is a
                        // PostEditorContent built on tertiary with argument 1.
                        BottomAppBarDefaults.container(function0_2, null, enabled, new SurfaceColors(containerColor, contentColor, containerColor, Graphics.color(disabledContentColor)), null, 
                            ComposableLambdaFactory.create(-1617261189, new PostEditorContent((MutableState) this.tertiary, 1), 
                            composerImpl), composerImpl, 1572864, 50);
                    } else {
                        ((ComposerImpl) composer2).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer3).isSkipping()) {
                        // Mode 4 lands here, the only value the constructors set besides 0, 1 and
                        // 3. It draws a heading from a string resource, then one row per route.
                        String localizedString = ShareScreens.getLocalizedString(composer3, 2131952188);

                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        // This 16 is used for the heading here and again for each row's divider.
                        float padding = 16;

                        ContentBlock.render(localizedString, androidx.compose.foundation.layout.b_2.j(companion, padding), ColorPalette.foregroundColor, AppUtils.packInt(22), null, FontWeight.titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597872, 0, 262056);
                        ComposerImpl composition = (ComposerImpl) composer3;
                        // Wraps the whole loop in one group, so the rows' groups stay inside it
                        // and the Spacer after the loop keeps a fixed slot position.
                        composition.startReplaceGroup(1069210730);
                        // Rows come from SettingsRouteData.entries, not from the list in primary.
                        // That list is only handed on to each row's click action and trailing
                        // content.
                        for (SettingsRouteData settingsRouteData : (Iterable<SettingsRouteData>) SettingsRouteData.entries) {

                            ComposableLambda headlineLambda = ComposableLambdaFactory.create(1597832096, new TextStyleLambda(settingsRouteData, 0), composition);
                            Modifier rowBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), BaseColors.background, Graphics.defaultShape);

                            // Remembers the click action for this row, recreated when its inputs change
                            composition.startReplaceGroup(1214737763);

                            // The same group key repeats for every row, so remembered actions are
                            // matched by position. changed(settingsRouteData) rebuilds a row's
                            // action when a different route reaches that position.
                            boolean changed2 = composition.changedInstance((List) this.primary)
                                | composition.changed(settingsRouteData)
                                | composition.changed((Function1) this.secondary)
                                | composition.changedInstance((CoroutineScope) this.tertiary) 
                                | composition.changed((BottomSheetState) this.actions);

                            Object rememberedAction = composition.rememberedValue();

                            if (changed2 || rememberedAction == Composables.empty) {
                                CheckedItemsAction checkedItemsAction = new CheckedItemsAction((List) this.primary, settingsRouteData, (Function1) this.secondary, (CoroutineScope) this.tertiary, this.stateHolder, this.titleState, (BottomSheetState) this.actions, this.editorState, 0);
                                composition.updateRememberedValue(checkedItemsAction);
                                rememberedAction = checkedItemsAction;
                            }
                            Function0 function0_4 = (Function0) rememberedAction;
                            composition.endReplaceableGroup(false);

                            Modifier clickableRow = androidx.compose.foundation.a_2.e(rowBackground, null, function0_4, 7);

                            SettingsRouteData settingsRouteData2 = (SettingsRouteData) this.extra;

                            // Trailing content receives both the selected route from extra and
                            // this row's route, plus the list, callback, scope, sheet state and
                            // shared states.
                            ComposableLambda trailingLambda = ComposableLambdaFactory.create(1479377851, new WebSettingsLambda(settingsRouteData2, settingsRouteData, (List) primary, 
                                (Function1) this.secondary, (CoroutineScope) this.tertiary, (BottomSheetState) this.actions, 
                                this.stateHolder, this.titleState, this.editorState), composition);

                            long itemContainerColor = BaseColors.listItemBackground;
                            long itemContentColor = ColorPalette.secondaryTextColor;
                            // Every content color slot is secondaryTextColor; listItemBackground
                            // is used only for the container.
                            Surface.surface(headlineLambda, clickableRow, trailingLambda, new ContainerColors(itemContainerColor, itemContentColor, itemContentColor, itemContentColor, itemContentColor, itemContentColor, itemContentColor, itemContentColor, itemContentColor), 0.0f, 0.0f, composition, 196614);

                            long dividerColor = Graphics.color(4294308589L);

                            // A divider follows each row, the last one included, indented by the
                            // shared 16 value.
                            BottomAppBarDefaults.divider(androidx.compose.foundation.layout.b_2.l(companion, padding, 0.0f, 2), 1, dividerColor, composition, 438, 0);

                        }
                        composition.endReplaceableGroup(false);
                        Spacer.draw(composition, androidx.compose.foundation.layout.c_2.e(companion, 8));
                    } else {
                        ((ComposerImpl) composer3).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
