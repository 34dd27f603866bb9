/*
 * Holds one onboarding choice: an icon, its text and an optional name.
 */
package onboarding

data class OnboardingOption(val icon: String, val text: String, val name: String?)
