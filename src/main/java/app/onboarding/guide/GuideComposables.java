package app.onboarding.guide;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds one androidx.compose.runtime.internal.ComposableLambdaImpl per GuideIconContent instance when the class is initialized, so every Guide
 * refers to the same content object for a given icon.
 */
public abstract class GuideComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shortcutsContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl computerContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl instagramContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tiktokContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl youtubeContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl facebookContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl pinterestContent;

    static {
        // Reading GuideIconContent.shortcuts initializes that class first, so these instances are
        // non-null here.
        GuideIconContent guideIconContent = GuideIconContent.shortcuts;
        shortcutsContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1397576455, false, guideIconContent);
        GuideIconContent guideIconContent2 = GuideIconContent.computer;
        computerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1815582554, false, guideIconContent2);
        GuideIconContent guideIconContent3 = GuideIconContent.instagram;
        instagramContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-733774267, false, guideIconContent3);
        GuideIconContent guideIconContent4 = GuideIconContent.tiktok;
        tiktokContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(348034020, false, guideIconContent4);
        GuideIconContent guideIconContent5 = GuideIconContent.youtube;
        youtubeContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1429842307, false, guideIconContent5);
        GuideIconContent guideIconContent6 = GuideIconContent.facebook;
        facebookContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1783316702, false, guideIconContent6);
        GuideIconContent guideIconContent7 = GuideIconContent.pinterest;
        pinterestContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-701508415, false, guideIconContent7);
    }
}
