/*
 * Resume frame for GroceryRepository.updateCheckItems; invokeSuspend saves the incoming value, ORs
 * the sign bit into label and calls updateCheckItems with three nulls and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep8Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep8Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // data is stored as given, with no unwrapping or failure check here.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.updateCheckItems(null, null, null, this);
    }
}
