/*
 * Replays captured arguments into ComposeScreens.IngredientList each time it is invoked with a
 * composer, ignoring the incoming integer. The changed mask is passed with bit 1 forced on through
 * f0.b_2.B, and defaults goes through untouched.
 */
package app.compose;

import app.ui4.ComposeScreens;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes {@link ComposeScreens#IngredientList} with the captured arguments. */
public final class NutritionPanelLambda implements Function2 {

    public final List text;
    public final Boolean name;
    public final m1.f_2 style;
    public final Function1 onSelect;
    public final int changed;
    public final int defaults;

    /**
     * The parameter list is stored in text and selected in style; invoke passes them in the order
     * text, name, style, onSelect.
     */
    public NutritionPanelLambda(List list, Boolean name, m1.f_2 selected,
                                Function1 onSelect, int changed, int defaults) {
        this.text = list;
        this.name = name;
        this.style = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj1).intValue();
        ComposeScreens.IngredientList(
            text, name, style, onSelect,
            composer, f0.b_2.B(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
