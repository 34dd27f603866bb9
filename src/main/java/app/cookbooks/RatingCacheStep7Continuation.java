/*
 * Resume frame for GroceryRepository.removeGroceryRecipe: resuming records the delivered value,
 * flags label and calls removeGroceryRecipe with two nulls and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep7Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep7Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // The same frame is handed back, so no new one is allocated per resume.
        return this.owner.removeGroceryRecipe(null, null, this);
    }
}
