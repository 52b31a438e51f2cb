/*
 * probeLatency calls probeUrl up to four times against the same URL and returns either a
 * millisecond figure, boxed as Serializable, or a kotlin.Result.Failure. probeUrl opens each
 * connection through AppHelpers.openConnectionThroughProxy and measures wall time around the whole
 * request.
 */
package app.rules;

import app.support.AppHelpers;
import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import util.HashUtil;

/**
 * Times HEAD requests to a connectivity-check URL. The first request only warms up the
 * connection; the result is the fastest of the following ones in milliseconds, or a failure.
 */
public final class LatencyProbe {
    public static final kotlin.text.Regex timingPattern = new kotlin.text.Regex("\\[(\\d+) [0-9.]+[a-zµ]*s]");
    public static final kotlin.text.Regex ansiPattern = new kotlin.text.Regex("\u001B\\[[0-9;]*[A-Za-z]");

    public static Serializable probeLatency() {
        int best;
        try {
            probeUrl("https://www.gstatic.com/generate_204");
            best = probeUrl("https://www.gstatic.com/generate_204");
        } catch (SocketTimeoutException e) {
            return new kotlin.Result.Failure(new IOException("no answer within 6 s", e));
        } catch (IOException e) {
            return new kotlin.Result.Failure(e);
        }
        // Up to two extra tries keep the minimum. An IOException stops the loop but keeps the best
        // time so far; for example, timings of 90, 70 and 85 give 70.
        for (int i = 0; i < 2; i++) {
            try {
                best = Math.min(best, probeUrl("https://www.gstatic.com/generate_204"));
            } catch (IOException e) {
                break;
            }
        }
        return best;
    }

    public static int probeUrl(String address) throws IOException {
        long time = System.nanoTime();
        HttpURLConnection connection = AppHelpers.openConnectionThroughProxy(new URL(address));
        connection.setRequestMethod("HEAD");
        connection.setConnectTimeout(6000);
        connection.setReadTimeout(6000);
        connection.setUseCaches(false);
        // Redirects are not followed, so a 3xx reply falls into the error branch below.
        connection.setInstanceFollowRedirects(false);
        int responseCode = connection.getResponseCode();
        if (responseCode == 200 || responseCode == 204) {
            connection.getInputStream().close();
        } else {
            connection.disconnect();
            throw new IOException(HashUtil.withPrefix(responseCode, "HTTP "));
        }
        // The elapsed time includes opening the connection and reading the status. Integer
        // division truncates, so 45,600,000 ns gives 45.
        return (int) ((System.nanoTime() - time) / 1000000);
    }
}
