/*
 * Collects fixed web addresses as public string constants: an invite link, help-centre articles
 * and guides, a community group, store subscription pages and a search prefix. Nothing is built at
 * run time, so callers read the constants directly, and INSTANCE gives an object handle to a class
 * that carries no state.
 */
package com.pellafen.data.model;

/**
 * Links that don't change.
 */
public final class RMLinks {
    /**
     * Shared object for callers that need one; every field is static, so it holds nothing of its
     * own.
     */
    public static final RMLinks INSTANCE = new RMLinks();
    public static final String INVITE_FRIENDS = "https://invite.mealplanner.example/D14eb/t3dv/z9f5";
    public static final String IMPORT_FROM_FACEBOOK = "https://help.mealplanner.example/articles/11659042-import-from-facebook";
    public static final String IMPORT_FROM_INSTAGRAM = "https://help.mealplanner.example/articles/11659005-import-from-instagram";
    public static final String IMPORT_FROM_YOUTUBE = "https://help.mealplanner.example/articles/11659058-import-from-youtube";
    public static final String IMPORT_FROM_PINTEREST = "https://help.mealplanner.example/articles/11661533-import-from-pinterest";
    public static final String IMPORT_FROM_TIKTOK = "https://help.mealplanner.example/articles/11661452-import-from-tiktok";
    public static final String FACEBOOK_COMMUNITY = "https://www.facebook.com/groups/mealplannerapp";
    public static final String GET_STARTED_BROWSER = "https://www.mealplanner.example/get-started-browser";
    public static final String HELP_LINK = "https://help.mealplanner.example";
    public static final String IMPORT_GUIDES = "https://help.mealplanner.example/collections/13572144-getting-started-android";
    public static final String DESKTOP_GUIDE = "https://help.mealplanner.example/articles/11626084-can-i-access-mealplanner-using-a-computer";
    public static final String ADD_SHORTCUT = "https://help.mealplanner.example/articles/11649050-add-mealplanner-to-your-shortcuts";
    public static final String APPLE_SUBSCRIPTIONS = "https://apps.apple.com/account/subscriptions";
    public static final String APPLE_SUBSCRIPTIONS_GUIDE = "https://support.apple.com/en-us/118428";
    public static final String PLAY_STORE_SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions";
    /**
     * Ends in q= so a query string is appended directly; nothing here encodes it, so spaces and
     * symbols must be escaped before appending.
     */
    public static final String GOOGLE_SEARCH_PREFIX = "https://www.google.com/search?q=";

    /**
     * Private so INSTANCE remains the only object of this class.
     */
    private RMLinks() {
    }
}
