/*
 * Supplies shared pointer-input handlers that do nothing: both kinds return Unit.INSTANCE at once,
 * without reading the PointerInputScope or suspending.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoOpPointerHandler implements PointerInputEventHandler {

    /**
     * There are two shared instances, for kind 0 and kind 1, so a caller can reuse one rather than
     * allocating a handler per use.
     */
    public static final NoOpPointerHandler emptyTapHandler = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler emptyDragHandler = new NoOpPointerHandler(1);

    public final int kind;

    public NoOpPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override  // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
