/*
 * Holds one MutableState and a fixed action code, and each invoke() runs the branch for that code.
 * Depending on the branch, it writes true or false into the state, flips its Boolean, sets it to
 * null, or reads it. Case 27 reads a network response from the state and checks its subscription
 * list.
 */
package app.posteditor;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import com.pellafen.data.network.model.NetworkResponse;
import com.pellafen.domain.model.RMSubscription;


import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * action fixes one behavior per instance. Most cases set or flip the state, while 21 and 27 return
 * a value instead of Unit.INSTANCE.
 */
public final class FlagResetAction implements Function0 {
    /**
     * Set once in the constructor and never changed, so repeated invoke() calls always take the
     * same branch.
     */
    public final int action;
    public final MutableState state;

    public FlagResetAction(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1, 5, 7, 9, 10, 13, 15, 17, 18, 20, 24–26, 28 and any unlisted code write
        // false. Codes 4, 6, 8, 11, 12, 14, 16, 19 and 23 write true.
        switch (this.action) {
            case 0:
                this.state.setValue(false);
                break;
            case 1:
                this.state.setValue(false);
                break;
            case 2:
                // The state must already hold a non-null Boolean: null fails on unboxing and any
                // other type fails the cast.
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 3:
                this.state.setValue(!((Boolean) this.state.getValue()));
                break;
            case 4:
                this.state.setValue(true);
                break;
            case 5:
                this.state.setValue(false);
                break;
            case 6:
                this.state.setValue(true);
                break;
            case 7:
                this.state.setValue(false);
                break;
            case 8:
                this.state.setValue(true);
                break;
            case 9:
                this.state.setValue(false);
                break;
            case 10:
                this.state.setValue(false);
                break;
            case 11:
                this.state.setValue(true);
                break;
            case 12:
                this.state.setValue(true);
                break;
            case 13:
            case 15:
            case 17:
            case 18:
                this.state.setValue(false);
                break;
            case 14:
            case 16:
            case 19:
            case 23:
                this.state.setValue(true);
                break;
            case 20:
                this.state.setValue(false);
                break;
            case 21:
                // Returns the current value unchanged, so a null is passed through. A non-String
                // value throws ClassCastException.
                return (String) this.state.getValue();
            case 22:
                // The only branch that writes null rather than a Boolean.
                this.state.setValue(null);
                break;
            case 24:
            case 25:
            case 26:
            case 28:
                this.state.setValue(false);
                break;
            case 27:
                // True when any subscription never expires or is a lifetime purchase
                Object value = this.state.getValue();
                NetworkResponse.Success success;
                // A null state or any response other than Success yields no data, which ends at
                // the false return.
                if (value instanceof NetworkResponse.Success) {
                    success = (NetworkResponse.Success) value;
                } else {
                    success = null;
                }

                if (success != null) {
                    List data = (List) success.getData();
                    // A null or empty list also ends at false without iterating.
                    if (data != null && !data.isEmpty()) {
                        Iterator iterator = data.iterator();

                        while (iterator.hasNext()) {
                            RMSubscription subscription = (RMSubscription) iterator.next();
                            // Example: a subscription with expiresDate 0 returns true at once, as
                            // does one whose productId is "Pro_LIFETIME". The match ignores case,
                            // and every element must be an RMSubscription.
                            if (subscription.getExpiresDate() == 0L
                                    || kotlin.text.StringsKt.contains(subscription.getProductId(), "lifetime", true)) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            default:
                this.state.setValue(false);
        }

        // Every branch except 21 and 27 ends here.
        return Unit.INSTANCE;
    }
}
