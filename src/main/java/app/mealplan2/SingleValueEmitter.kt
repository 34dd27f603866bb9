/*
 * Emits a single Unit to the collector and then returns.
 */
package app.mealplan2

import kotlinx.coroutines.flow.FlowCollector

private suspend fun singleValueEmitter(collector: FlowCollector<Unit>) {
    collector.emit(Unit)
}
