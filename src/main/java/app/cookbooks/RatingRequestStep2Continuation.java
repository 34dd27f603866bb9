/*
 * Resume frame for RMRatingRequestManager.shouldRequestRating: resuming records the incoming
 * value, sets bit 31 of label and calls shouldRequestRating with null and this frame.
 */
package app.cookbooks;

import com.pellafen.data.repository.RMRatingRequestManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RatingRequestStep2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RMRatingRequestManager owner;

    public RatingRequestStep2Continuation(RMRatingRequestManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        // Returns whatever shouldRequestRating yields, including the suspension marker, unchanged.
        return this.owner.shouldRequestRating(null, this);
    }
}
