/*
 * Wraps an upstream flow, and caseIndex chooses how each collect call forwards values. Every case
 * except 1 passes values to an IndexedCollector, and case 1 uses a wrapped collector whose early
 * exit is caught here.
 */
package app.datastore

import R7.g_2
import S7.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.y_2

class MappingFlow(
    private val upstream: Flow<Any?>,
    private val  caseIndex: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex ) {
            // caseIndex maps to the collector index as 0 to 0, 2 to 1, 3 to 2 and 4 to 3, and any
            // other value except 1 gives 4.
            0 -> { upstream.collect(IndexedCollector(collector, 0)); }
            1 -> {
                // A fresh token for each collect call lets the catch below tell this call's early
                // exit apart from one raised by a nested collection.
                val token = Any()

                try {
                    val transformingCollector = g_2(
                        y_2(0),
                        collector,
                        token
                    )
                    upstream.collect(transformingCollector)
                } catch (e: a_2) {
                    if (e.a !== token) throw e // Rethrow aborts that belong to another owner
                } }
            2 -> { upstream.collect(IndexedCollector(collector, 1)); }
            3 -> { upstream.collect(IndexedCollector(collector, 2)); }
            4 -> { upstream.collect(IndexedCollector(collector, 3)); }
            else -> { upstream.collect(IndexedCollector(collector, 4)) }
        }
    }
}
