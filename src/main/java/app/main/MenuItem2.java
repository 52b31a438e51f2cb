/*
 * Pairs an integer id with a click callback; the constructor throws if onClick is null.
 */
package app.main;

public final class MenuItem2 {
   public final int id;
   public final kotlin.jvm.functions.Function0 onClick;

   public MenuItem2(int id, kotlin.jvm.functions.Function0 onClick) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.id = id;
      this.onClick = onClick;
   }
}
