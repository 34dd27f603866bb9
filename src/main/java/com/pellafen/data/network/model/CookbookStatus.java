package com.pellafen.data.network.model;

import Y2.g_2;

import u7.a_2;

public enum CookbookStatus {
    PUBLISHED,
    UNPUBLISHED;

    /**
     * Built once from values(), so entries keeps declaration order; reordering the constants
     * reorders it.
     */
    private static final a_2 entries = g_2.A(values());

    public static a_2 getEntries() {
        return entries;
    }
}
