package app.posteditor;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.postEditor.content.PostEditorContentLambda;
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The editor's item-type bar over the keyboard (PostEditorContent's bottom bar; R8 had merged it
 * into EditorPanelLambda as mode 2): while the keyboard is up and an ingredient or step is being
 * edited, it slides up with the buttons that make the focused item text or a header.
 */
public final class EditorKeyboardPanel implements Function2 {
    public final MutableState titleState;

    public final MutableState editorState;

    public final MutableState stateHolder;

    public final Object primary;

    public final Object secondary;

    public final Object actions;

    public final Object extra;

    public final Object tertiary;

    /**
     * primary is the item type and secondary the content view model. tertiary, actions and extra
     * are all state holders.
     */
    public EditorKeyboardPanel(MutableState stateHolder, MutableState titleState, ItemTextType itemType, RMPostEditorContentViewModel contentViewModel, MutableState editorState, MutableState tertiaryState, MutableState actionsState, MutableState extraState) {
        this.stateHolder = stateHolder;
        this.titleState = titleState;
        this.primary = itemType;
        this.secondary = contentViewModel;
        this.editorState = editorState;
        this.tertiary = tertiaryState;
        this.actions = actionsState;
        this.extra = extraState;
    }


    @Override
    public final Object invoke(Object obj, Object changedFlags) {
                    Number num = (Number) changedFlags;
                    Composer composer = (Composer) obj;
                    if ((num.intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                        // The panel shows only while titleState is true and the selected section
                        // is not TITLE. For example, with titleState true and TITLE selected, it
                        // stays hidden.
                        boolean booleanValue = ((Boolean) this.titleState.getValue()).booleanValue() && this.stateHolder.getValue() != EditorSection.TITLE;

                        Modifier.Companion modifier = Modifier.Companion;
                        long backgroundColor = y0.n.d;
                        Modifier backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, RectangleShapeKt.getRectangleShape());

                        Composer composerImpl = (Composer) composer;
                        composerImpl.startReplaceGroup(1189541577);
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();

                        // No inputs are compared here, so the draw lambda is created on first
                        // composition and then reused for the life of this group.
                        if (rememberedValue == empty) {
                            rememberedValue = new ScreenActionHandler(2);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        Function1 drawLambda = (Function1) rememberedValue;
                        composerImpl.endReplaceGroup();

                        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.n(DrawModifierKt.drawBehind(backgroundModifier, drawLambda), 16, 0.0F, 0.0F, 0.0F, 14);
                        composerImpl.startReplaceGroup(1189555638);

                        Object rememberedValue2 = composerImpl.rememberedValue();

                        if (rememberedValue2 == empty) {
                            // The enter and exit lambdas sit in separate groups, so each gets its
                            // own instance even though both are built the same way.
                            rememberedValue2 = new FullOffset();
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }

                        Function1 enterLambda = (Function1) rememberedValue2;
                        composerImpl.endReplaceGroup();

                        // The custom enter transition is combined with the default one, and the
                        // exit below does the same.
                        EnterTransition enter = EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), enterLambda).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));

                        composerImpl.startReplaceGroup(1189558134);
                        Object rememberedValue3 = composerImpl.rememberedValue();

                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new FullOffset();
                            composerImpl.updateRememberedValue(rememberedValue3);
                        }

                        Function1 exitLambda = (Function1) rememberedValue3;
                        composerImpl.endReplaceGroup();
                        ExitTransition exit = EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), exitLambda).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
                        ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(848433083, true, new PostEditorContentLambda((ItemTextType) this.primary, (RMPostEditorContentViewModel) this.secondary, this.stateHolder, this.editorState, (MutableState) this.tertiary, (MutableState) this.actions, (MutableState) this.extra, 1), composerImpl, 54);
                        AnimatedVisibilityKt.AnimatedVisibility(booleanValue, paddedModifier, enter, exit, null, (Function3) contentLambda, composerImpl, 200064, 16);
                    } else {
                        ((Composer) composer).skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                    }

    /** The panel slides by its full height: the offset lambda passes the height through. */
    private static final class FullOffset implements Function1<Integer, Integer> {
        @Override
        public Integer invoke(Integer fullHeight) {
            return fullHeight;
        }
    }
}
