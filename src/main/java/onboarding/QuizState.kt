/*
 * Holds a quiz snapshot: current step index, step list and per-step data.
 */
package onboarding

data class QuizState(
    val currentStep: Int,
    val steps: List<Any>,
    val stepData: Map<Any, Any>,
)
