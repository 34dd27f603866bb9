/*
 * Resume frame for RecipeRepository.importFromImage; invokeSuspend only saves the delivered value,
 * flags label and calls importFromImage with this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigStoreStep5Continuation extends ContinuationImpl {
    public RecipeRepository savedStore;
    public Object result;
    public int label;
    public final RecipeRepository owner;

    public ConfigStoreStep5Continuation(RecipeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // Whatever importFromImage returns, including the suspension marker, is passed straight
        // back to the caller.
        return this.owner.importFromImage(null, null, this);
    }
}
