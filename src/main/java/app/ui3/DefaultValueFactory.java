/*
 * Acts as a no-argument factory whose result depends on the kind fixed at construction, with one
 * instance per kind and a switch on it at every invoke. Some kinds build a new object or a random
 * UUID on each call. Others return a shared value, or the result of a static a() or b() accessor
 * on the imported trigger and CEL model types.
 */
package app.ui3;

import com.superwall.sdk.models.triggers.Experiment;
import com.superwall.sdk.models.triggers.RawInterval;
import com.superwall.sdk.models.triggers.TriggerPreloadBehavior;
import com.superwall.sdk.models.triggers.TriggerResult;
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELArithmeticOp;
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELAtom;
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELExpression;
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELMember;
import com.superwall.sdk.paywall.presentation.rule_logic.cel.models.ast.CELRelationOp;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    
    /**
     * The listed cases cover 0 to 28; every other value, negatives included, lands in the default
     * branch.
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                f0.b1_2 localProvider = x1_2.a;
                // Kinds 0 and 15 return the boxed Boolean constants FALSE and TRUE.
                return Boolean.FALSE;
            }
            case 1:
                return i2_2.a;
            case 2:
                // Differs on each call, unlike the shared values that most other cases return.
                return UUID.randomUUID();
            case 3: {
                float defaultValue = w2_2.a;
                return s0_2.a;
            }
            // Kinds 4, 5, 6 and 8 allocate a new instance per call, so every caller gets its own
            // object.
            case 4:
                return new V2_2();
            case 5:
                return new k3_2();
            case 6:
                return new m1.f_2(0);
            case 7:
                return e0.j0_2.a;
            case 8:
                return new L4_2(null, null, null, null, null, null, null, null, null, null, null, null, 32767);
            case 9:
                return Experiment.Variant.VariantType.a();
            case 10:
                return RawInterval.IntervalType.a();
            case 11:
                return TriggerPreloadBehavior.a();
            case 12:
                return TriggerResult.a();
            case 13:
                return TriggerResult.NoAudienceMatch.b();
            case 14:
                return TriggerResult.PlacementNotFound.b();
            case 15:
                return Boolean.TRUE;
            case 16:
                return CELArithmeticOp.a();
            case 17:
                return CELArithmeticOp.Add.b();
            case 18:
                return CELArithmeticOp.Divide.b();
            case 19:
                return CELArithmeticOp.Modulus.b();
            case 20:
                return CELArithmeticOp.Multiply.b();
            case 21:
                return CELArithmeticOp.Subtract.b();
            case 22:
                return CELAtom.a();
            case 23:
                return CELAtom.Null.b();
            case 24:
                return CELExpression.a();
            case 25:
                return CELMember.a();
            case 26:
                return CELRelationOp.a();
            case 27:
                return CELRelationOp.Equals.b();
            case 28:
                return CELRelationOp.GreaterThan.b();
            // Reached by kind 29 and by any value outside 0 to 28.
            default:
                return CELRelationOp.GreaterThanEq.b();
        }
    }

}
