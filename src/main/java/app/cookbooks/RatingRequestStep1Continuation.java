/*
 * Resume frame for RMRatingRequestManager.maybeRequestReview, with spare slots for an Android
 * Context and a Function0 callback; on resume it saves the delivered value, flags label and calls
 * maybeRequestReview with three nulls and this frame.
 */
package app.cookbooks;

import android.content.Context;

import com.pellafen.data.repository.RMRatingRequestManager;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RatingRequestStep1Continuation extends ContinuationImpl {
    public RMRatingRequestManager savedManager;
    /**
     * Public and mutable; invokeSuspend neither reads nor clears context or callback.
     */
    public Context context;
    public Function0<Unit> callback;
    public Object result;
    public int label;
    public final RMRatingRequestManager owner;

    public RatingRequestStep1Continuation(RMRatingRequestManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Marks the state machine as resuming.
        this.label |= 0x80000000;
        return this.owner.maybeRequestReview(null, null, null, this);
    }
}
