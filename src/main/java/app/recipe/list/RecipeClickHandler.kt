package app.recipe.list

/**
 * Click handler for a recipe card: in selection mode it selects the post,
 * otherwise it opens the post's recipe route.
 */
class RecipeClickHandler(
    private val postId: String,
    private val selectable: Boolean,
    private val callback: (String) -> Unit,
    private val model: Any
) : (() -> Unit) {

    /**
     * The selectable flag picks the branch: true calls the callback with the bare postId.
     */
    override fun invoke() {
        if (selectable) {
            callback(postId)
        } else {
            // model must be a (String) -> Unit. It receives a route such as "recipe/42" for postId
            // "42".
            @Suppress("UNCHECKED_CAST")
            val fn = model as (String) -> Unit
            fn("recipe/$postId")
        }
    }
}
