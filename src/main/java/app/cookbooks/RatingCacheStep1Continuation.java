/*
 * Resume frame for GroceryRepository.addGroceryIngredient; on resume the delivered value goes into
 * result, label is flagged and addGroceryIngredient is re-invoked with null and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep1Continuation extends ContinuationImpl {
    /**
     * Writable slot of the owner's type, untouched by invokeSuspend.
     */
    public GroceryRepository savedRepo;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep1Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.addGroceryIngredient(null, this);
    }
}
