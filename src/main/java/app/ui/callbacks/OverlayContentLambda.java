/*
 * Renders a text button whose click action is a remembered TimeInputCallback built from a
 * Function1 and two MutableState values. Kind 0 draws the button directly. Any other kind wraps a
 * fresh kind 0 instance in rememberComposableLambda and hands it to CursorUtils.ContentWrapper, so
 * the same callback and states reach the inner button.
 */
package app.ui.callbacks;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.ButtonKt;
import app.keyboard.CursorUtils;

import kotlin.jvm.functions.Function0;

public final class OverlayContentLambda implements Function2 {
    /**
     * 0 draws the button; every other value takes the wrapping branch.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState title;
    public final MutableState body;

    public OverlayContentLambda(Function1 callback, MutableState title, MutableState body, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This guard applies when the low two bits of the changed value are 2 (for example 6 & 3
        // == 2) and getSkipping() returns true. Then skipToGroupEnd() is called and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        switch (this.kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // The replace group opened here must be closed by endReplaceGroup before
                // TextButton is emitted, so the remember calls stay inside their own group.
                composerImpl.startReplaceGroup(499961419);
                Function1 callback = this.callback;
                // changed(callback) compares callback with the value recorded at this position in
                // the previous composition.
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                // The click action is rebuilt only when changed(callback) is true or rememberedValue() returns
                // Composer.Companion.getEmpty(). A change to title or body alone keeps the old TimeInputCallback.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new TimeInputCallback(callback, this.title, this.body);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // The content slot gets HeaderFooterLambdas.headerContent; the other optional
                // slots are null or false.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) HeaderFooterLambdas.headerContent, composerImpl, 805306368, 510);
                return Unit.INSTANCE;
            }
            default: {
                // The inner lambda is built from the same callback, title and body, so only kind
                // differs. Key 827931671 with tracking on identifies it to
                // rememberComposableLambda.
                CursorUtils.ContentWrapper(ComposableLambdaKt.rememberComposableLambda(827931671, true, new OverlayContentLambda(this.callback, this.title, this.body, 0), composer, 54), composer, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
