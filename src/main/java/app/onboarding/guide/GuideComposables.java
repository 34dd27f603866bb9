package app.onboarding.guide;

import n0.c_2;

/**
 * Builds one c_2 per GuideIconContent instance when the class is initialized, so every Guide
 * refers to the same content object for a given icon.
 */
public abstract class GuideComposables {
    public static final c_2 shortcutsContent;
    public static final c_2 computerContent;
    public static final c_2 instagramContent;
    public static final c_2 tiktokContent;
    public static final c_2 youtubeContent;
    public static final c_2 facebookContent;
    public static final c_2 pinterestContent;

    static {
        // Reading GuideIconContent.shortcuts initializes that class first, so these instances are
        // non-null here.
        GuideIconContent guideIconContent = GuideIconContent.shortcuts;
        shortcutsContent = new c_2(1397576455, guideIconContent, false);
        GuideIconContent guideIconContent2 = GuideIconContent.computer;
        computerContent = new c_2(-1815582554, guideIconContent2, false);
        GuideIconContent guideIconContent3 = GuideIconContent.instagram;
        instagramContent = new c_2(-733774267, guideIconContent3, false);
        GuideIconContent guideIconContent4 = GuideIconContent.tiktok;
        tiktokContent = new c_2(348034020, guideIconContent4, false);
        GuideIconContent guideIconContent5 = GuideIconContent.youtube;
        youtubeContent = new c_2(1429842307, guideIconContent5, false);
        GuideIconContent guideIconContent6 = GuideIconContent.facebook;
        facebookContent = new c_2(-1783316702, guideIconContent6, false);
        GuideIconContent guideIconContent7 = GuideIconContent.pinterest;
        pinterestContent = new c_2(-701508415, guideIconContent7, false);
    }
}
