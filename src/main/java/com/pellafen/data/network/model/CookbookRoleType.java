/*
 * Roles a user can hold on a cookbook, with NONE as an explicit no-role value; getEntries returns
 * a list cached from values().
 */
package com.pellafen.data.network.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CookbookRoleType {
    OWNER,
    VIEWER,
    COLLABORATOR,
    NONE;

    private static final EnumEntries<CookbookRoleType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CookbookRoleType> getEntries() {
        return entries;
    }
}
