/*
 * Mutable holder pairing a Fragment entry with an index and four int animation fields.
 */
package app.fragment;

public final class FragmentRecord {
    public int exitAnim;
    public androidx.fragment.app.Fragment entry;
    public int enterAnim;
    public int index;
    public int popEnterAnim;
    public int popExitAnim;
}
