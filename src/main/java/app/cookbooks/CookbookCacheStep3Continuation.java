/*
 * Resume frame for CookbooksViewModel.searchRecipes holding only result, label and the owner;
 * invokeSuspend re-enters searchRecipes with this frame after recording the resumed value.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookbookCacheStep3Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CookbooksViewModel owner;

    public CookbookCacheStep3Continuation(CookbooksViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // The returned value, result or suspension marker, flows back unchanged.
        return this.owner.searchRecipes(null, null, this);
    }
}
