/*
 * Recomposes an ingredient list by replaying its captured arguments into
 * android.support.v4.media.session.b_2.e with the composer it receives. invoke reads the incoming
 * integer but does not use it. Instead it ORs 1 into the captured changed flags, passes them
 * through f0.b_2.B, and passes the defaults mask on unchanged.
 */
package app.compose;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes the ingredient list content with the captured arguments. */
public final class IngredientListLambda implements Function2 {

    public final List text;
    public final Boolean toggled;
    public final boolean size;
    public final f0.a0_2 value;
    public final int position;
    public final f0.b0_2 name;
    public final Function0 onClick;
    public final m1.f_2 style;
    public final int changed;
    public final int defaults;

    /**
     * Stores each argument for later replay; the parameter list lands in text and state lands in
     * name.
     */
    public IngredientListLambda(List list, Boolean toggled, boolean size, f0.a0_2 value,
                                int position, f0.b0_2 state, Function0 onClick,
                                m1.f_2 style, int changed, int defaults) {
        this.text = list;
        this.toggled = toggled;
        this.size = size;
        this.value = value;
        this.position = position;
        this.name = state;
        this.onClick = onClick;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj1).intValue();
        // The fields are passed by position, so their order here must match e's parameter order:
        // text, toggled, size, value, position, name, onClick, style.
        android.support.v4.media.session.b_2.e(text, toggled, size, value, position, name, onClick, style,
            composer, f0.b_2.B(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
