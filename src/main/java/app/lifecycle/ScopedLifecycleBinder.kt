/*
 * Ties an ItemSubscription to attach and detach events. onAttach builds the subscription from this
 * binder and the current dataSource, and onDetach releases it.
 */
package app.lifecycle

import app.actions.LifecycleAction
import app.items.ItemContentWrapper
import app.node.BaseLifecycleObserver
import app.screens.mealplan.LayoutPass
import app.subscription.ItemSubscription

class ScopedLifecycleBinder : BaseLifecycleObserver() {
    var callback: ((Any?) -> Unit)? = null
    var dataSource: LayoutPass? = null
    var subscription: ItemSubscription? = null

    override fun onAttach() {
        val action = LifecycleAction(this, 6)
        val source = dataSource
        // dataSource is read only here, so it must be set before attachment for the wrapper to see
        // it.
        val wrapper = ItemContentWrapper(21, action, source)
        val result = ItemSubscription(wrapper, 1)
        attach(result)
        subscription = result
    }

    override fun onDetach() {
        val subscription = subscription
        // The !! throws if onDetach runs without a prior onAttach. The field keeps its value after
        // detaching.
        detach(subscription!!)
    }
}
