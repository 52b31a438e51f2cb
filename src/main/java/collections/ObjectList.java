/*
 * A growable Object array with an explicit count: slots [0, size) hold the elements and the rest
 * are spare capacity. Each insert first calls ensureCapacity, then shifts the tail right with
 * copyInto to open a gap. Each removal shifts the tail left and nulls the vacated slots. asList
 * exposes the same storage as a java.util.List through one cached ObjectListView, so changes made
 * through either side show in both.
 */
package collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A growable Object array with an explicit size. It is not a List itself;
 * asList() returns a List view backed by it.
 */
public final class ObjectList implements RandomAccess {
	/* [elements], it includes unused entries */
	public Object[] elements;

	/**
	 * Number of live entries. The removal methods null each slot they vacate, and ensureCapacity
	 * pads new slots with null.
	 */
	public int size;

	/**
	 * Created lazily by asList and then reused, so every asList call returns the same view object.
	 */
	public ObjectListView listView;

	/**
	 * Uses the given array as storage but starts with size 0, so anything already in it counts as
	 * unused. A zero-length array still grows, because ensureCapacity takes max(minCapacity, 2 *
	 * old).
	 */
	public ObjectList(Object[] elements) {
		this.elements = elements;
		size = 0;
	}

	public void append(Object element) {
		ensureCapacity(size + 1);
		elements[size++] = element;
	}

	public void insertAt(int index, Object element) {
		ensureCapacity(size + 1);
		if(index != size) {
			// Moves elements [index, size) one slot right. Example: with size 3 and index 1, the
			// entries at 1 and 2 move to 2 and 3, and then slot 1 is overwritten.
			ArraysKt.copyInto(elements, elements, index + 1, index, size);
		}
		elements[index] = element;
		size++;
	}

	public boolean insertAllCollection(int index, Collection collection) {
		if (collection.isEmpty()) {
			return false;
		} else {
			ensureCapacity(size + collection.size());
			if (index != size) {
				// Opens a gap as wide as the collection. Example: inserting 2 items at index 1 of
				// [a, b, c] moves b and c to slots 3 and 4.
				ArraysKt.copyInto(elements, elements, index + collection.size(), index, size);
			}

			var i = 0;
			for(var element: collection) {
				// The counter would go negative only after int overflow, and that case is reported
				// through throwIndexOverflow.
				if (i < 0) {
					CollectionsKt.throwIndexOverflow();
				}
				elements[index + i++] = element;
			}

			size += collection.size();
			return true;
		}
	}

	public void insertAllList(int index, List list) {
		if(list.isEmpty()) {
			return;
		}

		ensureCapacity(size + list.size());
		if(index != size) {
			ArraysKt.copyInto(elements, elements, index + list.size(), index, size);
		}

		for (var i = 0; i < list.size(); i++) {
			elements[index + i] = list.get(i);
		}

		size += list.size();
	}

	public void insertAllFrom(int index, ObjectList from) {
		if(from.isEmpty()) {
			return;
		}

		ensureCapacity(size + from.size);
		if(index != size) {
			ArraysKt.copyInto(elements, elements, index + from.size, index, size);
		}
		// Copies only the source's live prefix [0, from.size), so its spare slots are never read.
		ArraysKt.copyInto(from.elements, elements, index, 0, from.size);
		size += from.size;
	}

	public int indexOf(Object element) {
		for (var i = 0; i < size; i++) {
			if(Intrinsics.areEqual(element, elements[i])) {
				return i;
			}
		}
		return -1;
	}

	public void removeRange(int start, int end) {
		if (end <= start) {
			return;
		}

		if (end < size) {
			// Moves the tail [end, size) down to start. When end equals size nothing follows the
			// range, so there is nothing to move.
			ArraysKt.copyInto(elements, elements, start, end, size);
		}

		// Example: with size 5, removeRange(1, 3) gives newSize 3, and the stale slots 3 and 4 are
		// then set to null.
		var newSize = size - (end - start);
		if (newSize <= (size - 1)) {
			for (var i = newSize; i <= size - 1; i++) {
				elements[i] = null;
			}
		}

		size = newSize;
	}

	public void sort(Comparator comparator) {
		// Sorts only the live prefix, so the comparator never sees the null spare slots.
		Arrays.sort(elements, 0, size, comparator);
	}

	public Object removeAt(int index) {
		var removed = elements[index];
		// Removing the last element needs no shift; the nulling below handles it.
		if(index != size - 1) {
			ArraysKt.copyInto(elements, elements, index, index + 1, size);
		}

		// Decrementing before the write clears the slot that became free, which is the old last
		// slot.
		elements[--size] = null;
		return removed;
	}

	public boolean remove(Object element) {
		var index = indexOf(element);
		if(index >= 0) {
			removeAt(index);
			return true;
		} else {
			return false;
		}
	}

	public void ensureCapacity(int minCapacity) {
		var oldCapacity = elements.length;
		if (oldCapacity < minCapacity) {
			// Grows at least to double the current length. Example: length 4 needing 5 becomes 8,
			// and length 0 needing 1 becomes 1.
			var newSize = Math.max(minCapacity, oldCapacity * 2);
			var newElementData = Arrays.copyOf(elements, newSize);
			elements = newElementData;
		}
	}

	public List asList() {
		if(listView == null) {
			listView = new ObjectListView(this);
		}
		return listView;
	}

	public void clear() {
		// Nulls every live slot so the list no longer holds references to removed objects.
		for(var i = size - 1; i >= 0; i--) {
			elements[i] = null;
		}

		size = 0;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	public boolean isNotEmpty() {
		return size != 0;
	}

	public boolean contains(Object element) {
		for (var i = 0; i < size; i++) {
			if(Intrinsics.areEqual(elements[i], element)) {
				return true;
			}
		}
		return false;
	}
}
