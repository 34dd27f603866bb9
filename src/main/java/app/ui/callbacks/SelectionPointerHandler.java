/*
 * A pointer input handler that builds two gesture callbacks from the captured gesture config,
 * coroutine scope and state holder each time it is invoked. The PostEditorActionCallback2 also
 * gets onTap and onLongPress. The other is a ScreenContentLambda. Both go, with the fixed E.e_2.d
 * and E.F_2.d values, into an E.J_2 that is passed to E.Y0_2.b. It returns the suspension marker
 * while suspended and Unit once done.
 */
package app.ui.callbacks;

import app.posteditor.PostEditorActionCallback2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.functions.Function0;

public final class SelectionPointerHandler implements PointerInputEventHandler {

    public final A.e_2 gestureConfig;

    public final Function0 onTap;

    public final Function0 onLongPress;

    public final O7.C_2 scope;

    public final f0.f0_2 state;

    public SelectionPointerHandler(A.e_2 gestureConfig, O7.C_2 scope, f0.f0_2 state,
            Function0 onTap, Function0 onLongPress) {
        this.gestureConfig = gestureConfig;
        this.scope = scope;
        this.state = state;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(J0.w_2 pointerInputScope, r7.d_2 frame) {
        Function0 function0 = this.onTap;
        Function0 function02 = this.onLongPress;
        A.e_2 scrollState = this.gestureConfig;
        O7.C_2 coroutineScope = this.scope;
        f0.f0_2 pointerStateHolder = this.state;
        // Both callback objects are built anew on each invoke rather than kept in fields, and the
        // trailing 1 and 2 are passed as given.
        PostEditorActionCallback2 postEditorActionCallback2 = new PostEditorActionCallback2(scrollState, coroutineScope,
                pointerStateHolder, function0, function02, 1);
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(coroutineScope, scrollState,
                pointerStateHolder, 2);
        float f = E.M_2.a;
        E.e_2 gestureMode = E.e_2.d;
        E.F_2 gestureSettings = E.F_2.d;
        Object detectGestures = E.Y0_2.b(pointerInputScope, new E.J_2(gestureMode,
                screenContentLambda, postEditorActionCallback2, gestureSettings, null), frame);
        s7.a_2 coroutineSingletons = s7.a_2.COROUTINE_SUSPENDED;
        Object unit = n7.C_2.a;
        // Any result other than COROUTINE_SUSPENDED collapses to Unit.
        if (detectGestures != coroutineSingletons) {
            detectGestures = unit;
        }
        return detectGestures == coroutineSingletons ? detectGestures : unit;
    }
}
