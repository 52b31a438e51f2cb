/*
 * Prepares and drives the libbox core from the app side. setup creates the app's directories,
 * clears old stderr logs and calls Libbox.setup, guarded by BoxService.pendingRestart. checkConfig
 * and startProbe both run setup first. createSetupOptions gathers the paths, log limit and memory
 * settings that setup passes in. start and stop control the VPN service through an intent and a
 * package-limited broadcast. workingDir names the core's directory under the no-backup files dir.
 */
package app.boxservice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.valrilin.android.Application;

import go.Seq;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.ProbeService;
import io.nekohasekai.libbox.SetupOptions;

import java.io.File;
import java.util.List;

import app.lan.BoxLocalDnsTransport;
import app.settings2.AppSettings;
import appcontext.AppContext;
import servicestate.DeviceQuirks;

public final class RalsaVoManager {
    /**
     * Returns null when the config passes. Otherwise it returns the exception message, or the
     * exception's simple class name when the message is null. Setup failures come back the same
     * way because setup runs inside the try.
     */
    public static String checkConfig(String config) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        try {
            setup();
            Libbox.checkConfig(config);
            return null;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                return e.getClass().getSimpleName();
            }
            return message;
        }
    }

    /**
     * Starts a probe core for node tests beside the running one, from the config file at the path;
     * closing the session closes it. A start that fails closes it at once, and its error is thrown.
     */
    public static AutoCloseable startProbe(String configPath) throws Exception {
        setup();
        ProbeService service = Libbox.newProbeService(configPath, BoxLocalDnsTransport.secondaryInstance);
        try {
            service.start();
        } catch (Exception e) {
            try {
                service.close();
            } catch (Throwable ignored) {
            }
            Seq.destroyRef(service.refnum);
            throw e;
        }
        return new ProbeSession(service);
    }

    public static void setup() throws Exception {
        // Once a setup has completed the flag is true and later calls return at once; if any step
        // throws first, the flag stays false and the next call repeats the whole sequence.
        if (BoxService.pendingRestart) {
            return;
        }
        Application application = Application.instance;
        AppContext.get().getFilesDir().mkdirs();
        workingDir().mkdirs();
        for (String str : kotlin.collections.CollectionsKt.listOf(new String[]{"stderr.log", "stderr.log.old"})) {
            new File(workingDir(), str).delete();
        }
        for (String str2 : kotlin.collections.CollectionsKt.listOf(new String[]{"oom_draft", "oom_reports"})) {
            z4.i.l(new File(workingDir(), str2));
        }
        Application application1 = Application.instance;
        // getExternalFilesDir can return null when shared storage is unavailable, in which case
        // this cleanup is skipped.
        File externalFilesDir = AppContext.get().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            for (String str3 : kotlin.collections.CollectionsKt.listOf(new String[]{"cache.db", "stderr.log", "stderr.log.old"})) {
                new File(externalFilesDir, str3).delete();
            }
            // Runs after the three named files are deleted; File.delete on a directory that still
            // holds other entries returns false and leaves it in place.
            externalFilesDir.delete();
        }
        Application application2 = Application.instance;
        AppContext.get().getCacheDir().mkdirs();
        Libbox.setup(createSetupOptions());
        BoxService.pendingRestart = true;
    }

    public static SetupOptions createSetupOptions() {
        SetupOptions setupOptions = new SetupOptions();
        Application application = Application.instance;
        setupOptions.setBasePath(AppContext.get().getFilesDir().getPath());
        RalsaVoManager ralsaVoManager = BoxService.lock;
        setupOptions.setWorkingPath(workingDir().getPath());
        setupOptions.setTempPath(AppContext.get().getCacheDir().getPath());
        setupOptions.setFixAndroidStack(DeviceQuirks.fixAndroidStack);
        setupOptions.setLogMaxLines(300L);
        setupOptions.setDebug(false);
        setupOptions.setCrashReportSource("Nimbusline");
        kotlin.reflect.KProperty property = AppSettings.properties[3];
        // The stored setting is inverted here: disableMemoryLimit true turns the OOM killer off,
        // false turns it on.
        setupOptions.setOomKillerEnabled(!(Boolean) AppSettings.disableMemoryLimit.getValue(property));
        setupOptions.setOomKillerDisabled(false);
        setupOptions.setOomMemoryLimit(47185920L);
        return setupOptions;
    }

    public static void start(boolean fromApp) {
        VpnServiceIntentCoroutine coroutine = new VpnServiceIntentCoroutine(2, null);
        // The VPNService intent comes from running VpnServiceIntentCoroutine through M4.E_2.E, and
        // the caller's fromApp flag travels with it as the from_app extra.
        Intent intentPutExtra = ((Intent) M4.E_2.E(s4.i.P, coroutine)).putExtra("from_app", fromApp);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        Application application = Application.instance;
        Context context = AppContext.get();
        // API 26 and later go through ContextCompat.startForegroundService. Older versions call startService directly.
        if (Build.VERSION.SDK_INT >= 26) {
            androidx.core.content.ContextCompat.startForegroundService(context, intentPutExtra);
        } else {
            context.startService(intentPutExtra);
        }
    }

    public static void stop() {
        Application application = Application.instance;
        // setPackage limits the broadcast to receivers in this app's own package; stop returns
        // right after sending and does not wait for the service to end.
        AppContext.get().sendBroadcast(new Intent("com.valrilin.android.SERVICE_CLOSE").setPackage(AppContext.get().getPackageName()));
    }

    /**
     * Computed on each call from the no-backup files directory, which Android leaves out of
     * backups; setup creates the directory, this method does not.
     */
    public static File workingDir() {
        Application application = Application.instance;
        File noBackupFilesDir = AppContext.get().getNoBackupFilesDir();
        return new File(noBackupFilesDir, "sing-box");
    }
}
