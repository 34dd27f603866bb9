/*
 * Holds AutoCloseable objects in insertion order under a shared lock; once closed is set,
 * addCloseable closes a new closeable at once instead of storing it.
 */
package app.coroutine

import kotlin.jvm.Volatile

class CloseableRegistry {

    @Volatile
    var closed = false
    val lock = Any()
    val keyedCloseables: LinkedHashMap<String, AutoCloseable> = LinkedHashMap()
    val closeables: LinkedHashSet<AutoCloseable> = LinkedHashSet()

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }

    companion object {
        fun closeQuietly(closeable: AutoCloseable?) {
            try {
                closeable?.close()
            } catch (e: Exception) {
                // Any failure from close is rethrown wrapped in RuntimeException.
                throw RuntimeException(e)
            }
        }
    }
}
