/*
 * Turns a settings action code into an effect on the captured Context. It opens a fixed web
 * address through an ACTION_VIEW intent, finishes the hosting Activity, or shows a share chooser
 * with fixed invite text.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class shared by several settings actions, with action choosing the branch; every
 * case returns Unit.INSTANCE. (R8 had merged three Superwall SDK helpers and one more context helper
 * into this class as cases 12 to 14 and the default; nothing in the app creates those cases, and the
 * SDK stand-in has no such internals, so they are not here.)
 */
public final class SettingsLinkAction implements Function0 {
    /**
     * Only values 0 to 11 do anything; every other value returns Unit with no side effect.
     */
    public final int action;
    public final Context context;

    public SettingsLinkAction(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity;
        Intent intent;
        int action = this.action;
        Context context = this.context;
        switch (action) {
            // Cases 0 and 5 build the same VIEW intent, while cases 6 to 10 each open their own
            // fixed address.
            case 0:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.kitchen.example"));
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException, and this method lets it propagate.
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 4 are identical: they finish the Activity only when the Context is
                // one, and do nothing for any other Context, such as an application context.
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 2:
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 3:
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 4:
                activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 5:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.kitchen.example"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 6:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.kitchen"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 7:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.kitchen.example/articles/11649050-add-kitchen-to-your-shortcuts"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 8:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.kitchen.example/collections/13572144-getting-started-android"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 9:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://help.kitchen.example/articles/11626084-can-i-access-kitchen-using-a-computer"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 10:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/groups/kitchenapp"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 11:
                // Case 11 builds a SEND intent with plain text and wraps it in a chooser with a
                // null title, so the user picks a target app each time.
                intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "https://share.kitchen.example/invite");
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, null);
                context.startActivity(chooser);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
