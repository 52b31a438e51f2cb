/*
 * Measures round-trip time to a fixed endpoint with HEAD requests sent over connections from
 * ChannelFactory. headLatency times one request in whole milliseconds. measureLatency warms up
 * once, then keeps the lowest of up to three timed results. It returns that number boxed as an
 * Integer, or the failure value built by l4.o_2.z.
 */
package app.geo.places;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import app.net.ChannelFactory;

public final class LatencyProbe
{
    /**
     * Group 1 captures the leading integer of a bracketed entry such as "[12 3.4ms]".
     */
    public static final H4.f_2 latencyPattern = new H4.f_2("\\[(\\d+) [0-9.]+[a-z\u00b5]*s]");

    public static final H4.f_2 ansiEscapePattern = new H4.f_2("\u001b\\[[0-9;]*[A-Za-z]");

    public static Serializable measureLatency() {
        try {
            // the first request only warms up the connection; its time is not counted
            headLatency("https://www.gstatic.com/generate_204");
            int best = headLatency("https://www.gstatic.com/generate_204");
            // Two more attempts are made. A failure here ends the loop but keeps the best time so
            // far, while a failure of the warm-up or the first timed request aborts the whole
            // measurement.
            for (int i = 0; i < 2; i++) {
                try {
                    best = Math.min(best, headLatency("https://www.gstatic.com/generate_204"));
                } catch (IOException ignored) {
                    break;
                }
            }
            return best;
        } catch (SocketTimeoutException e) {
            return l4.o_2.z(new IOException("no answer within 6 s", e));
        } catch (IOException e) {
            return l4.o_2.z(e);
        }
    }

    public static int headLatency(String pathname) throws IOException
    {
        // The clock starts before URL parsing and connection opening, so the result includes
        // connection setup as well as the response.
        long start = System.nanoTime();
        URL url = new URL(pathname);
        HttpURLConnection connection = ChannelFactory.openConnection(url);

        connection.setRequestMethod("HEAD");
        connection.setConnectTimeout(6000);
        connection.setReadTimeout(6000);
        connection.setUseCaches(false);
        // With redirects off, a 3xx answer reaches the status check below and fails instead of
        // being followed.
        connection.setInstanceFollowRedirects(false);

        int code = connection.getResponseCode();
        // Only 200 and 204 count as success. Elapsed nanoseconds are cut to whole milliseconds, so
        // 45_800_000 ns gives 45.
        if (code == 200 || code == 204) {
            connection.getInputStream().close();
            return (int) ((System.nanoTime() - start) / 1_000_000L);
        }
        // Any other status disconnects and throws, so measureLatency sees it as an IOException.
        connection.disconnect();
        throw new IOException("HTTP " + code);
    }
}
