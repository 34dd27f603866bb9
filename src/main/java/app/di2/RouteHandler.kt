/*
 * Wraps AppNavigator as a one-string route callback whose variant, fixed at construction, decides
 * how the route is opened. Variants 0, 2, 4, 7, 9, 12 and 18 call navigateTo. Every other value,
 * including negatives and anything above 18, calls navigateClearingBackStack.
 */
package app.di2

public class RouteHandler constructor(val navigator: AppNavigator, val variant: Int) : Function1<String,Unit>{
    /**
     * p1 is handed over unchanged, so any encoding of route arguments is left to the caller.
     */
    override fun invoke(p1: String) {
        when (variant) {
            0 -> {
                navigator.navigateTo(p1)
            }
            1 -> {
                navigator.navigateClearingBackStack(p1)
            }
            2 -> {
                navigator.navigateTo(p1)
            }
            3 -> {
                navigator.navigateClearingBackStack(p1)
            }
            4 -> {
                navigator.navigateTo(p1)
            }
            5 -> {
                navigator.navigateClearingBackStack(p1)
            }
            6 -> {
                navigator.navigateClearingBackStack(p1)
            }
            7 -> {
                navigator.navigateTo(p1)
            }
            8 -> {
                navigator.navigateClearingBackStack(p1)
            }
            9 -> {
                navigator.navigateTo(p1)
            }
            10 -> {
                navigator.navigateClearingBackStack(p1)
            }
            11 -> {
                navigator.navigateClearingBackStack(p1)
            }
            12 -> {
                navigator.navigateTo(p1)
            }
            13 -> {
                navigator.navigateClearingBackStack(p1)
            }
            14 -> {
                navigator.navigateClearingBackStack(p1)
            }
            15 -> {
                navigator.navigateClearingBackStack(p1)
            }
            16 -> {
                navigator.navigateClearingBackStack(p1)
            }
            17 -> {
                navigator.navigateClearingBackStack(p1)
            }
            18 -> {
                navigator.navigateTo(p1)
            }
            else -> {
                // Variant 19 and above, and every negative variant, reach this branch and clear
                // the back stack.
                navigator.navigateClearingBackStack(p1)
            }
        }
    }
}
