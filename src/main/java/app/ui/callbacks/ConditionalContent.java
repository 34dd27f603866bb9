/*
 * Captures the arguments of one of two composable calls so that the call can be replayed later
 * with a fresh Composer. The first constructor records arguments for CursorUtils.renderField and
 * sets variant 0. The second records arguments for a0.z_2.h and sets variant 1. invoke casts the
 * shared fields back to the types that the matching constructor stored and forwards them in order.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import I.v0_2;

import app.keyboard.CursorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final int variant;
    /**
     * Each field with a two-part name holds a different argument depending on the constructor, so
     * it must be read with the variant in mind. Here that means the field value for variant 0 and
     * the modifier for variant 1.
     */
    public final Object valueOrModifier;
    public final Object handlerOrShape;
    public final Object handlerOrColors;
    public final Function0 onClick;
    public final Object focusOrBorder;
    public final n0.c_2 content;
    public final Object styleOrPadding;
    public final boolean enabled;
    /**
     * The changed flags of the captured call; invoke sets their lowest bit and passes the result
     * through f0.b_2.B before forwarding it.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last argument of either call.
     */
    public final int defaults;

    public ConditionalContent(f1.y_2 value, Function1 onValueChange, Function1 onSecondaryChange, Function0 onClick, w0.o_2 focus, n0.c_2 content, e1.x_2 style, boolean enabled, int changed, int defaults) {
        this.variant = 0;
        this.valueOrModifier = value;
        this.handlerOrShape = onValueChange;
        this.handlerOrColors = onSecondaryChange;
        this.onClick = onClick;
        this.focusOrBorder = focus;
        this.content = content;
        this.styleOrPadding = style;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ConditionalContent(Function0 onClick, r0.r_2 modifier, boolean enabled, y0.K_2 shape, app.ui3.F_2 colors, B.z_2 border, v0_2 padding, n0.c_2 content, int changed, int defaults) {
        this.variant = 1;
        this.onClick = onClick;
        this.valueOrModifier = modifier;
        this.enabled = enabled;
        this.handlerOrShape = shape;
        this.handlerOrColors = colors;
        this.focusOrBorder = border;
        this.styleOrPadding = padding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = f0.b_2.B(this.changed | 1);
                CursorUtils.renderField((f1.y_2) this.valueOrModifier, (Function1) this.handlerOrShape, (Function1) this.handlerOrColors, this.onClick, (w0.o_2) this.focusOrBorder, this.content, (e1.x_2) this.styleOrPadding, this.enabled, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = f0.b_2.B(this.changed | 1);
                // Forwards the captured arguments to a0.z_2.h in the same order in which the
                // second constructor received them.
                a0.z_2.h(this.onClick, (r0.r_2) this.valueOrModifier, this.enabled, (y0.K_2) this.handlerOrShape, (app.ui3.F_2) this.handlerOrColors, (B.z_2) this.focusOrBorder, (v0_2) this.styleOrPadding, this.content, composer2, updatedChanged2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
