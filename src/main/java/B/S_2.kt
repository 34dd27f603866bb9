package B

import android.view.ViewConfiguration
import kotlin.math.ln

/**
 * Stands for the fling constants of Compose foundation's EdgeEffectCompat (private in
 * EdgeEffectCompat.android.kt), read by app.share.ui.absorbVelocity: [a] the platform's scroll
 * friction, [b] the deceleration rate ln(0.78) / ln(0.9), [c] that rate minus one.
 */
object S_2 {
    @JvmField val a: Float = ViewConfiguration.getScrollFriction()
    @JvmField val b: Double = ln(0.78) / ln(0.9)
    @JvmField val c: Double = b - 1.0
}
