/*
 * Cookbook kinds ALL, DRAFTS, UNCATEGORIZED and NONE; getEntries returns a list built once from
 * values(), in declaration order.
 */
package com.pellafen.data.network.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CookbookType {
    ALL,
    DRAFTS,
    UNCATEGORIZED,
    NONE;

    private static final EnumEntries<CookbookType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CookbookType> getEntries() {
        return entries;
    }
}
