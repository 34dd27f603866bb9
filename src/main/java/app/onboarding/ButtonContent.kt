package app.onboarding


import androidx.compose.ui.unit.dp
import E7.a_2
import I.RowScope
import I.d_2
import app.ui3.C4_2
import app.ui3.Y0_2
import androidx.compose.foundation.layout.c_2
import e1.FontWeight
import f0.Composer
import app.modifier.Modifier
import app.share.ui.ShareScreens

/** Content of the screen's buttons; [variant] selects which one is drawn. */
class ButtonContent(val variant: Int) : (RowScope, Composer, Int) -> Unit {

    /**
     * One shared instance per variant. Variants 5 through 11 share one branch, and 12 falls to the
     * else branch; both draw the same text, weight and flags as variants 2 and 3.
     */
    companion object {
        @JvmField
        val textButton = ButtonContent(0)
        @JvmField
        val tryAgainButton = ButtonContent(1)
        @JvmField
        val retryButton = ButtonContent(2)
        @JvmField
        val loginButton = ButtonContent(3)
        @JvmField
        val signupButton = ButtonContent(4)
        @JvmField
        val cancelButton = ButtonContent(5)
        @JvmField
        val saveButton = ButtonContent(6)
        @JvmField
        val deleteButton = ButtonContent(7)
        @JvmField
        val continueButton = ButtonContent(8)
        @JvmField
        val confirmButton = ButtonContent(9)
        @JvmField
        val backButton = ButtonContent(10)
        @JvmField
        val doneButton = ButtonContent(11)
        @JvmField
        val closeButton = ButtonContent(12)
    }

    /**
     * Every branch skips drawing only when the composer is skipping and changed masked with 17 is
     * exactly 16. Any other flag combination redraws the content.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (this.variant) {
            0 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // Variant 0 is the only one that emits more than text. These three calls are
                    // emitted into the row in this order.
                    Y0_2.b(a_2.F(), null, null, 0L, composer, 48, 12)
                    d_2.d(composer, Modifier.width(8f.dp))
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953807), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                }
            }
            1 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // This label is a fixed literal rather than a localized string. It passes 6 as
                    // its flags where variant 0 passes 0.
                    C4_2.b("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142)
                }
            }
            2 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    // Variants 2 to 12 pass FontWeight.t. With it the flags become 1572864 and the
                    // default mask 262078, which is 262142 minus 64.
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953754), null, 0L, 0L, null, FontWeight.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }
            3 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953754), null, 0L, 0L, null, FontWeight.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }
            4 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953812), null, 0L, 0L, null, FontWeight.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }
            5, 6, 7, 8, 9, 10, 11 -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953754), null, 0L, 0L, null, FontWeight.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }
            else -> when {
                ((changed and 17) == 16 && composer.skipping) -> composer.skipToGroupEnd()
                else -> {
                    C4_2.b(ShareScreens.getLocalizedString(composer, 2131953754), null, 0L, 0L, null, FontWeight.t, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
                }
            }
        }
    }
}
