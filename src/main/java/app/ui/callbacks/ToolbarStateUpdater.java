/*
 * Holds the thirteen values that ShareScreensKt.IngredientsEditor needs: one list, three
 * MutableState values and nine handlers. Each call forwards them in declaration order, together
 * with the composer from its first argument and fixed change flags. The result is Unit.
 */
package app.ui.callbacks;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import java.util.List;

import app.share.ui.ShareScreensKt;

/**
 * This two-argument callback draws ShareScreensKt.IngredientsEditor with the captured list, states
 * and handlers each time it is invoked.
 */
public final class ToolbarStateUpdater implements Function2 {

    /**
     * The fields are forwarded in this order, which has to match IngredientsEditor's parameter
     * order, because several of them share the Function1 or Function2 type and a swap would not be
     * caught by type checks.
     */
    public final List items;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState visibilityState;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function2 onExpand;
    public final Function2 onCollapse;
    public final Function2 onMove;
    public final Function1 onResize;
    public final Function2 onCommit;
    public final Function1 onReset;
    public final Function2 onClose;

    public ToolbarStateUpdater(
        List items,
        MutableState titleState,
        MutableState subtitleState,
        MutableState visibilityState,
        Function1 onSelect,
        Function1 onDismiss,
        Function2 onExpand,
        Function2 onCollapse,
        Function2 onMove,
        Function1 onResize,
        Function2 onCommit,
        Function1 onReset,
        Function2 onClose,
        int i
    ) {
        // Only the thirteen values are stored; the trailing int is not kept.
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
        // The first argument has to be a Composer and the second an Integer, or the casts throw.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags come only from the constant, so the incoming changed value does not affect
        // them; it is only checked for null through getClass.
        int flags = RecomposeScopeImplKt.updateChangedFlags(224689);

        ShareScreensKt.IngredientsEditor(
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
            flags,
            // The flags of the last three parameters: 0, so they are compared on each call.
            0
        );

        return Unit.INSTANCE;
    }

}
