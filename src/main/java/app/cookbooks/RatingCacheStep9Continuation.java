/*
 * Resume frame for GroceryRepository.updateItem with spare slots first, second, name and a
 * Function0 callback; resuming stores the value, flags label and re-enters updateItem with four
 * nulls and itself.
 */
package app.cookbooks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RatingCacheStep9Continuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public Object second;
    public String name;
    /**
     * Not invoked here; invokeSuspend changes only result and label.
     */
    public Function0<Unit> callback;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep9Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.updateItem(null, null, null, null, this);
    }
}
