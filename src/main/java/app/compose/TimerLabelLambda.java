/*
 * Replays a captured call to ShareScreens.SectionHeader with a string and a long. invoke ignores
 * its integer argument and passes changed with bit 1 forced on through f0.b_2.B.
 */
package app.compose;

import app.share.ui.ShareScreens;

import kotlin.jvm.functions.Function2;

/** Composes {@link ShareScreens#SectionHeader} with the captured arguments. */
public final class TimerLabelLambda implements Function2 {

    public final String name;
    public final long size;
    public final int changed;
    public final int styles;

    /**
     * Parameter order differs from field order: changed, styles, size, then the string.
     */
    public TimerLabelLambda(int changed, int styles, long size, String str) {
        this.name = str;
        this.size = size;
        this.changed = changed;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj1).intValue();
        ShareScreens.SectionHeader(
            name, size, composer,
            f0.b_2.B(changed | 1), styles);
        return kotlin.Unit.INSTANCE;
    }
}
