/*
 * Resume frame for CookbooksViewModel.loadCachedCookbooks, which takes only the continuation, so
 * resuming simply stores the value, flags label and calls that method again with this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookbookCacheStep1Continuation extends ContinuationImpl {
    public CookbooksViewModel savedCache;
    public Object result;
    public int label;
    /**
     * Fixed at construction; savedCache is a separate, writable slot of the same type.
     */
    public final CookbooksViewModel owner;

    public CookbookCacheStep1Continuation(CookbooksViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.loadCachedCookbooks(this);
    }
}
