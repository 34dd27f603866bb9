/*
 * Replays a captured call to IngredientRowKt.IngredientRow whenever this function is invoked with
 * a composer. The incoming integer is read but not used. The stored changed mask, with bit 1 set,
 * is passed through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.pellafen.data.network.model.Ingredient;
import com.pellafen.data.network.model.RMUnitSystem;

import kotlin.jvm.functions.Function2;

/** Composes {@link IngredientRowKt#IngredientRow} with the captured arguments. */
public final class IngredientRowLambda implements Function2 {

    public final Ingredient ingredient;
    public final int index;
    public final int count;
    public final RMUnitSystem text;
    public final int changed;

    public IngredientRowLambda(Ingredient ingredient, int index, int count,
                               RMUnitSystem text, int changed) {
        this.ingredient = ingredient;
        this.index = index;
        this.count = count;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        IngredientRowKt.IngredientRow(
            ingredient, index, count, text, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
