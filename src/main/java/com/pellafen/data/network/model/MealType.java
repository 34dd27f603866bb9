/*
 * Meal categories BREAKFAST, LUNCH, DINNER and SNACK; getEntries returns them as one list cached
 * at class load, in this order.
 */
package com.pellafen.data.network.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MealType {
    BREAKFAST,
    LUNCH,
    DINNER,
    SNACK;

    private static final EnumEntries<MealType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MealType> getEntries() {
        return entries;
    }
}
