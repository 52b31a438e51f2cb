/*
 * Returns the result of E4.a_2.I for this app's own PackageManager and package name. Calls enter
 * through i, which makes a fresh instance with the same context via a and then runs e with
 * kotlin.Unit.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInfoLoader extends u4.i implements B4.e_2 {
   public final Context context;

   public PackageInfoLoader(Context context, s4.Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final s4.Continuation a(Object value, s4.Continuation continuation) {
      // Only context carries over; the value argument is ignored.
      return new PackageInfoLoader(this.context, continuation);
   }

   @Override
   public final Object e(Object result) {
      // kotlin.ResultKt.throwOnFailure(result) runs before the package lookup.
      kotlin.ResultKt.throwOnFailure(result);
      Context context = this.context;
      PackageManager packageManager = context.getPackageManager();
      // checkNotNullExpressionValue throws if either lookup returns null, before E4.a_2.I runs.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
      String packageName = context.getPackageName();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
      return E4.a_2.I(packageManager, packageName);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((PackageInfoLoader) this.a((M4.C_2) scope, (s4.Continuation) continuation)).e(kotlin.Unit.INSTANCE);
   }
}
