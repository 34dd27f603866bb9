/*
 * Makes one settings-row call per instance: invoke either skips an unchanged call or hands a
 * label, the stored click callback, the navigator and a content value chosen by kind to
 * CursorUtils.accountAction. All three fields are fixed in the constructor, so each instance
 * always makes the same call with the same arguments. Several content values come from the
 * PrefKeys classes in this package.
 */
package app.settings;

import C7.d_2;
import app.keyboard.CursorUtils;
import f0.Composer;
import f0.ComposerImpl;
import kotlin.jvm.functions.Function0;
import n0.c_2;
import n7.Unit;
import app.navigation2.y_2;

public final class AccountActionLambda implements d_2 {
    public final y_2 navigator;
    /**
     * Picks both the label string and the content passed on. Values 0 to 5 have their own
     * branches; every other value, negatives included, takes the "update_email" branch.
     */
    public final int kind;
    public final Function0 onClick;

    public AccountActionLambda(Function0 onClick, y_2 navigator, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ComposerImpl c;
        // Skip check: when the low two bits of the change flags are 2 and the composer reports
        // skipping, the body is bypassed (flags 6 give 6 & 3 = 2). The ComposerImpl cast runs only
        // when the bit test passes, so c is assigned only on that path. The code assumes the
        // caller passes a Composer and a Number.
        if ((((Number) obj).intValue() & 3) == 2 && (c = (ComposerImpl) composer2).getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c_2 content;
            switch (this.kind) {
                case 0:
                    content = SettingsLambdas.firstLambda;
                    CursorUtils.accountAction("account", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                case 1:
                    content = SettingsLambdasSecond.firstLambda;
                    CursorUtils.accountAction("delete_account", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                case 2:
                    content = PrefKeysB.generalKey1;
                    CursorUtils.accountAction("general", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                case 3:
                    content = PrefKeysC.languageKey1;
                    CursorUtils.accountAction("language", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                case 4:
                    content = PrefKeysD.subscriptionKey1;
                    CursorUtils.accountAction("subscription", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                case 5:
                    // Kind 5's content is accountKey1, which wraps
                    // SettingsComposableLambda.section0, whose body calls nothing.
                    content = PrefKeysE.accountKey1;
                    CursorUtils.accountAction("subscription", this.onClick, this.navigator, content, composer2, 3072);
                    break;
                default:
                    // emailKey1 likewise wraps section9, whose body also calls nothing.
                    content = PrefKeysF.emailKey1;
                    CursorUtils.accountAction("update_email", this.onClick, this.navigator, content, composer2, 3072);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
