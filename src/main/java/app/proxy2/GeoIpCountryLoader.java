/*
 * Finds a country code for a server host by resolving its address and matching it against the
 * geoip-*.srs files under the rules/geo assets, and remembers the answer in GeoIp.nowCache. a
 * makes a fresh copy bound to a new completion, and i runs that copy's e at once with Unit, so
 * each call starts from the captured context and server. A found code is cached and returned. A
 * fake address, no match or an IOException caches an empty string and returns null.
 */
package app.proxy2;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.rules.GeoIp;

import app.session.SwitchLambda;

import app.util.ExpiringCache;

public final class GeoIpCountryLoader extends u4.i implements B4.e_2 {
  public final Context context;
  public final String server;

  public GeoIpCountryLoader(Context context, String server, s4.c_2 completion) {
    super(2, completion);
    this.context = context;
    this.server = server;
  }

  @Override
  public final s4.c_2 a(Object value, s4.c_2 completion) {
    return new GeoIpCountryLoader(context, server, completion);
  }

  @Override
  public final Object e(Object source) {
    kotlin.ResultKt.throwOnFailure(source);
    List countries = GeoIp.countryCodes;
    AssetManager assets = context.getAssets();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
    String server = this.server;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(server, "server");
    ExpiringCache cache = GeoIp.nowCache;
    // A null lookup means the server is not cached yet and leads to resolving. A non-empty value
    // is returned directly. An empty value skips resolving and reaches the final return with
    // country still null.
    String cached = cache.lookup(server);
    String country = null;
    if (cached != null) {
      if (cached.length() != 0) {
        return cached;
      }
    } else {
      try {
        byte[] address = GeoIp.resolveAddress(server).getAddress();
        kotlin.jvm.internal.Intrinsics.checkNotNull(address);
        if (!GeoIp.isFakeIp(address)) {
          String[] files = assets.list("rules/geo");
          if (files == null) {
            files = new String[0];
          }
          ArrayList list = new ArrayList<>();
          int length = files.length;
          for (int i = 0; i < length; i++) {
            String name = files[i];
            kotlin.jvm.internal.Intrinsics.checkNotNull(name);
            if (kotlin.text.StringsKt.startsWith(name, "geoip-", false) && kotlin.text.StringsKt.endsWith(name, ".srs", false)) {
              list.add(name);
            }
          }
          ArrayList codes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
          for (String name : (ArrayList<String>) list) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(name);
            // For example, "geoip-de.srs" becomes "de"; the prefix and suffix checks are
            // case-sensitive, and a null asset listing yields no codes.
            codes.add(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removePrefix(name, "geoip-"), ".srs"));
          }
          country = GeoIp.findMatchingCountry(codes, address, new SwitchLambda(assets, 12));
        }
      } catch (IOException e) {
        Log.w("GeoIp", "no country for a node: ".concat(e.getClass().getSimpleName()));
      }
      // an empty entry marks a server without a known country
      ConcurrentHashMap map = (ConcurrentHashMap) cache.entries;
      String stored = country == null ? "" : country;
      // The entry is written straight into the map, paired with the clock's current reading, and
      // replaces any earlier entry for this server.
      Object timestamp = ((kotlin.jvm.functions.Function0) (C4.i) cache.clock).invoke();
      map.put(server, new kotlin.Pair(stored, timestamp));
    }
    cached = country;
    return cached;
  }

  @Override
  public final Object i(Object scope, Object completion) {
    return ((GeoIpCountryLoader) a((M4.C_2) scope, (s4.c_2) completion)).e(kotlin.Unit.INSTANCE);
  }
}
