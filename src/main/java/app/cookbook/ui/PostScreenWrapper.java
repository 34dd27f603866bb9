/*
 * Stores the full argument list for one of two screen composables and replays it on invoke. Kind 0
 * calls ProgressHandler.ProgressContent and kind 1 calls RecipePostScreens.RecipeScreenContent.
 * The generic fields first to sixth hold different types per kind, and invoke casts each back to
 * the type its target expects. Each constructor's assignments and the matching case must therefore
 * change together.
 */
package app.cookbook.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.E_2;

import com.pellafen.data.network.model.RMPost;

import R7.p0_2;
import f0.a0_2;
import f0.b0_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import post.screen.RecipePostScreens;

public final class PostScreenWrapper implements C7.d_2 {
    public final int kind;
    public final Object first;
    public final C7.b_2 onFirst;
    public final C7.b_2 onSecond;
    public final C7.d_2 content;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final b0_2 state;
    public final Function0 block;

    /**
     * Fixes kind 0. A value placed in the wrong slot fails only when invoke casts it.
     */
    public PostScreenWrapper(b0_2 mutableState, b0_2 mutableState2, p2.y_2 controller, String str, Context context, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, C7.b_2 function1, Function0 function0, C7.b_2 function12, C7.d_2 function2, int i) {
        this.kind = 0;
        this.state = mutableState;
        this.first = mutableState2;
        this.second = controller;
        this.third = str;
        this.fourth = context;
        this.fifth = snapshotStateList;
        this.sixth = snapshotStateList2;
        this.onFirst = function1;
        this.block = function0;
        this.onSecond = function12;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n7.C_2 unit;
        f0.l_2 composer = (f0.l_2) obj;
        // Only the constructors set kind, and only to 0 or 1; any other value would take the
        // recipe branch.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 slots: state and first are both b0_2 values, second is the p2.y_2, third
                // the String, fourth the Context, and fifth and sixth the two SnapshotStateLists.
                ProgressHandler.ProgressContent(this.state, (b0_2) this.first, (p2.y_2) this.second, (String) this.third, (Context) this.fourth, (SnapshotStateList) this.fifth, (SnapshotStateList) this.sixth, this.onFirst, this.block, this.onSecond, this.content, composer, f0.b_2.B(1));
                unit = n7.C_2.a;
                break;
            default:
                ((Integer) obj2).getClass();
                b0_2 mutableState = this.state;
                Function0 function0 = this.block;
                // Kind 1 slots: first is the RMPost, second the p0_2, third the E_2, fourth the
                // List, fifth a C7.d_2 and sixth the a0_2. State and block keep the same roles as
                // in kind 0.
                RecipePostScreens.RecipeScreenContent((RMPost) this.first, this.onFirst, this.onSecond, this.content, (p0_2) this.second, (E_2) this.third, (List) this.fourth, (C7.d_2) this.fifth, (a0_2) this.sixth, mutableState, function0, composer, f0.b_2.B(1));
                unit = n7.C_2.a;
                break;
        }
        return unit;
    }

    public PostScreenWrapper(RMPost rMPost, C7.b_2 function1, C7.b_2 function12, C7.d_2 function2, p0_2 stateFlow, E_2 e_2, List list, C7.d_2 function22, a0_2 value, b0_2 mutableState, Function0 function0, int i) {
        this.kind = 1;
        this.first = rMPost;
        this.onFirst = function1;
        this.onSecond = function12;
        this.content = function2;
        this.second = stateFlow;
        this.third = e_2;
        this.fourth = list;
        this.fifth = function22;
        this.sixth = value;
        this.state = mutableState;
        this.block = function0;
    }
}
