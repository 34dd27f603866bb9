package app.ui.callbacks;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.graphics.Shape;

import app.share.ui.ShareScreensKt;
import browser.BrowserScreenKt;

import com.pellafen.screens.in_app_browser.RMInAppBrowserViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Three constructors fix kind at 0, 1 or 2, and the fields mean different things per kind. invoke
 * casts first, second, model and content back to the types each constructor took.
 */
public final class BrowserLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Function0 onDismiss;
    public final Object model;
    public final kotlin.Function content;
    public final int flags;
    public final int mask;

    /**
     * For kind 2, first and second are Strings for the in-app browser screen.
     */
    public BrowserLambda(String first, String second, Function0 onDismiss, boolean enabled, RMInAppBrowserViewModel model, kotlin.jvm.functions.Function2 content, int flags, int mask) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.model = model;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * For kind 1, first is the IconButtonColors, second the Shape and content a kotlin.jvm.functions.Function2.
     */
    public BrowserLambda(Function0 onDismiss, androidx.compose.ui.Modifier model, boolean enabled, IconButtonColors first, Shape second, kotlin.jvm.functions.Function2 content, int flags, int mask) {
        this.kind = 1;
        this.onDismiss = onDismiss;
        this.model = model;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.content = content;
        this.flags = flags;
        this.mask = mask;
    }

    /**
     * For kind 0, content is a Function0 rather than a kotlin.jvm.functions.Function2, and first and second are androidx.compose.runtime.internal.ComposableLambdaImpl.
     */
    public BrowserLambda(boolean enabled, androidx.compose.runtime.internal.ComposableLambdaImpl first, androidx.compose.ui.Modifier model, Function0 onDismiss, Function0 content, androidx.compose.runtime.internal.ComposableLambdaImpl second, int flags, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.model = model;
        this.onDismiss = onDismiss;
        this.content = content;
        this.second = second;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // flags gets its lowest bit set (for example 4 becomes 5), while mask is forwarded
                // unchanged. Every branch does the same.
                ShareScreensKt.SwipeActionsBox(this.enabled, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.first, (androidx.compose.ui.Modifier) this.model, this.onDismiss, (Function0) this.content, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                androidx.compose.material3.IconButtonKt.IconButton(this.onDismiss, (androidx.compose.ui.Modifier) this.model, this.enabled, (IconButtonColors) this.first, null, (Shape) this.second, (kotlin.jvm.functions.Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
                return kotlin.Unit.INSTANCE;
            }
            // This branch is reached by kind 2 and by any value other than 0 and 1.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                BrowserScreenKt.BrowserScreen((String) this.first, (String) this.second, this.onDismiss, this.enabled, (RMInAppBrowserViewModel) this.model, (kotlin.jvm.functions.Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
