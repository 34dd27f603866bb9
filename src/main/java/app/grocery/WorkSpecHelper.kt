/*
 * Bundles several unrelated callbacks behind one class. Each constructor fixes kind and stores a
 * matching target, and each method casts target to the type it needs, so a method called on an
 * instance built for another kind throws ClassCastException. The roles are a Room lookup of work
 * names, a Play services call that fills a parcel and completes a task, and a depth-sorted node
 * set. They also include a list of work constraint controllers, a nested concurrent map, an emoji
 * state holder, an atomically updated counter array, and a popup menu whose delayed follow-up is
 * posted and cancelled on a handler.
 */
package app.grocery

import A.B_2
import A4.F0_2
import P0.D0_2
import P0.I_2
import R.P_2
import R7.e0_2
import R7.r0_2
import T.q_2
import U2.i_2
import V.Q_2
import W2.j_2
import Y1.h_2
import app.text.M_2
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.EditText
import android.widget.TextView
import androidx.room.S_2
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkSpec
import b8.g_2
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.common.internal.v_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import f0.a1_2
import f1.y_2
import i1.k_2
import java.util.concurrent.ConcurrentHashMap
import p.l_2
import q.C0_2
import y0.A_2
import y0.G_2
import y0.K_2

class WorkSpecHelper : Callback, K_2, WorkNameDao, com.google.android.gms.common.internal.e_2, u_2<Any?, Any?>, C0_2 {
    @JvmField val kind: Int
    @JvmField var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(database: WorkDatabase_Impl?) {
        kind = 15
        target = database
        Y2.a_2(database, 3)
    }

    /**
     * The byte argument is ignored; kind alone decides what target becomes, and kind 24 leaves it
     * null.
     */
    constructor(unused: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> target = Handler.createAsync(Looper.getMainLooper())
            12 -> target = f0.b_2.u(false)
            23 -> target = ConcurrentHashMap<Any, Any>(16)
            24 -> {}
            else -> target = D0_2(P0.f_2.b)
        }
    }

    constructor(trackers: j_2) {
        kind = 10
        val networkTracker: W2.e_2 = trackers.c
        // Seven controllers are built, four of them from the same network tracker with different
        // arguments, and e consults them in this order.
        target = listOf<V2.d_2<*>>(
            V2.a_2(trackers.a, 0),
            V2.a_2(trackers.b),
            V2.a_2(trackers.d, 4),
            V2.a_2(networkTracker, 2),
            V2.a_2(networkTracker, 3),
            V2.f_2(networkTracker),
            V2.e_2(networkTracker)
        )
    }

    constructor(view: TextView?) {
        kind = 14
        target = h_2(view)
    }

    constructor(text: EditText?) {
        kind = 13
        target = q_2(text)
    }

    constructor(size: Int) {
        kind = 17
        target = e0_2.c(IntArray(size))
    }

    override fun a(s: String?): ArrayList<String?> {
        val query = S_2.c(1, "SELECT name FROM workname WHERE work_spec_id=?")
        // The id fills the single placeholder; a null id goes through d rather than h.
        if (s == null) {
            query.d(1)
        } else {
            query.h(1, s)
        }
        val database: androidx.room.K_2 = target as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = H0.c_2.V(database, query)
        // The cursor and query are released in finally even when reading a row throws, and a NULL
        // name column becomes a null list entry.
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.O()
        }
    }

    override fun accept(o: Any?, o1: Any?) {
        val client = o as i4.c_2
        @Suppress("UNCHECKED_CAST")
        val source = o1 as TaskCompletionSource<Any?>
        val service = client.service as i4.a_2
        val parcel = service.zaa()
        // The target is written into the parcel before it is sent with code 1; the task source
        // gets its null result only if zad returns without throwing.
        zac.zac(parcel, target as v_2)
        service.zad(1, parcel)
        source.setResult(null)
    }

    override fun b(size: Long, layoutDirection: m1.m, density: m1.c_2): G_2 {
        return A_2(target as y0.e_2)
    }

    /**
     * Cancels only what o posted with this menu as token, leaving other pending messages on the
     * handler alone.
     */
    override fun c(menu: l_2, item: p.n) {
        (target as p.f_2).f.removeCallbacksAndMessages(menu)
    }

    fun d(node: I_2) {
        // An unattached node is reported through M0.a_2.b, and the add still runs whenever that
        // call returns.
        if (!node.H()) {
            M0.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        @Suppress("UNCHECKED_CAST")
        (target as D0_2<I_2>).add(node)
    }

    fun e(spec: WorkSpec): Boolean {
        val constrained = ArrayList<V2.d_2<*>>()
        for (item in target as List<*>) {
            @Suppress("UNCHECKED_CAST")
            val controller = item as V2.d_2<Any?>
            // A controller counts as constraining when it applies to the spec and its check on the
            // current tracker value passes.
            if (controller.b(spec) && controller.c(controller.a.c())) {
                constrained.add(controller)
            }
        }
        if (!constrained.isEmpty()) {
            androidx.work.q_2.d()
                .a(i_2.a, "Work " + spec.a + " constrained by " + constrained.joinToString(transform = U2.f_2.a))
        }
        // Returns true when no controller constrains the spec, which includes an empty list; the
        // log line is written only otherwise.
        return constrained.isEmpty()
    }

    fun f(descriptor: g_2, key: f8.n?): Any? {
        // Two-level lookup in which a missing descriptor gives null without consulting key.
        val map = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return map?.get(key)
    }

    fun g(): a1_2<Boolean> {
        val emojiCompat = W1.i_2.a()
        val state: a1_2<Boolean>
        // When c() reports 1, a fixed true state is returned. Otherwise a false state is created
        // and handed, together with this, to a callback registered on the emoji instance.
        if (emojiCompat.c() == 1) {
            state = k_2(true)
        } else {
            val loaded = f0.b_2.u(false)
            emojiCompat.h(i1.g_2(loaded, this))
            state = loaded
        }
        return state
    }

    fun h(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }
        var flow: r0_2<IntArray>
        var current: IntArray
        var updated: IntArray
        // Retry until the incremented counts are stored without a concurrent change
        do {
            @Suppress("UNCHECKED_CAST")
            flow = target as r0_2<IntArray>
            current = flow.value
            updated = IntArray(current.size)
            for (i in current.indices) {
                // Ids outside the array bounds are never visited and so are ignored; for example,
                // current [0, 2, 1] with ids {1, 7} becomes [0, 3, 1].
                updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
        } while (!flow.h(current, updated))
    }

    fun i() {}

    fun j(node: I_2): Boolean {
        if (!node.H()) {
            M0.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        @Suppress("UNCHECKED_CAST")
        return (target as D0_2<I_2>).remove(node)
    }

    fun k(position: y_2, offset: Long, flag: Boolean, callback: B_2?) {
        // The same target is queried and then told the mode: Cursor when M_2.b accepts the result
        // of Q_2.a, Selection otherwise.
        val mode = if (M_2.b(Q_2.a(target as Q_2, position, offset, flag, false, callback, false))) P_2.Cursor else P_2.Selection
        (target as Q_2).o(mode)
    }

    override fun o(menu: l_2, item: p.n) {
        val popup = target as p.f_2
        val handler = popup.f
        // Every pending callback on the handler is dropped first, not only those for this menu,
        // and this happens even when no entry matches below.
        handler.removeCallbacksAndMessages(null)
        val entries = popup.t_2
        val size = entries.size
        var index = 0
        // Linear search for the entry whose b is this menu; -1 marks no match and ends the method.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (entries[index] as p.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The entry after the match is passed on, or null when the match is last; with three
        // entries and a match at 2, index becomes 3 and next is null.
        index++
        val next = if (index < entries.size) entries[index] as p.e_2 else null
        val runnable = F0_2(this, next, item, menu, 10)
        val time = SystemClock.uptimeMillis() + 200L
        // Posted 200 ms ahead with menu as the token, so that c can cancel it.
        popup.f.postAtTime(runnable, menu, time)
    }

    override fun toString(): String {
        return when (kind) {
            3 -> (target as D0_2<*>).toString()
            else -> super.toString()
        }
    }
}
