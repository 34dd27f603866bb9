/*
 * Tracks a draggable sheet that moves between the u3 values Expanded, PartiallyExpanded and
 * Hidden, and wraps a Y2.f_2 instance that holds the current value and the anchor map. Each of
 * expand, partialExpand, show and hide first asks confirmValueChange whether the move is allowed.
 * If the answer is true, the method routes through the static animateTo, which reads the current
 * velocity and hands it to Y2.f_2.E. All four follow the Kotlin suspending convention: they return
 * COROUTINE_SUSPENDED while work is pending, and n7.C_2.a once the work is finished or refused.
 */
package app.ui3;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class BottomSheetState {
    public final boolean skipPartiallyExpanded;
    public final C7.b_2 confirmValueChange;
    public final Y2.f_2 anchoredDraggableState;
    public A.D_2 expandedAnchor;
    public A.D_2 collapsedAnchor;
    public A.D_2 motionSpec;

    public BottomSheetState(boolean skipPartiallyExpanded, Function0 positionalThreshold, Function0 velocityThreshold, u3 initialValue, C7.b_2 confirmValueChange) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.confirmValueChange = confirmValueChange;
        // A state that skips the partial stop cannot start in it, so (true, PartiallyExpanded)
        // throws here while (true, Hidden) is accepted.
        if (skipPartiallyExpanded && initialValue == u3.PartiallyExpanded) {
            throw new IllegalArgumentException("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        }
        motionSpec = p3_2.b;
        anchoredDraggableState = new Y2.f_2(initialValue, new B6.k_2(7, positionalThreshold), velocityThreshold, new D6.n(this, 14), confirmValueChange);
        expandedAnchor = A.f_2.p();
        collapsedAnchor = A.f_2.p();
    }

    public final boolean isVisible() {
        // Reads the current value from field g of the draggable state, so any value other than
        // Hidden counts as visible.
        return ((f0.j0_2) anchoredDraggableState.g).getValue() != u3.Hidden;
    }

    public final Object expand(t7.j_2 continuation) {
        u3 target = u3.Expanded;
        // A false answer skips animateTo entirely and falls through to return n7.C_2.a, exactly as
        // a completed move would.
        if (((Boolean) confirmValueChange.invoke(target)).booleanValue()) {
            Object animate = animateTo(this, target, expandedAnchor, continuation);
            if (animate == s7.a_2.COROUTINE_SUSPENDED) {
                return animate;
            }
        }
        return n7.C_2.a;
    }

    public final Object partialExpand(t7.j_2 continuation) {
        // This check comes before confirmValueChange is consulted, so the call fails on such a
        // state even when the predicate would have refused the move.
        if (skipPartiallyExpanded) {
            throw new IllegalStateException("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
        }
        u3 target = u3.PartiallyExpanded;
        if (((Boolean) confirmValueChange.invoke(target)).booleanValue()) {
            Object animate = animateTo(this, target, collapsedAnchor, continuation);
            if (animate == s7.a_2.COROUTINE_SUSPENDED) {
                return animate;
            }
        }
        return n7.C_2.a;
    }

    public final Object show(t7.j_2 continuation) {
        b0.I_2 anchors = anchoredDraggableState.H();
        u3 target = u3.PartiallyExpanded;
        // PartiallyExpanded is chosen only when the anchor map has a key for it; for example, a
        // map holding just Expanded and Hidden makes show target Expanded.
        if (!((Map) anchors.a).containsKey(target)) {
            target = u3.Expanded;
        }
        if (((Boolean) confirmValueChange.invoke(target)).booleanValue()) {
            Object animate = animateTo(this, target, expandedAnchor, continuation);
            if (animate == s7.a_2.COROUTINE_SUSPENDED) {
                return animate;
            }
        }
        return n7.C_2.a;
    }

    public final Object hide(t7.j_2 continuation) {
        u3 target = u3.Hidden;
        if (((Boolean) confirmValueChange.invoke(target)).booleanValue()) {
            Object animate = animateTo(this, target, collapsedAnchor, continuation);
            if (animate == s7.a_2.COROUTINE_SUSPENDED) {
                return animate;
            }
        }
        return n7.C_2.a;
    }

    public static Object animateTo(BottomSheetState bottomSheetState, u3 target, A.D_2 animationSpec, t7.j_2 continuation) {
        // The velocity is sampled once, as a float copy, before the call to E, so later changes in
        // field k do not reach the s3_2 block.
        float velocity = ((f0.f0_2) bottomSheetState.anchoredDraggableState.k).b();
        bottomSheetState.getClass();
        Object result = bottomSheetState.anchoredDraggableState.E(target, B.p0_2.Default, new s3_2(bottomSheetState, velocity, animationSpec, null), continuation);
        return result == s7.a_2.COROUTINE_SUSPENDED ? result : n7.C_2.a;
    }
}
