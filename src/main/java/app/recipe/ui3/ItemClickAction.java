package app.recipe.ui3;

import app.groceries.GroceryItemRow;

import com.pellafen.data.network.model.RMGroceriesItem;

import kotlin.jvm.functions.Function0;

import n7.C_2;

/**
 * onClick is a branch selector, not a callback. Case 0 expects text to be a GroceryItemRow; any
 * other value expects a String, or the cast throws ClassCastException.
 */
public final class ItemClickAction implements Function0 {
    public final int onClick;
    public final C7.b_2 key;
    public final Object text;

    public ItemClickAction(int i, C7.b_2 function1, Object obj) {
        this.onClick = i;
        this.key = function1;
        this.text = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.onClick) {
            case 0:
                {
                    RMGroceriesItem item = ((GroceryItemRow) this.text).item;
                    this.key.invoke(item);
                    return C_2.a;
                }
            default:
                {
                    this.key.invoke((String) this.text);
                    return C_2.a;
                }
        }
    }
}
