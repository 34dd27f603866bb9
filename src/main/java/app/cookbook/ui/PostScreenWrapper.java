package app.cookbook.ui;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LiveData;

import com.pellafen.data.network.model.RMPost;

import R7.p0_2;
import f0.a0_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import post.screen.RecipePostScreens;

/**
 * Two kinds share the Object fields first to sixth, with different types in each. The constructor
 * used fixes the kind and what each field holds.
 */
public final class PostScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function2 content;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final androidx.compose.runtime.MutableState state;
    public final Function0 block;

    /**
     * Kind 0. first holds a second androidx.compose.runtime.MutableState, second the androidx.navigation.NavHostController, third the String, fourth the Context,
     * and fifth and sixth the two lists.
     */
    public PostScreenWrapper(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.navigation.NavHostController controller, String str, Context context, SnapshotStateList snapshotStateList, SnapshotStateList snapshotStateList2, kotlin.jvm.functions.Function1 function1, Function0 function0, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 function2, int i) {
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
        kotlin.Unit unit;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // These casts mirror the kind 0 constructor. Changing only one side throws
                // ClassCastException on invoke.
                ProgressHandler.ProgressContent(this.state, (androidx.compose.runtime.MutableState) this.first, (androidx.navigation.NavHostController) this.second, (String) this.third, (Context) this.fourth, (SnapshotStateList) this.fifth, (SnapshotStateList) this.sixth, this.onFirst, this.block, this.onSecond, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                ((Integer) obj2).getClass();
                androidx.compose.runtime.MutableState mutableState = this.state;
                Function0 function0 = this.block;
                // Kind 1 uses a different layout: second is the p0_2, third the androidx.lifecycle.LiveData, fourth the
                // List, fifth a kotlin.jvm.functions.Function2 and sixth the a0_2.
                RecipePostScreens.RecipeScreenContent((RMPost) this.first, this.onFirst, this.onSecond, this.content, (p0_2) this.second, (androidx.lifecycle.LiveData) this.third, (List) this.fourth, (kotlin.jvm.functions.Function2) this.fifth, (a0_2) this.sixth, mutableState, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }

    /**
     * Kind 1 constructor. Its field layout must match the default branch of invoke.
     */
    public PostScreenWrapper(RMPost rMPost, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function2 function2, p0_2 stateFlow, androidx.lifecycle.LiveData e_2, List list, kotlin.jvm.functions.Function2 function22, a0_2 value, androidx.compose.runtime.MutableState mutableState, Function0 function0, int i) {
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
