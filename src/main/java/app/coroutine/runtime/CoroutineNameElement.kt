/*
 * Gives a coroutine a context element, stored under its companion Key, whose name is always the
 * same constant.
 */
package app.coroutine.runtime

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that gives a coroutine a fixed name.
 */
class CoroutineNameElement : AbstractCoroutineContextElement(Key) {

    val name: String = "Room Invalidation Tracker Refresh"

    companion object Key : CoroutineContext.Key<CoroutineNameElement>

    /**
     * Equality and hashing depend only on name, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineNameElement) return false
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = "CoroutineName($name)"
}
