/*
 * Runs one of six actions chosen by kind, each using the Context given at construction. Kinds 0 to
 * 3 start the passed Intent as an activity. Kind 4 returns the RMLocalization built from the
 * context and a String. Every other kind creates a navigation controller. When that kind is given
 * a Bundle, it restores the controller's navigator state, back stack, destination-to-id entries,
 * saved back stack states and deep-link flag from keys under the android-support-nav:controller
 * prefix, then returns the controller.
 */
package app.recipe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pellafen.domain.model.RMLocalization

import compat.CompatHelpers

import factories.UiFactories

import nav.BackStackEntryState

import shared.SharedHelpers

/**
 * The expected type of value depends on kind: an Intent for 0 to 3, a String for 4 and a nullable
 * Bundle for the rest. A mismatch throws ClassCastException. The start-activity kinds return Unit.
 */
class NavigationCallback(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {

            0 -> {
                val it = value as Intent
                (context.startActivity(it))
            }

            1 -> {
                val it = value as Intent
                context.startActivity(it)
            }

            2 -> {
                val it = value as Intent
                context.startActivity(it)
            }

            3 -> {
                val it = value as Intent
                context.startActivity(it)
            }

            4 -> {
                // The result of RMLocalization.from is returned as is.
                RMLocalization.from(context, value as String)
            }

            else -> {
                // Creates a navigation controller and restores its saved state, if any
                val savedState = value as Bundle?
                val navController = UiFactories.createNavController(context)
                if (savedState != null) {
                    // The bundle's class loader is set to the controller context's loader before
                    // any Parcelable lists are read, so the stored entries can be unmarshalled.
                    savedState.classLoader = navController.context.classLoader
                }
                val controllerImpl = navController.impl
                if (savedState != null) {
                    // The navigatorState bundle and the backStack list are each taken only when
                    // their key is present. A missing key stores null instead.
                    controllerImpl.d = if (savedState.containsKey("android-support-nav:controller:navigatorState")) CompatHelpers.bundle(
                        savedState,
                        "android-support-nav:controller:navigatorState"
                    ) else null
                    controllerImpl.e = if (savedState.containsKey("android-support-nav:controller:backStack")) (CompatHelpers.bundleList(
                        savedState,
                        "android-support-nav:controller:backStack"
                    ) as List<Bundle>).toTypedArray() else null
                    val navigatorNameToBackStack = controllerImpl.m_2
                    // The map is cleared before any saved back stack states are added, so it holds
                    // only what this bundle supplies.
                    navigatorNameToBackStack.clear()
                    // Destination ids and back stack ids are restored only when both keys exist.
                    // If either array then reads as null, missingKey is called and a
                    // NullPointerException is thrown.
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey(
                            "android-support-nav:controller:backStackIds"
                        )
                    ) {
                        val backStackDestIds =
                            savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (backStackDestIds == null) {
                            SharedHelpers.missingKey("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val backStackIds =
                            savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (backStackIds == null) {
                            SharedHelpers.missingKey("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        // Both arrays are walked in step by index, so backStackIds must be at
                        // least as long as backStackDestIds or the lookup throws. For example,
                        // dest ids [3, 7] with ids ["a", ""] map 3 to "a" and 7 to null.
                        var index = 0
                        for (destId in backStackDestIds) {
                            val i = index + 1
                            val destinationId = destId
                            // An empty id is stored as null
                            controllerImpl.l.put(
                                destinationId,
                                if (backStackIds[index] != "") backStackIds[index] as String else null
                            )
                            index = i
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val backstackStates =
                            savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (backstackStates == null) {
                            SharedHelpers.missingKey("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        // Each listed id contributes a deque only if its own suffixed key exists.
                        // For id x the key ends in backStackStates:x, and ids without such a key
                        // are skipped.
                        for (backStackId in backstackStates) {
                            val str =
                                "android-support-nav:controller:backStackStates:$backStackId"
                            if (savedState.containsKey(str)) {
                                val parcelableArrayList = CompatHelpers.bundleList(
                                    savedState,
                                    "android-support-nav:controller:backStackStates:$backStackId"
                                )
                                // Each Bundle in the saved list becomes a BackStackEntryState and
                                // is appended, so the deque keeps the saved order.
                                val backStack = ArrayDeque<BackStackEntryState>(parcelableArrayList.size)
                                for (parcelable in parcelableArrayList) {
                                    backStack.addLast(BackStackEntryState(parcelable as Bundle))
                                }
                                navigatorNameToBackStack.put(backStackId, backStack)
                            }
                        }
                    }
                }
                if (savedState != null) {
                    val deepLinkHandled =
                        savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    var handled: Boolean? = null
                    // The flag is read twice with opposite defaults, so a stored value is told
                    // apart from a missing key. A stored true or false sets handled to that value.
                    // For a missing key the reads give false and true, handled stays null, and
                    // deepLinkHandled becomes false.
                    if (deepLinkHandled || !savedState.getBoolean(
                            "android-support-nav:controller:deepLinkHandled",
                            true
                        )
                    ) {
                        handled = deepLinkHandled
                    }
                    navController.deepLinkHandled = handled ?: false
                }
                // The controller is returned whether or not any state was restored. With no
                // bundle, its deep-link flag is left untouched.
                navController
            }
        }
    }
}
