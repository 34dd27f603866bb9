package app.ui.callbacks;

import java.util.List;

import app.share.ui.ShareScreens;

/**
 * This two-argument callback draws ShareScreens.IngredientsEditor with the captured list, states
 * and handlers each time it is invoked.
 */
public final class ToolbarStateUpdater implements kotlin.jvm.functions.Function2 {

    public final List items;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState subtitleState;
    public final androidx.compose.runtime.MutableState visibilityState;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function2 onExpand;
    public final kotlin.jvm.functions.Function2 onCollapse;
    public final kotlin.jvm.functions.Function2 onMove;
    public final kotlin.jvm.functions.Function1 onResize;
    public final kotlin.jvm.functions.Function2 onCommit;
    public final kotlin.jvm.functions.Function1 onReset;
    public final kotlin.jvm.functions.Function2 onClose;

    public ToolbarStateUpdater(
        List items,
        androidx.compose.runtime.MutableState titleState,
        androidx.compose.runtime.MutableState subtitleState,
        androidx.compose.runtime.MutableState visibilityState,
        kotlin.jvm.functions.Function1 onSelect,
        kotlin.jvm.functions.Function1 onDismiss,
        kotlin.jvm.functions.Function2 onExpand,
        kotlin.jvm.functions.Function2 onCollapse,
        kotlin.jvm.functions.Function2 onMove,
        kotlin.jvm.functions.Function1 onResize,
        kotlin.jvm.functions.Function2 onCommit,
        kotlin.jvm.functions.Function1 onReset,
        kotlin.jvm.functions.Function2 onClose,
        int i
    ) {
        this.items = items;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.visibilityState = visibilityState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onMove = onMove;
        this.onResize = onResize;
        this.onCommit = onCommit;
        this.onReset = onReset;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be a non-null Integer: the cast and getClass call throw
        // otherwise, even though its value is not used.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224689);

        // Arguments are passed positionally in field order. Several share a type, so reordering
        // them would swap callbacks without a compile error.
        ShareScreens.IngredientsEditor(
            this.items,
            this.titleState,
            this.subtitleState,
            this.visibilityState,
            this.onSelect,
            this.onDismiss,
            this.onExpand,
            this.onCollapse,
            this.onMove,
            this.onResize,
            this.onCommit,
            this.onReset,
            this.onClose,
            composer2,
            flags
        );

        return kotlin.Unit.INSTANCE;
    }

}
