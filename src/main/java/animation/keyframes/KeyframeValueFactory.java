/*
 * Wraps a keyframe list and, on every g() call, builds a new animation over that list whose class
 * and mode depend on the type code given at construction.
 */
package animation.keyframes;

import A.T0_2;

import g3.f_2;
import g3.i_2;
import g3.m;

import java.util.List;

public final class KeyframeValueFactory extends T0_2 {

    public final int type;

    public KeyframeValueFactory(List keyframes, int type) {
        super(keyframes);
        this.type = type;
    }

    @Override
    public final g3.e_2 g() {
        // Types 0 and 2 give f_2 with modes 0 and 1; types 1, 3 and 4 give i_2 with modes 0, 1 and
        // 2; type 5 gives m; any other code, such as 6 or -1, gives f_2 with mode 2.
        switch (type) {
            case 0:
                return new f_2((List) this.b, 0);
            case 1:
                return new i_2((List) this.b, 0);
            case 2:
                return new f_2((List) this.b, 1);
            case 3:
                return new i_2((List) this.b, 1);
            case 4:
                return new i_2((List) this.b, 2);
            case 5:
                return new m((List) this.b);
            default:
                return new f_2((List) this.b, 2);
        }
    }
}
