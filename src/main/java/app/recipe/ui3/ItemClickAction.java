/*
 * Forwards one stored value to a Function1 when invoked with no arguments; the int in onClick
 * decides how that value is read.
 */
package app.recipe.ui3;

import kotlin.jvm.functions.Function1;
import app.groceries.GroceryItemRow;

import com.pellafen.data.network.model.RMGroceriesItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ItemClickAction implements Function0 {
    public final int onClick;
    public final Function1 key;
    public final Object text;

    public ItemClickAction(int i, Function1 function1, Object obj) {
        this.onClick = i;
        this.key = function1;
        this.text = obj;
    }

    @Override
    public final Object invoke() {
        // With 0, text is cast to GroceryItemRow and its item is passed on. Any other value passes
        // text cast to String. A text of the wrong type fails with ClassCastException only at
        // invoke time, not at construction.
        switch (this.onClick) {
            case 0:
                {
                    RMGroceriesItem item = ((GroceryItemRow) this.text).getItem();
                    this.key.invoke(item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.key.invoke((String) this.text);
                    return Unit.INSTANCE;
                }
        }
    }
}
