/*
 * Resume frame for StorageRepository.uploadImage with a spare String slot; resuming saves the
 * delivered value, flags label and calls uploadImage with two nulls and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStoreStep1Continuation extends ContinuationImpl {
    public StorageRepository savedStore;
    /**
     * Starts null and is not touched by invokeSuspend.
     */
    public String name;
    public Object result;
    public int label;
    public final StorageRepository owner;

    public TokenStoreStep1Continuation(StorageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.uploadImage(null, null, this);
    }
}
