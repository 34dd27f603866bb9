package app.coroutine;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import app.ui.util.g_2;

public final class ViewModelFactory implements c0_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public final a0_2 create(J7.c_2 kClass, i2.c_2 creationExtras) {
        // creationExtras is ignored; only the requested class decides the result.
        return Y2.g_2.y(g_2.K(kClass));
    }
}
