/*
 * Two-argument comparator whose mode decides what target is: a Collator for strings, or another
 * SortComparator applied to app labels.
 */
package app.rules;

import kotlin.jvm.functions.Function2;

import java.text.Collator;

public final class SortComparator implements B4.Invoke2 {
    public final int mode;
    public final Object target;

    public SortComparator(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 compares strings with the collator; any other mode compares apps by label with the wrapped comparator.
    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts target, so target must match the mode.
        switch (this.mode) {
            case 0: {
                String left = (String) first;
                String right = (String) second;
                return ((Collator) this.target).compare(left, right);
            }
            default: {
                AppInfo left = (AppInfo) first;
                AppInfo right = (AppInfo) second;
                // Example: new SortComparator(new SortComparator(collator, 0), 1) orders AppInfo
                // values by label under the collator's rules.
                return ((Number) ((SortComparator) this.target).invoke(left.label, right.label)).intValue();
            }
        }
    }
}
