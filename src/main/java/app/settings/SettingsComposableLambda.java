/*
 * Holds twenty shared section singletons, each a two-argument composable body whose sectionId
 * picks what invoke does. invoke first runs the skip check. It then does nothing for sections 0
 * and 9, passes a PrefKeysE key to CursorUtils.settingsSection for sections 1, 3, 5 and 7, or
 * looks up a string resource and hands it to C4_2.b with a chosen colour, weight and style. The
 * PrefKeys classes wrap these singletons in c_2 values and some sections read those values back,
 * so sections nest one level: section1 passes accountKey9, which wraps section8.
 */
package app.settings;

import app.ui3.C4_2;
import app.ui3.L4_2;
import app.ui3.M4_2;
import app.keyboard.CursorUtils;
import app.resources.TextResources;
import app.theme.ColorPalette;
import C7.d_2;
import e1.FontWeight;
import f0.Composer;
import f0.ComposerImpl;
import f0.b1_2;
import n7.Unit;

public final class SettingsComposableLambda implements d_2 {
    /**
     * Instances hold nothing but sectionId, so one singleton can be shared by every key that wraps
     * it. The constructor is public, and any id outside 0 to 18, including the shipped 19, reaches
     * the default branch.
     */
    public static final SettingsComposableLambda section0 = new SettingsComposableLambda(0);
    public static final SettingsComposableLambda section1 = new SettingsComposableLambda(1);
    public static final SettingsComposableLambda section2 = new SettingsComposableLambda(2);
    public static final SettingsComposableLambda section3 = new SettingsComposableLambda(3);
    public static final SettingsComposableLambda section4 = new SettingsComposableLambda(4);
    public static final SettingsComposableLambda section5 = new SettingsComposableLambda(5);
    public static final SettingsComposableLambda section6 = new SettingsComposableLambda(6);
    public static final SettingsComposableLambda section7 = new SettingsComposableLambda(7);
    public static final SettingsComposableLambda section8 = new SettingsComposableLambda(8);
    public static final SettingsComposableLambda section9 = new SettingsComposableLambda(9);
    public static final SettingsComposableLambda section10 = new SettingsComposableLambda(10);
    public static final SettingsComposableLambda section11 = new SettingsComposableLambda(11);
    public static final SettingsComposableLambda section12 = new SettingsComposableLambda(12);
    public static final SettingsComposableLambda section13 = new SettingsComposableLambda(13);
    public static final SettingsComposableLambda section14 = new SettingsComposableLambda(14);
    public static final SettingsComposableLambda section15 = new SettingsComposableLambda(15);
    public static final SettingsComposableLambda section16 = new SettingsComposableLambda(16);
    public static final SettingsComposableLambda section17 = new SettingsComposableLambda(17);
    public static final SettingsComposableLambda section18 = new SettingsComposableLambda(18);
    public static final SettingsComposableLambda section19 = new SettingsComposableLambda(19);
    /**
     * Fixed at construction. The switch in invoke has explicit cases only for 0 to 18.
     */
    public final int sectionId;

    public SettingsComposableLambda(int i) {
        this.sectionId = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        // Skip check: when the low two flag bits equal 2 and the composer is skipping, it jumps to
        // the group end and returns early, so the switch never runs (flags 6 give 6 & 3 = 2).
        // Unlike AccountActionLambda, the ComposerImpl cast happens only after the bit test has
        // passed.
        if ((((Number) obj).intValue() & 3) == 2) {
            ComposerImpl c = (ComposerImpl) composer2;
            if (c.getSkipping()) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        switch (this.sectionId) {
            // Sections 0 and 9 are the bodies behind accountKey1 and emailKey1, the content
            // AccountActionLambda passes for kind 5 and for any unlisted kind.
            case 0:
            case 9:
                // These sections have no content.
                break;
            case 1:
                // Each odd section here passes a PrefKeysE key that wraps an even section:
                // accountKey9 wraps section8, accountKey11 wraps section2, accountKey3 wraps
                // section4 and accountKey5 wraps section6. The wrapped sections render headline
                // text (4, 8) or description text (2, 6).
                CursorUtils.settingsSection(PrefKeysE.accountKey9, composer2, 6);
                break;
            case 2:
                {
                    // Description shape: it reads the k field of the L4_2 value looked up through
                    // M4_2.a, uses descriptionTextColor and builds a new l1.k_2(5) on each call.
                    // Sections 2 and 6 differ only in their resource id.
                    String text = TextResources.getString(composer2, 2131953681);
                    b1_2 local = M4_2.a;
                    app.text.N_2 style = ((L4_2) ((ComposerImpl) composer2).k(local)).k;
                    C4_2.b(text, null, ColorPalette.descriptionTextColor, 0L, null, null, null, 0L, null,
                            new l1.k_2(5), 0L, 0, false, 0, 0, style, composer2, 384, 0, 130042);
                    break;
                }
            case 3:
                CursorUtils.settingsSection(PrefKeysE.accountKey11, composer2, 6);
                break;
            case 4:
                {
                    // Headline shape: it reads the h field instead of k and adds FontWeight.u and
                    // headlineTextColor. Sections 4 and 8 differ only in their resource id. The
                    // trailing int arguments also differ from the description shape's, so copy a
                    // branch whole rather than mixing the two.
                    String text = TextResources.getString(composer2, 2131953676);
                    b1_2 local = M4_2.a;
                    app.text.N_2 style = ((L4_2) ((ComposerImpl) composer2).k(local)).h;
                    FontWeight weight = FontWeight.u;
                    C4_2.b(text, null, ColorPalette.headlineTextColor, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer2, 1573248, 0, 131002);
                    break;
                }
            case 5:
                CursorUtils.settingsSection(PrefKeysE.accountKey3, composer2, 6);
                break;
            case 6:
                {
                    String text = TextResources.getString(composer2, 2131953674);
                    b1_2 local = M4_2.a;
                    app.text.N_2 style = ((L4_2) ((ComposerImpl) composer2).k(local)).k;
                    C4_2.b(text, null, ColorPalette.descriptionTextColor, 0L, null, null, null, 0L, null,
                            new l1.k_2(5), 0L, 0, false, 0, 0, style, composer2, 384, 0, 130042);
                    break;
                }
            case 7:
                CursorUtils.settingsSection(PrefKeysE.accountKey5, composer2, 6);
                break;
            case 8:
                {
                    String text = TextResources.getString(composer2, 2131953682);
                    b1_2 local = M4_2.a;
                    app.text.N_2 style = ((L4_2) ((ComposerImpl) composer2).k(local)).h;
                    FontWeight weight = FontWeight.u;
                    C4_2.b(text, null, ColorPalette.headlineTextColor, 0L, null, weight, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer2, 1573248, 0, 131002);
                    break;
                }
            case 10:
                // Sections 10 to 19 pass only the string and the composer, with zero or null for
                // every other argument and the same trailing ints. Sections 12 and 14 look up the
                // same resource id, as do 13 and 15.
                C4_2.b(TextResources.getString(composer2, 2131952111), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 11:
                C4_2.b(TextResources.getString(composer2, 2131952119), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 12:
                C4_2.b(TextResources.getString(composer2, 2131952106), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 13:
                C4_2.b(TextResources.getString(composer2, 2131952107), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 14:
                C4_2.b(TextResources.getString(composer2, 2131952106), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 15:
                C4_2.b(TextResources.getString(composer2, 2131952107), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 16:
                C4_2.b(TextResources.getString(composer2, 2131952120), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 17:
                C4_2.b(TextResources.getString(composer2, 2131952122), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            case 18:
                C4_2.b(TextResources.getString(composer2, 2131952101), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
            default:
                // Covers section19 and any other id not listed above, negatives included.
                C4_2.b(TextResources.getString(composer2, 2131952102), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                break;
        }
        return Unit.INSTANCE;
    }

}
