package app.recipe.ui4

/**
 * Runs [action] and returns Unit: the success callback handed to the recipe delete
 * (DispatchingLambda kind 25) and the header buttons' click actions. [kind] is the merged
 * class's leftover; every kind runs the action once.
 */
class PostDeleteCallback(@JvmField val kind: Int, @JvmField val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        action()
    }
}
