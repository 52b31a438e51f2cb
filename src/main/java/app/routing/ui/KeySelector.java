/*
 * Two-argument functions whose kind is fixed at construction. Kinds 0 to 3 ignore the Integer
 * index and return an item's key: a Rule's id for kinds 0 and 1, an AppInfo's packageName for 2
 * and a Subscription's subscriptionId for 3. Kind 4 appends an element to a comma-separated
 * string, and every other kind folds an element into an s4.h_2 accumulator.
 */
package app.routing.ui;

import kotlin.jvm.internal.Intrinsics;
import app.config.Rule;
import app.config.Subscription;
import app.rules.AppInfo;

public final class KeySelector implements B4.e_2 {
    public final int variant;

    public KeySelector(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj).intValue();
                Rule rule = (Rule) obj2;
                Intrinsics.checkNotNullParameter(rule, "rule");
                return rule.id;
            case 1:
                ((Integer) obj).intValue();
                Rule rule2 = (Rule) obj2;
                Intrinsics.checkNotNullParameter(rule2, "rule");
                return rule2.id;
            case 2:
                ((Integer) obj).intValue();
                AppInfo appInfo = (AppInfo) obj2;
                Intrinsics.checkNotNullParameter(appInfo, "app");
                return appInfo.packageName;
            case 3:
                ((Integer) obj).intValue();
                Subscription subscription = (Subscription) obj2;
                Intrinsics.checkNotNullParameter(subscription, "sub");
                return subscription.subscriptionId;
            case 4:
                String acc = (String) obj;
                s4.f_2 next = (s4.f_2) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(next, "element");
                // With acc "" and element e the result is e.toString(), and with acc "a" it is "a,
                // b", so no leading separator appears.
                return acc.length() == 0 ? next.toString() : acc + ", " + next;
            default:
                s4.h_2 acc2 = (s4.h_2) obj;
                s4.f_2 next2 = (s4.f_2) obj2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(next2, "element");
                // acc3 is the accumulator after g with the element's key. If that leaves s4.i.P,
                // the element alone is the result.
                s4.h_2 acc3 = acc2.g(next2.getKey());
                s4.i empty = s4.i.P;
                if (acc3 == empty) {
                    return next2;
                }
                // When acc3 holds an entry under s4.d_2.P, that entry becomes the first argument
                // of the outer s4.b_2, and the element is placed ahead of whatever remains.
                s4.d_2 interceptorKey = s4.d_2.P;
                s4.e_2 interceptor = (s4.e_2) acc3.s(interceptorKey);
                if (interceptor == null) {
                    return new s4.b_2(next2, acc3);
                }
                s4.h_2 rest = acc3.g(interceptorKey);
                if (rest == empty) {
                    return new s4.b_2(interceptor, next2);
                }
                return new s4.b_2(interceptor, new s4.b_2(next2, rest));
        }
    }
}
