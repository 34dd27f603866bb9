package model

import com.pellafen.R

/**
 * The onboarding quiz pages in the order the quiz walks them (onboarding.OnboardingSteps builds
 * one Step per entry). [key] names the page in the quiz state and analytics, [id] is its position,
 * [title] the string resource of its question (0 for pages without one), [contentRoute] its route
 * in the onboarding graph.
 */
enum class StepDefinition(
    @JvmField val key: String,
    @JvmField val id: Int,
    @JvmField val title: Int,
    @JvmField val contentRoute: String,
) {
    SOCIAL_PROOF("t_social_proof", 0, 0, "t_social_proof"),
    GOAL("q_goal", 1, 0, "q_goal"),
    THATS_GREAT("t_thats_great", 2, 0, "t_thats_great"),
    ATTRIBUTION("q_attribution", 3, R.string.onboarding_attribution_title, "q_attribution"),
    OPTIONAL_ATTRIBUTION("q_optional_attribution", 4, 0, "q_optional_attribution"),
    OPTIONAL_INFLUENCER("q_optional_influencer", 5, R.string.onboarding_influencer_input_title, "q_optional_influencer"),
    COOK_TIMES("q_cook_times", 6, R.string.onboarding_frequency_title, "q_cook_times"),
    DIET("q_diet", 7, R.string.onboarding_diet_title, "q_diet"),
    RECIPES("q_recipes", 8, 0, "q_recipes"),
    IMPORT("t_import", 9, R.string.onboarding_import_title, "t_import"),
    IMPORT_FROM_ANYWHERE("t_import_from_anywhere", 10, R.string.import_anywhere_title, "t_import_from_anywhere"),
    CHOOSE_RECIPE("q_choose_recipe", 11, 0, "q_choose_recipe"),
    IMPORT_RESULT("t_import_result", 12, 0, "t_import_result"),
    AGE("q_age", 13, 0, "q_age"),
    ORGANIZE("q_organize", 14, R.string.onboarding_organize_title, "q_organize"),
    COOKBOOKS("t_cookbooks", 15, 0, "t_cookbooks"),
    LOADER("t_loader", 16, 0, "t_loader"),
    QUIZ_RESULTS("t_quiz_results", 17, 0, "t_quiz_results");

    companion object {
        /** Every entry in declaration order, for Java. */
        @JvmField
        val ENTRIES: List<StepDefinition> = entries
    }
}
