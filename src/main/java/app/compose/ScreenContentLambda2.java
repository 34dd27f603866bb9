package app.compose;

import androidx.compose.foundation.layout.PaddingValues;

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

    /**
     * The six Object fields hold different types per kind; each case's casts must match how its
     * constructor assigned them, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    public ScreenContentLambda2(Function2 function2, Function0 function0,
                                androidx.compose.ui.Modifier modifiercompanion, androidx.compose.runtime.internal.ComposableLambdaImpl content,
                                boolean flag, z1_2 slotstate, androidx.compose.foundation.layout.PaddingValues padding, int changed) {
        // Kind 2 fills the fields first to sixth in parameter order.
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

    public ScreenContentLambda2(Z0.a_2 value, Function0 function0,
                                A0.j_2 slot, A0.j_2 slot1, androidx.compose.ui.Modifier modifier,
                                boolean flag, app.ui3.P_2 itemstate, int changed) {
        // Kind 1 stores parameters out of field order, but invoke restores the parameter order
        // when calling W.c.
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

    public ScreenContentLambda2(List list, boolean flag, Set set,
                                Function1 jump, Function1 function1,
                                RecipeListViewModel viewmodel, Function1 function12, int changed) {
        // Kind 4 keeps the list in second and the set in first; invoke passes them back in
        // parameter order.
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

    public ScreenContentLambda2(androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.internal.ComposableLambdaImpl content1, androidx.compose.runtime.internal.ComposableLambdaImpl content2, androidx.compose.runtime.internal.ComposableLambdaImpl content3,
                                boolean flag, Function0 function0, Function0 function01, int changed) {
        // Kind 3 puts the first content in fourth, and it is passed first to w2_2.c.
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

    public ScreenContentLambda2(boolean flag, Function0 function0, androidx.compose.ui.Modifier modifier,
                                d0.r_2 value, r0.j_2 value1, kotlin.jvm.functions.Function3 function3,
                                androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        // Kind 0 puts the boolean in enabled and the content in fourth.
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
        // Every case sets bit 0 of changed before the call; any kind other than 0 to 3 falls
        // through to RecipeList.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj1).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CursorUtils.DismissibleContent(
                        enabled, (Function0) second,
                        (androidx.compose.ui.Modifier) first, (d0.r_2) third,
                        (r0.j_2) fifth, (kotlin.jvm.functions.Function3) sixth,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj1).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    app.ui3.W.c(
                        (Z0.a_2) third, (Function0) second,
                        (A0.j_2) fifth, (A0.j_2) sixth,
                        (androidx.compose.ui.Modifier) first, enabled,
                        (app.ui3.P_2) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj1).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    C1_2.b(
                        (Function2) first, (Function0) second,
                        (androidx.compose.ui.Modifier) third, (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth, enabled,
                        (z1_2) fifth, (androidx.compose.foundation.layout.PaddingValues) sixth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj1).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    w2_2.c(
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth, (androidx.compose.runtime.internal.ComposableLambdaImpl) first,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) third, (androidx.compose.runtime.internal.ComposableLambdaImpl) fifth, enabled,
                        (Function0) second, (Function0) sixth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj1).intValue();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RecipeListScreens.RecipeList(
                        (List) second, enabled, (Set) first,
                        (Function1) third, (Function1) fifth,
                        (RecipeListViewModel) sixth, (Function1) fourth, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
