package app.ui.cookbook;

import app.ui3.C4_2;
import app.ui3.z_2;

import n7.C_2;

import y0.G_2;

/**
 * One class backs five shared instances, and kind picks what invoke emits. Kinds 1 to 4 differ
 * only in the string resource passed to C4_2.b.
 */
public final class ScreenContentLambda implements C7.d_2 {
    public static final ScreenContentLambda errorStateContent;
    public static final ScreenContentLambda titleContent;
    public static final ScreenContentLambda subtitleContent;
    public static final ScreenContentLambda actionContent;
    public static final ScreenContentLambda footerContent;

    /**
     * Values 0 to 3 select their own branches; any other value, including negatives, runs the
     * kind-4 branch.
     */
    public final int kind;

    static {
        errorStateContent = new ScreenContentLambda(0);
        titleContent = new ScreenContentLambda(1);
        subtitleContent = new ScreenContentLambda(2);
        actionContent = new ScreenContentLambda(3);
        footerContent = new ScreenContentLambda(4);
    }

    public ScreenContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        f0.l_2 content = (f0.l_2) obj;
        switch (i) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Content is emitted unless the low two bits of the int are exactly 2 and B()
                // holds; in that case only R() runs. For example, 6 gives 6 & 3 = 2, which can
                // skip, while 3 always emits.
                if ((intValue & 3) != 2 || !((f0.p_2) content).B()) {
                    z_2.d(null, 1, G_2.d(4292596948L), content, 432, 1);
                } else {
                    ((f0.p_2) content).R();
                }
                // Every branch returns C_2.a, whether it emitted or not.
                return C_2.a;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((f0.p_2) content).B()) {
                    C4_2.b(K7.n.F(content, 2131952103), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((f0.p_2) content).R();
                }
                return C_2.a;
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((f0.p_2) content).B()) {
                    C4_2.b(K7.n.F(content, 2131952104), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((f0.p_2) content).R();
                }
                return C_2.a;
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((f0.p_2) content).B()) {
                    C4_2.b(K7.n.F(content, 2131952070), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((f0.p_2) content).R();
                }
                return C_2.a;
            default:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((f0.p_2) content).B()) {
                    C4_2.b(K7.n.F(content, 2131952069), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, content, 0, 0, 262142);
                } else {
                    ((f0.p_2) content).R();
                }
                return C_2.a;
        }
    }
}
