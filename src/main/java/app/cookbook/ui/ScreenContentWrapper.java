package app.cookbook.ui;

import ui.composables.ConversionEventMapper;
import kotlin.jvm.functions.Function0;
import app.recipe.ui4.CookbookComponents;
import app.ui.util.UiHelpers;

/**
 * kind picks the screen: 0 gives DismissableDialog, 1 gives CallbackContent, and anything else
 * gives showDeleteConfirm.
 */
public final class ScreenContentWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 content;
    public final Function0 block;
    public final int kind;

    /**
     * Always yields kind 2, whatever i is, so invoke takes the showDeleteConfirm branch.
     */
    public ScreenContentWrapper(int i, kotlin.jvm.functions.Function1 function1, Function0 function0) {
        this.kind = 2;
        this.content = function1;
        this.block = function0;
    }

    /**
     * Here kind comes from i2.
     */
    public ScreenContentWrapper(Function0 function0, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.block = function0;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                UiHelpers.DismissableDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.content, composer, this.block);
                return kotlin.Unit.INSTANCE;
            case 1:
                ConversionEventMapper.CallbackContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.content, composer, this.block);
                return kotlin.Unit.INSTANCE;
            default:
                CookbookComponents.showDeleteConfirm(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.content, composer, this.block);
                return kotlin.Unit.INSTANCE;
        }
    }
}
