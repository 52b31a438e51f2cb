/*
 * Holds one parsed HTTP request in final fields: method, path, header map and body bytes.
 */
package app.dispatch;

import java.util.Map;

/** One request read by HttpProtocol.readRequest; header names are lower-cased. */
public final class HttpRequest {
    public final String method;
    public final String path;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpRequest(String method, String path, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
    }
}
