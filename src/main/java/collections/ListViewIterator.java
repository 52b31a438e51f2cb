/*
 * A ListIterator that works on any List only through indexes. cursor is the position the next call
 * to next() reads, and last is the index most recently returned by next() or previous().
 */
package collections;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListViewIterator implements ListIterator, KMutableListIterator {

	public final Object list;
	public int cursor;
	/**
	 * Stays at -1 until next() or previous() runs; set() writes at this index.
	 */
	public int last = -1;

	public ListViewIterator(int cursor, List list) {
		this.list = list;
		this.cursor = cursor;
	}

	@Override
	public boolean hasNext() {
		return cursor < ((List)list).size();
	}

	@Override
	public int nextIndex() {
		return cursor;
	}

	@Override
	public boolean hasPrevious() {
		return cursor > 0;
	}

	@Override
	public int previousIndex() {
		return cursor - 1;
	}

	@Override
	public Object next() {
		// Records the index being returned in last before cursor moves past it, so a following
		// set() targets that element.
		return ((List)list).get(last = cursor++);
	}

	@Override
	public void add(Object element) {
		((List)list).add(cursor++, element);
	}

	@Override
	public Object previous() {
		// Moves cursor back first and then reads, so calling next() and then previous() returns
		// the same element twice.
		return ((List)list).get(last = --cursor);
	}

	@Override
	public void remove() {
		((List)list).remove(--cursor);
	}

	@Override
	public void set(Object element) {
		((List)list).set(last, element);
	}
}
