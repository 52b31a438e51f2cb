/*
 * Adapts an ObjectList to java.util.List by forwarding each call to the backing list's methods or
 * writing to its array directly. Nothing is copied, so every change lands in the shared
 * ObjectList. Iterators and sublists are index-based wrappers around this view, so their edits
 * also pass through its methods.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.camera2.DrawCircle;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

// List view backed by ObjectList.asList()
public final class ObjectListView implements List, KMutableList {

	public final ObjectList backing;

	public ObjectListView(ObjectList backing) {
		this.backing = backing;
	}

	@Override
	public Object get(int id) {
		// The backing array can be longer than size, so reading elements[id] alone would not
		// reject an index in the spare tail. checkIndex runs before the read.
		DrawCircle.checkIndex(id, this);
		return backing.elements[id];
	}

	@Override
	public boolean addAll(int index, Collection elements) {
		return backing.insertAllCollection(index, elements);
	}

	@Override
	public boolean add(Object element) {
		backing.append(element);
		return true;
	}

	@Override
	public void add(int index, Object element) {
		backing.insertAt(index, element);
	}

	@Override
	public boolean addAll(Collection elements) {
		// Appends by inserting at size(), which takes the same path as addAll(index, ...).
		return backing.insertAllCollection(size(), elements);
	}

	@Override
	public Iterator iterator() {
		// The iterator reads and edits through this view's get, add, remove and set methods.
		return new ListViewIterator(0, this);
	}

	@Override
	public ListIterator listIterator() {
		return new ListViewIterator(0, this);
	}

	@Override
	public ListIterator listIterator(int index) {
		return new ListViewIterator(index, this);
	}

	@Override
	public Object remove(int index) {
		DrawCircle.checkIndex(index, this);
		return backing.removeAt(index);
	}

	@Override
	public boolean removeAll(Collection elements) {
		// Each entry removes every equal element. Example: removeAll([a]) on [a, a]
		// leaves []. The result is true only if the size changed.
		if (elements.isEmpty()) {
			return false;
		}
		var oldSize = backing.size;
		for (var element : elements) {
			while (backing.remove(element)) {}
		}
		return oldSize != backing.size;
	}

	@Override
	public void clear() {
		backing.clear();
	}

	@Override
	public boolean contains(Object element) {
		return backing.contains(element);
	}

	@Override
	public boolean containsAll(Collection elements) {
		for (var element : elements) {
			if (!backing.contains(element)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int indexOf(Object element) {
		return backing.indexOf(element);
	}

	@Override
	public boolean isEmpty() {
		return backing.isEmpty();
	}

	@Override
	public boolean remove(Object element) {
		return backing.remove(element);
	}

	@Override
	public boolean retainAll(Collection elements) {
		var oldSize = backing.size;
		// Walks from the end so each left shift from removeAt moves only elements that were
		// already checked. Example: retaining [a] in [a, b, c] removes c, then b, leaving [a].
		for (var i = oldSize - 1; i >= 0; i--) {
			if (!elements.contains(backing.elements[i])) {
				backing.removeAt(i);
			}
		}
		return oldSize != backing.size;
	}

	@Override
	public int size() {
		return backing.size;
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		DrawCircle.checkRange(this, fromIndex, toIndex);
		// The sublist takes this view as its parent, so its edits go through this view into the
		// backing ObjectList.
		return new SubListView(this, fromIndex, toIndex);
	}

	@Override
	public int lastIndexOf(Object element) {
		// Scans backward from the last live index. The break at 0 stops index from going negative,
		// and an empty list returns -1 without scanning.
		var index = backing.size - 1;
		if (index >= 0)
			for (; ; index--) {
				if (Intrinsics.areEqual(element, backing.elements[index])) {
					return index;
				}
				if (index == 0) {
					break;
				}
			}
		return -1;
	}

	@Override
	public Object set(int index, Object element) {
		DrawCircle.checkIndex(index, this);
		// Writes the array slot directly. The size does not change, and the old value is returned.
		var old = backing.elements[index];
		backing.elements[index] = element;
		return old;
	}

	public @Override Object[] toArray() {
		return CollectionToArray.toArray(this);
	}

	public @Override Object[] toArray(final Object[] a) {
		return CollectionToArray.toArray(this, a);
	}
}
