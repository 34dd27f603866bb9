/*
 * Turns three-axis sensor readings into a count of sharp shakes and, once six are counted inside
 * one window while no premium, purchase or restore state is set, marks the user premium and asks
 * the view model to add a lifetime subscription. Three private fields carry the count, last-shake
 * time and window start between events.
 */
package app.settings

import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import kotlin.math.sqrt

/**
 * The three state flags gate the unlock, and only purchaseInProgress is written back, by the view
 * model's completion callback.
 */
internal class ShakeDetector(
    private val viewModel: RMSubscriptionsViewModel,
    private val premiumState: MutableState<Boolean>,
    private val purchaseInProgress: MutableState<Boolean>,
    private val restoreInProgress: State<Boolean>,
) : SensorEventListener {

    private var shakeCount = 0
    private var lastShakeMillis = 0L
    private var windowStartMillis = 0L

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0] / SensorManager.GRAVITY_EARTH
        val y = event.values[1] / SensorManager.GRAVITY_EARTH
        val z = event.values[2] / SensorManager.GRAVITY_EARTH
        // Each axis is divided by standard gravity, so gForce is in g: a device at rest reads
        // about 1.0, so passing 2.7 needs a sharp movement.
        val gForce = sqrt((x * x + y * y + z * z).toDouble()).toFloat()

        if (gForce > 2.7f) {
            val now = System.currentTimeMillis()
            // Debounce: ignore shakes within 200ms of the last one
            if (now - lastShakeMillis < 200) return
            lastShakeMillis = now

            // Reset window if too much time has passed since first shake
            if (windowStartMillis == 0L || now - windowStartMillis > 3000) {
                windowStartMillis = now
                shakeCount = 0
            }

            // Counted shakes are at least 200 ms apart, so six need at least five gaps, or 1000
            // ms, which fits inside the 3000 ms window.
            shakeCount++
            if (shakeCount >= 6 && !premiumState.value && !purchaseInProgress.value && !restoreInProgress.value) {
                // Premium is set before the view model call, so later events fail the premium
                // check while that call is still running.
                premiumState.value = true
                viewModel.addLifetimeSubscription { purchaseInProgress.value = false }
                // Reset shake detection state
                shakeCount = 0
                windowStartMillis = 0L
            }
        }
    }
}
