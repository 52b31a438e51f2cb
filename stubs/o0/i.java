// Stand-in for Compose (foundation text selection), mapping A: SelectionAdjustment (a adjusts a handle's offset to a range).
package o0;

public interface i {
    /** the adjusted range (packed start and end) for the handle at offset */
    long a(androidx.datastore.preferences.protobuf.h_2 info, int offset);
}
