/*
 * Wraps a list of attribution sources in one data class.
 */
package com.pellafen.screens.onboarding

data class AttributionConfig(val sources: List<AttributionSource>)
