/*
 * Resume frame for GroceryRepository.createIngredients: invokeSuspend stores the resumed value,
 * sets bit 31 of label and calls createIngredients with two nulls and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep5Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    /**
     * Public String slot, not read or written by invokeSuspend.
     */
    public String name;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep5Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.createIngredients(null, null, this);
    }
}
