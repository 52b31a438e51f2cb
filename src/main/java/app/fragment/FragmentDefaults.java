/*
 * Builds one ArrayMapCache with argument 0 during static class initialization.
 */
package app.fragment;

import collection.ArrayMapCache;

public final class FragmentDefaults {
    static {
        new ArrayMapCache(0);
    }
}
