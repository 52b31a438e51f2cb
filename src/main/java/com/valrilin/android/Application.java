/*
 * Sets up process-wide state when the app process starts. attachBaseContext publishes the static
 * instance first, and onCreate then runs a fixed series of one-time steps: on older Android it
 * extends the default HTTPS trust store, migrates two stored settings, and schedules subscription,
 * rule-set and update-check work. It then starts a cache cleanup coroutine, passes the locale to
 * libbox, refreshes widgets and registers a package-added receiver. The class also supplies the
 * WorkManager configuration and holds lazily created values in static fields.
 */
package com.valrilin.android;

import app.settings.SettingsDefaults;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppHelpers;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;


import requests.WorkRequestBuilder;

import work.Constraints;
import androidx.work.PeriodicWorkRequest;
import work.PeriodicWorkRequestBuilder;

import app.widgets.ServiceWidgets;
import workmanager.WorkManagerImpl;

import app.boxservice.AppChangeReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.valrilin.android.core.RuleSets;

import go.Seq;

import app.dispatch.WorkSpec;

import io.nekohasekai.libbox.Libbox;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import app.rules.CacheCleaner;
import app.rules.Direction;
import shared.LetsEncryptRoots;
import app.rules.Presets;
import app.rules.ProxyChecks;
import app.rules.RuleSetManager;
import app.rules.UpdateDownloader;

import app.settings2.AppSettings;

import utils.NetworkRequestCompat;

import subscription.SubscriptionUpdater;

public final class Application extends android.app.Application implements androidx.work.Configuration.Provider {

    /**
     * Assigned in attachBaseContext rather than onCreate, so code reached during onCreate,
     * including providers that run before it, already finds it set.
     */
    public static Application instance;
    /**
     * Each of these Lazy fields computes its value on first access through its SettingsDefaults
     * selector, not when the class loads.
     */
    public static final Lazy notificationManager = AppHelpers.createLazyValue(new SettingsDefaults(20));
    public static final Lazy deferredProvider21 = AppHelpers.createLazyValue(new SettingsDefaults(21));
    public static final Lazy deferredProvider22 = AppHelpers.createLazyValue(new SettingsDefaults(22));
    public static final Lazy deferredProvider23 = AppHelpers.createLazyValue(new SettingsDefaults(23));
    public static final Lazy deferredProvider24 = AppHelpers.createLazyValue(new SettingsDefaults(24));
    public static final Lazy deferredProvider25 = AppHelpers.createLazyValue(new SettingsDefaults(25));
    public static final Lazy deferredProvider26 = AppHelpers.createLazyValue(new SettingsDefaults(26));

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Application.instance = this;
    }

    // WorkManager initialises itself from this on first use (no start-up provider runs first).
    @Override
    public final androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Hands the context to the Go binding layer before any later step in onCreate reaches
        // Libbox.
        Seq.setContext(this);
        List<String> certs = LetsEncryptRoots.certificates;
        // Older Android releases lack the Let's Encrypt roots; add them to the default trust store.
        if (Build.VERSION.SDK_INT < 25) {
            try {
                // A fresh, empty keystore is filled with copies of every system CA, so the result
                // trusts the system roots plus the added ones, not the added ones alone.
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);
                KeyStore androidCaStore = KeyStore.getInstance("AndroidCAStore");
                androidCaStore.load(null, null);
                Enumeration<String> aliases = androidCaStore.aliases();
                Intrinsics.checkNotNullExpressionValue(aliases, "aliases(...)");
                while (aliases.hasMoreElements()) {
                    String alias = aliases.nextElement();
                    Certificate cert = androidCaStore.getCertificate(alias);
                    if (cert != null) {
                        trustStore.setCertificateEntry(alias, cert);
                    }
                }
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                int i = 0;
                // The counter i numbers the aliases; the negative check can only fire after the
                // int wraps around, which turns overflow into an exception instead of a negative
                // alias.
                for (Object obj : LetsEncryptRoots.certificates) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String certPem = (String) obj;
                    // Each root gets its own alias (valrilin-lets-encrypt-0, -1, …), so entries
                    // neither replace each other nor collide with system aliases.
                    String alias2 = "valrilin-lets-encrypt-" + i;
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = certPem.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    trustStore.setCertificateEntry(alias2, cf.generateCertificate(new ByteArrayInputStream(bytes)));
                    i = i2;
                }
                // The combined store only takes effect through the socket factory set as
                // HttpsURLConnection's default; other HTTP stacks keep their own trust settings.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(trustStore);
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                Log.i("LetsEncryptRoots", "Let's Encrypt's roots added (Android " + Build.VERSION.RELEASE + ")");
            } catch (Exception e) {
                // Any failure, such as a malformed PEM, is only logged; because the default
                // factory is replaced last, a failure earlier leaves the platform default in
                // place.
                Log.w("LetsEncryptRoots", "could not add Let's Encrypt's roots: " + e.getClass().getSimpleName(), e);
            }
        }

        // Migrate the legacy selected node setting to the selected target.
        AppSettings appSettings = AppSettings.INSTANCE;
        String legacy = (String) AppSettings.selectedNodeId.getValue(AppSettings.properties[10]);
        // Runs only while the legacy value is non-empty. With legacy "abc" and an empty target,
        // the target becomes "node:abc"; an existing target such as "group:g1" is kept.
        if (legacy.length() != 0) {
            if (AppSettings.getSelectedTarget().length() == 0) {
                AppSettings.setSelectedTarget("node:" + legacy);
            }
            // The legacy key is removed in both cases, so this migration runs at most once per
            // stored value.
            AppSettings.store.remove("selected_node_id");
        }

        // Replace the retired "back-to-china" preset with the matching route direction.
        Set irrelevant1 = Presets.chinaPresetIds;
        List rulePresetIds = Presets.splitIds(AppSettings.getRulePresets());
        ArrayList backToChina = null;
        // All occurrences are filtered out, so a list a, back-to-china, b is stored back as a, b;
        // when the id is absent the list is left as it is and the direction is not changed.
        if (rulePresetIds.contains("back-to-china")) {
            ArrayList result = new ArrayList();
            Iterator iterator = rulePresetIds.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!Intrinsics.areEqual((String) item, "back-to-china")) {
                    result.add(item);
                }
            }
            backToChina = result;
        }
        if (backToChina != null) {
            AppSettings.setRouteDirection(Direction.AbroadChinaNode.key);
            AppSettings.setRulePresets(Presets.joinIds(backToChina));
        }

        SubscriptionUpdater subUpdater = SubscriptionUpdater.INSTANCE;
        SubscriptionUpdater.schedule(this);
        RuleSetManager.Companion ruleSets = RuleSetManager.Companion;
        // Refresh the rule sets every 12 hours.
        Class<RuleSets.UpdateWorker> workerClass = RuleSets.UpdateWorker.class;
        TimeUnit unit = TimeUnit.HOURS;
        // A 12-hour periodic request for the rule-set worker; its constraints are set on the work
        // spec before build() so that the built request carries them.
        WorkRequestBuilder workRequest = new PeriodicWorkRequestBuilder(workerClass, 12L, unit);
        Object networkRequestCompanion = NetworkRequestCompat.Companion;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
        // Both branches give an empty trigger set, since nothing is ever added to
        // contentUriTriggers.
        Set triggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;
        Constraints constraints = new Constraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        WorkSpec workSpec = workRequest.workSpec;
        workSpec.constraints = constraints;
        PeriodicWorkRequest request = (PeriodicWorkRequest) workRequest.build();
        // The unique name keeps one periodic rule-set job under "rule-set-update" however many
        // times the process starts; the integer policy decides how an existing job is treated.
        WorkManagerImpl.getInstance(this).enqueueUniquePeriodicWork("rule-set-update", 2, request);
        ProxyChecks.scheduleUpdateCheck(this);
        UpdateDownloader downloader = UpdateDownloader.INSTANCE;
        Context applicationContext = getApplicationContext();
        // The cleanup runs in the downloader's coroutine scope, so onCreate does not wait for it.
        kotlinx.coroutines.BuildersKt.launch(UpdateDownloader.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CacheCleaner(applicationContext, null));
        String languageTag = Locale.getDefault().toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
        // Libbox takes underscores, so a tag like "en-US" is passed as "en_US"; every dash is
        // replaced.
        Libbox.setLocale(StringsKt.replace(languageTag, "-", "_", false));
        ServiceWidgets.refresh(this);
        AppChangeReceiver appChangeReceiver = new AppChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        // Package broadcasts carry a package: data URI, and the filter would not match them
        // without this scheme.
        filter.addDataScheme("package");
        this.registerReceiver(appChangeReceiver, filter);
    }
}
