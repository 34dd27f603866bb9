/*
 * Resume frame for StorageRepository.uploadImageBytes holding just result, label and owner;
 * invokeSuspend records the value and re-enters uploadImageBytes with two nulls and itself.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStoreStep2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StorageRepository owner;

    public TokenStoreStep2Continuation(StorageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Each resume overwrites the previous value.
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.uploadImageBytes(null, null, this);
    }
}
