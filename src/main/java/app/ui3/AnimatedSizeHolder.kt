package app.ui3

/** Keeps one size per interaction kind and moves an animatable between them. */
class AnimatedSizeHolder(
    var defaultSize: Float,
    var sizeOne: Float,
    var sizeTwo: Float,
    var sizeThree: Float
) {
    private var _previousState: G.j_2? = null
    /**
     * Interaction whose size was last reached or attempted.
     */
    var previousState: G.j_2?
        get() = _previousState
        set(value) {
            _previousState = value
        }

    private var _currentState: G.j_2? = null
    /**
     * Interaction whose size is currently targeted.
     */
    var currentState: G.j_2?
        get() = _currentState
        set(value) {
            _currentState = value
        }

    val animatable = A.e_2(m1.f_2(defaultSize), A.W0_2.c, null, 12)

    /**
     * Sets the target state first, then animates only if the size actually differs.
     */
    suspend fun animateTo(state: G.j_2?) {
        _currentState = state
        val target = when (state) {
            is G.n -> sizeOne
            is G.h_2 -> sizeTwo
            is G.d_2 -> sizeThree
            else -> defaultSize
        }
        try {
            // When the value already equals the target, no animation runs, but previousState is
            // still updated.
            if (!m1.f_2.a((animatable.e.value as m1.f_2).a, target)) {
                val from = _previousState
                b0.z_2.a(animatable, target, from, state)
            }
        } finally {
            // previousState is recorded even if the animation throws or is cancelled mid-flight.
            _previousState = state
        }
    }

    /**
     * Moves the animatable to the size of [currentState] unless it is already there.
     */
    suspend fun animateToCurrentState() {
        // This mapping must stay in step with the one in animateTo.
        val target = when (_currentState) {
            is G.n -> sizeOne
            is G.h_2 -> sizeTwo
            is G.d_2 -> sizeThree
            else -> defaultSize
        }
        if (m1.f_2.a((animatable.e.value as m1.f_2).a, target)) {
            return
        }
        try {
            animatable.f(m1.f_2(target))
        } finally {
            // Runs even on cancellation, so previousState always ends equal to currentState.
            _previousState = _currentState
        }
    }
}
