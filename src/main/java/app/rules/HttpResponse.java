/*
 * Both fields are final, so a response is fixed once built; text may carry no page.
 */
package app.rules;

/** A status and an optional HTML page, written by HttpProtocol.encode. */
public final class HttpResponse {
    public final int status;
    public final String text;

    public HttpResponse(int status, String text) {
        this.status = status;
        this.text = text;
    }
}
