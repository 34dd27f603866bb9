package app.screens.mealplan

import E.F1_2
import gestures.GestureLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import taps.TapActionLambda

class SuspendingLoader(val loadAction: Function0<*>) {
    /**
     * If F1_2.d returns without suspending, load completes at once. loadAction runs only through
     * TapActionLambda.
     */
    suspend fun load(
        pointerScope: D.d_2,
    ) {
        // Hands this coroutine's continuation to the gesture detector and suspends until it finishes
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            F1_2.d(
                pointerScope,
                GestureLambda(11),
                TapActionLambda(9, loadAction),
                continuation,
                5,
            )
        }
    }
}
