/*
 * A composable body used at two nesting levels, with action picking the level. Any nonzero action
 * wraps a new SubscriptionsContent with action 0 in a composable lambda and passes it to
 * CursorUtils.show. Action 0 draws a button whose click handler is a SubscriptionActions
 * remembered per viewModel, so recomposition keeps the same handler until viewModel changes.
 */
package app.settings;

import app.core.UnitValue;
import app.functions.Lambda2;
import app.graphics.Color2;
import app.keyboard.CursorUtils;
import app.lambdas.ComposableLambdaFactory;
import app.layout.PaddingValues2;
import app.runtime.ComposeContext;
import app.runtime.ComposeContextImpl;
import app.runtime.Composables;
import app.runtime.StateValue;
import app.theme.ColorPalette;
import app.ui3.ButtonComponents;
import app.ui3.ButtonStyle;

import com.pellafen.screens.settings.RMSubscriptionsViewModel;

import kotlin.jvm.functions.Function0;

public final class SubscriptionsContent implements Lambda2 {
    public final int action;
    public final RMSubscriptionsViewModel viewModel;
    public final StateValue state;

    public SubscriptionsContent(RMSubscriptionsViewModel viewModel, StateValue state, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override // app.functions.Lambda2
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        StateValue state = this.state;
        RMSubscriptionsViewModel viewModel = this.viewModel;
        switch (this.action) {
            case 0:
                ComposeContext composer = (ComposeContext) composerArg;
                // Skipping needs both conditions: the low two bits of changedArg equal 2, and the
                // composer reports isSkipping. For example, changedArg 6 (binary 110) gives 2 and
                // may skip, while 7 gives 3 and always runs.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer;
                // This replace group wraps only the remember step and is closed by endGroup(false)
                // before the button is emitted.
                composerImpl2.startReplaceGroup(1792376900);
                boolean changed = composerImpl2.changed(viewModel);
                Object remembered = composerImpl2.rememberedValue();
                // A new handler is made when viewModel differs from the last composition or no
                // value is stored yet (Composables.EMPTY). Otherwise the stored handler is reused
                // with the state it captured when made.
                if (changed || remembered == Composables.EMPTY) {
                    remembered = new SubscriptionActions(viewModel, state, 3);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl2.endGroup(false);
                PaddingValues2 padding = ButtonStyle.padding;
                // The button colors come from ButtonStyle.colors with Color2.background and
                // ColorPalette.contentColor, and its content is
                // EditPreferencesBlock.buttonContent.
                ButtonComponents.button(onClick, null, false, null, ButtonStyle.colors(Color2.background, ColorPalette.contentColor, 0L, composerImpl2, 12), null, EditPreferencesBlock.buttonContent, composerImpl2, 805306368, 494);
                return unit;
            default:
                ComposeContext composer2 = (ComposeContext) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    ComposeContextImpl composerImpl3 = (ComposeContextImpl) composer2;
                    if (composerImpl3.isSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // The inner body gets action 0 and the same viewModel and state, so both levels
                // act on the same objects.
                CursorUtils.show(ComposableLambdaFactory.create(-1192131712, new SubscriptionsContent(viewModel, state, 0), composer2), composer2, 6);
                return unit;
        }
    }
}
