/*
 * Resume frame for GroceryRepository.postIngredientsFromMultipleRecipes, with spare name and raw
 * List slots; invokeSuspend records the resumed value, flags label and re-enters that method with
 * two nulls and itself.
 */
package app.cookbooks;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingCacheStep3Continuation extends ContinuationImpl {
    public GroceryRepository savedRepo;
    public String name;
    /**
     * Raw List, so element types are unchecked; invokeSuspend never reads it.
     */
    public List items;
    public Object result;
    public int label;
    public final GroceryRepository owner;

    public RatingCacheStep3Continuation(GroceryRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.postIngredientsFromMultipleRecipes(null, null, this);
    }
}
