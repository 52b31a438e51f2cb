/*
 * Static helpers under one class: HTTP connections that go through the running service's loopback
 * proxy when proxyConfig is set and directly otherwise, URL checking, a fixed-size notification
 * icon, a loopback port search, and thin wrappers over Kotlin, Room, ContextCompat and Compose
 * text units. The only shared state is the volatile proxyConfig, which openConnectionThroughProxy
 * reads once per call.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.util.Set;

import app.rules.ProxyAuthenticator;
import app.rules.SecretEndpoint;

/**
 * Helpers called under this name: the loopback proxy of the running config and connections
 * through it, notification icons, free ports, plus the library ones (kotlin lazy, Room's
 * CursorUtil).
 */
public final class AppHelpers {
    /** The loopback inbounds of the running config; null while the service is stopped. */
    public static volatile SecretEndpoint proxyConfig;

    private AppHelpers() {
    }

    /** A connection through the running node's loopback HTTP proxy, answering its login. */
    public static HttpURLConnection openViaProxy(URL url, int port, String password) throws IOException {
        // setDefault replaces the authenticator for the whole JVM on every call, so from then on
        // every authentication request in the process goes to ProxyAuthenticator.
        Authenticator.setDefault(ProxyAuthenticator.INSTANCE);
        return (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
    }

    /** Through the node while the service runs, else a direct connection. */
    public static HttpURLConnection openConnectionThroughProxy(URL url) throws IOException {
        // The field is read once into a local, so the null check and the use see the same object
        // even if the service stops in between.
        SecretEndpoint config = proxyConfig;
        if (config == null) {
            return (HttpURLConnection) url.openConnection();
        }
        return openViaProxy(url, config.nodePort, config.password);
    }

    public static boolean isValidHttpUrl(String text) {
        try {
            // Only http and https with a non-empty host pass; a file URL fails on its protocol,
            // and text that cannot be parsed returns false instead of throwing.
            URL url = new URL(text);
            return (url.getProtocol().equals("http") || url.getProtocol().equals("https")) && url.getHost().length() > 0;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /** The app's icon, 96 px square, as the notification's large icon. */
    public static void setNotificationIcon(NotificationCompat.Builder builder, Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap;
        // A bitmap icon is scaled directly; any other drawable, such as an adaptive icon, is
        // painted onto a blank 96 by 96 ARGB bitmap.
        if (icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap() != null) {
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable) icon).getBitmap(), 96, 96, true);
        } else {
            bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            // setBounds must come before draw, because a drawable paints only into its bounds.
            icon.setBounds(0, 0, 96, 96);
            icon.draw(new Canvas(bitmap));
        }
        builder.setLargeIcon(bitmap);
    }

    /** A free loopback port that is none of the given ones. */
    public static int findUnusedPort(Set used) {
        // The system picks each candidate port; try-with-resources closes the socket before the
        // number is returned, so the port is only known to have been free at that moment.
        while (true) {
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                // used is a raw Set, so contains receives a boxed Integer and matches only if the
                // set holds Integers.
                if (!used.contains(socket.getLocalPort())) {
                    return socket.getLocalPort();
                }
            } catch (IOException e) {
                // A failure to bind ends the search with IllegalStateException instead of trying
                // again.
                throw new IllegalStateException("no free port", e);
            }
        }
    }

    /** kotlin.LazyKt.lazy(initializer) as the mapping-A Lazy. */
    public static kotlin.Lazy createLazyValue(kotlin.jvm.functions.Function0 initializer) {
        // Kotlin's lazy is synchronized by default, and the wrapper forwards both calls to it, so
        // the initializer still runs at most once.
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new kotlin.Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** ContextCompat.getColorStateList. */
    public static android.content.res.ColorStateList getColorStateList(Context context, int id) {
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }

    /** An executor that runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor getDirectExecutor() {
        // Runnable::run executes each task inside execute itself, before execute returns.
        return Runnable::run;
    }

    /** The main thread's executor. */
    public static F.e_2 getMainExecutor() {
        return F.e_2.MAIN;
    }

    /** ContextCompat.getSystemService: the system service of the given class, or null. */
    public static <T> T systemService(Context context, Class<T> type) {
        return androidx.core.content.ContextCompat.getSystemService(context, type);
    }

    /** Whether two int codes (e.g. a key event's type and KeyDown) are the same. */
    public static boolean areOffsetsEqual(int a, int b) {
        return a == b;
    }

    /** Compose's {@code value.sp}: a TextUnit packed as a long (unit type sp in the high bits, the float's bits below). */
    public static long sp(double value) {
        // The high 32 bits hold the unit tag 1 and the low 32 bits hold the raw float bits; 14.0
        // has float bits 0x41600000, so the result is 0x141600000. The mask stops a negative
        // float's sign bit from spreading into the unit bits.
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** {@code value.sp} for an int size: the packed TextUnit, as {@link #sp(double)}. */
    public static long spToPacked(int value) {
        // The int is widened to double and then narrowed to float, so values above 2^24 can lose
        // precision.
        return sp(value);
    }

    /** {@code value.sp} for a fractional size: the packed TextUnit, as {@link #sp(double)}. */
    public static long spToPacked(double value) {
        return sp(value);
    }
}
