package app.ui.callbacks;

import java.util.List;

import app.share.ui.ShareScreens;

/**
 * This two-argument callback draws ShareScreens.IngredientsEditor with the captured list, states
 * and handlers each time it is invoked.
 */
public final class ToolbarStateUpdater implements C7.d_2 {

    public final List items;
    public final f0.b0_2 titleState;
    public final f0.b0_2 subtitleState;
    public final f0.b0_2 visibilityState;
    public final C7.b_2 onSelect;
    public final C7.b_2 onDismiss;
    public final C7.d_2 onExpand;
    public final C7.d_2 onCollapse;
    public final C7.d_2 onMove;
    public final C7.b_2 onResize;
    public final C7.d_2 onCommit;
    public final C7.b_2 onReset;
    public final C7.d_2 onClose;

    public ToolbarStateUpdater(
        List items,
        f0.b0_2 titleState,
        f0.b0_2 subtitleState,
        f0.b0_2 visibilityState,
        C7.b_2 onSelect,
        C7.b_2 onDismiss,
        C7.d_2 onExpand,
        C7.d_2 onCollapse,
        C7.d_2 onMove,
        C7.b_2 onResize,
        C7.d_2 onCommit,
        C7.b_2 onReset,
        C7.d_2 onClose,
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
        f0.l_2 composer2 = (f0.l_2) composer;
        ((Integer) changed).getClass();
        int flags = f0.b_2.B(224689);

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

        return n7.C_2.a;
    }

}
