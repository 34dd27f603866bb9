package app.ui.callbacks;

import app.keyboard.CursorUtils;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds the clickable header. Any other kind wraps a kind-0 copy of itself in
 * CursorUtils.ContentWrapper.
 */
public final class OverlayContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState title;
    public final androidx.compose.runtime.MutableState body;

    public OverlayContentLambda(kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState title, androidx.compose.runtime.MutableState body, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // This guard applies when the low two bits of the changed value are 2 (for example 6 & 3
        // == 2) and B() returns true. Then R() is called and nothing is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(499961419);
                kotlin.jvm.functions.Function1 callback = this.callback;
                boolean changed = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();
                // The click action is rebuilt only when g(callback) is true or L() returns
                // androidx.compose.runtime.Composer.Companion.getEmpty(). A change to title or body alone keeps the old TimeInputCallback.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new TimeInputCallback(callback, this.title, this.body);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                a0.z_2.p(onClick, null, false, null, null, null, HeaderFooterLambdas.headerContent, composerImpl, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The kind passed here must stay 0, or the wrapper would nest itself again instead
                // of the header.
                CursorUtils.ContentWrapper(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(827931671, true, new OverlayContentLambda(this.callback, this.title, this.body, 0), composer, 54), composer, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
