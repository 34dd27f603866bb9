/*
 * Resume frame for GroceryRepository.removeGroceriesItems; on resume it keeps the value in result,
 * flags label and re-enters removeGroceriesItems with two nulls and itself.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep6Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public Object result;
    /**
     * A flagged label is negative, e.g. 3 becomes 0x80000003.
     */
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep6Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.removeGroceriesItems(null, null, this);
    }
}
