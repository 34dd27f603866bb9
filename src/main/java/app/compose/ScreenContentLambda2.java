/*
 * Packs the arguments of five different composable calls into shared Object slots and replays the
 * matching call when invoked. Each constructor fixes kind (0 to 4) and spreads its arguments over
 * first to sixth, enabled and changed. invoke switches on kind, casts each slot back to the type
 * that constructor stored, and calls CursorUtils.DismissibleContent, app.ui3.W.c, C1_2.b, w2_2.c
 * or RecipeListScreens.RecipeList. The slot layout differs per kind, so a constructor and its
 * invoke case must change together.
 */
package app.compose;

import I.v0_2;

import app.ui3.C1_2;
import app.ui3.w2_2;
import app.ui3.z1_2;

import app.keyboard.CursorUtils;
import app.recipes.RecipeListScreens;

import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable content lambda; {@code kind} selects which content is composed. */
public final class ScreenContentLambda2 implements Function2 {

    public final int kind;
    /**
     * These slots change meaning with kind: first is the Function2 for kind 2, the modifier for
     * kinds 0 and 1, a content for kind 3 and the Set for kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Object fifth;
    public final Object sixth;
    /**
     * The caller's changed mask; every case ORs 1 into it before passing it through f0.b_2.B.
     */
    public final int changed;

    /**
     * Kind 2 fills the slots in the same order that C1_2.b takes them, first through sixth, with
     * enabled after fourth.
     */
    public ScreenContentLambda2(Function2 function2, Function0 function0,
                                r0.o_2 modifiercompanion, n0.c_2 content,
                                boolean flag, z1_2 slotstate, v0_2 padding, int changed) {
        kind = 2;
        first = function2;
        second = function0;
        third = modifiercompanion;
        fourth = content;
        enabled = flag;
        fifth = slotstate;
        sixth = padding;
        this.changed = changed;
    }

    /**
     * Kind 1 stores value in third, the modifier in first and itemstate in fourth, matching the
     * casts in case 1.
     */
    public ScreenContentLambda2(Z0.a_2 value, Function0 function0,
                                A0.j_2 slot, A0.j_2 slot1, r0.r_2 modifier,
                                boolean flag, app.ui3.P_2 itemstate, int changed) {
        kind = 1;
        third = value;
        second = function0;
        fifth = slot;
        sixth = slot1;
        first = modifier;
        enabled = flag;
        fourth = itemstate;
        this.changed = changed;
    }

    /**
     * Kind 4 puts the list in second and the set in first, and the three Function1 arguments land
     * in third, fifth and fourth, in parameter order.
     */
    public ScreenContentLambda2(List list, boolean flag, Set set,
                                Function1 jump, Function1 function1,
                                RecipeListViewModel viewmodel, Function1 function12, int changed) {
        kind = 4;
        second = list;
        enabled = flag;
        first = set;
        third = jump;
        fifth = function1;
        sixth = viewmodel;
        fourth = function12;
        this.changed = changed;
    }

    /**
     * Kind 3 puts the four contents in fourth, first, third and fifth and the two Function0
     * arguments in second and sixth; case 3 reads them back in that order.
     */
    public ScreenContentLambda2(n0.c_2 content, n0.c_2 content1, n0.c_2 content2, n0.c_2 content3,
                                boolean flag, Function0 function0, Function0 function01, int changed) {
        kind = 3;
        fourth = content;
        first = content1;
        third = content2;
        fifth = content3;
        enabled = flag;
        second = function0;
        sixth = function01;
        this.changed = changed;
    }

    /**
     * Kind 0 puts the modifier in first, the d0.r_2 in third, the r0.j_2 in fifth, the C7.e_2 in
     * sixth and the content in fourth.
     */
    public ScreenContentLambda2(boolean flag, Function0 function0, r0.r_2 modifier,
                                d0.r_2 value, r0.j_2 value1, C7.e_2 function3,
                                n0.c_2 content, int changed) {
        kind = 0;
        enabled = flag;
        second = function0;
        first = modifier;
        third = value;
        fifth = value1;
        sixth = function3;
        fourth = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // A slot read with the wrong cast throws ClassCastException, so each case must match the
        // constructor that set the same kind.
        switch (kind) {
            case 0:
                {
                    f0.l_2 composer = (f0.l_2) obj;
                    ((Integer) obj1).intValue();
                    // For example, changed 6 becomes 7 before the call.
                    int flags = f0.b_2.B(changed | 1);
                    CursorUtils.DismissibleContent(
                        enabled, (Function0) second,
                        (r0.r_2) first, (d0.r_2) third,
                        (r0.j_2) fifth, (C7.e_2) sixth,
                        (n0.c_2) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    f0.l_2 composer = (f0.l_2) obj;
                    ((Integer) obj1).intValue();
                    int flags = f0.b_2.B(changed | 1);
                    app.ui3.W.c(
                        (Z0.a_2) third, (Function0) second,
                        (A0.j_2) fifth, (A0.j_2) sixth,
                        (r0.r_2) first, enabled,
                        (app.ui3.P_2) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    f0.l_2 composer = (f0.l_2) obj;
                    ((Integer) obj1).intValue();
                    int flags = f0.b_2.B(changed | 1);
                    C1_2.b(
                        (Function2) first, (Function0) second,
                        (r0.o_2) third, (n0.c_2) fourth, enabled,
                        (z1_2) fifth, (v0_2) sixth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    f0.l_2 composer = (f0.l_2) obj;
                    ((Integer) obj1).intValue();
                    int flags = f0.b_2.B(changed | 1);
                    w2_2.c(
                        (n0.c_2) fourth, (n0.c_2) first,
                        (n0.c_2) third, (n0.c_2) fifth, enabled,
                        (Function0) second, (Function0) sixth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            // Kind 4 and any other value reach this branch; only the kind-4 constructor fills the
            // slots with the List, Set and view model cast here.
            default:
                {
                    f0.l_2 composer = (f0.l_2) obj;
                    ((Integer) obj1).intValue();
                    int flags = f0.b_2.B(changed | 1);
                    RecipeListScreens.RecipeList(
                        (List) second, enabled, (Set) first,
                        (Function1) third, (Function1) fifth,
                        (RecipeListViewModel) sixth, (Function1) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
