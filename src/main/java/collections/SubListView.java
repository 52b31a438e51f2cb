/*
 * A window [offset, end) on a parent list. It turns each sublist index into a parent index by
 * adding offset and forwards reads and writes to the parent. end is the only mutable state: every
 * insert or removal made through this view moves it, so size() = end - offset stays correct.
 * Changes made straight to the parent do not update end. Nested subList calls wrap this view
 * again, so their offsets add up.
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

// List view of a range of another list
public final class SubListView implements List, KMutableList {

	/**
	 * Declared as Object and cast to List at each use.
	 */
	public final Object parent;
	public final int offset;
	/**
	 * Exclusive upper bound in parent indexes. Example: subList(2, 5) gives offset 2, end 5 and
	 * size 3.
	 */
	public int end;

	public SubListView(List parent, int fromIndex, int toIndex) {
		this.parent = parent;
		offset = fromIndex;
		end = toIndex;
	}

	@Override
	public Object get(int id) {
		DrawCircle.checkIndex(id, this);
		// Index 0 of the window is parent index offset.
		return ((List)parent).get(id + offset);
	}

	@Override
	public boolean addAll(int index, Collection elements) {
		((List)parent).addAll(index + offset, elements);
		// Widens the window by the number of inserted elements so they stay inside it.
		end += elements.size();
		return elements.size() > 0;
	}

	@Override
	public boolean add(Object element) {
		((List)parent).add(end++, element);
		return true;
	}

	@Override
	public void add(int index, Object element) {
		((List)parent).add(index + offset, element);
		end++;
	}

	@Override
	public Iterator iterator() {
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
		var r = ((List)parent).remove(index + offset);
		end--;
		return r;
	}

	public @Override boolean addAll(final Collection elements) {
		((List)parent).addAll(end, elements);
		end += elements.size();
		return elements.size() > 0;
	}

	public @Override boolean removeAll(final Collection elements) {
		var oldEnd = end;
		for(var element: elements)
			while(remove(element)) {}
		return oldEnd != end;
	}

	public @Override void clear() {
		if(offset <= end - 1) {
			// Removes from end - 1 down to offset so each removal leaves the lower indexes in
			// place. The break at offset keeps the loop from stepping below the window. Example:
			// offset 1 and end 4 remove parent indexes 3, 2 and 1.
			for(var i = end - 1;; i--) {
				((List)parent).remove(i);
				if(i == offset) {
					break;
				}
			}
		}
		end = offset;
	}

	public @Override boolean contains(final Object element) {
		for(var i = offset; i < end; i++)
			if(Intrinsics.areEqual(((List)parent).get(i), element)) return true;
		return false;
	}

	public @Override boolean containsAll(final Collection elements) {
		for(var element: elements)
			if(!contains(element)) return false;
		return true;
	}

	public @Override int indexOf(final Object element) {
		for(var i = offset; i < end; i++)
			if(Intrinsics.areEqual(((List)parent).get(i), element)) return i - offset;
		return -1;
	}

	public @Override boolean isEmpty() {
		return end == offset;
	}

	public @Override boolean remove(final Object element) {
		// Removes only the first match inside the window and narrows end to match.
		for(var i = offset; i < end; i++)
			if(Intrinsics.areEqual(((List)parent).get(i), element)) {
				((List)parent).remove(i);
				end--;
				return true;
			}
		return false;
	}

	public @Override boolean retainAll(final Collection elements) {
		var oldEnd = end;
		// Goes backward so a removal never shifts an element that has not been checked yet into a
		// slot already passed.
		for(var i = oldEnd - 1; i >= offset; i--)
			if(!elements.contains(((List)parent).get(i))) {
				((List)parent).remove(i);
				end--;
			}
		return oldEnd != end;
	}

	public @Override int size() {
		return end - offset;
	}

	public @Override int lastIndexOf(final Object element) {
		// Scans from the window's last element down to offset and returns the position relative to
		// the window.
		for(var i = end - 1; i >= offset; i--)
			if(Intrinsics.areEqual(((List)parent).get(i), element)) return i - offset;
		return -1;
	}

	public @Override List subList(final int fromIndex, final int toIndex) {
		DrawCircle.checkRange(this, fromIndex, toIndex);
		// Indexes are relative to this window. Example: subList(1, 3) of a view with offset 2
		// reads parent indexes 3 and 4.
		return new SubListView(this, fromIndex, toIndex);
	}

	public @Override Object set(final int index, final Object element) {
		DrawCircle.checkIndex(index, this);
		// Replaces an element in place, so end does not change.
		return ((List)parent).set(index + offset, element);
	}

	public @Override Object[] toArray() {
		return CollectionToArray.toArray(this);
	}

	public @Override Object[] toArray(final Object[] a) {
		return CollectionToArray.toArray(this, a);
	}
}
