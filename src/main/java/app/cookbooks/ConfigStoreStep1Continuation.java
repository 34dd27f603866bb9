/*
 * Resume frame for RecipeRepository.addToCookbooks: on resume it stores the delivered value in
 * result, sets the sign bit of label and re-enters addToCookbooks with itself as the continuation.
 */
package app.cookbooks;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ConfigStoreStep1Continuation extends ContinuationImpl {
    public RecipeRepository savedStore;
    public Function0<Unit> callback;
    public Object result;
    /**
     * Setting bit 31 keeps the low bits, so label 1 becomes 0x80000001, which is a negative int.
     */
    public int label;
    public final RecipeRepository owner;

    public ConfigStoreStep1Continuation(RecipeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.addToCookbooks(null, null, null, this);
    }
}
