// Stand-in for Compose (foundation text selection), mapping A: SelectionLayout (S its selectable info, Q whether the
// handles are crossed; j() the cross status, 1 crossed).
package B;

public class c_2 {
    public final Object S;
    public final boolean Q;

    public c_2(androidx.datastore.preferences.protobuf.h_2 info, boolean crossed) {
        this.S = info;
        this.Q = crossed;
    }

    /**
     * Only two outcomes are possible here, whereas Compose's SelectionLayout.crossStatus can also
     * be COLLAPSED.
     */
    public int j() {
        return Q ? 1 : 2;
    }
}
