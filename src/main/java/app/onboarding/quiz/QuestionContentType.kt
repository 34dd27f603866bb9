package app.onboarding.quiz

/**
 * Content type of the answer rows (app.posteditor.ActionHandler's question list): every row is of
 * one type, so this is null, as for LazyListScope.items(list) without a contentType. The index is
 * still read from [questions], so one past the list fails as the list would.
 */
class QuestionContentType(val questions: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        questions[index]
        return null
    }
}
