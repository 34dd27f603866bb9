/*
 * Resume frame for RMRatingRequestManager.requestReview that also carries Context and callback
 * slots; invokeSuspend stores the delivered value, flags label and re-enters requestReview with
 * two nulls and itself.
 */
package app.cookbooks;

import android.content.Context;

import com.pellafen.data.repository.RMRatingRequestManager;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RatingRequestStep3Continuation extends ContinuationImpl {
    public Context context;
    /**
     * Holds a Function0 returning Unit; nothing here calls it, and it starts out null.
     */
    public Function0<Unit> callback;
    public Object result;
    public int label;
    public final RMRatingRequestManager owner;

    public RatingRequestStep3Continuation(RMRatingRequestManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.requestReview(null, null, this);
    }
}
