/*
 * Draws one of five onboarding buttons chosen by kind, and in kind 1 also a text line tied to a
 * second action. Each branch follows the same path: skip if Compose allows it, build the shared
 * button colors and modifier, remember a StepNavigationAction for the view model, then pass it
 * with a shared ComposableLambda to BottomAppBarDefaults.button. Kinds 0, 1, 2, 3 and the default
 * map to action kinds 2, 3, 5, 9 and 10. They take content from RecipeLambdas.tertiary,
 * ErrorLambdas.secondary, FinishLambdas.tertiary, StepButtonLambdas.tertiary and
 * NextButtonLambdas.secondary in that order.
 */
package app.onboarding;

import app.graphics.Color2;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.shape.RoundedShapes;
import app.share.ui.ShareScreens;
import app.theme.ColorPalette;
import app.ui.common.ClipModifiers;
import app.ui.helpers.AppUtils;
import app.ui3.BottomAppBarDefaults;
import app.ui3.ButtonColors;
import app.ui3.ContentBlock;
import com.pellafen.screens.onboarding.RMOnboardingViewModel;

import core.Unit;
import functions.Function2;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EmptyMarker;

import kotlin.jvm.functions.Function0;

public final class OnboardingButtonsComposable implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    /**
     * Passed to every StepNavigationAction and also checked with changed() before reuse, so a
     * different view model instance produces new actions.
     */
    public final RMOnboardingViewModel viewModel;

    public OnboardingButtonsComposable(RMOnboardingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                ComposerImpl skipping;
                // Standard Compose skip check: when the low two bits of the changed flags equal 2
                // and the composer reports it may skip, nothing is emitted and the earlier output
                // stays; any other flag value, for example 0 or 1, redraws the button.
                if ((((Number) o2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // Colors are rebuilt on each composition from the same palette constants in
                    // every branch, with Color2.buttonContent filling both the second and fourth
                    // slots.
                    ButtonColors colors = new ButtonColors(ColorPalette.buttonContainer, Color2.buttonContent, ColorPalette.buttonDisabledContainer, Color2.buttonContent);
                    // The same modifier chain, c_2.c with 1f and then c_2.e with 48, is built in
                    // all five branches.
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group brackets the remember logic and must be closed by
                    // end(false) before the button call; each branch uses its own group key, so
                    // the cached actions of different kinds are kept in separate groups.
                    composerImpl.startReplaceGroup(1404128816);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    // The action is rebuilt only when the view model changed or nothing has been
                    // stored yet, which Composables.EMPTY marks; otherwise the same
                    // StepNavigationAction object is reused across recompositions.
                    if (changed || onClick == Composables.EMPTY) {
                        onClick = new StepNavigationAction(this.viewModel, 2);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);

                    // The remembered action goes in as the Function0 argument and
                    // RecipeLambdas.tertiary as the content; the trailing ints are Compose flags
                    // passed unchanged.
                    BottomAppBarDefaults.button(((Function0) onClick), modifier, false, null, colors, null, null, null, RecipeLambdas.tertiary, composerImpl, 805330992, 492);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o1;
                ComposerImpl skipping;
                if ((((Number) o2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ButtonColors colors = new ButtonColors(ColorPalette.buttonContainer, Color2.buttonContent, ColorPalette.buttonDisabledContainer, Color2.buttonContent);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1f), 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1119524065);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    // Read once so both remember blocks in this branch compare against the same
                    // sentinel.
                    EmptyMarker empty = Composables.EMPTY;
                    if (changed || onClick == empty) {
                        onClick = new StepNavigationAction(this.viewModel, 3);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);

                    // After the button this branch also emits text, in composition order, with its
                    // own action.
                    BottomAppBarDefaults.button(((Function0) onClick), modifier, false, null, colors, null, null, null, ErrorLambdas.secondary, composerImpl, 805330992, 492);
                    // The label is a localized string resource looked up through the composer, and
                    // the font size is the packed value of 14.
                    String label = ShareScreens.getLocalizedString(composerImpl, 2131953805);
                    long fontSize = AppUtils.packInt(14);
                    long textColor = ColorPalette.textPrimary;
                    // Order matters in the modifier chain: the clip to RoundedShapes.rounded(8)
                    // comes first, and a_2.e is applied on top of it with the text action.
                    Modifier clipped = ClipModifiers.clip(companion, RoundedShapes.rounded(8));
                    // A second replace group with its own key keeps this action's remembered slot
                    // apart from the button's; it too is rebuilt only when the view model changes.
                    composerImpl.startReplaceGroup(1119554734);
                    boolean textChanged = composerImpl.changed(this.viewModel);
                    Object onTextClick = composerImpl.rememberedValue();
                    if (textChanged || onTextClick == empty) {
                        onTextClick = new StepNavigationAction(this.viewModel, 4);
                        composerImpl.updateRememberedValue(onTextClick);
                    }
                    composerImpl.end(false);

                    // The text receives the a_2.e-wrapped modifier, the textPrimary color and the
                    // packed size; the remaining arguments and flag ints are fixed values.
                    ContentBlock.text(label, androidx.compose.foundation.a_2.e(clipped, null, ((Function0) onTextClick), 7), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262120);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o1;
                ComposerImpl skipping;
                if ((((Number) o2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ButtonColors colors = new ButtonColors(ColorPalette.buttonContainer, Color2.buttonContent, ColorPalette.buttonDisabledContainer, Color2.buttonContent);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-664546555);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == Composables.EMPTY) {
                        onClick = new StepNavigationAction(this.viewModel, 5);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);

                    // Kind 2 pairs action kind 5 with FinishLambdas.tertiary, the ComposableLambda
                    // built from ButtonContent.deleteButton.
                    BottomAppBarDefaults.button(((Function0) onClick), modifier, false, null, colors, null, null, null, FinishLambdas.tertiary, composerImpl, 805330992, 492);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o1;
                ComposerImpl skipping;
                if ((((Number) o2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ButtonColors colors = new ButtonColors(ColorPalette.buttonContainer, Color2.buttonContent, ColorPalette.buttonDisabledContainer, Color2.buttonContent);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-355064475);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == Composables.EMPTY) {
                        onClick = new StepNavigationAction(this.viewModel, 9);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);

                    // Kind 3 pairs action kind 9 with StepButtonLambdas.tertiary.
                    BottomAppBarDefaults.button(((Function0) onClick), modifier, false, null, colors, null, null, null, StepButtonLambdas.tertiary, composerImpl, 805330992, 492);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ComposerImpl skipping;
                if ((((Number) o2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ButtonColors colors = new ButtonColors(ColorPalette.buttonContainer, Color2.buttonContent, ColorPalette.buttonDisabledContainer, Color2.buttonContent);
                    Modifier modifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1f), 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-281104831);
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == Composables.EMPTY) {
                        // Any kind outside 0 to 3 lands here and uses action kind 10.
                        onClick = new StepNavigationAction(this.viewModel, 10);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);

                    BottomAppBarDefaults.button(((Function0) onClick), modifier, false, null, colors, null, null, null, NextButtonLambdas.secondary, composerImpl, 805330992, 492);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
