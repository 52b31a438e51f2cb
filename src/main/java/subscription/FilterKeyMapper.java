/*
 * One function class whose containsKey value selects the behaviour. Case 0 parses the stored
 * filter setting for a subscription id, case 1 ignores its string and returns Unit, and case 4
 * gives a skipped node's name. The remaining cases turn an id into a key with a kind prefix. Each
 * case casts the argument to its own type, so an argument of the wrong type throws
 * ClassCastException and a null argument fails the not-null check.
 */
package subscription;

import app.config.GroupWithMembers;
import app.config.Node;
import app.rules.SkippedNode;
import app.settings2.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterKeyMapper implements B4.Invoke1 {
    public final int containsKey;

    public FilterKeyMapper(int i) {
        this.containsKey = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 0 to 5, negatives included, takes the default n- case.
        switch (this.containsKey) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AppSettings.INSTANCE.getClass();
                // The setting key is "subscription_filter:" followed by the id, so the id abc
                // reads subscription_filter:abc.
                return FilterParser.parseFilter(AppSettings.store.getString("subscription_filter:" + it));
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Unit.INSTANCE;
            case 2:
                Node it3 = (Node) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // The prefixes keep keys distinct across kinds: a Node with id 7 gives p-7 here,
                // m-7 under case 3 and n-7 by default.
                return "p-" + it3.id;
            case 3:
                Node it4 = (Node) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return "m-" + it4.id;
            case 4:
                SkippedNode it5 = (SkippedNode) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return it5.name;
            case 5:
                GroupWithMembers it6 = (GroupWithMembers) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return "g-" + it6.group.id;
            default:
                Node it7 = (Node) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                return "n-" + it7.id;
        }
    }
}
