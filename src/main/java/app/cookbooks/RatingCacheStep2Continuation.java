/*
 * Resume frame for GroceryRepository.refreshGroceries: resuming stores the value, flags label and
 * calls refreshGroceries with false and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep2Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep2Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // The boolean is always false on this path, whatever the first call passed.
        return this.owner.refreshGroceries(false, this);
    }
}
