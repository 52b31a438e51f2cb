// Stand-in for androidx.collection's MutableScatterSet (obfuscated): b the slots, a their metadata (one byte a
// slot, eight a word, a byte below 0x80 an occupied slot, then one empty word as the end sentinel); a adds, c tells
// whether it holds an element, b() clears, g() tells whether it is empty.
package W;

import java.util.Arrays;

public class D_2 {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    private static final long OCCUPIED = 0x00L, DELETED = 0xFEL;

    public Object[] b = new Object[8];
    public long[] a = emptyMetadata(8);
    private int size;

    private static long[] emptyMetadata(int capacity) {
        long[] metadata = new long[capacity / 8 + 1];
        Arrays.fill(metadata, EMPTY_WORD);
        return metadata;
    }

    private boolean occupied(int slot) {
        return ((a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF) < 0x80;
    }

    private void mark(int slot, long value) {
        int shift = (slot & 7) << 3;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /**
     * Scans every slot, unlike androidx.collection, which probes from the element's hash.
     */
    private int find(Object element) {
        for (int slot = 0; slot < b.length; slot++) {
            if (occupied(slot) && java.util.Objects.equals(b[slot], element)) return slot;
        }
        return -1;
    }

    public boolean a(Object element) {
        if (find(element) >= 0) return false;
        for (int slot = 0; slot < b.length; slot++) {
            if (!occupied(slot)) {
                b[slot] = element;
                // Marks the slot with 0x00, not the hash bits androidx.collection stores for a
                // full slot.
                mark(slot, OCCUPIED);
                size++;
                return true;
            }
        }
        // Grows only when every slot is full, while androidx.collection grows at a 7/8 load.
        Object[] old = b;
        b = Arrays.copyOf(old, old.length * 2);
        long[] metadata = emptyMetadata(b.length);
        System.arraycopy(a, 0, metadata, 0, a.length - 1);
        a = metadata;
        return a(element);
    }

    public boolean c(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) return false;
        b[slot] = null;
        mark(slot, DELETED);
        size--;
        return true;
    }

    public void b() {
        Arrays.fill(b, null);
        a = emptyMetadata(b.length);
        size = 0;
    }

    public boolean g() {
        return size == 0;
    }
}
