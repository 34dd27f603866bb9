/*
 * Prunes cached entries once the view model's key provider agrees with its signal and the
 * controller has no pending entry other than the target. It marks each entry of the flow list
 * complete. It then deletes every map key except the target's id by walking the map's metadata
 * words in place, eight one-byte slots per word.
 */
package app.cache

import app.navigation2.FlowController
import app.navigation2.FlowEntry

internal suspend fun staleEntryRemover(
    viewModel: CacheSession,
    session: FlowController,
    cache: EntryMap,
    flow: ComposeState2<List<FlowEntry>>,
    deleter: TrackStartTrialState
) {
    val updateId = viewModel.keyProvider.get()
    val target = viewModel.signal.value
    if (updateId != target) return
    val pending = session.state
    val pendingId = pending.pendingEntry()
    if (pendingId == null || target == pendingId) {
        flow.value.iterator().forEach { deleter.state().markComplete(it) }
        // Walk the open-addressing table group by group and drop every key except the current entry's id.
        val groups = cache.metadata
        val lastGroup = groups.size - 2
        if (lastGroup >= 0) {
            var key = 0
            while (true) {
                var ctrl = groups[key]
                if (ctrl and (ctrl.inv() shl 7) and -9187201950435737472L != -9187201950435737472L) {
                    // Groups before the last scan eight slots and the last scans only seven: for
                    // key 3 and lastGroup 3, 0.inv() ushr 31 is 1, giving 7.
                    val iterations = 8 - ((key - lastGroup).inv() ushr 31)
                    var j = 0
                    while (j < iterations) {
                        if ((ctrl and 0xFFL) < 128L) {
                            val entryIndex = (key shl 3) + j
                            val itKey = cache.keys[entryIndex]
                            val itValue = cache.values[entryIndex]
                            val entryKey = itKey as String
                            if (entryKey != (target as FlowEntry).id) {
                                cache.size--
                                val metadata = cache.metadata
                                val capacity = cache.mask
                                val metaIdx = entryIndex shr 3
                                val shift = (entryIndex and 7) shl 3
                                val mask = 255L shl shift
                                val nextIdx = (((entryIndex - 7) and capacity) + (capacity and 7)) shr 3
                                // Overwrites only this slot's byte with 254 and keeps the other
                                // seven; slot 10 lands in word 1 at shift 16.
                                val updated = (metadata[metaIdx] and mask.inv()) or (254L shl shift)
                                metadata[metaIdx] = updated
                                // The same word is also stored at nextIdx, which is derived from
                                // the slot index wrapped by the capacity mask.
                                metadata[nextIdx] = updated
                                cache.keys[entryIndex] = null
                                cache.values[entryIndex] = null
                            }
                        }
                        ctrl = ctrl shr 8
                        j++
                    }
                    if (iterations != 8) break
                }
                if (key == lastGroup) break
                key++
            }
        }
    }
}
