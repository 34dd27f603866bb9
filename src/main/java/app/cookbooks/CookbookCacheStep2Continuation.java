/*
 * Resume frame for CookbooksViewModel.addPostsToCookbooks: on resume the delivered value lands in
 * result, bit 31 of label is set, and addPostsToCookbooks runs again with two nulls and this
 * frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookbookCacheStep2Continuation extends ContinuationImpl {
    public CookbooksViewModel savedCache;
    public Object result;
    /**
     * After a resume the value is negative, e.g. 2 becomes 0x80000002.
     */
    public int label;
    public final CookbooksViewModel owner;

    public CookbookCacheStep2Continuation(CookbooksViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.addPostsToCookbooks(null, null, this);
    }
}
