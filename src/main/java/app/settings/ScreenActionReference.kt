/*
 * Runs one parameterless action on a stored receiver, chosen by an integer id. Most ids call a
 * single method on a screen view model, such as opening a paywall, refreshing, or moving between
 * meal-plan weeks. A few ids run their work inline on a View or on other receivers. The
 * constructor passes its arguments to the base class in a different order and keeps only id for
 * itself. Each branch casts receiver to its own type, so the id and the receiver type have to be
 * paired correctly when the reference is built.
 */
package app.settings

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.post.RMPostScreenViewModel
import com.pellafen.screens.settings.RMSubscriptionsViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.pellafen.share_extension.RMShareExtensionViewModel

// Bound function reference; [id] selects which method of the receiver runs.
class ScreenActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val id: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    /**
     * Each branch casts receiver to the type that branch expects, so an id paired with a receiver
     * of another type throws ClassCastException. Any id outside 0 to 22, including a negative one,
     * falls through to the final else branch.
     */
    override fun invoke(): Any? = when (id) {
        0 -> (receiver as RMSubscriptionsViewModel).trackTapManageSubscription()
        1 -> (receiver as RMShareExtensionCookbookSelectionViewModel).onSelectCookbooks()
        2 -> (receiver as RMShareExtensionViewModel).showSubscribePaywall()
        3 -> (receiver as RMShareExtensionViewModel).showSubscribePaywallNutrition()
        4 -> (receiver as RMShareExtensionViewModel).showTapPlusPaywall()
        5 -> {
            // Content capture is marked important on the view before its session is read. The
            // branch returns null when the view has no session, and otherwise returns the result
            // of T0.a_2.
            val view = receiver as View
            view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
            val contentCaptureSession: ContentCaptureSession? = view.contentCaptureSession
            if (contentCaptureSession == null) null else T0.a_2(contentCaptureSession, view)
        }
        6 -> {
            val composeView = receiver as Q0.y_2
            if (!composeView.isFocused && !composeView.hasFocus()) {
                if (composeView.hasFocus()) {
                    composeView.findFocus()?.clearFocus()
                    composeView.clearFocus()
                }
            } else {
                composeView.clearFocus()
            }
            Unit
        }
        7 -> (receiver as Q0.y_2).w()
        8 -> androidx.room.K_2.`_access$onClosed`(receiver as androidx.room.K_2)
        9 -> (receiver as app.activity.A_2).e()
        10 -> (receiver as app.activity.A_2).e()
        11 -> (receiver as RMGroceriesViewModel).pullToRefresh()
        12 -> (receiver as RMInAppImportScreenViewModel).showSubscribePaywall()
        13 -> (receiver as RMInAppImportScreenViewModel).showSubscribePaywallNutrition()
        14 -> (receiver as RMInAppImportScreenViewModel).showTapPlusPaywall()
        15 -> (receiver as RMMealPlanViewModel).navigateToPreviousWeek()
        16 -> (receiver as RMMealPlanViewModel).navigateToNextWeek()
        17 -> {
            val manager = receiver as w0.g_2
            val focusTarget = manager.c.get() as w0.t?
            val focusTargets = manager.d
            val focusEventNodes = manager.e
            if (focusTarget == null) {
                // Every pending node becomes inactive.
                val elements = focusEventNodes.b
                val metadata = focusEventNodes.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        // Each long in metadata packs eight one-byte slots. The test below skips a
                        // whole group when none of its bytes has the high bit clear. Only slots
                        // whose byte is below 128 are visited.
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For example, with lastIndex 3 and index 1, (1 - 3).inv() is 1 and 1
                            // ushr 31 is 0, so all 8 slots are read. With index 3, 0.inv() is -1
                            // and -1 ushr 31 is 1, so only 7 slots are read.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as w0.e_2).H(w0.s_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            // Only the final group reads fewer than 8 slots, so this break ends
                            // the scan after it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            } else if (focusTarget.isAttached) {
                // The state is read after the conditional x0 call, so the ancestors below receive
                // the state as it stands after that call.
                if (focusTargets.a(focusTarget)) {
                    focusTarget.x0()
                }
                val focusState = focusTarget.w0()
                if (!focusTarget.node.isAttached) {
                    M0.a_2.b("visitAncestors called on an unattached node")
                }
                // Walk the ancestors and hand the new state to the pending nodes on the way.
                var node: r0.q_2? = focusTarget.node
                var layoutNode: P0.I_2? = P0.f_2.v(focusTarget)
                var targetCount = 0
                while (layoutNode != null) {
                    // A layout node is searched only when its aggregate child kinds share a bit
                    // with 0x1400. Its modifier chain is then walked upward through getParent.
                    if (((layoutNode.R.f as r0.q_2).`getAggregateChildKindSet$ui_release`() and 0x1400) != 0) {
                        while (node != null) {
                            if ((node.`getKindSet$ui_release`() and 0x1400) != 0) {
                                if ((node.`getKindSet$ui_release`() and 0x400) != 0) {
                                    // targetCount counts nodes carrying bit 0x400 from the target
                                    // upward. An event node reached while the count is still 1 or
                                    // less takes focusState. For example, one above a second such
                                    // node gets ActiveParent.
                                    targetCount++
                                }
                                // Only event nodes that the test focusEventNodes.a accepts are
                                // updated. Each update is followed by focusEventNodes.l(node)
                                // before the final pass runs.
                                if (node is w0.e_2 && focusEventNodes.a(node)) {
                                    if (targetCount <= 1) {
                                        node.H(focusState)
                                    } else {
                                        node.H(w0.s_2.ActiveParent)
                                    }
                                    focusEventNodes.l(node)
                                }
                            }
                            node = node.`getParent$ui_release`()
                        }
                    }
                    layoutNode = layoutNode.v()
                    // After moving to the next layout node, the inner walk restarts from that
                    // node's R.e.
                    node = layoutNode?.R?.e as P0.z0_2?
                }
                // Nodes not reached above become inactive.
                val elements = focusEventNodes.b
                val metadata = focusEventNodes.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as w0.e_2).H(w0.s_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }
            // Only after every event node has its state does this step run, then e() on both
            // collections, and finally f is reset to false.
            manager.b.invoke()
            focusTargets.e()
            focusEventNodes.e()
            manager.f = false
            Unit
        }
        18 -> {
            val owner = receiver as w0.j_2
            // owner.c runs when l is null, or when the state from f.w0() is Inactive. In every
            // other case the branch does nothing.
            if (owner.l == null || owner.f.w0() == w0.s_2.Inactive) {
                owner.c.invoke()
            }
            Unit
        }
        19 -> (receiver as RMPostScreenViewModel).tryAgainClick()
        20 -> (receiver as RMPostScreenViewModel).onSubscribe()
        21 -> (receiver as RMPostScreenViewModel).pullToRefresh()
        22 -> (receiver as RMMealPlanViewModel).navigateToPreviousWeek()
        else -> (receiver as RMMealPlanViewModel).navigateToNextWeek()
    }
}
