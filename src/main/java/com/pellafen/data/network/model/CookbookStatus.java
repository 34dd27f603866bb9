/*
 * Two publication states of a cookbook; getEntries returns a list of both, built once when the
 * class loads.
 */
package com.pellafen.data.network.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CookbookStatus {
    PUBLISHED,
    UNPUBLISHED;

    private static final EnumEntries<CookbookStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CookbookStatus> getEntries() {
        return entries;
    }
}
