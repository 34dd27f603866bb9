/*
 * Resume frame for RecipeRepository.deletePosts: invokeSuspend saves the incoming value, flags
 * label, then calls deletePosts again with a null argument and itself as the continuation.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigStoreStep2Continuation extends ContinuationImpl {
    public RecipeRepository savedStore;
    public Object result;
    /**
     * Not touched by invokeSuspend; only result and label change on resume.
     */
    public Object value;
    public int label;
    public final RecipeRepository owner;

    public ConfigStoreStep2Continuation(RecipeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.deletePosts(null, this);
    }
}
