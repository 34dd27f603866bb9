/*
 * Resume frame for GroceryRepository.postIngredientsFromRecipe holding two String slots, name and
 * value; resuming saves the delivered value, flags label and calls the method with three nulls and
 * this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep4Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public String name;
    public Object result;
    public String value;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep4Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Overwritten on each resume; earlier values are lost.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.postIngredientsFromRecipe(null, null, null, this);
    }
}
