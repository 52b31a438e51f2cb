/*
 * Reads field a of every w1.a_2 in a list's P, turns the results into a Locale array, and passes
 * that through I3.e_2.h. toLocaleList hands the result to TileUtils.createLocaleSpan, and
 * setLocales to the paint's setTextLocales.
 */
package app.locale;

import app.boxservice.TileUtils;


import w1.b_2;

import x1.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {
   public static final LocaleHelper INSTANCE = new LocaleHelper();

   public final Object toLocaleList(b_2 localeList) {
      // collectionSizeOrDefault returns localeList's size if it is a Collection and 10 otherwise;
      // the value only sets the starting capacity.
      ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
      for (w1.a_2 item : (List<w1.a_2>) localeList.P) {
         list.add(item.a);
      }

      // toArray throws ArrayStoreException if any item.a is not a Locale. An empty list gives an
      // empty array.
      Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
      return TileUtils.createLocaleSpan(I3.e_2.h(Arrays.copyOf(locales, locales.length)));
   }

   public final void setLocales(d_2 paint, b_2 localeList) {
      ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
      for (w1.a_2 item : (List<w1.a_2>) localeList.P) {
         list.add(item.a);
      }

      Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
      paint.setTextLocales(I3.e_2.h(Arrays.copyOf(locales, locales.length)));
   }
}
