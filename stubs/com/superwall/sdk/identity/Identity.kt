// Stand-in for Superwall's identity calls (com.superwall.sdk:superwall-android, see
// com/superwall/sdk/Superwall.kt): identify and setUserAttributes.
package com.superwall.sdk.identity

import com.superwall.sdk.Superwall

fun Superwall.identify(userId: String) {
    this.userId = userId
}

/** Merges the attributes; a null value removes its key. */
fun Superwall.setUserAttributes(attributes: Map<String, Any?>) {
    mergeAttributes(attributes)
}
