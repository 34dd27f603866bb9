/*
 * Routes each lifecycle event from a LifecycleOwner to one of four targets, picked by kind when
 * the observer is built. The target is cast to the type its kind expects on every event, so a
 * mismatched target and kind fail with ClassCastException. Kind 0 toggles a ClearTokenAction's
 * active flag, kind 1 pushes the event's target state into the target and its entries, kind 2
 * hands the raw event to a callback, and any other kind refreshes the user profile on start.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.internal.d_2;
import androidx.navigation.internal.g_2;

import com.pellafen.screens.base_screen.RMBaseScreenViewModel;

import java.util.ArrayList;

import app.readonly.m;

import app.navigation2.j_2;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Events that a case does not test end in a plain return, so ON_RESUME, for example,
        // changes nothing under kind 0 or the default kind.
        switch (this.kind) {
            case 0:
                Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
                ClearTokenAction action = (ClearTokenAction) this.target;
                if (event == startEvent) {
                    action.active = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        action.active = false;
                        return;
                    }
                    return;
                }
            case 1:
                Lifecycle.State targetState = event.getTargetState();
                g_2 controller = (g_2) this.target;
                // The state is stored on the target before c is checked for null, so it is kept
                // even when no entry is updated.
                controller.q = targetState;
                if (controller.c != null) {
                    // Forward the new host state to every entry on the back stack.
                    for (j_2 entry : (ArrayList<j_2>) m.c1(controller.f)) {
                        // getClass() throws NullPointerException on a null entry or a null t
                        // before anything is written; each entry gets d set first and only then
                        // has c() called.
                        entry.getClass();
                        d_2 entryState = entry.t;
                        entryState.getClass();
                        entryState.d = event.getTargetState();
                        entryState.c();
                    }
                    return;
                }
                return;
            case 2:
                ((C7.b_2) this.target).invoke(event);
                return;
            default:
                if (event == Lifecycle.Event.ON_START) {
                    ((RMBaseScreenViewModel) this.target).refreshUserProfile();
                    return;
                }
                return;
        }
    }
}
