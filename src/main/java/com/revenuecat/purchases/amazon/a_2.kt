/*
 * Lets a single Runnable class carry many unrelated posted tasks: run() switches on a and casts b
 * to the type that branch expects, so a mismatched pair fails with a ClassCastException only when
 * it runs. Several branches just forward to a static method or call invoke. The inline branches
 * deliver a stored result to listener lists, run and clear a pending runnable, and replay queued
 * text-input commands against the input method and window insets. The last inline branch diffs a
 * semantics-node snapshot and reports disappeared nodes and text changes to a content capture
 * session. Branches share no state beyond what b itself holds.
 */
package com.revenuecat.purchases.amazon

import J1.u_2
import J1.v_2
import J1.w_2
import Q0.R0
import Q0.S0_2
import R.I0_2
import X0.r_2
import app.text.g_2
import android.app.AlertDialog
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.facebook.appevents.suggestedevents.ViewObserver
import com.revenuecat.purchases.common.Dispatcher
import com.superwall.sdk.debug.DebugView
import d3.n
import app.activity.i_2
import f1.A_2
import f1.B_2
import java.util.concurrent.atomic.AtomicBoolean
import p1.h_2
import p3.b_2
import t0.d_2
import t0.f_2

/**
 * Runs one of several posted tasks; [a] selects the task and [b] is the object it works on.
 */
class a_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        // Any a outside 0 to 10, negatives included, falls through to the ViewObserver default
        // branch.
        when (a) {
            0 -> AmazonBilling.a(b as AmazonBilling)
            1 -> Dispatcher.a(b as Throwable)
            2 -> DebugView.c(b as AlertDialog)
            3 -> {
                // Hands the finished result to the success or failure listeners.
                val task = b as n
                // If task.d is null the branch does nothing at all and no listener is called.
                val result = task.d
                if (result != null) {
                    // A non-null result.a always takes the success path; result.b is read only
                    // when result.a is null, so a result carrying both reaches success listeners
                    // only.
                    val value = result.a
                    if (value != null) {
                        synchronized(task) {
                            // The listener collection is copied into an ArrayList while the task's
                            // lock is held, so a listener that adds or removes listeners inside
                            // onResult does not disturb this loop.
                            for (listener in ArrayList(task.a)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val error = result.b
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // With no failure listener registered, the error goes to b_2.b along
                            // with the message rather than being passed to nobody.
                            if (listeners.isEmpty()) {
                                b_2.b("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(error)
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val holder = b as i_2
                // The pending runnable runs once and is then nulled, so a repeat post does nothing
                // until holder.b is set again; if run throws, the field stays set.
                val pending = holder.b
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            5 -> f.n.a(b as f.n)
            6 -> {
                // Applies the queued text input commands to the IME.
                val inputService = b as B_2
                var startInput: Boolean? = null
                // n is cleared before any check, so the early return below also leaves it null.
                inputService.n = null
                val view = inputService.a
                val focused = view.isFocused
                val commands = inputService.m_2
                // When this view lacks focus but the focused view in its root reports itself as a
                // text editor, the queue is consumed with g() and the keyboard is left untouched.
                if (!focused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.g()
                        return
                    }
                }
                val content = commands.a
                val size = commands.c
                // Both flags stay null unless a command sets them, and null means the matching
                // step below is skipped.
                var showKeyboard: Boolean? = null
                // Commands fold in queue order and later ones override earlier ones. Ordinals 0
                // and 1 set both flags to true or false, while ordinals 2 and 3 set only
                // showKeyboard, and only when startInput is not false. For example, [0,
                // ShowKeyboard] ends with both flags true, but [0, 1, ShowKeyboard] ends with both
                // false.
                for (i in 0 until size) {
                    val command = content[i] as A_2
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == A_2.ShowKeyboard
                        }
                    }
                }
                // g() runs once all size entries have been read, as on the early return.
                commands.g()
                val inputManager = inputService.b
                // restartInput comes before any show when input was started, but for ordinal 1 it
                // waits until after the hide below.
                if (startInput == true) {
                    ((inputManager.c as n7.i_2).value as InputMethodManager).restartInput(inputManager.b as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        val keyboardController = (inputManager.d as f4.i_2).b as w_2
                        val targetView = keyboardController.d
                        if (targetView != null && Build.VERSION.SDK_INT < 33) {
                            (targetView.context.getSystemService("input_method") as InputMethodManager).isActive()
                        }
                        // The insets-based show is skipped when targetView or its controller is
                        // null; the focus handling below runs either way.
                        val insetsController = targetView?.windowInsetsController
                        if (insetsController != null) {
                            insetsController.show(WindowInsets.Type.ime())
                        }
                        val editorView = keyboardController.c
                        if (editorView != null) {
                            var focusView: View?
                            if (!editorView.isInEditMode && !editorView.onCheckIsTextEditor()) {
                                focusView = editorView.rootView.findFocus()
                            } else {
                                editorView.requestFocus()
                                focusView = editorView
                            }
                            // With nothing focused, the window's android.R.id.content view becomes
                            // the fallback.
                            if (focusView == null) {
                                focusView = editorView.rootView.findViewById(android.R.id.content)
                            }
                            // u_2 is posted only while the chosen view's window has focus;
                            // otherwise the show path ends here.
                            if (focusView != null && focusView.hasWindowFocus()) {
                                focusView.post(u_2(focusView, 0))
                            }
                        }
                    } else {
                        val keyboardController = (inputManager.d as f4.i_2).b as w_2
                        val targetView = keyboardController.d
                        val insetsController = targetView?.windowInsetsController
                        if (insetsController != null) {
                            // The flag starts false and can change only while v_2 is registered;
                            // Android calls a controllable-insets listener as soon as it is added.
                            // If the flag is still false, the keyboard is also hidden through
                            // InputMethodManager, and hide(ime()) runs in either case.
                            val insetsControllable = AtomicBoolean(false)
                            val listener = v_2(insetsControllable)
                            insetsController.addOnControllableInsetsChangedListener(listener)
                            if (!insetsControllable.get() && targetView != null) {
                                (targetView.context.getSystemService("input_method") as InputMethodManager)
                                    .hideSoftInputFromWindow(targetView.windowToken, 0)
                            }
                            // The listener is removed right after the check, so it never outlives
                            // this call.
                            insetsController.removeOnControllableInsetsChangedListener(listener)
                            insetsController.hide(WindowInsets.Type.ime())
                        } else {
                            val editorView = keyboardController.c
                            if (editorView != null) {
                                (editorView.context.getSystemService("input_method") as InputMethodManager)
                                    .hideSoftInputFromWindow(editorView.windowToken, 0)
                            }
                        }
                    }
                }
                if (startInput == false) {
                    ((inputManager.c as n7.i_2).value as InputMethodManager).restartInput(inputManager.b as View)
                }
            }
            7 -> {
                (b as h_2).invoke()
            }
            8 -> {
                (b as h_2).invoke()
            }
            9 -> {
                (b as I0_2).invoke()
            }
            10 -> {
                // Compares the semantics snapshot with the current nodes and reports content capture changes.
                val captureManager = b as d_2
                // The whole pass runs only when e() returns true; otherwise no events are queued
                // and the stored snapshot is unchanged.
                if (captureManager.e()) {
                    val composeView = captureManager.a
                    composeView.s(true)
                    // x_3 holds the previous pass's nodes keyed by id; it is compared with the
                    // current map from d() and then rebuilt at the end.
                    val previousNodes = captureManager.x_3
                    val previousKeys = previousNodes.b
                    val previousMetadata = previousNodes.a
                    // Each map keeps one metadata long per group of eight slots. Groups 0 through
                    // size minus 2 are scanned, so a metadata array shorter than 2 skips the scan
                    // entirely.
                    val lastGroup = previousMetadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = previousMetadata[group]
                            // Groups that fail this word test are skipped whole. Within a scanned
                            // group, a byte below 128 marks a filled slot whose key is at group*8
                            // + slot, and slots shifts right by 8 to reach the next byte.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for every group before the last and 7 for the last.
                                // With lastGroup 1, group 0 gives (0-1).inv() = 0, so 8 - 0 = 8.
                                // Group 1 gives (0).inv() = -1, whose ushr 31 is 1, so 7, after
                                // which the loop breaks.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val id = previousKeys[(group shl 3) + slot]
                                        // An id from the previous snapshot that the current map
                                        // lacks gets a VIEW_DISAPPEAR event appended to the d
                                        // list, and t.k(Unit) is called once per such event.
                                        if (!captureManager.d().a(id)) {
                                            captureManager.d.add(t0.e_2(id, captureManager.w, f_2.VIEW_DISAPPEAR, null))
                                            captureManager.t.k(Unit)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // g receives the semantics root and the stored y between the two scans, before
                    // d() is read again for the current nodes.
                    captureManager.g(composeView.semanticsOwner.a(), captureManager.y)
                    val currentNodes = captureManager.d()
                    val currentKeys = currentNodes.b
                    val currentMetadata = currentNodes.a
                    val lastCurrentGroup = currentMetadata.size - 2
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val id = currentKeys[(group shl 3) + slot]
                                        // Every current id must have an S0_2 entry, or the scan
                                        // throws; a null previous entry marks the node as new.
                                        val previousNode = previousNodes.b(id) as R0?
                                        val currentNode = currentNodes.b(id) as S0_2?
                                        val node = currentNode?.a ?: throw f1.o_2.b("no value for specified key")
                                        val config = node.d
                                        val nodeId = node.g
                                        val properties = config.a
                                        // For a new node, any text property is reported; for a
                                        // known node, it is reported only when the value from
                                        // o7.m.D0 differs from the previous one.
                                        if (previousNode == null) {
                                            val propertyKeys = properties.b
                                            val propertyMetadata = properties.a
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if (((propertySlots.inv() shl 7) and propertySlots and -0x7f7f7f7f7f7f7f80L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertyCount = 8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertyCount) {
                                                            if ((propertySlots and 0xffL) < 128L) {
                                                                val key = propertyKeys[(propertyGroup shl 3) + propertySlot] as X0.u_2
                                                                val textKey = r_2.z
                                                                if (key == textKey) {
                                                                    // A missing text list yields null, and
                                                                    // null.toString() sends the string "null" to the
                                                                    // session.
                                                                    val texts = properties.g(textKey) as List<*>?
                                                                    val text = (if (texts != null) o7.m.D0(texts) as g_2? else null).toString()
                                                                    val session = captureManager.c
                                                                    // With no capture session nothing is sent, but an id
                                                                    // that the session cannot map throws.
                                                                    if (session != null) {
                                                                        val autofillId = session.a(nodeId)
                                                                            ?: throw f1.o_2.b("Invalid content capture ID")
                                                                        session.a.notifyViewTextChanged(autofillId, text)
                                                                    }
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertyCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        } else {
                                            val propertyKeys = properties.b
                                            val propertyMetadata = properties.a
                                            val lastPropertyGroup = propertyMetadata.size - 2
                                            if (lastPropertyGroup >= 0) {
                                                var propertyGroup = 0
                                                while (true) {
                                                    var propertySlots = propertyMetadata[propertyGroup]
                                                    if (((propertySlots.inv() shl 7) and propertySlots and -0x7f7f7f7f7f7f7f80L)
                                                        != -9187201950435737472L
                                                    ) {
                                                        val propertyCount = 8 - ((propertyGroup - lastPropertyGroup).inv() ushr 31)
                                                        for (propertySlot in 0 until propertyCount) {
                                                            if ((propertySlots and 0xffL) < 128L) {
                                                                val key = propertyKeys[(propertyGroup shl 3) + propertySlot] as X0.u_2
                                                                val textKey = r_2.z
                                                                if (key == textKey) {
                                                                    // The old text is read with the same key from the
                                                                    // configuration stored in the previous R0 entry.
                                                                    val oldTexts = previousNode.a.a.g(textKey) as List<*>?
                                                                    val oldText = if (oldTexts != null) o7.m.D0(oldTexts) as g_2? else null
                                                                    val newTexts = properties.g(textKey) as List<*>?
                                                                    val newText: g_2?
                                                                    if (newTexts != null) {
                                                                        newText = o7.m.D0(newTexts) as g_2?
                                                                    } else {
                                                                        newText = null
                                                                    }
                                                                    // The comparison uses equals, so equal text held in
                                                                    // different instances sends nothing.
                                                                    if (oldText != newText) {
                                                                        val text = newText.toString()
                                                                        val session = captureManager.c
                                                                        if (session != null) {
                                                                            val autofillId = session.a(nodeId)
                                                                                ?: throw f1.o_2.b("Invalid content capture ID")
                                                                            session.a.notifyViewTextChanged(autofillId, text)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            propertySlots = propertySlots shr 8
                                                        }
                                                        if (propertyCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (propertyGroup == lastPropertyGroup) {
                                                        break
                                                    }
                                                    propertyGroup++
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // After c() is called on x_3, every entry of the current map is stored in it
                    // with h, wrapped in R0 with d(), so the next pass diffs against this one.
                    previousNodes.c()
                    val snapshotNodes = captureManager.d()
                    val snapshotKeys = snapshotNodes.b
                    val snapshotValues = snapshotNodes.c
                    val snapshotMetadata = snapshotNodes.a
                    val lastSnapshotGroup = snapshotMetadata.size - 2
                    if (lastSnapshotGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = snapshotMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastSnapshotGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = snapshotKeys[index]
                                        val node = snapshotValues[index] as S0_2
                                        previousNodes.h(id, R0(node.a, captureManager.d()))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastSnapshotGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // y is replaced with the current semantics root, and z is set to false, only
                    // after the snapshot has been rebuilt.
                    captureManager.y = R0(composeView.semanticsOwner.a(), captureManager.d())
                    captureManager.z = false
                }
            }
            else -> ViewObserver.a(b as ViewObserver)
        }
    }
}
