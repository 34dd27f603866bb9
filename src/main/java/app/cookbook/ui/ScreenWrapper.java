/*
 * Replays CursorUtils.ScreenContent with its stored content, block, flag and title, as a
 * two-argument function of composer and flags.
 */
package app.cookbook.ui;

import app.keyboard.CursorUtils;
import kotlin.jvm.functions.Function0;

public final class ScreenWrapper implements C7.d_2 {
    public final C7.d_2 content;
    public final Function0 block;
    public final boolean flag;
    public final String title;
    public final int index;

    public ScreenWrapper(C7.d_2 function2, Function0 function0, boolean z, String str, int i) {
        this.content = function2;
        this.block = function0;
        this.flag = z;
        this.title = str;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj2).getClass();
        // The index gets bit 0 set before f0.b_2.B, so a stored 4 reaches it as 5.
        CursorUtils.ScreenContent(this.content, this.block, this.flag, this.title, composer, f0.b_2.B(this.index | 1));
        return n7.C_2.a;
    }
}
