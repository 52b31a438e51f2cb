/*
 * Exposes part of a z0.b_2 list as a list of its own by shifting every index by a fixed offset.
 * Nested windows share the backing list.
 */
package app.collections.window;

import java.util.List;

import o4.e_2;

// Read-only view over the range [offset, offset + size) of a backing list.
public final class ListWindow extends e_2 {
   public final z0.b_2 list;
   public final int offset;
   public final int size;

   public ListWindow(z0.b_2 list, int fromIndex, int toIndex) {
      this.list = list;
      this.offset = fromIndex;
      a.a_2.q(fromIndex, toIndex, list.a());
      this.size = toIndex - fromIndex;
   }

   @Override
   public final int a() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      a.a_2.n(index, this.size);
      // Index 0 of the window reads the backing list at offset.
      return this.list.get(this.offset + index);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      a.a_2.q(fromIndex, toIndex, this.size);
      int start = this.offset;
      // Indices are made absolute here. For example, a window over [3, 8) asked for subList(1, 4)
      // gives a window over [4, 7) of the same backing list, not a window of a window.
      return new ListWindow(this.list, fromIndex + start, start + toIndex);
   }
}
