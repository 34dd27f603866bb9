/*
 * Defines a fixed, ordered list of seven guides. Each guide carries a title string resource, a
 * link and the shared icon lambda for its topic.
 */
package app.onboarding.guide;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.pellafen.R;

public abstract class GuideList {
    public static final List guides;

    static {
        // listOf keeps the array order, so iteration yields shortcuts first and pinterest last.
        // The first access to guides initializes GuideComposables. Because those lambdas are
        // shared objects, Guides built with the same title, link and content compare equal.
        guides = CollectionsKt.listOf(new Guide[]{new Guide(R.string.guide_setup_shortcuts_title, "https://help.app.example/articles/11649050-add-app-to-your-shortcuts", GuideComposables.shortcutsContent), new Guide(R.string.guide_setup_computer_title, "https://help.app.example/articles/11626084-can-i-access-the-app-using-a-computer", GuideComposables.computerContent), new Guide(R.string.guide_setup_instagram_title, "https://help.app.example/articles/11659005-import-from-instagram", GuideComposables.instagramContent), new Guide(R.string.guide_setup_tiktok_title, "https://help.app.example/articles/11661452-import-from-tiktok", GuideComposables.tiktokContent), new Guide(R.string.guide_setup_youtube_title, "https://help.app.example/articles/11659058-import-from-youtube", GuideComposables.youtubeContent), new Guide(R.string.guide_setup_facebook_title, "https://help.app.example/articles/11659042-import-from-facebook", GuideComposables.facebookContent), new Guide(R.string.guide_setup_pinterest_title, "https://help.app.example/articles/11661533-import-from-pinterest", GuideComposables.pinterestContent)});
    }
}
