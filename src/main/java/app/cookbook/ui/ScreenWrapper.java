package app.cookbook.ui;

import app.keyboard.CursorUtils;
import kotlin.jvm.functions.Function0;

public final class ScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final Function0 block;
    public final boolean flag;
    public final String title;
    public final int index;

    public ScreenWrapper(kotlin.jvm.functions.Function2 function2, Function0 function0, boolean z, String str, int i) {
        this.content = function2;
        this.block = function0;
        this.flag = z;
        this.title = str;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on: index 4 passes 5, and index 5 stays 5.
        CursorUtils.ScreenContent(this.content, this.block, this.flag, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
        return kotlin.Unit.INSTANCE;
    }
}
