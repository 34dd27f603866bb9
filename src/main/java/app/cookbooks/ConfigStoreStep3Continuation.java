/*
 * Resume frame for RecipeRepository.deletePost, built around one owner reference; invokeSuspend
 * records the resumed value and re-enters deletePost, passing itself so the call continues on this
 * frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigStoreStep3Continuation extends ContinuationImpl {
    public RecipeRepository savedStore;
    public String name;
    public Object result;
    public int label;
    /**
     * Final and set once in the constructor, so every resume reaches the same RecipeRepository
     * instance.
     */
    public final RecipeRepository owner;

    public ConfigStoreStep3Continuation(RecipeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.deletePost(null, this);
    }
}
