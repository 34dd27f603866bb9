/*
 * Resume frame for StorageRepository.detectIngredientsFromImages: on resume it stores the incoming
 * value, sets bit 31 of label and calls detectIngredientsFromImages with null and this frame.
 */
package app.cookbooks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStoreStep3Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StorageRepository owner;

    public TokenStoreStep3Continuation(StorageRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // The call's return value, result or suspension marker, goes back to the caller unchanged.
        return this.owner.detectIngredientsFromImages(null, this);
    }
}
