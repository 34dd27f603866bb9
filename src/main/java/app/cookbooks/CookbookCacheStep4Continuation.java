/*
 * Resume frame for CookbooksViewModel.updateCookbookTitle with two spare String slots, key and
 * value; resuming records the delivered value, flags label and calls updateCookbookTitle again
 * with this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookbookCacheStep4Continuation extends ContinuationImpl {
    public CookbooksViewModel savedCache;
    /**
     * Public and mutable; invokeSuspend neither reads nor writes key or value.
     */
    public String key;
    public Object result;
    public String value;
    public int label;
    public final CookbooksViewModel owner;

    public CookbookCacheStep4Continuation(CookbooksViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.updateCookbookTitle(null, null, this);
    }
}
