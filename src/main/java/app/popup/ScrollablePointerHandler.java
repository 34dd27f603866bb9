/*
 * A pointer input handler whose mode picks the gesture routine run with block. Mode 0 passes a
 * ScrollGesture to E.Y0_2.b, and any other mode passes a V.u_2 to pointerInputScope.s. It returns
 * the suspension marker while suspended and Unit once done.
 */
package app.popup;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ScrollablePointerHandler implements PointerInputEventHandler {

    public final int mode;
    public final C7.b_2 block;

    public ScrollablePointerHandler(int mode, C7.b_2 block){
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(J0.w_2 pointerInputScope, r7.d_2 frame) {
        switch (this.mode) {
            case 0:
                Object detectGestures = E.Y0_2.b(pointerInputScope, new ScrollGesture(this.block, null), frame);
                s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
                Object unit = n7.C_2.a;
                // Any result other than the suspension marker is replaced by Unit, so the
                // routine's own return value never reaches the caller.
                if (detectGestures != coroutineSingletons) {
                    detectGestures = unit;
                }
                return detectGestures == coroutineSingletons ? detectGestures : unit;
            default:
                Object runGesture = pointerInputScope.s(new V.u_2(this.block, null), frame);
                // Same rule as mode 0: only COROUTINE_SUSPENDED passes through, and anything else
                // becomes Unit.
                return runGesture == s7.a_2.COROUTINE_SUSPENDED ? runGesture : n7.C_2.a;
        }
    }
}
