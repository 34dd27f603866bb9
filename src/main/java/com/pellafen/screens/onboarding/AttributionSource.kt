/*
 * Describes one attribution source by name, image string and title map.
 */
package com.pellafen.screens.onboarding

data class AttributionSource(
    val name: String,
    val image: String,
    val title: Map<String, String>
)
