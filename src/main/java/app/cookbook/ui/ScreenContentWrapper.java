/*
 * Replays a composable call with a stored C7.b_2 content and Function0 block, choosing by kind
 * between DismissableDialog, CallbackContent and showDeleteConfirm.
 */
package app.cookbook.ui;

import ui.composables.ConversionEventMapper;
import kotlin.jvm.functions.Function0;
import app.recipe.ui4.CookbookComponents;
import app.ui.util.UiHelpers;

public final class ScreenContentWrapper implements C7.d_2 {
    public final C7.b_2 content;
    public final Function0 block;
    public final int kind;

    /**
     * Always sets kind 2, so invoke goes to showDeleteConfirm whatever int is passed.
     */
    public ScreenContentWrapper(int i, C7.b_2 function1, Function0 function0) {
        this.kind = 2;
        this.content = function1;
        this.block = function0;
    }

    public ScreenContentWrapper(Function0 function0, C7.b_2 function1, int i, int i2) {
        this.kind = i2;
        this.block = function0;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 and 1 go to their own helpers, while 2 and any other value show the delete
        // confirmation. Each target takes the flags first and the composer before block.
        switch (i) {
            case 0:
                UiHelpers.DismissableDialog(f0.b_2.B(1), this.content, composer, this.block);
                return n7.C_2.a;
            case 1:
                ConversionEventMapper.CallbackContent(f0.b_2.B(7), this.content, composer, this.block);
                return n7.C_2.a;
            default:
                CookbookComponents.showDeleteConfirm(f0.b_2.B(49), this.content, composer, this.block);
                return n7.C_2.a;
        }
    }
}
