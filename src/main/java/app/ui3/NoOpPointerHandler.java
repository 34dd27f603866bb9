package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Both shared instances return the unit value immediately. Neither suspends nor reads the pointer
 * scope, whatever kind is set.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {

    public static final NoOpPointerHandler emptyTapHandler = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler emptyDragHandler = new NoOpPointerHandler(1);

    public final int kind;

    public NoOpPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override  // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(J0.w_2 pointerScope, r7.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return n7.C_2.a;
            default:
                return n7.C_2.a;
        }
    }
}
