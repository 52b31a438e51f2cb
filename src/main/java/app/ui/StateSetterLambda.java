/*
 * Implements one-argument callbacks that write their argument into the single state holder
 * refreshTick, with the behaviour picked by variant. Most variants reject a null String, SortMode,
 * Destination or List and store it unchanged. Variants 12 and 17 keep only digits and cap the
 * length. Variant 3 can only clear a Boolean. Variant 15 reads a list from the state instead of
 * writing one, and passes it to a lazy column scope.
 */
package app.ui;

import java.util.List;

import app.routing.ui.RoutingScreensKt;
import app.settings.Destination;
import app.settings.ListItemRenderer;

/** @noinspection ALL*/
public final class StateSetterLambda implements B4.c_2 {
    /**
     * Every variant except 15 writes here, so the type stored depends on the variant. It is a
     * String for most, a SortMode for 2, a Boolean for 3, 4 and 24, a Destination for 18, and a
     * List for 21 and 22. Variant 15 reads it as a List.
     */
    public final v0.U_2 refreshTick;
    /**
     * Values 0 to 28 have explicit cases. Anything else, including a negative value, takes the
     * default, which stores a non-null String.
     */
    public final int variant;

    /**
     * Parameter order is state first, variant second.
     */
    public StateSetterLambda(v0.U_2 mutableState, int i) {
        this.variant = i;
        this.refreshTick = mutableState;
    }

    @Override
    public final Object j(Object obj) {
        // Cases 0, 1, 5 to 11, 13, 14, 16, 19, 20, 23, 25 to 28 and the default all reject null
        // and store the text unchanged. Only 12 and 17 transform the String they receive.
        switch (variant) {
            case 0: {
                String text = (String) obj;
                // checkNotNullParameter throws when the argument is null, so a null never reaches
                // the state in the checked variants. Cases 3, 4 and 24 have no such check, but
                // unboxing the Boolean throws NullPointerException on null instead.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SortMode mode = (SortMode) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "it");
                this.refreshTick.setValue(mode);
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                // Case 3 only ever writes false: a true argument clears the state, and a false
                // argument leaves it unchanged.
                if (((Boolean) obj).booleanValue()) {
                    this.refreshTick.setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                // The value was unboxed on the line above, so a null has already thrown before
                // this store. The boxed Boolean itself is what gets stored.
                this.refreshTick.setValue((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 5: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                List ruleTypes = RoutingScreensKt.ruleTypes;
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                String v = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                // Non-digit characters are dropped before anything is stored; for example "12a3-4"
                // becomes "12344". The digits and the constant 5 go to StringsKt.take, and its result is
                // stored instead of the raw input.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < v.length(); i++) {
                    char c6 = v.charAt(i);
                    if (Character.isDigit(c6)) {
                        sb.append(c6);
                    }
                }
                // take keeps a shorter string whole, so a run of 3 digits is stored as is, while
                // "1234567" becomes "12345".
                this.refreshTick.setValue(kotlin.text.StringsKt.take(sb.toString(), 5));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                f0.e_2 scope = (f0.e_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // Case 15 is the only one that reads refreshTick instead of writing it. The state
                // must hold a List here, or the cast throws ClassCastException.
                List list7 = (List) this.refreshTick.getValue();
                int n = list7.size();
                ItemIndexFunction contentType = new ItemIndexFunction(8, list7);
                ListItemRenderer itemContent = new ListItemRenderer(0, list7);
                // Passes null in the second slot, where SearchResultsList passes an
                // IndexedItemMapper. The list is read once, so the count and both builders agree
                // on its size.
                scope.a(n, null, contentType, new D0.c_2(-632812321, itemContent, true));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                String v = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "v");
                // Same digit filter as case 12, but capped at 4 by take. For example, "12:345"
                // filters to "12345" and is stored as "1234".
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < v.length(); i2++) {
                    char c7 = v.charAt(i2);
                    if (Character.isDigit(c7)) {
                        sb2.append(c7);
                    }
                }
                this.refreshTick.setValue(kotlin.text.StringsKt.take(sb2.toString(), 4));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Destination destination = (Destination) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "it");
                // A Destination is stored as is after the null check.
                this.refreshTick.setValue(destination);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                List nodes = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "it");
                // Cases 21 and 22 are identical: a non-null List is stored into the state.
                this.refreshTick.setValue(nodes);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                List nodes2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes2, "it");
                this.refreshTick.setValue(nodes2);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                ((Boolean) obj).booleanValue();
                // Same as case 4.
                this.refreshTick.setValue((Boolean) obj);
                return kotlin.Unit.INSTANCE;
            case 25: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                this.refreshTick.setValue(text);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
