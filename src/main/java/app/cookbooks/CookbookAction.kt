package app.cookbooks

/**
 * Click of a "New cookbook" row (app.settings.SubscriptionContentLambda kind 2): hands the
 * "createCookbook" route to [onAction], as the other "New cookbook" rows do. [kind] is the merged
 * class's selector.
 */
class CookbookAction(val kind: Int, val onAction: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as (Any?) -> Any?)("createCookbook")
    }
}
