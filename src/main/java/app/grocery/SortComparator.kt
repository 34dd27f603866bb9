/*
 * Orders pairs of objects by one of five rules chosen by kind, each using target. Kind 0 sorts
 * buttons of a toggle group. Kind 3 compares strings looked up in a map. Kinds 1, 2 and the
 * default ask a wrapped comparator first and only break its ties. Every branch casts without
 * checks, so kind, target and element types must match or a ClassCastException is thrown.
 */
package app.grocery

import P0.I_2
import X0.o_2
import Y1.g_2
import app.groceries.Comparator2
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.pellafen.data.network.model.RMGroceriesItem
import n7.l_2

class SortComparator : Comparator<Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wrapping a bare comparator always selects kind 1, so the compared elements must be o_2
     * instances for its tie-break.
     */
    constructor(comparator: Comparator<*>?) {
        kind = 1
        target = comparator
    }

    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> {
                val button = o as MaterialButton
                val other = o1 as MaterialButton
                // Kind 0 breaks ties in a chain: A first, then pressed state (false sorts before
                // true), then position in the group. For example, equal A with both unpressed at
                // child indices 2 and 5 gives a negative result.
                var result = button.A.compareTo(other.A)
                if (result == 0) {
                    result = button.isPressed.compareTo(other.isPressed)
                    if (result == 0) {
                        val group = target as MaterialButtonToggleGroup
                        result = group.indexOfChild(button).compareTo(group.indexOfChild(other))
                    }
                }
                return result
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var result = (target as Comparator<Any?>).compare(o, o1)
                if (result == 0) {
                    val node = (o as o_2).c
                    val otherNode = (o1 as o_2).c
                    result = I_2.e0.compare(node, otherNode)
                }
                return result
            }
            2 -> {
                val result = (target as SortComparator).compare(o, o1)
                // Only a zero from the inner SortComparator falls through to g_2.u on the g
                // fields.
                return if (result == 0) g_2.u((o as o_2).g, (o1 as o_2).g) else result
            }
            3 -> {
                val map = target as LinkedHashMap<*, *>
                // A key absent from the map yields null, which becomes an empty string, so
                // unmapped entries compare as if their value were empty.
                val first = map[(o as l_2<*, *>).a as String] as String?
                val second = map[(o1 as l_2<*, *>).a as String] as String?
                return g_2.u(first ?: "", second ?: "")
            }
            else -> {
                var result = (target as Comparator2).compare(o, o1)
                if (result == 0) {
                    // Ties are ordered by aisle name, case-insensitively
                    val aisleName = (o as RMGroceriesItem).aisle?.name?.lowercase() ?: ""
                    val otherAisleName = (o1 as RMGroceriesItem).aisle?.name?.lowercase() ?: ""
                    result = g_2.u(aisleName, otherAisleName)
                }
                return result
            }
        }
    }
}
