/*
 * A text span that paints its characters with a shader and a fixed alpha. Each draw pass applies
 * the alpha to the paint through j_2.b and then installs the value currently held in the shader
 * field.
 */
package app.text2;

import R.I0_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import f0.E_2;
import f0.j0_2;

import i1.j_2;

import app.screens4.f_2;

import y0.I_2;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {

    public final I_2 brush;
    public final float alpha;

    public final j0_2 size;

    public final E_2 shader;

    public GradientTextStyle(I_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;

        // Both packed halves are NaN: the size is not known yet
        this.size = f0.b_2.u(new f_2(9205357640488583168L));
        // The shader holder is built from this span itself, after size has been set.
        this.shader = f0.b_2.q(
                new I0_2(this, 15)
        );
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        j_2.b(textPaint, this.alpha);
        // The shader is fetched again on every draw, so the paint gets whatever value the field
        // holds at that moment.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
