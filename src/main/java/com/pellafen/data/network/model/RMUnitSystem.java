package com.pellafen.data.network.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Measuring system of a unit: METRIC, IMPERIAL, or ORIGINAL for count and kitchen words such as
 * bag or pinch; getEntries returns a cached list.
 */
public enum RMUnitSystem {
    ORIGINAL,
    METRIC,
    IMPERIAL;

    private static final EnumEntries<RMUnitSystem> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RMUnitSystem> getEntries() {
        return entries;
    }
}
