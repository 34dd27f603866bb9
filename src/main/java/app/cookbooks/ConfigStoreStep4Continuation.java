/*
 * Resume frame for RecipeRepository.importFromUrl: the resumed value goes into result, label gains
 * its sign bit, and importFromUrl is called again with two nulls and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigStoreStep4Continuation extends ContinuationImpl {
    public RecipeRepository savedStore;
    public Object result;
    public int label;
    public final RecipeRepository owner;

    public ConfigStoreStep4Continuation(RecipeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // data is stored unchanged; no check or unwrapping happens in this class.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.importFromUrl(null, null, this);
    }
}
