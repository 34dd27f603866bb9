/*
 * One Function0 class serves two unrelated actions, chosen by action, through eight untyped slots
 * whose real types depend on the case. Case 0 treats the slots as screen state: it sets two
 * StateValue flags, reads two string states and passes them, with two callbacks, to a
 * ComposableItem receiver. Any other action treats the receiver as a GoogleBillingWrapper and
 * forwards the other slots to its static e method, returning that result.
 */
package app.settings;

import app.navigation2.FlowController;
import app.core.UnitValue;
import app.focus.FocusHandle;
import app.functions.ComposableItem;
import app.posteditor.ScreenActionCallback;
import app.runtime.StateValue;

import com.superwall.sdk.billing.GetStoreProductsCallback;
import com.superwall.sdk.billing.GoogleBillingWrapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class BillingStoreProductsAction implements Function0 {
    public final int action;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public BillingStoreProductsAction(Object receiver, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int action) {
        this.action = action;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                StateValue firstState = (StateValue) this.first;
                Boolean trueValue = Boolean.TRUE;
                // The first flag is set true and the second false before the call; both callbacks
                // built below get these same two states.
                firstState.setValue(trueValue);
                StateValue secondState = (StateValue) this.second;
                Boolean falseValue = Boolean.FALSE;
                secondState.setValue(falseValue);
                String value = (String) ((StateValue) this.third).getValue();
                String value2 = (String) ((StateValue) this.fourth).getValue();
                ((ComposableItem) this.receiver).call(value, value2, new ScreenActionCallback((FocusHandle) this.fifth, secondState, firstState, 3, false), new ResetDialogLambda((FlowController) this.sixth, firstState, 4));
                return UnitValue.INSTANCE;
            default:
                List list = (List) this.fourth;
                // The slot types must match the branch: here they must be three Sets, a List, a
                // Map and a GetStoreProductsCallback, or these casts throw ClassCastException.
                return GoogleBillingWrapper.e((GoogleBillingWrapper) this.receiver, (Set) this.first, (Set) this.second, (Set) this.third, list, (Map) this.fifth, (GetStoreProductsCallback) this.sixth);
        }
    }
}
