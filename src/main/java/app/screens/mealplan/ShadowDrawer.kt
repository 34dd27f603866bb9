package app.screens.mealplan

import y0.G_2

class ShadowDrawer(val showShadow: Boolean) : (A0.f_2) -> Unit {
    override fun invoke(drawScope: A0.f_2) {
        if (!this@ShadowDrawer.showShadow) {
            return
        }
        // Thin line along the top edge, from (0, 0) to (width, 0)
        val color = G_2.d(4294044899L)
        // Packs x into the high 32 bits and y into the low 32 bits. Both are 0 here.
        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        val width = Float.fromBits((drawScope.c() shr 32).toInt()).toRawBits().toLong()
        A0.f_2.W(drawScope, color, start, (0.0f.toRawBits().toLong() and 0xffffffffL) or (width shl 32), drawScope.V(1), 0, 496)
    }

}
