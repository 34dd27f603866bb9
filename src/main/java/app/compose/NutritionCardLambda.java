/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The first constructor fixes kind to 0 and stores an RMPostNutrition, which invoke
 * passes to FloatMath.NutritionCard. The second constructor fixes kind to 1 and stores an n0.c_2,
 * which is passed to ThemeDefaults.themedSurface. data is typed Object so one field serves both,
 * and the cast in invoke relies on kind matching the constructor that was used.
 */
package app.compose;

import app.nutrition.FloatMath;
import app.theme.ThemeDefaults;
import com.pellafen.data.network.model.RMPostNutrition;

import kotlin.jvm.functions.Function2;

/**
 * Composes either a nutrition card (kind 0) or themed content (kind 1).
 */
public final class NutritionCardLambda implements Function2 {

    public final int kind;
    public final Object data;
    public final boolean visible;
    public final boolean enabled;

    public NutritionCardLambda(
            RMPostNutrition data,
            boolean visible,
            boolean enabled,
            int kind) {
        this.kind = 0;
        this.data = data;
        this.visible = visible;
        this.enabled = enabled;
    }

    public NutritionCardLambda(
            boolean visible,
            boolean enabled,
            n0.c_2 data,
            int kind2) {
        this.kind = 1;
        this.visible = visible;
        this.enabled = enabled;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int kind = this.kind;
        f0.l_2 composer = (f0.l_2) obj;
        ((Integer) obj1).intValue();
        switch (kind) {
            case 0:
                FloatMath.NutritionCard(
                    (RMPostNutrition) data,
                    visible,
                    enabled,
                    composer,
                    f0.b_2.B(1));
                break;
            default:
                ThemeDefaults.themedSurface(
                    visible,
                    enabled,
                    (n0.c_2) data,
                    composer,
                    f0.b_2.B(385));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
