/*
 * Starts the first activity that one of a list of settings pages resolves to. Each page becomes a
 * fresh Intent built from its optional action, package and class, data URI and string extras, and
 * startActivity is tried. ActivityNotFoundException and SecurityException are logged under the
 * PhonePages tag and the loop moves on, while true returns at the first success. An empty list, or
 * one whose pages all fail, returns false.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.Map;

import app.rules.SettingsPage;
import app.support.AppHelpers;

public abstract class PageLauncher {
    public static final kotlin.Lazy pagesLazy = AppHelpers.createLazyValue(new SettingsDefaults(2));

    // Tries each page in order and stops at the first one that opens.
    public static boolean openPages(Context ctx, List<SettingsPage> pages) {
        String inAppAct;
        String inAppAct2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "context");
        for (SettingsPage p : pages) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "page");
            Intent i = new Intent();
            if (p.action != null) {
                i.setAction(p.action);
            }
            String inAppPkg2 = p.pkg;
            String inAppCls2 = p.cls;
            // The component is set only when both package and class are present; one without the
            // other leaves the intent resolved by action and data alone.
            if (inAppPkg2 != null && inAppCls2 != null) {
                i.setClassName(inAppPkg2, inAppCls2);
            }
            if (p.data != null) {
                i.setData(Uri.parse(p.data));
            }
            for (Map.Entry<String, String> extra : ((Map<String, String>) p.extras).entrySet()) {
                i.putExtra(extra.getKey(), extra.getValue());
            }
            // A non-activity context needs a new task to start an activity.
            if (!(ctx instanceof Activity)) {
                i.addFlags(268435456);
            }
            try {
                ctx.startActivity(i);
                return true;
            } catch (ActivityNotFoundException e) {
                StringBuilder append = new StringBuilder().append("no page ");
                // The log names the class if present, else the action; with both null,
                // StringBuilder appends the text null.
                if (inAppCls2 == null) {
                    inAppAct2 = p.action;
                } else {
                    inAppAct2 = inAppCls2;
                }
                Log.i("PhonePages", append.append(inAppAct2).toString());
            } catch (SecurityException e2) {
                StringBuilder append2 = new StringBuilder().append("not allowed to open ");
                if (inAppCls2 == null) {
                    inAppAct = p.action;
                } else {
                    inAppAct = inAppCls2;
                }
                Log.i("PhonePages", append2.append(inAppAct).toString());
            }
        }
        return false;
    }
}
