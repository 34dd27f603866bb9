/*
 * Shared wrapper that forwards user properties and events to the injected Amplitude client,
 * tagging each tracked event with a platform property.
 */
package com.pellafen.data.repository

import com.amplitude.android.Amplitude
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RMAnalyticsManager @Inject constructor(
    val amplitude: Amplitude,
) {

    fun identifyUser(properties: Map<String, Any?>?) {
        amplitude.identify(properties)
    }

    fun trackEvent(event: String, properties: Map<String, Any?> = emptyMap()) {
        // The platform is set first so that caller-supplied properties take precedence
        var props: Map<String, Any?> = buildMap<String, Any?> {
            put("RMParameterPlatform", "ANDROID")
            putAll(properties)
        }
        // Null entries are dropped after merging, so passing null for a key, RMParameterPlatform
        // included, removes it from the sent event.
        props = props.filterValues { it != null }
        amplitude.track(event, props)
    }
}
