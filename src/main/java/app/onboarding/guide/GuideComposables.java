/*
 * Holds seven static composable lambdas, each wrapping one of the shared GuideIconContent
 * instances, for GuideList to attach to its guides. All of them are built once in the static
 * initializer. Reading any of them from another class runs that initializer first.
 */
package app.onboarding.guide;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds one ComposableLambdaImpl per GuideIconContent instance when the class is initialized, so every Guide
 * refers to the same content object for a given icon.
 */
public abstract class GuideComposables {
    public static final ComposableLambdaImpl shortcutsContent;
    public static final ComposableLambdaImpl computerContent;
    public static final ComposableLambdaImpl instagramContent;
    public static final ComposableLambdaImpl tiktokContent;
    public static final ComposableLambdaImpl youtubeContent;
    public static final ComposableLambdaImpl facebookContent;
    public static final ComposableLambdaImpl pinterestContent;

    static {
        // Reading GuideIconContent.shortcuts first runs GuideIconContent's own static initializer,
        // so its seven instances exist before any lambda wraps them. Each call follows
        // ComposableLambdaImpl(key, tracked, block): it passes an int key, then false for
        // tracking, then the block. The seven keys here are all different.
        GuideIconContent guideIconContent = GuideIconContent.shortcuts;
        shortcutsContent = new ComposableLambdaImpl(1397576455, false, guideIconContent);
        GuideIconContent guideIconContent2 = GuideIconContent.computer;
        computerContent = new ComposableLambdaImpl(-1815582554, false, guideIconContent2);
        GuideIconContent guideIconContent3 = GuideIconContent.instagram;
        instagramContent = new ComposableLambdaImpl(-733774267, false, guideIconContent3);
        GuideIconContent guideIconContent4 = GuideIconContent.tiktok;
        tiktokContent = new ComposableLambdaImpl(348034020, false, guideIconContent4);
        GuideIconContent guideIconContent5 = GuideIconContent.youtube;
        youtubeContent = new ComposableLambdaImpl(1429842307, false, guideIconContent5);
        GuideIconContent guideIconContent6 = GuideIconContent.facebook;
        facebookContent = new ComposableLambdaImpl(-1783316702, false, guideIconContent6);
        GuideIconContent guideIconContent7 = GuideIconContent.pinterest;
        pinterestContent = new ComposableLambdaImpl(-701508415, false, guideIconContent7);
    }
}
